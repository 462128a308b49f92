package com.welravel.fbscore.network.model.competitions;

/**
 * The table object of a league table response. Nothing reads its content in this version, so it declares no fields and Gson skips the keys.
 */
public class TableData {
}
