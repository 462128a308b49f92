package com.welravel.fbscore.videos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The playlist passed to the players as the "PLAYER_PARAMS_LIST" extra.
 */
public class PlayerParams implements Serializable {

    private final ArrayList<VideoItem> videos;

    public PlayerParams(List<VideoItem> videos) {
        this.videos = videos == null ? null : new ArrayList<>(videos);
    }

    public List<VideoItem> getVideos() {
        return videos;
    }
}
