package com.welravel.fbscore.network.model.skyid_profile;

/**
 * The id object of a profile response. Nothing reads its content in this version, so it declares no fields.
 */
public class Id {
}
