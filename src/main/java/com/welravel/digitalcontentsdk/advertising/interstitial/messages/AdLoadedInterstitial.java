/*
 * Event-bus message posted once an interstitial has loaded and been shown.
 */
package com.welravel.digitalcontentsdk.advertising.interstitial.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class AdLoadedInterstitial extends MessageBase {
}
