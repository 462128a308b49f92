/*
 * Flags which match sections the navigation reply offers. Five flags are booleans read directly,
 * report and preview arrive as ints and count as available when nonzero, and commentary counts as
 * available when its object is present. equals and hashCode cover all eight fields, so two Items
 * compare equal only when every flag and the commentary match.
 */
package com.welravel.fbscore.network.model.navigation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("matchInfo")
    @Expose
    private boolean matchInfo;

    @SerializedName("statistics")
    @Expose
    private boolean statistics;

    @SerializedName("squads")
    @Expose
    private boolean squads;

    @SerializedName("table")
    @Expose
    private boolean table;

    @SerializedName("report")
    @Expose
    private int report;

    @SerializedName("preview")
    @Expose
    private int preview;

    @SerializedName("video")
    @Expose
    private boolean video;

    /**
     * Has no annotations, so Gson matches the JSON key commentary by field name; when the key is
     * absent, the field stays null.
     */
    private Commentary commentary;

    /**
     * A report value of 3 gives true; a value of 0 or a missing key gives false.
     */
    public boolean areReportsAvailable() {
        return report != 0;
    }

    public boolean areSquadsAvailable() {
        return squads;
    }

    public boolean areStatisticsAvailable() {
        return statistics;
    }

    public boolean areVideosAvailable() {
        return video;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Item.class != o.getClass()) return false;

        Item item = (Item) o;

        if (matchInfo != item.matchInfo) return false;
        if (statistics != item.statistics) return false;
        if (squads != item.squads) return false;
        if (table != item.table) return false;
        if (report != item.report) return false;
        if (preview != item.preview)
            return false;
        if (video != item.video)
            return false;
        return commentary != null ? commentary.equals(item.commentary) : item.commentary == null;

    }

    public Commentary getCommentary() {
        return commentary;
    }

    public int getPreview() {
        return preview;
    }

    public int getReport() {
        return report;
    }

    /**
     * Must stay in step with equals. With only video true and commentary null, result stays 0
     * until video makes it 1, and the final step gives 31.
     */
    @Override
    public int hashCode() {
        int result = (matchInfo ? 1 : 0);
        result = 31 * result + (statistics ? 1 : 0);
        result = 31 * result + (squads ? 1 : 0);
        result = 31 * result + (table ? 1 : 0);
        result = 31 * result + report;
        result = 31 * result + preview;
        result = 31 * result + (video ? 1 : 0);
        result = 31 * result + (commentary != null ? commentary.hashCode() : 0);

        return result;
    }

    public boolean isCommentaryAvailable() {
        return commentary != null;
    }

    public boolean isMatchInfoAvailable() {
        return matchInfo;
    }

    public boolean isPreviewAvailable() {
        return preview != 0;
    }

    public boolean isTableAvailable() {
        return table;
    }

    /**
     * The only setter; changing table changes hashCode, so it should not be called on an Item held
     * as a HashMap key or HashSet element.
     */
    public void setTable(boolean table) {
        this.table = table;
    }
}
