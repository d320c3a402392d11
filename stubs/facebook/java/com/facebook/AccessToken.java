/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-core, replaced with the rest of the SDK:
 * see com.facebook.login.LoginManager): the token a login grants. It holds the account it was granted for, which the
 * stand-in GraphRequest answers "me" with.
 */
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    final JSONObject account;

    public AccessToken(JSONObject account) {
        this.account = account;
    }
}
