/*
 * Attaches a trace holder to coroutines, so the holder is installed in thread-local state while a
 * coroutine runs on a thread and removed when it leaves. The constructor picks the trace once:
 * either the thread's current trace or a placeholder root with a generated id. updateThreadContext
 * saves the thread's previous values in a zzax, and restoreThreadContext puts them back, so the
 * two calls must pair.
 */
package com.google.android.gms.internal.oss_licenses

import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

internal class zzba(
    private val t: zzau,
    create: Boolean,
) : CopyableThreadContextElement<zzax> {

    private val s: zzay

    init {
        val holder = zzay()
        val trace: zzav?
        if (create) {
            val state = zzag.e.get()
            val current = state.b
            if (current != null) {
                zzak.a
                trace = current
            } else {
                // No trace is active on this thread: start a placeholder root with a fresh id.
                zzaj.D
                val generator = zzah.c
                val high = generator.a() and 0xf000L.inv()
                val low = generator.a() ushr 2
                val seed = generator.a
                // Only the UUID's low half reaches the id, and ushr 1 clears its sign bit, so
                // toString(36) never starts with a minus.
                val traceId = "tk-trace-id: " + (UUID(
                    high xor seed.mostSignificantBits,
                    low xor seed.leastSignificantBits,
                ).leastSignificantBits ushr 1).toString(36)
                val records = zzag.b.get()
                if (!records.isEmpty()) {
                    records.forEach(zzai())
                }
                trace = zzaj("<missing root>", traceId, state)
            }
        } else {
            trace = null
        }
        holder.a = trace
        s = holder
    }

    override val key: CoroutineContext.Key<*>
        get() = D

    override fun copyForChild(): zzba {
        // A child gets a fresh element whose create flag comes from zzag.a, so it reads the
        // launching thread's state instead of sharing this holder.
        return zzba(t, zzag.a)
    }

    override fun mergeForChild(overwritingElement: CoroutineContext.Element): zzba {
        overwritingElement[D]
        return zzba(t, zzag.a)
    }

    override fun updateThreadContext(context: CoroutineContext): zzax {
        val state = zzag.e.get()
        val previousHolder = state.d
        val current = state.b
        val root = state.c
        val holder = s
        // Only the outermost element on a thread sets the root: the running trace, or else this
        // holder's trace.
        if (root == null) {
            state.c = current ?: holder.a
        }
        state.d = holder
        zzag.a(state, holder.a, 1)
        return zzax(current, previousHolder, root)
    }

    override fun restoreThreadContext(
        context: CoroutineContext,
        oldState: zzax,
    ) {
        val state = zzag.e.get()
        zzag.a(state, oldState.a, 3)
        state.d = oldState.b
        state.c = oldState.c
    }

    companion object D : CoroutineContext.Key<zzba>
}
