/*
 * Checks under Robolectric that GenericMarginItemDecorator gives a row the insets of the
 * decoration mapped to its layout id instead of the list-wide start and end margins. It fills a
 * TeamFixturesResultsAdapter with three Divider rows, lays the RecyclerView out at 400 by 800
 * pixels, and reads the middle row's insets back through the layout manager.
 */
package com.welravel.fbscore.utils

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.welravel.fbscore.R
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsAdapter
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsAdapter.Item.Divider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rows get the margins their holder's view-type tag picks, as on the team's fixtures list. */
@RunWith(RobolectricTestRunner::class)
class GenericMarginItemDecoratorTest {
    @Test
    fun taggedRowGetsItsOwnMargins() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val adapter = TeamFixturesResultsAdapter(AsyncDifferConfig.Builder(TeamFixturesResultsAdapter.diffCallback).build())
        // The first list handed to an empty AsyncListDiffer is applied at once, with no background
        // diff, so the three rows exist before layout.
        adapter.submitList(listOf("a", "b", "c").map { Divider(it, R.layout.layout_divider) })
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(GenericMarginItemDecorator(
                startMargin = 16, endMargin = 16,
                decorationsByTag = mapOf(R.layout.layout_divider to GenericItemDecoration(16, 2, 0))
            ))
            // Insets are only computed as children are laid out, so without this pass the list has
            // no children and getChildAt(1) gives null.
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 800)
        }
        val middle = list.getChildAt(1)
        val layoutManager = list.layoutManager!!
        // The order is left, top, right, bottom. A right inset of 0 despite endMargin = 16 shows
        // the tag's decoration replacing the list-wide margins.
        assertEquals(listOf(16, 2, 0, 0), with(layoutManager) {
            listOf(getLeftDecorationWidth(middle), getTopDecorationHeight(middle), getRightDecorationWidth(middle), getBottomDecorationHeight(middle))
        })
    }
}
