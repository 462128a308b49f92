// Stand-in for Sourcepoint's consent library (com.sourcepoint.cmplibrary; not served here). No message is ever
// fetched: loadMessage() and loadPrivacyManager() hand the client's onUIReady the same plain view ("Privacy
// settings", "Accept all", "Reject all"); loadMessage() shows it only while no choice is stored, and otherwise reports
// at once the consents last chosen on this device. A choice grants (or refuses) the message's vendors and categories
// listed in the static fields below, is stored as the IAB TCF values in the app's default preferences (where the app reads
// them), and is reported to onAction, onUIFinished, onConsentReady and onSpFinished.
package com.sourcepoint.cmplibrary;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SpConsentLib {
    /**
     * The vendor ids the message's buttons grant or refuse: the vendors of the property's message, which the real
     * library has from its server (here the analytics vendors the app checks).
     */
    public static final List<String> vendorIds = new ArrayList<>(List.of(
            "5e7178879a0b5040d5750810", "5f6123d6c35b51195c3e17be", "6216446abf1e0308d95ab2a3"));
    /** The category ids "Accept all" accepts (here the one the app stores as the Google vendor accepted). */
    public static final List<String> categoryIds = new ArrayList<>(List.of("5f1aada6b8e05c306c0597d7"));

    private static final String GDPR_APPLIES = "IABTCF_gdprApplies";
    private static final String TC_STRING = "IABTCF_TCString";
    private static final String ACCEPTED = "stand-in-consent";
    private static final String REFUSED = "stand-in-refusal";

    public final SpConfig config;
    private final Activity activity;
    private final SpClient client;

    public SpConsentLib(SpConfig config, Activity activity, SpClient client) {
        this.config = config;
        this.activity = activity;
        this.client = client;
    }

    public void loadMessage() {
        String tcString = PreferenceManager.getDefaultSharedPreferences(activity).getString(TC_STRING, null);
        if (tcString == null) {
            show(CampaignType.GDPR);
            return;
        }
        SPConsents consents = consents(ACCEPTED.equals(tcString));
        client.onConsentReady(consents);
        client.onSpFinished(consents);
    }

    public void loadPrivacyManager(String pmId, CampaignType campaignType) {
        show(campaignType);
    }

    private void show(CampaignType campaignType) {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(activity);
        title.setText("Privacy settings");
        view.addView(title);
        view.addView(button("Accept all", view, campaignType, true));
        view.addView(button("Reject all", view, campaignType, false));
        client.onUIReady(view);
    }

    private Button button(String text, View view, CampaignType campaignType, boolean accept) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(v -> {
            client.onAction(view, new ConsentAction(campaignType, accept));
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putInt(GDPR_APPLIES, 1).putString(TC_STRING, accept ? ACCEPTED : REFUSED).apply();
            SPConsents consents = consents(accept);
            client.onUIFinished(view);
            client.onConsentReady(consents);
            client.onSpFinished(consents);
        });
        return button;
    }

    private static SPConsents consents(boolean accepted) {
        Map<String, GDPRPurposeGrants> grants = new LinkedHashMap<>();
        for (String id : vendorIds) grants.put(id, new GDPRPurposeGrants(accepted));
        List<String> categories = accepted ? new ArrayList<>(categoryIds) : new ArrayList<>();
        return new SPConsents(new SPGDPRConsent(new GDPRConsent(categories, accepted ? ACCEPTED : REFUSED, grants)));
    }
}
