/*
 * Implements w by turning a list of embed codes into a request path, then passing the string form
 * of va.a's result to the callback.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import com.velmenix.android.va;
import com.velmenix.android.w;
import com.velmenix.android.x;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleTokenGenerator implements w {

    public static final String TOKEN_URL = "/sas/embed_token/";
    public static final String HOST = "https://player.velmenix.com";

    private va secureURLGenerator;
    private String providerCode;


    public SimpleTokenGenerator(String providerCode, va secureUrlGenerator) {
        this.providerCode = providerCode;
        this.secureURLGenerator = secureUrlGenerator;
    }

    @Override
    public void getTokenForEmbedCodes(List<String> embedCodes, x callback) {

        // Joins the codes with commas. For example, provider code p1 with codes abc and def gives
        // the path /sas/embed_token/p1/abc,def, while an empty list leaves the path ending in a
        // slash.
        String embedCodesString = "";
        for (String embedCode : embedCodes) {
            if (!embedCodesString.equals(""))
                embedCodesString += ",";
            embedCodesString += embedCode;
        }
        Map<String, String> params = new HashMap<String, String>();
        String url = TOKEN_URL + providerCode;
        url += "/" + embedCodesString;
        // The callback runs on the calling thread, before this method returns.
        callback.a(secureURLGenerator.a(HOST, url, params).toString());
    }
}
