/*
 * Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth, replaced: its sign-in runs in
 * Google Play services, which this host lacks). Only what the app calls: getClient and getSignedInAccountFromIntent.
 * The client's sign-in intent opens the stand-in sign-in screen (stubs/signin-screen); the account it answers with is
 * a real GoogleSignInAccount (play-services-base, which stays) of the e-mail and name typed there.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

import stubs.signin.SignInScreen;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /** The account in the sign-in screen's answer, signed in for an hour. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data.getStringExtra(SignInScreen.EXTRA_ID);
        // GoogleSignInAccount has no public constructor that takes names: zab is its own factory of (id, id token,
        // e-mail, display name, given name, family name, photo, expiry in seconds, obfuscated id, granted scopes).
        return Tasks.forResult(GoogleSignInAccount.zab(id, null, data.getStringExtra(SignInScreen.EXTRA_EMAIL),
                data.getStringExtra(SignInScreen.EXTRA_NAME), data.getStringExtra(SignInScreen.EXTRA_GIVEN_NAME),
                data.getStringExtra(SignInScreen.EXTRA_FAMILY_NAME), null, System.currentTimeMillis() / 1000 + 3600,
                id, new HashSet<>()));
    }
}
