/*
 * Empty MessageBase subclass; subscribers tell it apart from other messages only by its class.
 */
package com.welravel.digitalcontentsdk.advertising.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class AdsLoadedSharethrough extends MessageBase {
    public AdsLoadedSharethrough() {
        super();
    }
}
