/*
 * Handles Airship push callbacks, most of which only log. A tap on the notification body forwards
 * its push bundle to NotificationsDeepLinkActivity. A tap on an action button is only logged and
 * reported as handled.
 */
package com.welravel.fbscore.notifications.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

public class NotificationsIntentReceiver extends AirshipReceiver {
    @Override
    protected void onChannelCreated(Context context, String channelId) {
        Log.i("IntentReceiver", "Channel registration created. Channel Id:" + channelId + ".");
    }

    @Override
    protected void onChannelUpdated(Context context, String channelId) {
        Log.i("IntentReceiver", "Channel registration updated. Channel Id:" + channelId + ".");
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        Log.i("IntentReceiver", "Channel registration failed.");
    }

    @Override
    protected void onPushReceived(Context context, PushMessage pushMessage, boolean notificationPosted) {
        Log.i("IntentReceiver", "Received push notification. Alert: "
                + pushMessage.getAlert()
                + ". Notification ID: "
                + pushMessage.getSendId());
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "User clicked notification Alert: " + notificationInfo.getMessage().getAlert());
        // The whole push bundle is passed on, and the deep link activity reads its fields through
        // DeepLinkMessage.
        Bundle shareMessageBundle = notificationInfo.getMessage().getPushBundle();
        openDeepLink(shareMessageBundle, context);
        // Returning true reports the open as handled by this receiver.
        return true;
    }

    @Override
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo,
            AirshipReceiver.ActionButtonInfo actionButtonInfo) {
        Log.i("IntentReceiver", "User clicked notification button. Button ID: "
                + actionButtonInfo.getButtonId()
                + " Alert: "
                + notificationInfo.getMessage().getAlert());
        return true;
    }

    @Override
    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "Notification dismissed. Alert: "
                + notificationInfo.getMessage().getAlert()
                + ". Notification ID: "
                + notificationInfo.getNotificationId());
    }

    private void openDeepLink(Bundle bundle, Context context) {

        Log.i("IntentReceiver", "Notifications Deep Link . parseNotificationBundle" + bundle);
        // The explicit class picks the activity; the custom-scheme URI is only the data carried
        // with it.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("com.welravel.fbscore://deeplink"), context,NotificationsDeepLinkActivity.class);
        // Needed to start an activity from a context that is not an activity, such as a
        // receiver's.
        deepLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This key must match the one NotificationsDeepLinkActivity.onCreate reads, or that
        // activity falls back to MainActivity.
        deepLink.putExtra("NotificationsMsgBundle",bundle);
        context.startActivity(deepLink);
    }
}
