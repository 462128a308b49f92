package app.core.common.network.events;

import com.welravel.fbscore.network.model.video_match.VideoMatchItem;

import java.util.List;

/**
 * The match media a web page asked to play: the page it came from, the page's match videos and
 * the source the videos are listed under.
 */
public final class MatchMediaEvent {

    private final String pageUrl;
    private final List<VideoMatchItem> matchItems;
    private final String itemSource;

    public MatchMediaEvent(String pageUrl, List<VideoMatchItem> matchItems, String itemSource) {
        this.pageUrl = pageUrl;
        this.matchItems = matchItems;
        this.itemSource = itemSource;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public List<VideoMatchItem> getMatchItems() {
        return matchItems;
    }

    public String getItemSource() {
        return itemSource;
    }
}
