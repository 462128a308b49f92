/*
 * Lays out three players in LineupsPlayersLayout on a real ComposeView and records where each one
 * lands. Each player's Box gets the position modifier from the layout and reports its position in
 * the parent, keyed by formation position. The positions are recorded once the main looper has run
 * composition and layout. The pitch is 400 by 500 dp, and at mdpi one dp is one pixel, so the
 * assertions are in pixels.
 */
package com.welravel.fbscore.features.match.detail.lineups

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import com.welravel.fbscore.entities.LineupsPlayerItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pitch places each player in the cell of its formation position: column from x, row from y. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class LineupsPlacementTest {
    /**
     * Only formationPosition varies here. The id and name are built from it, and every other field
     * is fixed.
     */
    private fun player(position: Int) = LineupsPlayerItem(
        "$position", "P$position", null, emptyList(), false, false, false, position, 0, 0, 0, 0
    )

    @Test
    fun playersSitInTheirFormationCells() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val placed = mutableMapOf<Int?, IntOffset>()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                // 3-4-3 (diamond): 5 rows, 4 columns, so 100 x 100 px cells here
                LineupsPlayersLayout(
                    Modifier.requiredSize(400.dp, 500.dp), LineupsFormation.ThreeFourThreeD.instance,
                    arrayListOf(player(1), player(9), player(3))
                ) { player, position ->
                    Box(Modifier.then(position).onGloballyPositioned { placed[player.formationPosition] = it.positionInParent().round() })
                }
            }
        })
        // Idling runs composition, measure and layout, and the onGloballyPositioned callbacks need
        // those before placed has any entries.
        shadowOf(Looper.getMainLooper()).idle()
        // All three expected offsets fit (x - 1) * 100 across and (5 - y) * 100 down. The keeper
        // at (2.5, 5.0) gives 150, 0; the striker at (2.5, 1.0) gives 150, 400; the wide player at
        // (4.0, 2.5) gives 300, 250.
        assertEquals(IntOffset(150, 0), placed[1])   // keeper (2.5, 5.0): centred, top row
        assertEquals(IntOffset(150, 400), placed[9]) // striker (2.5, 1.0): bottom row
        assertEquals(IntOffset(300, 250), placed[3]) // wide (4.0, 2.5)
    }
}
