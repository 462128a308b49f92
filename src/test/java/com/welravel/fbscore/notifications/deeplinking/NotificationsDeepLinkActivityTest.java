package com.welravel.fbscore.notifications.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.urbanairship.AirshipReceiver;
import com.welravel.fbscore.R;
import com.welravel.fbscore.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsDeepLinkActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private static Bundle push(String typeId, String linkType, String matchId, String videoId) {
        Bundle bundle = new Bundle();
        bundle.putString("newsArticleId", "art-5");
        bundle.putString("typeId", typeId);
        bundle.putString("linkType", linkType);
        bundle.putString("matchId", matchId);
        bundle.putString("videoId", videoId);
        return bundle;
    }

    private Intent open(Bundle bundle) {
        Intent intent = new Intent(app, NotificationsDeepLinkActivity.class);
        intent.putExtra("NotificationsMsgBundle", bundle);
        NotificationsDeepLinkActivity activity =
                Robolectric.buildActivity(NotificationsDeepLinkActivity.class, intent).setup().get();
        Intent last = null;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    @Test
    public void tappedPushOpensTheLinkedArticle() {
        Intent opened = new Intent(AirshipReceiver.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, push("1", null, null, null));
        new NotificationsIntentReceiver().onReceive(app, opened);
        Intent deepLink = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationsDeepLinkActivity.class.getName(), deepLink.getComponent().getClassName());

        Intent news = open(deepLink.getBundleExtra("NotificationsMsgBundle"));
        assertEquals(MainActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("notifications.action.ACTION_SHOW_NEWS_PAGE", news.getAction());
        assertEquals("art-5", news.getStringExtra("NEWS_ARTICLE_ID"));
    }

    @Test
    public void videoLinkWithoutSubscriptionShowsWhyOnTheMainScreen() {
        Intent shown = open(push("2", "13", "987", "v1"));
        assertEquals(MainActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(app.getString(R.string.old_video_needs_subscription),
                shown.getStringExtra("NOTIFICATION_ERROR_MESSAGE"));
    }
}
