/*
 * Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth, not served by
 * the registry). Only what the app calls: getInstance() and signOut(). It answers as a device on which
 * nobody ever signed in to Firebase: there is no current user, so signing out changes nothing.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** No user is signed in, so there is nothing to sign out. */
    public void signOut() {
    }
}
