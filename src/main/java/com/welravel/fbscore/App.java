package com.welravel.fbscore;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cysanix.network2.image.adapter.glide.GlideImageLoader;
import com.cysanix.network2.image.loader.ICImageLoader;
import com.cysanix.updater.core.ICUpdater;
import com.google.firebase.FirebaseApp;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.di.AppComponent;
import com.welravel.fbscore.di.AppModule;
import com.welravel.fbscore.di.DaggerAppComponent;
import com.welravel.fbscore.domain.repos.NotificationsDataSource;
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.notifications.NotificationHelper;
import com.welravel.fbscore.utils.AppTracker;

/**
 * The application: builds the component every screen injects from, and sets up what the screens
 * expect before the first one starts (tracking auth, image loading, the forced-update threshold).
 */
public class App extends Application {

    public NotificationsDataSource notificationsDataSource;

    public StarredFixturesDataSource starredFixturesDataSource;

    public PrefsManager prefsManager;

    public Auth auth;

    private AppComponent appComponent;

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase's default app, whose context FirebaseTracker's events use (on a device the library's
        // start-up provider has made it already, and this returns it).
        FirebaseApp.initializeApp(this);
        DaggerAppComponent.Builder builder = new DaggerAppComponent.Builder();
        builder.appModule = new AppModule(this);
        appComponent = builder.build();
        appComponent.inject(this);

        AppTracker.INSTANCE.setAuth(auth);
        // Starred fixtures and alerts keep their notification tags in the app's preferences.
        NotificationHelper.INSTANCE.setSharedPrefs(
                getSharedPreferences(getString(R.string.default_preferences_file), MODE_PRIVATE));
        ICImageLoader.INSTANCE.setImageLoader(GlideImageLoader.INSTANCE);
        // The forced-update screen shows when the remote config's minimum version code is above
        // this app's version code.
        ICUpdater.INSTANCE.setPackageId(getPackageName());
        ICUpdater.INSTANCE.setMinVersion(versionCode());
    }

    private int versionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
