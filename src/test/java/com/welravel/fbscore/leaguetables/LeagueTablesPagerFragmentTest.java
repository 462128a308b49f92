package com.welravel.fbscore.leaguetables;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welravel.fbscore.R;
import com.welravel.fbscore.base.MainActivity;
import com.welravel.fbscore.stubs.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class LeagueTablesPagerFragmentTest {

    @Test
    public void pagerShowsTheTabledLeaguesAndTheChosenLeaguesStandings() throws Exception {
        ApiServer server = new ApiServer();
        com.welravel.fbscore.StartHost.Companion.startOn8089(server, Paths.get("../stubs/data"));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            LeagueTablesPagerFragment pager = LeagueTablesPagerFragment.newInstance("1", "101", "more_tables_league");
            main.showFragment(pager);
            LeagueTablesAdapter rows = null;
            for (int i = 0; i < 100 && (rows == null || rows.getItemCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                LeagueTablesListFragment list = (LeagueTablesListFragment) pager.getChildFragmentManager()
                        .getFragments().stream().findFirst().orElse(null);
                rows = list == null || list.recyclerView == null ? null : (LeagueTablesAdapter) list.recyclerView.getAdapter();
            }

            assertEquals("Premier", pager.tabLayout.getTabAt(0).getText().toString());
            LeagueTablesAdapter.RowHolder first = rows.createViewHolder(new FrameLayout(main), rows.getItemViewType(1));
            rows.bindViewHolder(first, 1);
            assertEquals("1", first.position.getText().toString());
            assertEquals("Ashford Rovers", ((TextView) first.itemView.findViewById(R.id.table_team)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
