package com.welravel.fbscore.news;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.welravel.digitalcontentsdk.advertising.sharethrough.SharethroughManager;
import com.welravel.fbscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsListAdapterTest {

    @Test
    public void rowsAfterABannerShowTheNewsItemsTheyStandFor() {
        Context context = ApplicationProvider.getApplicationContext();
        NewsListAdapter adapter = new NewsListAdapter(null, new AdPlacer(3, 10));
        SharethroughManager sharethrough = new SharethroughManager(context, "news", null, false);
        sharethrough.setupAdLayout(R.layout.layout_divider, 0, 0, 0, 0, 0, 0, 0);
        adapter.setSharethroughManager(sharethrough);
        adapter.addNewsItems(Arrays.asList(new NewsItem("One", "1h", null),
                new NewsItem("Two", "2h", null), new NewsItem("Three", "3h", null)));

        assertEquals(5, adapter.getItemCount());
        assertEquals(R.layout.row_item_news_list_hero, adapter.getItemViewType(1));
        assertEquals(R.layout.row_item_news_banner_ad, adapter.getItemViewType(3));
        FrameLayout parent = new FrameLayout(context);
        NewsListAdapter.ViewHolderNews row = adapter.createViewHolder(parent, adapter.getItemViewType(4));
        adapter.bindViewHolder(row, 4);
        assertEquals("Three", row.mHeadline.getText().toString());
        assertEquals("3h", row.timeUpdated.getText().toString());
    }
}
