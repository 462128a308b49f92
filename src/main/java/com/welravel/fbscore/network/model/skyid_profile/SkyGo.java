package com.welravel.fbscore.network.model.skyid_profile;

/**
 * The skygo service of a profile. Nothing reads its content in this version, so it declares no fields.
 */
public class SkyGo {
}
