/*
 * Holds a mutable list of cards, created empty and returned directly by its getter, so callers
 * change it in place.
 */
package com.welravel.fbscore.home.model;

import java.util.ArrayList;
import java.util.List;

public class Display {

    private List<Card> cards = new ArrayList<>();

    public List<Card> getCards() {
        return cards;
    }

    private String displayType;

    private String displayName;

}
