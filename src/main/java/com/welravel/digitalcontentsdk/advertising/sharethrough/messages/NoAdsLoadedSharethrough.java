package com.welravel.digitalcontentsdk.advertising.sharethrough.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

/**
 * No Sharethrough ads loaded response Message
 */
public class NoAdsLoadedSharethrough extends MessageBase {

    /**
     * Private so the message can only be created and posted through postMessage.
     */
    private NoAdsLoadedSharethrough() {
    }

    /**
     * post no ads loaded message
     */
    public static void postMessage() {
        NoAdsLoadedSharethrough message = new NoAdsLoadedSharethrough();
        message.post();
    }
}
