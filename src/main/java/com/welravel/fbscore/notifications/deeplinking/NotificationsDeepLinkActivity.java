package com.welravel.fbscore.notifications.deeplinking;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.welravel.fbscore.R;
import com.welravel.fbscore.base.MainActivity;
import com.welravel.fbscore.match.MatchActivity;
import com.welravel.fbscore.util.CollectionUtils;
import com.welravel.fbscore.videos.VelmenixParamsFactory;

import di.app.core.injection.DependencyInjector;

public class NotificationsDeepLinkActivity extends Activity implements DeepLinkView {

    private static final String TAG = "NotificationsDeepLinkActivity";
    public DeepLinkController controller;
    private DeepLinkMessage message;
    /**
     * Kept in fields because openVideo, getVideoTabId and the type checks read them after
     * handleDeepLink sets them.
     */
    private String linkType;
    private String matchId;
    private String videoId;

    /**
     * Maps a link type to a match tab title: "11" gives the report tab, "12" to "16" the video
     * tab, and any unlisted value the commentary tab.
     */
    private String getTabTitle(String type) {
        String normalisedType = CollectionUtils.normalise(type);
        String title;
        switch(normalisedType) {
            case "2":
                title = getResources().getString(R.string.team_lineups_tab_name);
                break;
            case "11":
                title = getResources().getString(R.string.report_tab_name);
                break;
            case "12":
            case "13":
            case "14":
            case "15":
            case "16":
                title = getResources().getString(R.string.video_tab_name);
                break;
            case "0":
                title = getResources().getString(R.string.preview_tab_name);
                break;
            default:
                title = getResources().getString(R.string.commentary_tab_name);
        }
        return title;
    }

    /**
     * Compares the raw linkType, not the normalised form getTabTitle uses; these types need a
     * match id in openVideo.
     */
    private boolean isVideoType() {
        return "12".equals(linkType) || "13".equals(linkType) || "14".equals(linkType);
    }

    /**
     * True for every value but "12", null included, which selects the controller path in
     * handleDeepLink and tab id "34".
     */
    private boolean isNotHighlightType() {
        return !"12".equals(linkType);
    }

    /**
     * These types open a video without a match page under it.
     */
    private boolean isSportsVideoType() {
        return "15".equals(linkType) || "16".equals(linkType);
    }

    private void handleDeepLink() {
        linkType = message.getLinkType();
        matchId = message.getMatchId();
        String newsArticleId = message.getNewsArticleId();
        videoId = message.getVideoId();
        String typeID = CollectionUtils.normalise(message.getTypeId());

        switch(typeID) {
            case "0":
                if(allNonBlank(linkType, matchId)) {
                    Intent mainPage = new Intent(this, MainActivity.class);
                    mainPage.setAction("notifications.action.ACTION_SHOW_MATCH_PAGE");
                    Intent matchPage = new Intent(this, MatchActivity.class);
                    matchPage.putExtra("MATCH_TAB_TO_OPEN", getTabTitle(linkType));
                    matchPage.putExtra("selected_match_fixture_id", matchId);
                    // MainActivity's declared parents and MainActivity sit beneath the match page,
                    // so Back from the match returns to the main screen.
                    TaskStackBuilder.create(this)
                            .addParentStack(MainActivity.class)
                            .addNextIntent(mainPage)
                            .addNextIntent(matchPage)
                            .startActivities();
                } else {
                    showErrorMessage(R.string.notification_error_msg);
                }
                break;
            case "1":
                // open news article page
                if(allNonBlank(newsArticleId)) {
                    Intent newsPage = new Intent(this, MainActivity.class);
                    // Reuses an existing MainActivity in the task and removes any activities above
                    // it.
                    newsPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    newsPage.setAction("notifications.action.ACTION_SHOW_NEWS_PAGE");
                    newsPage.putExtra("NEWS_ARTICLE_ID", newsArticleId);
                    startActivity(newsPage);
                } else {
                    showErrorMessage(R.string.notification_error_msg);
                }
                break;
            case "2":
                // Link type "12" opens straight away, while every other type goes through
                // controller.loadVideo first.
                if (isNotHighlightType()) {
                    controller.loadVideo(videoId);
                } else {
                    openVideo();
                }
                break;
            default:
                Log.e(TAG, "Unknown deep link " + ", Falling back to main activity.");
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
        }
        // Reached on every branch, including after controller.loadVideo, so this activity never
        // stays on screen.
        finish();
    }

    /**
     * Chooses the tab id only by whether linkType is "12": "23" if so, "34" otherwise.
     */
    private String getVideoTabId() {
        String tabId;
        if (isNotHighlightType()) {
            tabId = "34";
        } else {
            tabId = "23";
        }
        return tabId;
    }

    /**
     * Does nothing for link types outside "12" to "16". For example, "15" with only a video id
     * stacks MainActivity, with the sports action, beneath the playlist.
     */
    @Override
    public void openVideo() {
        if(isVideoType()) { //videos
            if(allNonBlank(videoId, linkType, matchId)) {
                Intent mainPage = new Intent(this, MainActivity.class);
                mainPage.setAction("notifications.action.ACTION_SHOW_MATCH_PAGE");
                Intent matchPage = new Intent(this, MatchActivity.class);
                matchPage.putExtra("VIDEO_NOTIFICATION_VELMENIX_ID", videoId);
                matchPage.putExtra("MATCH_TAB_TO_OPEN", getTabTitle(linkType));
                matchPage.putExtra("selected_match_fixture_id", matchId);
                Intent playlist = VelmenixParamsFactory.createVideoIntent(this, videoId, getVideoTabId(), true);
                TaskStackBuilder.create(this)
                        .addParentStack(MainActivity.class)
                        .addNextIntent(mainPage)
                        .addNextIntent(matchPage)
                        .addNextIntent(playlist)
                        .startActivities();
            } else {
                showErrorMessage(R.string.notification_error_msg);
            }
        } else if(isSportsVideoType()) {
            if(allNonBlank(videoId)) {
                Intent mainPage = new Intent(this, MainActivity.class);
                mainPage.setAction("notifications.action.ACTION_NOTIFICATION_SPORTS_VIDEO_PLAY");
                Intent playlist = VelmenixParamsFactory.createVideoIntent(this, videoId, getVideoTabId(), false);
                TaskStackBuilder.create(this)
                        .addParentStack(MainActivity.class)
                        .addNextIntent(mainPage)
                        .addNextIntent(playlist)
                        .startActivities();
            } else {
                showErrorMessage(R.string.notification_error_msg);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because controller is used below.
        DependencyInjector.getInstance().inject(this);
        final Bundle messageBundle = getIntent().getBundleExtra("NotificationsMsgBundle");
        // Without the bundle there is nothing to route, so the user lands on MainActivity.
        if (messageBundle == null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        controller.initialise();
        message = new DeepLinkMessage(messageBundle);
        // The view is attached before handleDeepLink so controller work started there has a view
        // to report to.
        controller.attachView(this);
        Log.i(TAG, "Notifications Deep Link . TypeID" + message.getTypeId());
        handleDeepLink();
    }

    @Override
    public void onStop() {
        // Pairs with attachView in onCreate.
        controller.detachView();
        super.onStop();
    }

    /**
     * Sends a resource id as an int extra, while the String overload uses the same key with a
     * String value, so the reader of that extra may get either type.
     */
    public void showErrorMessage(int msg) {
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.setAction("notifications.action.ACTION_NOTIFICATION_SHOW_ERROR_MSG");
        mainActivity.putExtra("NOTIFICATION_ERROR_MESSAGE", msg);
        startActivity(mainActivity);
    }

    @Override
    public void showErrorMessage(String msg) {
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.setAction("notifications.action.ACTION_NOTIFICATION_SHOW_ERROR_MSG");
        mainActivity.putExtra("NOTIFICATION_ERROR_MESSAGE", msg);
        startActivity(mainActivity);
    }

    /**
     * Stops at the first blank value; with no arguments it returns true.
     */
    private boolean allNonBlank(String... values) {
        boolean isValid = true;
        for (String value : values) {
            if(CollectionUtils.isBlank(value)) {
                isValid = false;
                break;
            }
        }
        return isValid;
    }
}
