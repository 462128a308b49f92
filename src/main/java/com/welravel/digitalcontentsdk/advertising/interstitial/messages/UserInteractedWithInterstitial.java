/*
 * Event-bus message posted when an interstitial ad opens on screen.
 */
package com.welravel.digitalcontentsdk.advertising.interstitial.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class UserInteractedWithInterstitial extends MessageBase {

}
