package com.galletra.mandp.application;

import android.content.Context;

import app.di.AppPreferences;
import app.di.MandPBaseApplication;
import app.security.SecurePreferences;

/**
 * The application named in the manifest. MandPBaseApplication creates and injects the application
 * component; this keeps the running instance for code that has no context of its own and opens the
 * preferences every AppPreferences call reads.
 */
public final class MandPApplication extends MandPBaseApplication {
    /**
     * The running application, set when it starts; null before onCreate.
     */
    public static MandPApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SecurePreferences.appContext = this;
        AppPreferences.preferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
