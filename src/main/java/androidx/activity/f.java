/*
 * Saves the activity's ActivityResultRegistry into a Bundle when the saved-state registry asks for
 * it, each part under its own fixed key: the codes and keys of map b, the launched keys d and a
 * copy of bundle g.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

public final class f implements SavedStateRegistry.SavedStateProvider {
    public final ComponentActivity s;

    public f(ComponentActivity componentActivity) {
        this.s = componentActivity;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = ComponentActivity.c0;
        Bundle bundle = new Bundle();
        ActivityResultRegistry activityResultRegistry = this.s.Q;
        // Codes and keys come from values() and keySet() of the same map and are stored as two
        // parallel lists; each collection is copied into a new list so the bundle does not share
        // the live registry collections.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry.b.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(activityResultRegistry.b.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.d));
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.g));
        return bundle;
    }
}
