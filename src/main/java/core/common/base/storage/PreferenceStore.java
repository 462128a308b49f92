package core.common.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older app's key-value store: its own preferences file, shared by every screen, widget and
 * service of that version. The other PreferenceStore names the older files use extend this one.
 */
public class PreferenceStore {

    static final String FILE_NAME = "com.welravel.fbscore_preferences";

    private final SharedPreferences preferences;

    protected PreferenceStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
