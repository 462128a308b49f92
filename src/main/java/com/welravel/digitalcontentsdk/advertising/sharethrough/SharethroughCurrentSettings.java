package com.welravel.digitalcontentsdk.advertising.sharethrough;

/**
 * Ad placement in a list: the first ad sits at position adDelay, then one ad follows every
 * adFrequency content items.
 */
public class SharethroughCurrentSettings {

    private final int adDelay;
    private final int adFrequency;
    private final boolean adsEnabled;

    public SharethroughCurrentSettings() {
        adsEnabled = false;
        // MAX_VALUE - 1 puts ads out of reach while keeping adDelay + 1 and adFrequency + 1 from
        // overflowing.
        adDelay = Integer.MAX_VALUE - 1;
        adFrequency = Integer.MAX_VALUE - 1;
    }

    public SharethroughCurrentSettings(int adDelay, int adFrequency) {
        adsEnabled = true;
        // A value of 0 or less pushes that part of the placement out of reach, yet adsEnabled
        // stays true.
        this.adDelay = adDelay <= 0 ? Integer.MAX_VALUE - 1 : adDelay;
        this.adFrequency = adFrequency <= 0 ? Integer.MAX_VALUE - 1 : adFrequency;
    }

    public boolean areAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Calculate the index in the unmodified content list based on the provided <code>position</code>
     * which includes the space required for adverts.
     *
     * @param position An index taken from the calling <code>Adapter</code>
     */
    int calculateContentPosition(int position) {
        // Example with adDelay 2 and adFrequency 3: ads are at 2, 6 and 10. Position 7 gives
        // afterDelay 4, fixedLength 1 and content index 5. The result is meaningful only for
        // non-ad positions.
        boolean pastDelay = (position >= adDelay);
        int afterDelay = pastDelay ? position - (adDelay + 1) : 0;
        int fixedLength = afterDelay / (adFrequency + 1);
        int delayOffset = pastDelay ? 1 : 0;

        return position - fixedLength - delayOffset;
    }

    /**
     * Calculates the size of the list including space required for adverts.
     *
     * @param contentLength The size of the unmodified content
     */
    int calculateInflatedContentLengthWithAds(int contentLength) {
        if (adFrequency == 0) {
            return contentLength;
        }
        int delayAdjustment = (contentLength >= adDelay) ? 1 : 0;
        int spaceForAds = contentLength >= adDelay ? contentLength - adDelay : 0;
        // Same example: 10 content items give 10 + 1 + 8 / 3 = 13 rows. When contentLength equals
        // adDelay, an ad row follows the last item.
        return contentLength + delayAdjustment + spaceForAds / adFrequency;
    }

    public int getAdDelay() {
        return adDelay;
    }

    public int getAdFrequency() {
        return adFrequency;
    }

    /**
     * Checks whether or not the <code>positionInAdaptor</code> should hold ads
     *
     * @param positionInAdaptor The numeric position in the list <code>Adapter</code>
     */
    boolean shouldPositionHoldSponsoredContent(int positionInAdaptor) {
        boolean atDelay = positionInAdaptor == adDelay;
        int afterDelay = Math.max(0, positionInAdaptor - (adDelay + 1));
        // Example: position 6 gives afterDelay 3, and 3 % 4 == 3 marks it for an ad.
        boolean onFrequency = (afterDelay % (adFrequency + 1)) == adFrequency;

        return atDelay || onFrequency;
    }
}
