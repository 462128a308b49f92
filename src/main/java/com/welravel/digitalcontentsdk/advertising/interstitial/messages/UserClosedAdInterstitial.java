/*
 * Event-bus message posted on close; the manager then resets its interaction count.
 */
package com.welravel.digitalcontentsdk.advertising.interstitial.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class UserClosedAdInterstitial extends MessageBase {

}
