package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * item stays null when never set, so check it before reading home or away.
 */
public class FormResponse {
    @c_2("item")
    private Item item;

    /**
     * @return item
     */
    public Item getItem() {
        return item;
    }
}
