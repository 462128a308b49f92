// Stand-in for Sourcepoint's makeConsentLib factory function (not served here): builds the stand-in SpConsentLib.
package com.sourcepoint.cmplibrary.creation;

import android.app.Activity;
import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

public final class ConsentLibKt {
    private ConsentLibKt() {}

    public static SpConsentLib makeConsentLib(SpConfig spConfig, Activity activity, SpClient spClient) {
        return new SpConsentLib(spConfig, activity, spClient);
    }
}
