package com.welravel.fbscore.home.data;

import android.content.Context;

import com.google.gson.Gson;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.home.model.FixtureModel;
import com.welravel.fbscore.widgets.NextFixtureCallback;

import core.common.base.storage.PreferenceStore;

/**
 * The followed team's next fixture as the home screen last stored it (JSON under "next_fixture"
 * in the older app's preferences), read once per widget update and handed to the widget.
 */
public class BitmapCache {

    static final String NEXT_FIXTURE = "next_fixture";

    private final Context context;
    private final Gson gson = new Gson();
    private FixtureModel fixture;
    private boolean loaded;

    public BitmapCache(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Forgets the fixture read before, so the next load reads it again. */
    public void reset() {
        fixture = null;
        loaded = false;
    }

    /** Hands the next fixture to the callback; nothing without a followed team or a fixture. */
    public void load(NextFixtureCallback callback) {
        PreferenceStore store = PreferenceStore.getInstance(context);
        if (!UserSession.fromPreferences(store).hasFollowedTeam()) {
            return;
        }
        if (!loaded) {
            String json = store.getString(NEXT_FIXTURE);
            fixture = json == null ? null : gson.fromJson(json, FixtureModel.class);
            loaded = true;
        }
        if (fixture != null) {
            callback.onFixtureLoaded(gson.fromJson(gson.toJson(fixture), FixtureModel.class));
        }
    }
}
