/*
 * Stand-in for Facebook Login's LoginManager (com.facebook.android:facebook-common, replaced with facebook-login,
 * facebook-core and facebook-bolts: a login and the Graph API's "me" are answered by Facebook's servers, which this
 * host can't reach). Only what the app calls: getInstance, logInWithReadPermissions, registerCallback and logOut. The
 * login opens the stand-in sign-in screen (stubs/signin-screen) for the fragment's result, which the fragment hands
 * to its CallbackManager; the account typed there is what the granted AccessToken's "me" answers with.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

import stubs.signin.SignInScreen;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    /** The request code of the login's activity result. */
    private static final int LOGIN_REQUEST_CODE = 0x10f1;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public final void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(SignInScreen.intent(fragment.requireContext(), "Facebook"), LOGIN_REQUEST_CODE);
    }

    /** The screen's account becomes a granted token; leaving the screen without one is a cancelled login. */
    public final void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.onSuccess(new LoginResult(new AccessToken(account(data))));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    /** The stand-in keeps no token or profile on the device, so logging out has nothing to clear. */
    public void logOut() {
    }

    /** The account as Graph's "me" gives it; one without e-mail has no "email". */
    private static JSONObject account(Intent data) {
        try {
            return new JSONObject()
                    .put("id", data.getStringExtra(SignInScreen.EXTRA_ID))
                    .put("email", data.getStringExtra(SignInScreen.EXTRA_EMAIL))
                    .put("name", data.getStringExtra(SignInScreen.EXTRA_NAME))
                    .put("first_name", data.getStringExtra(SignInScreen.EXTRA_GIVEN_NAME))
                    .put("last_name", data.getStringExtra(SignInScreen.EXTRA_FAMILY_NAME));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
