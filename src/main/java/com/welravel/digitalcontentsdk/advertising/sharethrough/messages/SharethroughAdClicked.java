/*
 * Carries the index of a clicked Sharethrough placement as an event-bus message. postMessage
 * builds the message and posts it in one step, and subscribers read the index back through
 * getPlacementIndex.
 */
package com.welravel.digitalcontentsdk.advertising.sharethrough.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class SharethroughAdClicked extends MessageBase {

    private int placementIndex;

    public SharethroughAdClicked(int placementIndex) {
        this.placementIndex = placementIndex;
    }

    public static void postMessage(int placementIndex) {
        SharethroughAdClicked message = new SharethroughAdClicked(placementIndex);
        message.post();
    }

    public int getPlacementIndex() {
        return placementIndex;
    }
}
