// Stand-in for Sourcepoint's SpConfig (not served here): the account, property and campaigns SourcePointHelper passes.
package com.sourcepoint.cmplibrary.model.exposed;

import com.sourcepoint.cmplibrary.model.MessageLanguage;
import java.util.List;

public final class SpConfig {
    public final int accountId;
    public final String propertyName;
    public final List<SpCampaign> campaigns;
    public final MessageLanguage messageLanguage;
    public final int propertyId;

    public SpConfig(int accountId, String propertyName, List<SpCampaign> campaigns, MessageLanguage messageLanguage,
            int propertyId) {
        this.accountId = accountId;
        this.propertyName = propertyName;
        this.campaigns = campaigns;
        this.messageLanguage = messageLanguage;
        this.propertyId = propertyId;
    }
}
