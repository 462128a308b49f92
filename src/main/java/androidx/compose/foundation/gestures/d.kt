/*
 * Implements one Function1 whose behaviour is chosen by the integer s. Each branch casts the
 * captured values t, D and L and the single argument of invoke to the types it expects, so a wrong
 * capture is accepted at construction and only fails as a ClassCastException when invoke runs.
 * Branches 0, 1 and 5 take per-frame animation values, pass them on to a scroll scope or an app
 * bar offset, and cancel the job or call a() on the animation scope when less is used than was
 * offered. Branch 3 turns a KeyCommand into moves on a TextFieldPreparedSelection or into edit
 * commands handed to a TextFieldKeyInput, and branch 4 forwards pointer changes to a
 * MouseSelectionObserver. The remaining branches take a freshly built feed list, insert ads when
 * the view state allows, submit it to a list adapter and in some cases restore saved scroll and
 * app bar state.
 */
package androidx.compose.foundation.gestures

import android.os.Parcelable

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import androidx.recyclerview.widget.LinearLayoutManager

import com.welravel.fbscore.R
import com.welravel.fbscore.common.SavedStateViewModel
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.Optional
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.AdItem
import com.welravel.fbscore.features.match.detail.news.MatchNewsFragment
import com.welravel.fbscore.features.match.detail.news.MatchNewsHandler
import com.welravel.fbscore.features.match.detail.news.MatchNewsViewModel
import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment
import com.welravel.fbscore.features.match.detail.video.MatchVideoHandler
import com.welravel.fbscore.features.match.detail.video.MatchVideoViewModel
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.news.NewsAdapter
import com.welravel.fbscore.features.news.NewsFragment
import com.welravel.fbscore.features.news.NewsFragmentHandler
import com.welravel.fbscore.features.news.NewsViewModel
import com.welravel.fbscore.features.team.TeamAdapter
import com.welravel.fbscore.features.team.TeamFragment
import com.welravel.fbscore.features.team.TeamViewModel
import com.welravel.fbscore.features.video.MixedVideoListAdapter
import com.welravel.fbscore.features.video.VideoEventHandler
import com.welravel.fbscore.features.video.VideoFragment
import com.welravel.fbscore.features.video.VideoViewModel
import com.welravel.fbscore.mappers.FormItemMapper
import com.welravel.fbscore.mappers.MatchCardItemMapper
import com.welravel.fbscore.utils.insertAds
import com.belralin.icutils.utils.setViewVisibility

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

// Merged function object: [s] selects which captured action runs on the given argument
class d(
    val t: Any?,
    val D: Any?,
    val L: Any?,
    val s: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a branch-0 instance: the node is stored as t, the job as D and the NestedScrollScope
     * as L, which is the order that branch casts them back in.
     */
    constructor(
        receiver: ContentInViewNode,
        state: UpdatableAnimationState,
        job: Job,
        scope: NestedScrollScope
    ) : this(receiver, job, scope, 0)

    /**
     * Builds a branch-1 instance: the first FloatRef becomes t (the previous animation value), the
     * ScrollScope D and the second FloatRef L, matching the casts in branch 1.
     */
    constructor(
        receiver: Ref.FloatRef,
        scope: ScrollScope,
        ref: Ref.FloatRef,
        behavior: DefaultFlingBehavior
    ) : this(receiver, scope, ref, 1)

    /**
     * Selects the action by s and, in every branch that returns, yields Unit; the argument's type
     * differs per branch (Float, AnimationScope, List, TextFieldPreparedSelection or
     * PointerInputChange), so callers must pair each instance with the matching input.
     */
    override fun invoke(value: Any?): Any? {
        when (s) {
            0 -> {
                val receiver = this.t as ContentInViewNode
                val job = this.D as Job
                val scope = this.L as NestedScrollScope
                // The argument is the scroll amount for this step, given in the caller's
                // direction.
                val floatValue = value as Float
                
                // Sign factor taken from the node's boolean Y: true keeps the incoming direction
                // and false flips it, so with Y false an input of 10 is processed as -10 and the
                // consumed amount is multiplied by -1 again afterwards.
                val reverse = if (receiver.Y) 1.0f else -1.0f
                // The signed amount is converted through X.j and then X.g before it goes to the
                // scope, and the scope's return is converted through X.g and X.i and multiplied by
                // the same sign, so that it can be compared with the original input.
                val scrollPixels = receiver.X.g(receiver.X.j(reverse * floatValue))
                val consumed = scope.a(scrollPixels)
                val actualConsumed = receiver.X.i(receiver.X.g(consumed)) * reverse

                // Only magnitudes are compared, so direction is ignored: asking for 10 and getting
                // back 6 cancels the job with a message quoting both numbers, while getting back
                // 10 (or more) lets the animation keep running.
                if (abs(actualConsumed) < abs(floatValue)) {
                    job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed ($actualConsumed < $floatValue)", null))
                }
                return Unit
            }
            1 -> {
                val receiver = this.t as Ref.FloatRef
                val scope = this.D as ScrollScope
                val ref = this.L as Ref.FloatRef
                // The argument is the animation scope of the current frame; its value lives in the
                // snapshot state e and is read as a Number.
                val animState = value as AnimationScope<*, *>
                
                // The frame delta is the distance from the value stored in t at the previous
                // frame; with 40 stored and 55 now, 15 is offered.
                val delta = ((animState.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - receiver.element
                // The ScrollScope's d receives the delta and its return is kept as the amount
                // used, compared below.
                val consumed = scope.d(delta)
                // The current value becomes the baseline for the next frame, which is why it is
                // written only after the delta has been taken: each frame passes on just its own
                // increment.
                receiver.element = ((animState.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                // The b() result of the animation scope is written into the L ref on every frame,
                // so after the last frame that ref holds the value from that frame.
                ref.element = (animState.b() as Number).toFloat()
                // A gap over 0.5 between offered and used calls a() on the animation scope: with
                // delta 15 and 14.6 used the gap is 0.4 and frames continue, with 14 used it is
                // 1.0 and a() is called.
                if (abs(delta - consumed) > 0.5f) {
                    animState.a()
                }
                return Unit
            }
            2 -> {
                val receiver = this.t as EditProcessor
                val ref = this.L as Ref.ObjectRef<*>
                val commands = value as List<*>
                val session = ref.element as TextInputSession?
                // This path always ends in a NullPointerException after dispatching the commands
                try {
                    for (i in commands.indices) {
                        (commands[i] as EditCommand).a(null)
                    }
                } catch (e: Exception) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            3 -> {
                // Each key command is applied to the prepared selection passed in; most cursor
                // moves first set e.a to null and then do nothing when the text g.t is empty, so a
                // key press in an empty field leaves the selection as it is.
                val textFieldPrepared = value as TextFieldPreparedSelection
                val receiver = this.t as KeyCommand
                val context = this.D as TextFieldKeyInput
                
                // The when covers every KeyCommand value explicitly; the trailing else throws
                // NoWhenBranchMatchedException for any value it does not list.
                when (receiver) {
                    KeyCommand.COPY -> {
                        throw NullPointerException()
                    }
                    KeyCommand.PASTE -> {
                        throw NullPointerException()
                    }
                    KeyCommand.CUT -> {
                        throw NullPointerException()
                    }
                    // When TextRange.d(f) holds, g() is called; otherwise o() receives one
                    // position twice, taken from TextRange.g(f) when e() is true and from
                    // TextRange.f(f) when it is false.
                    KeyCommand.LEFT_CHAR -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            if (TextRange.d(textFieldPrepared.f)) {
                                textFieldPrepared.g()
                            } else {
                                if (textFieldPrepared.e()) {
                                    textFieldPrepared.o(TextRange.g(textFieldPrepared.f), TextRange.g(textFieldPrepared.f))
                                } else {
                                    textFieldPrepared.o(TextRange.f(textFieldPrepared.f), TextRange.f(textFieldPrepared.f))
                                }
                            }
                        }
                    }
                    // Mirror of LEFT_CHAR: k() replaces g(), and the choice between TextRange.f
                    // and TextRange.g under e() is swapped.
                    KeyCommand.RIGHT_CHAR -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            if (TextRange.d(textFieldPrepared.f)) {
                                textFieldPrepared.k()
                            } else {
                                if (textFieldPrepared.e()) {
                                    textFieldPrepared.o(TextRange.f(textFieldPrepared.f), TextRange.f(textFieldPrepared.f))
                                } else {
                                    textFieldPrepared.o(TextRange.g(textFieldPrepared.f), TextRange.g(textFieldPrepared.f))
                                }
                            }
                        }
                    }
                    // e() decides whether d() or c() supplies the word target; RIGHT_WORD uses
                    // them the other way round, and a null target leaves the selection unchanged.
                    KeyCommand.LEFT_WORD -> {
                        val access = textFieldPrepared.e
                        access.a = null
                        // The text is read once here, so the length checks inside the branches
                        // below test the same string.
                        val str = textFieldPrepared.g.t
                        if (str.length > 0) {
                            if (textFieldPrepared.e()) {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.d()
                                    if (pos != null) {
                                        // The target is converted with toInt() and passed as both
                                        // arguments of o().
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            } else {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.c()
                                    if (pos != null) {
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            }
                        }
                    }
                    // Same structure as LEFT_WORD with c() and d() swapped under e().
                    KeyCommand.RIGHT_WORD -> {
                        val access = textFieldPrepared.e
                        access.a = null
                        val str = textFieldPrepared.g.t
                        if (str.length > 0) {
                            if (textFieldPrepared.e()) {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.c()
                                    if (pos != null) {
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            } else {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.d()
                                    if (pos != null) {
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            }
                        }
                    }
                    KeyCommand.PREV_PARAGRAPH -> {
                        textFieldPrepared.j()
                    }
                    KeyCommand.NEXT_PARAGRAPH -> {
                        textFieldPrepared.h()
                    }
                    // Vertical moves need the layout result in c; if it is null the key is
                    // ignored. f(layout, -1) supplies the target for up and f(layout, 1) for down,
                    // and it is written as both ends through o().
                    KeyCommand.UP -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutResult = textFieldPrepared.c
                            if (layoutResult != null) {
                                val pos = textFieldPrepared.f(layoutResult, -1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                    }
                    KeyCommand.DOWN -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutResult = textFieldPrepared.c
                            if (layoutResult != null) {
                                val pos = textFieldPrepared.f(layoutResult, 1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                    }
                    // Page moves use the proxy in i instead and r() with -1 or 1; a null proxy or
                    // empty text means no change.
                    KeyCommand.PAGE_UP -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutProxy = textFieldPrepared.i
                            if (layoutProxy != null) {
                                val pos = textFieldPrepared.r(layoutProxy, -1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                    }
                    KeyCommand.PAGE_DOWN -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutProxy = textFieldPrepared.i
                            if (layoutProxy != null) {
                                val pos = textFieldPrepared.r(layoutProxy, 1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                    }
                    KeyCommand.LINE_START -> {
                        textFieldPrepared.m()
                    }
                    KeyCommand.LINE_END -> {
                        textFieldPrepared.l()
                    }
                    // e() picks whether the left line end maps to m() or l(); LINE_RIGHT swaps the
                    // two, so both keys follow the same flag.
                    KeyCommand.LINE_LEFT -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            if (textFieldPrepared.e()) {
                                textFieldPrepared.m()
                            } else {
                                textFieldPrepared.l()
                            }
                        }
                    }
                    KeyCommand.LINE_RIGHT -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            if (textFieldPrepared.e()) {
                                textFieldPrepared.l()
                            } else {
                                textFieldPrepared.m()
                            }
                        }
                    }
                    // Offset 0 is the start of the text; o(0, 0) is only called when the text is
                    // not empty.
                    KeyCommand.HOME -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            textFieldPrepared.o(0, 0)
                        }
                    }
                    // The text length is the offset after the last character, so a 12-character
                    // text gives o(12, 12).
                    KeyCommand.END -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            textFieldPrepared.o(textFieldPrepared.g.t.length, textFieldPrepared.g.t.length)
                        }
                    }
                    // q() receives an i(10) value and its result, when not null, is handed to
                    // context.a, the same call NEW_LINE and TAB use with a one-element list; the
                    // six delete commands differ only in the code passed to i, 10 through 15, and
                    // a null result from q() sends nothing.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val delete = textFieldPrepared.q(androidx.compose.foundation.layout.i(10))
                        if (delete != null) {
                            context.a(delete)
                        }
                    }
                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val delete = textFieldPrepared.q(androidx.compose.foundation.layout.i(11))
                        if (delete != null) {
                            context.a(delete)
                        }
                    }
                    KeyCommand.DELETE_PREV_WORD -> {
                        val delete = textFieldPrepared.q(androidx.compose.foundation.layout.i(12))
                        if (delete != null) {
                            context.a(delete)
                        }
                    }
                    KeyCommand.DELETE_NEXT_WORD -> {
                        val delete = textFieldPrepared.q(androidx.compose.foundation.layout.i(13))
                        if (delete != null) {
                            context.a(delete)
                        }
                    }
                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val delete = textFieldPrepared.q(androidx.compose.foundation.layout.i(14))
                        if (delete != null) {
                            context.a(delete)
                        }
                    }
                    KeyCommand.DELETE_TO_LINE_END -> {
                        val delete = textFieldPrepared.q(androidx.compose.foundation.layout.i(15))
                        if (delete != null) {
                            context.a(delete)
                        }
                    }
                    // CommitTextCommand with newCursorPosition 1 puts the cursor right after the
                    // inserted newline; no empty-text check applies here, so it also works in an
                    // empty field.
                    KeyCommand.NEW_LINE -> {
                        context.a(listOf(CommitTextCommand("\n", 1)))
                    }
                    // A tab is committed the same way as a newline, as a one-element list passed
                    // to context.a.
                    KeyCommand.TAB -> {
                        context.a(listOf(CommitTextCommand("\t", 1)))
                    }
                    // o(0, length) spans the whole text; for "abc" that is o(0, 3).
                    KeyCommand.SELECT_ALL -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            textFieldPrepared.o(0, textFieldPrepared.g.t.length)
                        }
                    }
                    // Each SELECT_ variant runs the move of its plain command and then calls n();
                    // this one calls g() directly, without the TextRange.d check, the reset of e.a
                    // or the empty-text guard that LEFT_CHAR has.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        textFieldPrepared.g()
                        textFieldPrepared.n()
                    }
                    // Same as SELECT_LEFT_CHAR but moving with k().
                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        textFieldPrepared.k()
                        textFieldPrepared.n()
                    }
                    // Identical to LEFT_WORD, followed by n().
                    KeyCommand.SELECT_LEFT_WORD -> {
                        val access = textFieldPrepared.e
                        access.a = null
                        val str = textFieldPrepared.g.t
                        if (str.length > 0) {
                            if (textFieldPrepared.e()) {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.d()
                                    if (pos != null) {
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            } else {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.c()
                                    if (pos != null) {
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Identical to RIGHT_WORD, followed by n().
                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val access = textFieldPrepared.e
                        access.a = null
                        val str = textFieldPrepared.g.t
                        if (str.length > 0) {
                            if (textFieldPrepared.e()) {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.c()
                                    if (pos != null) {
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            } else {
                                access.a = null
                                if (str.length > 0) {
                                    val pos = textFieldPrepared.d()
                                    if (pos != null) {
                                        textFieldPrepared.o(pos.toInt(), pos.toInt())
                                    }
                                }
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Previous-paragraph move j(), then n().
                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        textFieldPrepared.j()
                        textFieldPrepared.n()
                    }
                    // Next-paragraph move h(), then n().
                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        textFieldPrepared.h()
                        textFieldPrepared.n()
                    }
                    // Line start move m(), then n(); SELECT_LINE_END below uses l().
                    KeyCommand.SELECT_LINE_START -> {
                        textFieldPrepared.m()
                        textFieldPrepared.n()
                    }
                    KeyCommand.SELECT_LINE_END -> {
                        textFieldPrepared.l()
                        textFieldPrepared.n()
                    }
                    // Same flag-driven choice as LINE_LEFT, then n(); n() runs even when the text
                    // is empty and no move took place.
                    KeyCommand.SELECT_LINE_LEFT -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            if (textFieldPrepared.e()) {
                                textFieldPrepared.m()
                            } else {
                                textFieldPrepared.l()
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Same flag-driven choice as LINE_RIGHT, then n().
                    KeyCommand.SELECT_LINE_RIGHT -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            if (textFieldPrepared.e()) {
                                textFieldPrepared.l()
                            } else {
                                textFieldPrepared.m()
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Same as UP, with n() afterwards even when the layout result is null.
                    KeyCommand.SELECT_UP -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutResult = textFieldPrepared.c
                            if (layoutResult != null) {
                                val pos = textFieldPrepared.f(layoutResult, -1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Same as DOWN, followed by n().
                    KeyCommand.SELECT_DOWN -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutResult = textFieldPrepared.c
                            if (layoutResult != null) {
                                val pos = textFieldPrepared.f(layoutResult, 1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Same as PAGE_UP, followed by n().
                    KeyCommand.SELECT_PAGE_UP -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutProxy = textFieldPrepared.i
                            if (layoutProxy != null) {
                                val pos = textFieldPrepared.r(layoutProxy, -1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Same as PAGE_DOWN, followed by n().
                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (textFieldPrepared.g.t.length > 0) {
                            val layoutProxy = textFieldPrepared.i
                            if (layoutProxy != null) {
                                val pos = textFieldPrepared.r(layoutProxy, 1)
                                textFieldPrepared.o(pos, pos)
                            }
                        }
                        textFieldPrepared.n()
                    }
                    // Same as HOME, then n().
                    KeyCommand.SELECT_HOME -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            textFieldPrepared.o(0, 0)
                        }
                        textFieldPrepared.n()
                    }
                    // Same as END, then n().
                    KeyCommand.SELECT_END -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            textFieldPrepared.o(textFieldPrepared.g.t.length, textFieldPrepared.g.t.length)
                        }
                        textFieldPrepared.n()
                    }
                    // Only the low 32 bits of the packed range f are kept and used as both ends of
                    // o(), so a packed value whose low half is 7 leads to o(7, 7).
                    KeyCommand.DESELECT -> {
                        textFieldPrepared.e.a = null
                        if (textFieldPrepared.g.t.length > 0) {
                            val range = textFieldPrepared.f
                            val emptyRange = TextRange.c
                            textFieldPrepared.o((range and 0xFFFFFFFFL).toInt(), (range and 0xFFFFFFFFL).toInt())
                        }
                    }
                    KeyCommand.UNDO -> {
                    }
                    KeyCommand.REDO -> {
                    }
                    KeyCommand.CHARACTER_PALETTE,
                    KeyCommand.CENTER -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // The argument is a pointer change; its c is passed to the observer's d together with
            // the captured adjustment.
            4 -> {
                val receiver = this.t as MouseSelectionObserver
                val adjustment = this.D as SelectionAdjustment
                val consumed = this.L as Ref.BooleanRef
                val pointer = value as PointerInputChange
                
                val isDragging = receiver.d(pointer.c, adjustment)
                // A true result calls a() on the change and sets the shared BooleanRef; the flag
                // is only ever set to true here, so once one change has been handled it stays true
                // for every later call on this instance.
                if (isDragging) {
                    pointer.a()
                    consumed.element = true
                }
                return Unit
            }
            5 -> {
                val receiver = this.t as Ref.FloatRef
                val appBarState = this.D as TopAppBarState
                val ref = this.L as Ref.FloatRef
                // Branch 5 uses the same frame-delta scheme as branch 1, but the delta goes to the
                // app bar state instead of a scroll scope.
                val animState = value as AnimationScope<*, *>
                
                val delta = ((animState.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - receiver.element
                // The value of b() plus the delta is clamped into the range from a to 0 and
                // written through the float state c; with a = -120, b() = -100 and delta 30 the
                // result is -70, and with delta 120 it is 0.
                val previousHeightOffset = appBarState.b()
                (appBarState.c as SnapshotMutableFloatStateImpl).m((previousHeightOffset + delta).coerceIn(appBarState.a, 0f))
                // The used amount is how far b() moved across the write; if b() reports the
                // clamped value, delta 30 gives 30 used and a gap of 0, while delta 120 gives 100
                // used, a gap of 20 over 0.5, and a() is called.
                val consumed = abs(previousHeightOffset - appBarState.b())
                // As in branch 1, the baseline is updated only after the delta has been applied,
                // and L receives the animation scope's b() result.
                receiver.element = ((animState.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                ref.element = (animState.b() as Number).toFloat()
                if (abs(delta - consumed) > 0.5f) {
                    animState.a()
                }
                return Unit
            }
            6 -> {
                // Match news list: the status view's visibility follows hasMatchListing, and ads
                // are inserted only when matchListing is non-null and non-empty; otherwise the
                // incoming list, even null, goes to the adapter unchanged.
                val receiver = this.t as MatchNewsFragment
                val state = this.D as MatchNewsViewModel.ViewState
                val adapter = this.L as NewsAdapter
                var items = value as List<Any>?
                
                val binding = receiver.binding!!
                setViewVisibility(binding.statusView, state.hasMatchListing, false)
                val matchListing = state.matchListing as Collection<*>?
                if (matchListing != null && !matchListing.isEmpty()) {
                    val adsHandlerDelegate = receiver.adsHandler
                    // The ads handler is resolved through the fragment's delegate using its second
                    // delegated property; insertAds then returns a new list built from that
                    // handler, the ad config, the items and a MatchNewsHandler for this fragment,
                    // and the !! there throws if the items are null.
                    val handler = adsHandlerDelegate.resolveHandler(receiver, MatchNewsFragment.properties[1])
                    items = insertAds(handler, state.adConfig, items!!, MatchNewsHandler(receiver, 4))
                }
                // submitList on the NewsAdapter replaces the shown list with the result, with or
                // without ads.
                adapter.submitList(items)
                return Unit
            }
            // branch 7 (the stats list) lives in StatsListRenderer
            // branches 8 and 9 (the stats tab item) live in StatsItemFunction
            10 -> {
                // Video tab of a match: ads are inserted whenever state.videos is non-empty, the
                // result is submitted, and the recycler then announces the text produced by
                // fragment.t for R.string.feed_final.
                val state = this.t as MatchVideoViewModel.ViewState
                val fragment = this.D as MatchVideoFragment
                val adapter = this.L as MixedVideoListAdapter
                var items = value as List<Any>?
                
                if (!(state.videos as Collection<*>).isEmpty()) {
                    val handler = fragment.adsHandler.resolveHandler(fragment, MatchVideoFragment.delegatedProperties[1])
                    items = insertAds(handler, state.adConfig, items!!, MatchVideoHandler(fragment, 2))
                }
                adapter.submitList(items)
                // The binding is dereferenced with !!, so this branch must run while the
                // fragment's view exists.
                val binding = fragment.binding!!
                binding.recyclerView.announceForAccessibility(fragment.t(R.string.feed_final))
                return Unit
            }
            // branch 11 (the match card state) lives in MatchCardStateFunction
            12 -> {
                // News feed: ads are inserted only when isSuccess reports the news listing as
                // loaded; any other status submits the items as they arrived.
                val state = this.t as NewsViewModel.ViewState
                val fragment = this.D as NewsFragment
                val savedStateViewModel = fragment.savedStateViewModel
                val adapter = this.L as NewsAdapter
                var items = value as List<Any>?
                
                if (isSuccess(state.newsListing)) {
                    val handler = fragment.adsHandler.resolveHandler(fragment, NewsFragment.properties[2])
                    items = insertAds(handler, state.adConfig, items!!, NewsFragmentHandler(fragment, 2))
                }
                adapter.submitList(items)
                
                // After the list is submitted, a Parcelable stored under SAVED_SCROLL_STATE is
                // read with the handle's a(), applied to the LinearLayoutManager, and then b(null,
                // SAVED_SCROLL_STATE) is called on the same handle; nothing is restored when that
                // entry is null.
                if (isSuccess(state.newsListing)) {
                    val savedValue = savedStateViewModel.value as SavedStateViewModel
                    val scrollState = savedValue.savedStateHandle.a("SAVED_SCROLL_STATE") as Parcelable?
                    if (scrollState != null) {
                        val binding = fragment.requireBinding()
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.onRestoreInstanceState(scrollState)
                        (savedStateViewModel.value as SavedStateViewModel).savedStateHandle.b(null, "SAVED_SCROLL_STATE")
                    }
                }
                return Unit
            }
            13 -> {
                // Team feed: unlike the other feeds, ads are placed here by hand relative to
                // header rows rather than through insertAds.
                val adapter = this.t as TeamAdapter
                val fragment = this.D as TeamFragment
                val savedStateViewModelLazy = fragment.savedStateViewModelLazy
                val state = this.L as TeamViewModel.ViewState
                var items = value as List<TeamAdapter.Item>
                
                val adConfig = state.adConfig
                // The ad config is assigned to the resolved ads handler before any insertion, even
                // when it is null.
                fragment.adsHandler.resolveHandler(fragment, TeamFragment.bindingProperties[2]).adConfig = adConfig
                
                // A mutable copy is edited, so the indices found below include ads already
                // inserted by earlier loop passes.
                val itemsList = items.toMutableList()
                // Ads are placed only when there are items and a config; a null initialPosition
                // counts as 0.
                if (!items.isEmpty() && adConfig != null) {
                    val maxNumAds = adConfig.maxNumAds
                    val initPosition = adConfig.initialPosition?.toInt() ?: 0
                    // Only header rows are kept here, so ad targets are counted in headers, not in
                    // list rows.
                    val filteredItems = items.mapNotNull { item ->
                        if (item is TeamAdapter.Item.Header) item else null
                    }
                    
                    for (i in 0 until maxNumAds) {
                        // Target header number = (distribution + 1) * i + initPosition; with
                        // distribution 2 and initialPosition 1, ads 0, 1 and 2 aim at headers 1, 4
                        // and 7.
                        val targetPosition = (adConfig.distribution + 1) * i + initPosition
                        val targetHeader = filteredItems.getOrNull(targetPosition)
                        
                        // A linear search by equals finds that header in the copy; if getOrNull
                        // gave null because there are not enough headers, no row matches and the
                        // index stays -1.
                        var index = -1
                        var count = 0
                        for (item in itemsList) {
                            if (item.equals(targetHeader)) {
                                index = count
                                break
                            }
                            count++
                        }
                        
                        val adPosition = if (index == -1) null else index
                        val insertIndex = adPosition ?: Int.MAX_VALUE
                        
                        // An unmatched header maps to Int.MAX_VALUE, which can never be below the
                        // list size, so running out of headers ends the loop; a found index places
                        // the ad just before its header.
                        if (itemsList.size <= insertIndex) {
                            break
                        }
                        
                        val subAdsHandler = fragment.adsHandler.resolveHandler(fragment, TeamFragment.bindingProperties[2])
                        // Each ad item is built by the handler from the loop counter i, the value
                        // of fragment.Z() and the tag "my_team".
                        val newAd: AdItem = subAdsHandler.createAdItem(i, fragment.Z(), "my_team")
                        itemsList.add(insertIndex, TeamAdapter.Item.Ad(newAd))
                    }
                    
                    // If the loop placed fewer than maxNumAds ads, one more is appended at the
                    // end, numbered by the current ad count; with maxNumAds 3, distribution 2,
                    // initial position 0 and two headers, the loop places ad 0, stops at header 3,
                    // and ad 1 is appended, giving two in total.
                    val existingAdCount = itemsList.count { it is TeamAdapter.Item.Ad }
                    if (existingAdCount < maxNumAds && items.isNotEmpty()) {
                        val subAdsHandler = fragment.adsHandler.resolveHandler(fragment, TeamFragment.bindingProperties[2])
                        val newAd: AdItem = subAdsHandler.createAdItem(existingAdCount, fragment.Z(), "my_team")
                        itemsList.add(TeamAdapter.Item.Ad(newAd))
                    }
                }
                items = itemsList
                
                // The list with ads is submitted and announced for accessibility before any saved
                // state is restored.
                adapter.submitList(items)
                fragment.requireBinding().recyclerView.announceForAccessibility(fragment.t(R.string.feed_final))
                
                // Saved UI state is restored only outside the error state, a team exists and
                // nothing is loading.
                if (!state.isLoadFailed() && 
                    state.teamStatus != TeamViewModel.MyTeamViewStatus.NO_TEAM && 
                    !state.hasLoadingResource) {
                    // Scroll state is restored once from SAVED_SCROLL_STATE and then b(null, key)
                    // is called for that key, the same pattern as the news branch.
                    val savedValue = savedStateViewModelLazy.value as SavedStateViewModel
                    val scrollState = savedValue.savedStateHandle.a("SAVED_SCROLL_STATE") as Parcelable?
                    if (scrollState != null) {
                        val binding = fragment.requireBinding()
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.onRestoreInstanceState(scrollState)
                        (savedStateViewModelLazy.value as SavedStateViewModel).savedStateHandle.b(null, "SAVED_SCROLL_STATE")
                    }
                    
                    // The Boolean under SAVED_EXPANDED_STATE, when present, is passed to the app
                    // bar layout's f with false and true; no b(null, …) call follows it, so it is
                    // read again on every emission that meets the condition.
                    val expandedState = (savedStateViewModelLazy.value as SavedStateViewModel).savedStateHandle.a("SAVED_EXPANDED_STATE") as Boolean?
                    if (expandedState != null) {
                        fragment.requireBinding().appBarLayout.f(expandedState, false, true)
                    }
                }
                return Unit
            }
            else -> { // branch 14
                // Any s value without its own branch above ends up here and is handled as the
                // video feed, so t must then be a VideoViewModel.ViewState.
                val state = this.t as VideoViewModel.ViewState
                val fragment = this.D as VideoFragment
                val adapter = this.L as MixedVideoListAdapter
                var items = value as List<Any>?
                
                if (isSuccess(state.videoListing)) {
                    val handler = fragment.adsHandler.resolveHandler(fragment, VideoFragment.propertyDelegates[1])
                    items = insertAds(handler, state.adConfig, items!!, VideoEventHandler(fragment, 0))
                }
                adapter.submitList(items)
                return Unit
            }
        }
    }
}
