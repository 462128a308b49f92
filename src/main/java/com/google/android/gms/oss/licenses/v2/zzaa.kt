/*
 * Shows the list and detail entries side by side on wide windows, and otherwise returns null so
 * that another strategy decides the layout.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import androidx.window.core.layout.WindowSizeClass

internal class zzaa(
    private val a: WindowSizeClass
) : SceneStrategy<Any> {

    override fun SceneStrategyScope<Any>.calculateScene(
        entries: List<NavEntry<Any>>
    ): Scene<Any>? {
        // For example, a width class of 840 passes, and 400 returns null.
        val showTwoPane = a.isWidthAtLeastBreakpoint(600)
        if (!showTwoPane) return null

        val lastEntry = entries.lastOrNull() ?: return null

        // We only support this scene if the last entry is a detail
        val isDetail = lastEntry.metadata.containsKey("ListDetailScene-Detail")
        if (!isDetail) return null

        // The search runs from the top of the stack, so the nearest list entry wins.
        val listEntry = entries
            .reversed()
            .find { it.metadata.containsKey("ListDetailScene-List") }
        listEntry ?: return null

        return zzy(
            listEntry.contentKey,
            entries.dropLast(1),
            listEntry,
            lastEntry
        )
    }
}
