/*
 * Lists what the home presenter and adapter call on the feed screen: row loading and dismissal,
 * navigation, dialogs, errors and video playback.
 */
package com.welravel.fbscore.home;

import android.view.View;

import com.welravel.fbscore.home.rows.ArticleItem;
import com.welravel.fbscore.home.rows.HomeRow;
import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.util.dialogs.ErrorPopupMessage;
import com.welravel.fbscore.videos.PlayerParams;
import com.welravel.fbscore.videos.VideoItem;

import java.util.List;

/**
 * The home feed as its presenter and rows drive it.
 */
public interface HomeView {

    /**
     * Receives the whole flattened feed after each section loads or fails, not only the fixtures.
     */
    void onFixturesLoaded(List<HomeRow> homeRows);

    void onTabRefresh(String refreshType);

    /**
     * Receives the adapter position of the long-pressed choose-team row.
     */
    void onTeamDismissed(int position);

    /**
     * Receives the adapter position of the long-pressed sign-in row.
     */
    void onSignInDismissed(int position);

    void openVideoList(String catalogId);

    void openNewsArticle(String articleUrl);

    void openFollowedTeams();

    void openFixtures();

    void openNews();

    void showLoginDialog();

    void showSignInDialog();

    void showError(ErrorPopupMessage message);

    void showNoInternet();

    /**
     * Read by checkConnection to decide whether an online feed should load again.
     */
    boolean hasNoContent();

    void pauseVideo();

    void openLeagueTable(String leagueId, String teamId);

    void playVideo(PlayerParams videoArgs, int category, int pageNum, boolean liveManifest, int position, boolean statsCapable);

    void playVideoAt(PlayerParams videoArgs, int position, Object videoLocation, int id, String type);

    void sendVideoPlayEvent(VideoItem videoItem, String destType);

    void openVideoPlaylist(PlayerParams videoArgs, int pageNum, int playlistIndex);

    void onVideoItemClicked(Item videoItem, int id, Object videoLocation, int videoIndex);

    void openMatch(String fixtureId, boolean videoTabSelected, View matchItem);

    void openArticle(ArticleItem article);

    /**
     * Called with null both from feed rows and for locked videos.
     */
    void showWatchPremier(String aoHref);
}
