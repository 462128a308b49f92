// Stand-in for Sourcepoint's ConsentAction (not served here): which campaign a button of the consent UI acted on, and
// whether it accepted or rejected.
package com.sourcepoint.cmplibrary.model;

import com.sourcepoint.cmplibrary.exception.CampaignType;

public final class ConsentAction {
    public final CampaignType campaignType;
    public final boolean acceptAll;

    public ConsentAction(CampaignType campaignType, boolean acceptAll) {
        this.campaignType = campaignType;
        this.acceptAll = acceptAll;
    }
}
