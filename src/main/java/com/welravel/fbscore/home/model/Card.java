package com.welravel.fbscore.home.model;

/**
 * One card of a home Display. Nothing reads its content in this version, so it declares no fields.
 */
public class Card {
}
