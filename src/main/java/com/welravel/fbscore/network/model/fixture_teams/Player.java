package com.welravel.fbscore.network.model.fixture_teams;

import com.google.gson.a.c_2;

/**
 * captain is a boxed Boolean and may be null. Unboxing it to boolean without a check throws.
 */
class Player {
    @c_2("captain")
    private Boolean captain;

    @c_2("id")
    private String id;

    @c_2("name")
    private Name name;

    @c_2("shirt")
    private String shirt;

    /**
     * @return captain
     */
    public Boolean getCaptain() {
        return captain;
    }

    /**
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * @return name
     */
    public Name getName() {
        return name;
    }

    /**
     * @return shirt
     */
    public String getShirt() {
        return shirt;
    }
}
