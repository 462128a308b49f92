/*
 * Keeps the user's starred fixtures as a JSON list in SharedPreferences and mirrors them into
 * notification tags. Each change reads the stored list, alters it and passes the whole list to
 * saveStarredFixtures. That method rewrites the preference, stores a tag-to-kick-off-date map in
 * NotificationHelper's preferences and then asks it to sync tags. The list is read fresh on every
 * call, so no copy is cached in memory.
 */
package com.welravel.fbscore.data.repos

import android.content.SharedPreferences
import androidx.core.content.edit
import com.welravel.fbscore.data.local.entities.LocalStarredFixture
import com.welravel.fbscore.domain.entities.StarredFixture
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource
import com.welravel.fbscore.notifications.NotificationHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class LocalStarredFixturesRepository(
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson) : StarredFixturesDataSource {

    /**
     * A missing preference gives an empty list rather than null.
     */
    override fun getStarredFixtures(): List<LocalStarredFixture> =
        sharedPreferences.getString(PREF_STARRED_FIXTURES, null)
                ?.let<String, List<LocalStarredFixture>> {
                    gson.fromJson(it, object : TypeToken<List<LocalStarredFixture>>() {}.type)
                }
                .orEmpty()

    /**
     * True when any stored fixture has this optaId; an empty list short-circuits to false.
     */
    override fun isStarred(optaId: Long) =
            getStarredFixtures()
                    .takeUnless { it.isEmpty() }
                    ?.find { it.optaId == optaId}
                    .let { fixture ->
                        fixture != null
                    }

    /**
     * The new fixture is placed first, and distinctBy keeps the first entry per optaId. So
     * starring id 5 with date b over a stored id 5 with date a leaves one entry with date b.
     */
    override fun starFixture(optaId: Long, date: String?) =
            listOf(LocalStarredFixture(optaId, date))
                    .plus(getStarredFixtures())
                    .distinctBy { it.optaId }
                    .let { saveStarredFixtures(it) }

    override fun unstarFixture(optaId: Long) {
        getStarredFixtures()
                .filter { it.optaId != optaId }
                .let { saveStarredFixtures(it) }
    }

    /**
     * Writes the unchanged list back, which re-runs the notification tag sync.
     */
    override fun refresh() =
        getStarredFixtures()
                .let { saveStarredFixtures(it) }

    private fun saveStarredFixtures (fixtures: List<StarredFixture>) {
        sharedPreferences.edit { putString(PREF_STARRED_FIXTURES, gson.toJson(fixtures)) }
        // Maps a notification tag per starred match to its kick-off date
        val tags = fixtures.associate { fixture ->
            val parsedDate = fixture.date
                    ?.let {
                        // The pattern quotes Z as a literal, so the zone is not read from the
                        // string; setting UTC here makes the parsed Date a UTC instant.
                        SimpleDateFormat(PATTERN_ISO_DATE, Locale.getDefault())
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .parse(it)
                    }

            "f-starred-opta-match-${fixture.optaId}" to parsedDate
        }
        // The tag sync runs only when the map serialized and the synchronous commit returned true.
        val json = runCatching { NotificationHelper.gson.toJson(tags) }.getOrNull()
        val saved = json != null &&
                NotificationHelper.sharedPrefs.edit().putString("STARRED_FIXTURES", json).commit()
        if (saved) {
            NotificationHelper.syncNotificationTags()
        }
    }

    companion object {
        private const val PREF_STARRED_FIXTURES = "PREF_STARRED_FIXTURES"
        private const val PATTERN_ISO_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
