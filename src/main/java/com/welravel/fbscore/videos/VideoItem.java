package com.welravel.fbscore.videos;

import java.io.Serializable;

/**
 * One video of a playlist handed between the inline and the full-screen players: its embed code
 * (the content id), category, source, title, tab, image and whether its pre-roll ad is shown.
 */
public class VideoItem implements Serializable {

    private final String embedCode;
    private final String categoryId;
    private final String sourceId;
    private final String title;
    private final String tab;
    private final String imageUrl;
    private boolean showAd;
    private boolean selected;
    private boolean playing;
    /** Live streams and locked (subscription) videos are not carried by these playlists. */
    private boolean live;
    private boolean locked;

    public VideoItem(String embedCode, String categoryId, String sourceId, String title, String tab,
            String imageUrl, boolean showAd) {
        this.embedCode = embedCode;
        this.categoryId = categoryId;
        this.sourceId = sourceId;
        this.title = title;
        this.tab = tab;
        this.imageUrl = imageUrl;
        this.showAd = showAd;
    }

    public String getEmbedCode() {
        return embedCode;
    }

    public String getContentId() {
        return embedCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getTab() {
        return tab;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    /** Whether the player requests the pre-roll ad for this item. */
    public boolean getExtraParams() {
        return showAd;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isLocked() {
        return locked;
    }
}
