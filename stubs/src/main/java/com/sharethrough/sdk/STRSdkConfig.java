// Stand-in for the Sharethrough Android SDK's STRSdkConfig (not served by any registry); only what SharethroughManager calls.
package com.sharethrough.sdk;

import android.content.Context;

public class STRSdkConfig {
    final Context context;
    final String placementKey;
    String serializedSharethrough;

    public STRSdkConfig(Context context, String placementKey) {
        this.context = context;
        this.placementKey = placementKey;
    }

    public void setSerializedSharethrough(String serializedSharethrough) {
        this.serializedSharethrough = serializedSharethrough;
    }
}
