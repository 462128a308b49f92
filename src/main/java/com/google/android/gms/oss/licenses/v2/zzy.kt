/*
 * A navigation scene that shows its two entries, c then d, together. The entries list keeps that
 * order, and content draws LicensesSceneContent with the scene itself.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene

internal class zzy(
    override val key: Any,
    override val previousEntries: List<NavEntry<Any>>,
    val c: NavEntry<Any>,
    val d: NavEntry<Any>,
) : Scene<Any> {
    override val entries: List<NavEntry<Any>> =
        listOf(c, d)

    override val content: @Composable () -> Unit = {
        LicensesSceneContent(
            this
        )
    }
}
