/*
 * Runs one of many unrelated callbacks through a single Runnable, choosing the branch by the index
 * fixed at construction. Each branch casts target to the type that branch expects and calls into
 * it, so index and target must be paired correctly by whoever creates the instance. Indices 0 to
 * 21 each have their own branch, and any other index falls through to the last branch. The class
 * keeps no state of its own; all effects land on the target object.
 */
package androidx.compose.material.ripple

import android.os.Trace
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.window.layout.WindowLayoutInfo
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.BackgroundEventListener
import com.brightcove.player.network.DownloadManager
import com.brightcove.player.playback.MediaPlayerPlayback
import com.brightcove.player.view.BaseVideoView
import com.welravel.fbscore.features.calendar.CalendarSheetAction
import com.welravel.fbscore.features.match.detail.commentary.CommentaryDelegate
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.WeekCalendarView
import com.kizitonwose.calendar.view.YearCalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import com.urbanairship.app.GlobalActivityMonitor
import com.urbanairship.channel.AirshipChannel
import kotlinx.coroutines.Job

/** Runs one of several actions on [target], chosen by [index]. */
public class DelegatingRunnable(public val target: Any, public val index: Int) : Runnable {
    override fun run() {
        // A target whose runtime type does not match its index fails here with a
        // ClassCastException, not when the instance is built.
        when (index) {
            21 -> {
                (target as MonthCalendarAdapter).Q()
            }
            20 -> {
                YearCalendarView.q0(target as YearCalendarView)
                throw NullPointerException()
            }
            19 -> {
                WeekCalendarView.q0(target as WeekCalendarView)
                throw NullPointerException()
            }
            18 -> {
                CalendarView.q0(target as CalendarView)
            }
            17 -> {
                (target as AirshipChannel).d(2)
            }
            16 -> {
                // Branch 21 calls the same method on an adapter given directly; this branch
                // reaches the adapter through the layout manager's n0 field instead.
                val adapter = (target as MonthCalendarLayoutManager).n0.adapter
                (adapter as MonthCalendarAdapter).Q()
            }
            15 -> {
                (target as CalendarSheetAction).invoke()
            }
            14 -> {
                (target as CarouselLayoutManager).m1()
            }
            13 -> {
                MaterialButton.a(target as MaterialButton)
            }
            12 -> {
                (target as SsMediaSource).R()
            }
            11 -> {
                val collector = target as DefaultAnalyticsCollector
                val time = collector.r()
                // One timestamp from r() is used both as the first argument to y and inside the
                // value built by a_2, so both see the same time.
                collector.y(time, 1028, com.google.android.exoplayer2.analytics.a_2(time, 4))
                collector.N.d()
            }
            10 -> {
                val initializer = target as WorkInitializer
                // Builds a CommentaryDelegate over this same initializer with selector 19 and
                // passes it to b on the initializer's d member.
                initializer.d.b(CommentaryDelegate(initializer, 19))
            }
            9 -> {
                MediaPlayerPlayback.b(target as MediaPlayerPlayback)
            }
            8 -> {
                DownloadManager.e(target as DownloadManager)
            }
            7 -> {
                BackgroundEventListener.a(target as BackgroundEventListener)
            }
            6 -> {
                ExoPlayerVideoDisplayComponent.a(target as BaseVideoView)
            }
            // The cast is to a nullable Job and the call uses a safe call, so a null target does
            // nothing here instead of throwing.
            5 -> {
                (target as Job?)?.b(null)
            }
            // Sends the consumer a WindowLayoutInfo built from an empty list; the generic cast is
            // unchecked, so only the outer Consumer type is verified at runtime.
            4 -> {
                (target as Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(emptyList()))
            }
            3 -> {
                (target as SwipeRefreshLayout).f()
            }
            2 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.N
                // The pause check runs before the stop check so that D, set just below, can enable
                // ON_STOP in the same run; for example, with t = 0, s = 0 and D false, ON_PAUSE
                // and then ON_STOP are dispatched and L becomes true.
                if (owner.t == 0) {
                    owner.D = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // D may also be true from an earlier run, so ON_STOP can fire even when t is
                // nonzero now; with t = 1, s = 0 and D false, nothing is dispatched.
                if (owner.s == 0 && owner.D) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.L = true
                }
            }
            1 -> {
                val compat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each step has its own trace section, and try/finally closes the section even if
                // the call throws, which keeps begin and end calls balanced.
                Trace.beginSection("measureAndLayout")
                try {
                    compat.L.a(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.n()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps return; if either step throws, r0
                // keeps its previous value.
                compat.r0 = false
            }
            0 -> {
                RippleHostView.a(target as RippleHostView)
            }
            else -> {
                // Every index outside 0 to 21 lands here, so the target must be a
                // GlobalActivityMonitor.
                val monitor = target as GlobalActivityMonitor
                monitor.g = false
                monitor.a.value = false
                monitor.i.b(monitor.f)
            }
        }
    }
}
