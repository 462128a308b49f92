/*
 * Event-bus message reporting that the Sharethrough ad at a given placement index was rendered.
 * postMessage creates the message with that index and posts it immediately, and subscribers read
 * the index with getPlacementIndex.
 */
package com.welravel.digitalcontentsdk.advertising.sharethrough.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class SharethroughAdRendered extends MessageBase {

    private int placementIndex;

    public SharethroughAdRendered(int placementIndex) {
        this.placementIndex = placementIndex;
    }

    public static void postMessage(int placementIndex) {
        SharethroughAdRendered message = new SharethroughAdRendered(placementIndex);
        message.post();
    }

    public int getPlacementIndex() {
        return placementIndex;
    }
}
