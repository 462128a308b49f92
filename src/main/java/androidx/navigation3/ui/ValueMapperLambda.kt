/*
 * Gathers many unrelated single-argument conversions behind one function object. Each instance is
 * built with a fixed id and receives its input as Any?. Most branches cast the input to an
 * expected type and pull out a field, failing with an exception when the input has another type. A
 * few branches build animation transforms or serializers, wrap a Resource, or filter
 * text-processing activities. Any id outside 0 to 28 falls through to a check that negates
 * isLoading() on a Resource.
 */
package androidx.navigation3.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.widget.TextView
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.window.layout.WindowMetricsCalculator
import com.welravel.fbscore.data.api.entities.ApiEditorial
import com.welravel.fbscore.data.api.entities.ApiEditorialArticlesResponse
import com.welravel.fbscore.data.api.entities.ApiEditorialVideoMetadata
import com.welravel.fbscore.data.api.entities.ApiEditorialVideosResponse
import com.welravel.fbscore.data.api.entities.ApiRemoteConfig
import com.welravel.fbscore.data.local.entities.DbRemoteConfig
import com.welravel.fbscore.data.utils.NetworkResponse
import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.EditorialVideoMetadata
import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.mappers.NewsItemMapper
import kotlinx.serialization.KSerializer

/** Shared body of several single-argument lambdas; [id] selects which one runs. */
internal class ValueMapperLambda(private val id: Int) : (Any?) -> Any? {
  /**
   * Casts to generic types check only the raw class at runtime. For example, "as List<Editorial>"
   * accepts any List, so a wrong element type surfaces later where an element is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? =
    when (id) {
      // Enter and exit share the same 700 ms tween, so the two contents cross-fade.
      0 ->
        ContentTransform(
          // Incoming content - fade in
          targetContentEnter = fadeIn(animationSpec = tween(700)),
          // Outgoing content - fade out
          initialContentExit = fadeOut(animationSpec = tween(700)),
        )

      // Uses only the first serializer in the list; an empty list throws NoSuchElementException.
      1 -> {
        val elementSerializers = value as List<*>
        MutableStateFlowSerializer(elementSerializers.first() as KSerializer<Any?>)
      }

      // Follows the same pattern as branch 1, for SparseArray contents.
      2 -> {
        val argSerializers = value as List<*>
        SparseArraySerializer(argSerializers.first() as KSerializer<Any?>)
      }

      3 -> {
        value as Float
        val fraction = 0.5f
        0.0 <= fraction && fraction <= 1.0 && fraction !in arrayOf(0.0f, 1.0f)
      }

      4 -> value as WindowMetricsCalculator

      5 -> {
        // Text-processing activities this app is allowed to launch
        val context = value as Context
        val resolveInfos =
          context.packageManager.queryIntentActivities(
            Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
            0,
          )
        // Activities from this app's own package are always kept. Another package's activity is
        // kept only if it is exported and either declares no permission or that permission is
        // granted to this app. For example, an exported activity that requires an ungranted
        // permission is dropped.
        val launchable = ArrayList<ResolveInfo>(resolveInfos.size)
        for (info in resolveInfos) {
          if (context.packageName != info.activityInfo.packageName) {
            val activityInfo = info.activityInfo
            if (!activityInfo.exported) {
              continue
            }
            val permission = activityInfo.permission
            if (
              permission != null &&
                context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
            ) {
              continue
            }
          }
          launchable.add(info)
        }
        // The result keeps the order returned by the package manager.
        launchable
      }

      6 -> {
        value as FixtureItem
        Unit
      }

      // Yields null when playbackRestrictions is null; otherwise it returns the loginRequired
      // value.
      7 -> (value as EditorialVideoMetadata).playbackRestrictions?.loginRequired

      // In this and the later NetworkResponse branches, null data throws NullPointerException,
      // because each target type is non-null.
      8 -> (value as NetworkResponse<*>).data as CommentaryData

      9 -> value as ApiEditorialVideoMetadata

      10 -> (value as ApiEditorialArticlesResponse).articles as List<Editorial>

      11 -> value as ApiEditorial

      12 -> (value as ApiEditorialArticlesResponse).articles as List<Editorial>

      13 -> (value as ApiEditorialArticlesResponse).articles as List<Editorial>

      14 -> (value as ApiEditorialVideosResponse).videos as List<Editorial>

      15 -> (value as NetworkResponse<*>).data as Map<String, List<Form>>

      16 -> (value as NetworkResponse<*>).data as List<Match>

      // first() throws NoSuchElementException when the list is empty; branch 23 does the same.
      17 -> ((value as NetworkResponse<*>).data as List<*>).first() as Match

      18 -> (value as NetworkResponse<*>).data as Match

      19 -> (value as NetworkResponse<*>).data as Match

      20 -> value as DbRemoteConfig

      21 -> value as ApiRemoteConfig

      22 -> (value as NetworkResponse<*>).data as StandingsData

      23 -> ((value as NetworkResponse<*>).data as List<*>).first() as Team

      24 -> {
        // The input is an array of responses, and the output holds the first team of each in array
        // order. For example, three responses give a three-element list, and any empty team list
        // throws.
        val args = value as Array<*>
        val teams = ArrayList<Team>(args.size)
        for (arg in args) {
          teams.add(((arg as NetworkResponse<List<Team>>).data as List<*>).first() as Team)
        }
        teams
      }

      25 -> (value as NetworkResponse<*>).data as List<Team>

      // The !! operator throws NullPointerException on null input rather than wrapping it.
      26 -> Resource.success(value!!)

      27 -> NewsItemMapper.mapResource(value as Resource<*>)

      28 -> value as TextView

      else -> !(value as Resource<*>).isLoading()
    }
}
