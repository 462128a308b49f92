package com.welravel.fbscore.network.model.news;

/**
 * The author of a news item. Nothing reads its content in this version, so it declares no fields.
 */
public class Author {
}
