package com.welravel.fbscore.network.model.article;

/**
 * Headline texts. Either getter returns null when its value is absent.
 */
public class Headline {

    private String full;
    private String _short;

    public String getFull() {
        return full;
    }

    public String getShort() {
        return _short;
    }
}
