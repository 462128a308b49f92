/*
 * Copies an Animatable's current value into a float state on one of three wavy progress nodes,
 * chosen by the index. The two base nodes keep only the fractional part of the value, while the
 * determinate circular node stores it unchanged.
 */
package androidx.compose.material3.internal

import androidx.compose.animation.core.Animatable

/** Copies an animated value into the state of a wavy progress node, chosen by [index]. */
class WavyProgressUpdater(val node: Any, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val node = node as BaseCircularWavyProgressNode
                val value = value as Animatable<*, *>
                // Kotlin's % keeps the sign of the value, so 2.3 becomes 0.3 and −0.25 stays
                // −0.25.
                node.h0.floatValue = (value.e() as Number).toFloat() % 1.0f
            }
            1 -> {
                val node = node as BaseLinearWavyProgressNode
                val value = value as Animatable<*, *>
                node.f0.floatValue = (value.e() as Number).toFloat() % 1.0f
            }
            2 -> {
                val node = node as DeterminateCircularWavyProgressNode
                val value = value as Animatable<*, *>
                node.l0.floatValue = (value.e() as Number).toFloat()
            }
            else -> {
                (value as ParentSemanticsNode).W = true
                throw NullPointerException()
            }
        }
    }
}
