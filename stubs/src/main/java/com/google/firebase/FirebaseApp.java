// Stand-in for FirebaseApp (firebase-common; not served here): the default app, which holds the application
// context; initializeApp makes it once and then returns it.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static volatile FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null || defaultApp.applicationContext != context.getApplicationContext()) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        FirebaseApp app = defaultApp;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return app;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
