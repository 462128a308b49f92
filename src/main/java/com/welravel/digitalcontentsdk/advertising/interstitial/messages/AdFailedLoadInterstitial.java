/*
 * Event-bus message posted when an interstitial ad fails to load.
 */
package com.welravel.digitalcontentsdk.advertising.interstitial.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class AdFailedLoadInterstitial extends MessageBase {
}
