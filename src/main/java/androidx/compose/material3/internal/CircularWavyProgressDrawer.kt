/*
 * Builds the draw cache for an indeterminate wavy circular progress node when the index is 0; any
 * other index passes node.q0 to a and returns Unit. The cache path converts the wavelength and
 * phase from dp to pixels and keeps a polygon cache on the node. That cache holds the last size,
 * the last wavelength, circle and star shapes, an optional Morph between them and a vertex count,
 * and it is rebuilt only when its key changes. The path then starts the amplitude animation if it
 * is needed and returns the draw result built from f.
 */
package androidx.compose.material3.internal

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.node.a
import androidx.compose.ui.unit.dp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.Morph
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.circle
import androidx.graphics.shapes.star
import kotlinx.coroutines.JobSupport

/** Builds the draw cache for [node] (index 0) or invalidates its drawing (other indices). */
class CircularWavyProgressDrawer(val node: IndeterminateCircularWavyProgressNode, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val value = value as CacheDrawScope
                val node = node
                val wavelength = node.d0
                val shapes = node.f0
                // Density turns dp values into pixels; for example, a wavelength of 20 at density
                // 2.0 becomes 40 px.
                val wavelengthPx = value.density * wavelength
                val motionPhase = value.density * node.c0
                val shouldAnimateAmplitude = node.e0 > 0.dp && node.p0 > 0.0f
                val polygons = node.f0
                val size = value.s.F()
                val strokeWidth = node.a0.a
                val amplitudeMultiplier = node.p0
                // The Morph is created only when the multiplier is strictly between 0 and 1; at
                // exactly 0 or 1 this code does not build one.
                val hasAmplitude = amplitudeMultiplier > 0.0f && amplitudeMultiplier < 1.0f
                val vertexCount = polygons.f
                // The require throws IllegalArgumentException before any cache field is written,
                // so a zero or negative wavelength leaves the cache as it was.
                require(wavelengthPx > 0.0f) { "Wavelength should be greater than zero" }
                val previousSize = polygons.a
                // Size and pixel wavelength together form the cache key; the first call, when a is
                // still null, always takes this path.
                if (previousSize == null || size != previousSize || wavelengthPx != polygons.b) {
                    // Worked example: a minimum dimension of 200 px, a stroke of 8 px and a
                    // wavelength of 40 px give (100 − 4) · 2π / 40 ≈ 15.08, which rounds to 15
                    // waves; a wavelength of 200 px gives about 3, so the floor of 5 is used.
                    val diameter = size.minDimension
                    // Number of waves that fit around the circle, at least 5.
                    val count = maxOf(
                        5,
                        Math.round((diameter / 2f - strokeWidth / 2f) * 6.283185307179586 / wavelengthPx).toInt()
                    )
                    // The shapes are rebuilt only when the wave count changes; a new size that
                    // yields the same count keeps the old shapes but still updates the key below.
                    if (count != vertexCount.intValue) {
                        polygons.c = RoundedPolygon.circle(count).normalized()
                        polygons.d = RoundedPolygon.star(
                            count,
                            innerRadius = 0.75f,
                            rounding = CornerRounding(0.35f, 0.4f),
                            innerRounding = CornerRounding(2f, 0.5f)
                        ).normalized()
                        if (hasAmplitude) {
                            polygons.e = Morph(polygons.c!!, polygons.d!!)
                        }
                    }
                    polygons.a = size
                    polygons.b = wavelengthPx
                    vertexCount.intValue = count
                } else if (hasAmplitude && polygons.e == null) {
                    polygons.e = Morph(polygons.c!!, polygons.d!!)
                }
                // k0 follows the cached vertex count, with a floor of 5.
                if (node.k0 != shapes.f.intValue) {
                    val vertices = shapes.f.intValue
                    node.k0 = if (vertices < 5) 5 else vertices
                }
                if (node.p0 > 0.0f) {
                    val animationJob = node.j0
                    // The animation is (re)started through J2 when no job exists or when n0 on the
                    // existing job returns true.
                    if (animationJob == null || (animationJob as JobSupport).n0()) {
                        node.J2()
                    }
                }
                // The draw lambda from f captures this call's pixel wavelength, phase and
                // amplitude flag.
                return value.d(f(node, shouldAnimateAmplitude, wavelengthPx, motionPhase))
            }
            else -> {
                a(node.q0)
                return Unit
            }
        }
    }
}
