/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging, not
 * served by the registry). Only the members the app calls; the app's decompiled code reaches some
 * members the real class keeps private (autoInit, AutoInit.initialize/autoInitEnabled, firebaseApp,
 * startSyncIfNecessary), so here they are public. It answers as a device with no push account: no
 * token (getToken fails as it does without the push service), auto-init off unless a Firebase app is
 * configured, and nothing to sync. It never calls out.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The default Firebase app, or null when none is configured on this device. */
    public final FirebaseApp firebaseApp;
    public final AutoInit autoInit = new AutoInit();

    private FirebaseMessaging(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            FirebaseApp app;
            try {
                app = FirebaseApp.getInstance();
            } catch (IllegalStateException notConfigured) {
                app = null;
            }
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** There is no push account, so no token: the task fails as the real one does without the service. */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public boolean isAutoInitEnabled() {
        return autoInit.isEnabled();
    }

    /** Would fetch a token when none is stored; with no push account there is none to fetch. */
    public void startSyncIfNecessary() {
    }

    public class AutoInit {
        /** Explicit setting; null means "follow the Firebase app's data-collection default". */
        public Boolean autoInitEnabled;
        private boolean initialized;

        public synchronized void initialize() {
            if (initialized) return;
            // Nothing turns auto-init on here, and without a Firebase app there is no default to follow.
            if (firebaseApp == null) autoInitEnabled = Boolean.FALSE;
            initialized = true;
        }

        synchronized boolean isEnabled() {
            initialize();
            return autoInitEnabled != null ? autoInitEnabled : firebaseApp.isDataCollectionDefaultEnabled();
        }
    }
}
