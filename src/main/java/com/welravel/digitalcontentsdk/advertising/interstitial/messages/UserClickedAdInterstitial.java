/*
 * Event-bus message posted when an interstitial sends the user out of the app.
 */
package com.welravel.digitalcontentsdk.advertising.interstitial.messages;

import com.welravel.digitalcontentsdk.core.eventbus.MessageBase;

public class UserClickedAdInterstitial extends MessageBase {

}
