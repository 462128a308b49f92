package com.welravel.fbscore.network.model.myteams_leagues;

/**
 * The png image variant of a league image. Nothing reads its content in this version, so it declares no fields.
 */
public class Png {
}
