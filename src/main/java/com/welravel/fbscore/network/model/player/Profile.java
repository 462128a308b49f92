/*
 * A player's profile as parsed by Gson: club, birth data, height, id, image, name, position,
 * update time and per-competition stats. Date of birth and height stay raw strings, so callers
 * must parse them.
 */
package com.welravel.fbscore.network.model.player;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Profile {

    @SerializedName("club")
    private Club club;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("height")
    private String height;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    /**
     * Declared as a long, so a missing key reads as 0 rather than null.
     */
    @SerializedName("lastUpdated")
    private long lastUpdated;

    @SerializedName("name")
    private String name;

    @SerializedName("placeOfBirth")
    private PlaceOfBirth placeOfBirth;

    @SerializedName("position")
    private String position;

    /**
     * Starts empty, so a reply without stats keeps the empty list. Stat is package-private, so
     * code outside this package can hold the list but cannot name its element type.
     */
    @SerializedName("stats")
    private final List<Stat> stats = new ArrayList<>();

    public Club getClub() {
        return club;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public PlaceOfBirth getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getPosition() {
        return position;
    }

    public List<Stat> getStats() {
        return stats;
    }
}
