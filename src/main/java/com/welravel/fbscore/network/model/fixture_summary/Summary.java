package com.welravel.fbscore.network.model.fixture_summary;

/**
 * The summary object of a fixture summary. Nothing reads its content in this version, so it declares no fields.
 */
public class Summary {
}
