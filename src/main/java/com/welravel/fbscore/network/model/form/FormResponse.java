/*
 * Root of the form payload; Gson fills item, which holds both sides.
 */
package com.welravel.fbscore.network.model.form;

import com.google.gson.annotations.SerializedName;

public class FormResponse {
    @SerializedName("item")
    private Item item;

    /**
     * @return item
     */
    public Item getItem() {
        return item;
    }
}
