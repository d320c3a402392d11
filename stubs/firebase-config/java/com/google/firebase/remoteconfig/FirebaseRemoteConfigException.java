/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config, not served).
 * The stand-in raises none; the app's ConfigUpdateListener names the type.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
