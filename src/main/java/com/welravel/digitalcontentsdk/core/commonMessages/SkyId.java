package com.welravel.digitalcontentsdk.core.commonMessages;

/**
 * The signed-in user's identity that a LoggedInMessage carries; no code reads any of its members.
 */
public class SkyId {
}
