// Stand-in for Airship's (Urban Airship 8/9) PushMessage: the payload of a push, with only what the
// older app's NotificationsIntentReceiver reads: the alert, the send id and the whole bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle == null ? new Bundle() : pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getSendId() {
        return pushBundle.getString(EXTRA_SEND_ID);
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }
}
