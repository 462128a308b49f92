// Stand-in for Sourcepoint's SpCampaign (not served here): one campaign of the configuration.
package com.sourcepoint.cmplibrary.model.exposed;

import com.sourcepoint.cmplibrary.exception.CampaignType;

public final class SpCampaign {
    public final CampaignType campaignType;

    public SpCampaign(CampaignType campaignType) {
        this.campaignType = campaignType;
    }
}
