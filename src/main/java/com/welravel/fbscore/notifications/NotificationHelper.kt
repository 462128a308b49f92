package com.welravel.fbscore.notifications

import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.urbanairship.UAirship
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object NotificationHelper {
  val gson = GsonBuilder().apply {
    val pattern = "MMM dd, yyyy HH:mm:ss"
    // Building the format first makes a bad pattern fail with a message that names it.
    try {
      SimpleDateFormat(pattern)
    } catch (error: IllegalArgumentException) {
      throw IllegalArgumentException("The date pattern '$pattern' is not valid", error)
    }
    setDateFormat(pattern)
  }.create()

  var expiryDays = -7
  var maxTags = Int.MAX_VALUE
  lateinit var sharedPrefs: SharedPreferences

  fun syncNotificationTags() {
    // runCatching also covers unset sharedPrefs and malformed JSON, both giving an empty list.
    val tags = runCatching {
      sharedPrefs.getString("ALERTS", null)?.let {
        gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
      }
    }.getOrNull() ?: emptyList()

    val newMap = runCatching {
      sharedPrefs.getString("STARRED_FIXTURES", null)?.let {
        gson.fromJson<Map<String, Date?>>(
          it,
          object : TypeToken<Map<String, Date>>() {}.type)
      }
    }.getOrNull() ?: emptyMap()

    // Keeps undated fixtures and those dated after today shifted by expiryDays
    val map = LinkedHashMap<String, Date?>()
    // With expiryDays at -7, a fixture dated 6 days ago stays and one dated 8 days ago is dropped.
    newMap.forEach { (key, date) ->
      if (date == null || date.after(
          (Calendar.getInstance().clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, expiryDays)
          }.time
        )
      ) {
        map[key] = date
      }
    }

    val keysFromMap = map.keys.toList()
    val combinedList = tags + keysFromMap

    // The limit applies before duplicates are removed, and alerts come first, so starred fixtures
    // are the first to be cut.
    val result = combinedList
      .take(maxTags)
      .toSet()

    UAirship.shared { it.pushManager.updateRegistration() }
    UAirship.shared { it.pushManager.tags = result }
  }

}
