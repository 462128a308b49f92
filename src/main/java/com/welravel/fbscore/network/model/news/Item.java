/*
 * One news article with its author, headline, image, share link, snippet, update time, type and
 * numeric id. No field carries @SerializedName, so Gson reads each one from the key with the same
 * name.
 */
package com.welravel.fbscore.network.model.news;

public class Item {

    private Author author;
    private Headline headline;
    private Image image;
    private String shareURL;
    private String snippet;
    private LastUpdated lastUpdated;
    private String type;
    private int id;

    public Author getAuthor() {
        return author;
    }

    public Headline getHeadline() {
        return headline;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public LastUpdated getLastUpdated() {
        return lastUpdated;
    }

    public String getShareURL() {
        return shareURL;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getType() {
        return type;
    }

    /**
     * The only setter, letting callers replace the author after parsing.
     */
    public void setAuthor(Author author) {
        this.author = author;
    }
}
