package com.welravel.fbscore.webviewcontainer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.Recommendation;
import com.welravel.fbscore.R;
import com.welravel.fbscore.webviewcontainer.outbrain.OutbrainAdClickEvent;
import com.welravel.fbscore.webviewcontainer.outbrain.OutbrainAdWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutbrainFooterTest {

    public static class Clicks {
        final List<String> urls = new ArrayList<>();

        @Subscribe
        public void onClick(OutbrainAdClickEvent event) {
            urls.add(event.getUrl());
        }
    }

    @Test
    public void footerShowsTheRecommendationsAndOpensTheClickedOne() {
        WebViewActivity activity = WebViewActivityTest.open(WebViewActivity.createIntent(
                ApplicationProvider.getApplicationContext(), null, "http://127.0.0.1:9/page", null, true));
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);
        fragment.showOutbrainFooter(Arrays.asList(
                new Recommendation("Ten best goals", "Sponsor A", "http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/a"),
                new Recommendation("Boots on test", "Sponsor B", "http://127.0.0.1:9/b.jpg", "http://127.0.0.1:9/b")));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.outbrain_footer).getVisibility());
        assertEquals("SDK_7", Outbrain.registrations.get(Outbrain.registrations.size() - 1).widgetId);
        RecyclerView list = activity.findViewById(R.id.rv_outbrain_footer);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Boots on test", ((TextView) row.findViewById(R.id.outbrain_layouts_title_text_label)).getText().toString());
        assertEquals("Sponsor B", ((TextView) row.findViewById(R.id.outbrain_layouts_author_text_label)).getText().toString());

        Clicks clicks = new Clicks();
        EventBus.getDefault().register(clicks);
        row.findViewById(R.id.outbrain_footer_clickable_area).performClick();
        EventBus.getDefault().unregister(clicks);
        assertEquals(Arrays.asList("http://127.0.0.1:9/b"), clicks.urls);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        OutbrainAdWebActivity adPage = Robolectric.buildActivity(OutbrainAdWebActivity.class, opened).setup().get();
        assertEquals("http://127.0.0.1:9/b", shadowOf((WebView) adPage.findViewById(R.id.ob_webview)).getLastLoadedUrl());
    }
}
