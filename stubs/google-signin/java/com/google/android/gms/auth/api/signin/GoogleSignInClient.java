/*
 * Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms:play-services-auth, replaced: see
 * GoogleSignIn). Only what the app calls: getSignInIntent, which opens the stand-in sign-in screen
 * (stubs/signin-screen), and signOut.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubs.signin.SignInScreen;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return SignInScreen.intent(context, "Google");
    }

    /** The stand-in keeps no signed-in account on the device, so signing out has nothing to clear. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
