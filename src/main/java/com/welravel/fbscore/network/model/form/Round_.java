package com.welravel.fbscore.network.model.form;

import com.google.gson.a.c_2;

/**
 * id reads 0 when never set, and name may be null.
 */
public class Round_ {
    @c_2("id")
    private int id;

    @c_2("name")
    private Name________ name;

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @return name
     */
    public Name________ getName() {
        return name;
    }
}
