package app.profile.mapper;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Result of the Facebook read-permission login that FacebookLoginAction starts. It holds no
 * reference to the sign-in screen: the SDK keeps the granted token as the current AccessToken, and
 * this callback only reports how the attempt ended.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    @Override
    public final void onSuccess(LoginResult result) {
        Log.d("FacebookLogin", "Logged in as " + result.getAccessToken().getUserId());
    }

    @Override
    public final void onCancel() {
        Log.d("FacebookLogin", "Login cancelled");
    }

    @Override
    public final void onError(FacebookException error) {
        Log.e("FacebookLogin", "Login failed", error);
    }
}
