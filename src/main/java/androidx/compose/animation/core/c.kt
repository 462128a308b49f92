/*
 * Wraps a single captured target and a branch index in a two-argument function, and each call
 * casts the target and the arguments for the branch the index selects. The branches compose
 * content with a Composer, turn alignments into IntOffset values, handle text selection and drag
 * input, and compare RectF bounds. One branch checks a flow collector's context by folding over
 * CoroutineContext elements with an Int accumulator. Both fields are val, so an instance never
 * changes after construction, and only branch 6 writes through a captured Ref.
 */
package androidx.compose.animation.core

import android.graphics.RectF

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SinglePaneScene

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/** Runs one of several two-argument lambda bodies, chosen by [caseIndex], over [target]. */
class c : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke, and any index above 9 runs the final SinglePaneScene branch.
     */
    @JvmField val caseIndex: Int
    @JvmField val target: Any?

    /** The first argument is ignored. */
    constructor(flags: Int, target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    constructor(target: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
    }

    override fun invoke(p: Any?, p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val transition = target as InfiniteTransition
                val composer = p as Composer
                // Branches 0 and 1 ignore p1 and pass RecomposeScopeImplKt.a(1) as the last
                // argument.
                transition.a(composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            1 -> {
                val modifier = target as Modifier
                val composer = p as Composer
                BoxKt.a(modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            2 -> {
                val alignment = target as BiasAlignment.Vertical
                val size = p as IntSize
                // Only the low 32 bits of size.a are passed on and the upper half is zero. The
                // IntOffset therefore has x 0 and y equal to the result, so a result of 40 gives
                // the packed value 40, and p1 is ignored.
                val packed = (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or (0L shl 32)
                return IntOffset(packed)
            }
            3 -> {
                val alignment = target as BiasAlignment
                val size = p as IntSize
                val direction = p1 as LayoutDirection
                // The full packed size and p1's layout direction are used here, with 0L as the
                // first argument.
                val packed = alignment.a(0L, size.a, direction)
                return IntOffset(packed)
            }
            4 -> {
                val registrar = target as SelectionRegistrar
                val id = p1 as Long
                // p is ignored. id is returned only when SelectionRegistrarKt.a accepts it, and
                // null is returned otherwise.
                return if (!SelectionRegistrarKt.a(registrar, id)) null else id
            }
            5 -> {
                val observer = target as TextDragObserver
                // Only the packed value of p1 is forwarded, and p is ignored.
                observer.e((p1 as Offset).a)
                return Unit
            }
            6 -> {
                val ref = target as Ref.LongRef
                val pointerInputChange = p as PointerInputChange
                val offset = p1 as Offset
                // pointerInputChange.a() runs before the offset is stored, and the ref keeps only
                // the latest offset.
                pointerInputChange.a()
                ref.element = offset.a
                return Unit
            }
            7 -> {
                val strategy = target as TextInclusionStrategy
                val sourceBounds = p as RectF
                val subjectBounds = p1 as RectF
                // Both rectangles are converted by RectHelper_androidKt.e before strategy.a
                // receives them, and its result is returned.
                return strategy.a(RectHelper_androidKt.e(sourceBounds), RectHelper_androidKt.e(subjectBounds))
            }
            8 -> {
                val overlayScene: Scene<*> = target as OverlayScene<*>
                val composer = p as Composer
                val changed = p1 as Int
                // A changed value of 2 passes 0 and false, 3 passes 1 and true, and 0 passes 0 and
                // true. The content is invoked with 0 only when composer.p returns true, and
                // composer.F() runs otherwise.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    overlayScene.content.invoke(composer, 0)
                } else {
                    composer.F()
                }
                return Unit
            }
            9 -> {
                val scene = target as Scene<*>
                val composer = p as Composer
                val changed = p1 as Int
                // This is the same gate as branch 8, applied to any Scene.
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    scene.content.invoke(composer, 0)
                } else {
                    composer.F()
                }
                return Unit
            }
            10 -> {
                val collector = target as SafeCollector<*>
                var intValue = p as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                // p is the running count from a fold over the emission context, and the element
                // stored under the same key, found through collector.M.N, is compared with this
                // element.
                val collectElement = collector.M.N(key)
                // Job elements are matched by ancestry instead of identity, because an emission
                // may come from scope coroutines nested inside the collecting job.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Walk up through scope coroutines until the collector's job or another job is reached
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        // The walk stops at the collecting job, at a job that is not a
                        // ScopeCoroutine, or at null when JobSupport.t yields no handle.
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        val handle = JobSupport.t.get(emissionParentJob) as ChildHandle?
                        emissionParentJob = handle?.parent
                    }
                    // If the walk ended anywhere but the collecting job, the emission is rejected.
                    // When both jobs are null they match and nothing is thrown.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null collecting job matches without adding to the count.
                    if (collectJob != null) {
                        intValue++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch, and later increments leave the count far
                    // below any real element count.
                    intValue = Int.MIN_VALUE
                } else {
                    intValue++
                }
                return intValue
            }
            else -> {
                val singlePaneScene = target as SinglePaneScene<*>
                val composer = p as Composer
                val changed = p1 as Int
                if (composer.p(changed and 1, (changed and 3) != 2)) {
                    // This is the same gate as branch 8, but the content runs through
                    // singlePaneScene.b.a.
                    singlePaneScene.b.a(composer, 0)
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
