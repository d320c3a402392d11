/*
 * Stand-in for Facebook Login's LoginResult (com.facebook.android:facebook-common, replaced with the rest of the SDK:
 * see LoginManager): a successful login's token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
