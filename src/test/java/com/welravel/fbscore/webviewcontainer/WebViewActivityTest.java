package com.welravel.fbscore.webviewcontainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.welravel.fbscore.R;
import com.welravel.fbscore.util.WebViewBridge;
import com.welravel.fbscore.videos.VideoPlayerActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String PAGE = "http://127.0.0.1:9/page";

    static WebViewActivity open(Intent intent) {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ShadowWebView page(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_container_webview));
    }

    private static Intent intent(String url, boolean fromNative) {
        return WebViewActivity.createIntent(ApplicationProvider.getApplicationContext(), "Title", url, null, fromNative);
    }

    @Test
    public void loadsTheUrlItIsGiven() {
        WebViewActivity activity = open(intent(PAGE, false));

        assertEquals(PAGE, page(activity).getLastLoadedUrl());
        assertEquals("Title", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void withoutConnectionShowsNoInternetUntilReconnected() {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkInfo up = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        WebViewActivity activity = open(intent(PAGE, false));
        View noInternet = activity.findViewById(R.id.no_internet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(up);
        activity.findViewById(R.id.reconnectButton).performClick();
        assertEquals(View.GONE, noInternet.getVisibility());
    }

    @Test
    public void nativeModeShowsThePageBodyInTheTemplate() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<p>Match report</p>"));
            server.start();
            WebViewActivity activity = open(intent(server.url("/article").toString(), true));

            ShadowWebView.LoadDataWithBaseURL loaded = null;
            for (int i = 0; i < 100 && loaded == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                loaded = page(activity).getLastLoadDataWithBaseURL();
            }
            assertTrue(loaded.data.contains("<body class=\"article article--app\" style=\"padding-left:0; padding-right:0;\"><p>Match report</p>"));
            assertEquals("/article", server.takeRequest().getPath());
        }
    }

    private static Object bridgeOf(WebViewActivity activity) {
        return page(activity).getJavascriptInterface("AndroidApp");
    }

    private static Intent bridged() {
        return intent(PAGE, false).putExtra("connect_js_bridge", true);
    }

    private static String clip(boolean ingame) {
        return "{\"items\":[{\"assetId\":\"v42\",\"id\":1,\"match\":{\"date\":\"2024-05-04T15:00:00Z\"},"
                + "\"matchMediaType\":{\"matchMediaTypeId\":2,\"description\":\"goal\",\"inGame\":" + ingame + "}}]}";
    }

    @Test
    public void pageClipWithoutSubscriptionShowsTheWatchDialog() {
        WebViewActivity activity = open(bridged());

        ((WebViewBridge) bridgeOf(activity)).playMatchMedia(clip(true));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.watch_premier_title), shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pageClipOutsideTheGamePlaysInThePlayer() {
        WebViewActivity activity = open(bridged());

        ((WebViewBridge) bridgeOf(activity)).playMatchMedia(clip(false));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("match", started.getStringExtra("TAB"));
    }
}
