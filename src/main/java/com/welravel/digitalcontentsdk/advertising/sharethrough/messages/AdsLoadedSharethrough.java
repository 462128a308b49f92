package com.welravel.digitalcontentsdk.advertising.sharethrough.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

/**
 * Sharethrough ads loaded response Message
 */
public class AdsLoadedSharethrough extends MessageBase {

    /**
     * Private so the message can only be created and posted through postMessage.
     */
    private AdsLoadedSharethrough() {
    }

    /**
     * post ads loaded message
     */
    public static void postMessage() {
        AdsLoadedSharethrough message = new AdsLoadedSharethrough();
        message.post();
    }
}
