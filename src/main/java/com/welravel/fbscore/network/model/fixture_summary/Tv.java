package com.welravel.fbscore.network.model.fixture_summary;

/**
 * One entry of a fixture's tv list. Nothing reads its content in this version, so it declares no fields.
 */
public class Tv {
}
