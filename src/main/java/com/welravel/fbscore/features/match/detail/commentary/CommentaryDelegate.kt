/*
 * One class implements many single-method callback interfaces from the platform and libraries.
 * Each call casts target to the type its branch needs, then forwards to it or changes its fields.
 * Methods with several behaviours branch on kind, and their else branch takes every value not
 * listed; the other callbacks ignore kind. If kind and target don't match, the failure only
 * appears when the callback fires, as a ClassCastException from the cast. The class keeps no state
 * beyond its two constructor fields.
 */
package com.welravel.fbscore.features.match.detail.commentary

import android.util.Log
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lambdas.LambdaDispatcher
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.match.master.MatchDataMapper
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import com.welravel.fbscore.features.onboarding.teams.TeamsPagingFunction
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModelFunction
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsFragment
import com.welravel.fbscore.utils.OnboardingFinishedEvent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.Callable

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback acts on.
 */
class CommentaryDelegate(@JvmField val target: Any, @JvmField val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener,
    Function<Any, Any>,
    ActivityResultCallback<Any?>,
    Predicate<Any>,
    SynchronizationGuard.CriticalSection<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    com.google.common.base.Function<Any, Any>,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand,
    MaterialShapeDrawable.OnCornerSizeChangeListener,
    ComponentFactory<Any>,
    Deferred.DeferredHandler<Any>,
    Continuation<Any, Any?> {
    /**
     * Maps value through target and casts the result to the type its branch expects. Kinds 1 and 3
     * run the same code, as do 5, 6, 9 and 11. Any kind not listed returns value itself after
     * casting it to Track.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            1 -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as Resource<*>
            }
            3 -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as Resource<*>
            }
            4 -> {
                val dispatcher = target as LambdaDispatcher
                dispatcher.invoke(value) as Pair<*, *>
            }
            5 -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as List<*>
            }
            6 -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as List<*>
            }
            7 -> {
                val function = target as TeamsViewModelFunction
                function.invoke(value) as ObservableSource<*>
            }
            9 -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as List<*>
            }
            10 -> {
                val function = target as TeamsPagingFunction
                function.invoke(value) as ObservableSource<*>
            }
            11 -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as List<*>
            }
            12 -> {
                val function = target as androidx.compose.foundation.gestures.snapping.a_2
                function.invoke(value) as TeamsViewModel.ViewState
            }
            14 -> {
                val function = target as TeamsMapperFunction
                function.invoke(value) as Resource<*>
            }
            else -> {
                value as Track
            }
        }
    }

    /**
     * Kind 26 logs first and then stores the component in proxy.b. Every other kind passes the
     * listener to the interop object's a first and logs afterwards.
     */
    override fun handle(provider: Provider<Any>) {
        when (kind) {
            26 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.a.b("Crashlytics native component now available.", null)
                proxy.b.set(provider.get() as CrashlyticsNativeComponent)
            }
            else -> {
                val listener = target as CrashlyticsRemoteConfigListener
                (provider.get() as FirebaseRemoteConfigInterop).a(listener)
                Logger.a.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    /**
     * kind is ignored. Only a false result navigates to OnboardingFinishedEvent; true leaves the
     * fragment where it is, and null fails on the Boolean cast.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = target as OnboardingNotificationsFragment
        val granted = result as Boolean
        if (!granted) {
            fragment.viewModel.navigator.navigate(OnboardingFinishedEvent)
        }
    }

    override fun onCornerSizeChange(cornerSize: Float) {
        val button = target as MaterialButton
        // Scales the corner size by 0.11 and truncates it, so a corner size of 20 gives 2.2 and
        // then 2.
        val i = (cornerSize * MATERIAL_BUTTON_CORNER_SIZE_FACTOR).toInt()
        // Only a changed value leads to j() and invalidate(), so repeated callbacks with the same
        // truncated size do no further work.
        if (button.i0 != i) {
            button.i0 = i
            button.j()
            button.invalidate()
        }
    }

    /**
     * Kind 0 refreshes the commentary fragment's match view model. Any other kind refreshes the
     * team for the fragment's teamId without announcing the start.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val fragment = target as MatchCommentaryFragment
                fragment.matchViewModel.refresh()
            }
            else -> {
                val fragment = target as TeamFixturesResultsFragment
                fragment.viewModel.refreshTeam(fragment.teamId, announceRefreshStart = false)
            }
        }
    }

    /**
     * Returns the same target on every call, whatever container is passed, including null.
     */
    override fun create(container: ComponentContainer?): Any {
        return target
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as VideoFrameReleaseHelper
        if (display != null) {
            // 1E09 divided by the refresh rate gives nanoseconds per refresh. At 60 Hz k becomes
            // 16,666,666, and l, 80 percent of it in integer arithmetic, becomes 13,333,332.
            helper.k = (1E09 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            // With no display, both values are set to C.TIME_UNSET instead of a computed period.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            helper.k = C.TIME_UNSET
            helper.l = C.TIME_UNSET
        }
    }

    /**
     * The incoming task is not read. Kind 28 returns the Task produced by the Callable. Any other
     * kind runs the Runnable first and then returns Tasks.e(null).
     */
    override fun then(task: Task<Any>?): Any? {
        return when (kind) {
            28 -> {
                val callable = target as Callable<*>
                callable.call() as Task<*>
            }
            else -> {
                val runnable = target as Runnable
                runnable.run()
                Tasks.e(null)
            }
        }
    }

    // Moves the bottom sheet on to its next state when the drag handle is activated.
    override fun perform(view: View?): Boolean {
        val handleView = target as BottomSheetDragHandleView
        val behavior: BottomSheetBehavior<*>? = handleView.L
        if (behavior != null) {
            val skipsHalfExpanded = behavior.t
            // When t is set, collapsed goes to expanded and expanded goes to collapsed; when it is
            // not, both go to half-expanded. Any other state goes to expanded if the handle's M is
            // set, otherwise to collapsed.
            val nextState = when (behavior.v0) {
                BottomSheetBehavior.STATE_COLLAPSED ->
                    if (skipsHalfExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
                BottomSheetBehavior.STATE_EXPANDED ->
                    if (skipsHalfExpanded) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HALF_EXPANDED
                else ->
                    if (handleView.M) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            }
            behavior.f(nextState)
            // Returns true once a state has been passed to f. With no behavior attached, nothing
            // changes and false is returned.
            return true
        }
        return false
    }

    /**
     * Kinds 16 and 17 return the result of the store call. Kind 18 and the default branch run for
     * their side effects and return null.
     */
    override fun execute(): Any? {
        return when (kind) {
            16 -> {
                val store = target as ClientHealthMetricsStore
                store.c()
            }
            17 -> {
                val store = target as EventStore
                store.j()
            }
            18 -> {
                val uploader = target as Uploader
                uploader.i.a()
                null
            }
            else -> {
                val workInitializer = target as WorkInitializer
                // Each transport context from b.R() is passed to c.a with the value 1, one call
                // per context; an empty collection makes no calls.
                for (transportContext in workInitializer.b.R()) {
                    workInitializer.c.a(transportContext, 1)
                }
                null
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        // Converts microseconds to a sample index, so 1,000,000 us at 44,100 Hz gives 44,100.
        // Multiplying before dividing keeps fractions of a second from being lost.
        val targetSample = timeUs * metadata.sampleRate / 1000000L
        // The sample index goes to Util.k along with the bounds 0 and totalSamples - 1.
        return Util.k(targetSample, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Both branches cast target to MatchDataMapper and return its Boolean result, so kind 8
     * behaves like every other kind. A non-Boolean result throws on the cast.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            8 -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as Boolean
            }
            else -> {
                val mapper = target as MatchDataMapper
                mapper.invoke(value) as Boolean
            }
        }
    }

    private companion object {
        private const val MATERIAL_BUTTON_CORNER_SIZE_FACTOR = 0.11f
    }
}
