package app.profile.mapper;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.galletra.mandp.domain.model.account.SocialModel;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel;
import com.galletra.mandp.utils.Utils;

/**
 * Result of the Facebook read-permission login that FacebookLoginAction starts. On success the
 * Facebook profile (id, e-mail, first, last and full name) fills the sign-in screen's socialModel
 * with the store's Facebook provider and goes on as a Google sign-in does: the storefront's social
 * sign-in, whose answer the screen's gmailResult observer takes. A cancelled or failed login changes
 * nothing on screen.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private final SignInFragment fragment;

    public FacebookLoginCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), (profile, response) -> {
            if (profile == null) {
                return;
            }
            // A field the profile lacks (an account without e-mail) is left null; the storefront
            // refuses a sign-in without e-mail with its own message.
            SocialModel socialModel = fragment.getSocialModel();
            socialModel.setUserid(profile.optString("id", null));
            socialModel.setEmail(profile.optString("email", null));
            socialModel.setFirstname(profile.optString("first_name", null));
            socialModel.setLastname(profile.optString("last_name", null));
            socialModel.setFullname(profile.optString("name", null));
            socialModel.setProvider(Utils.INSTANCE.getCountryFBProvider());
            SocialLoginViewModel socialLoginViewModel = fragment.getSocialLoginViewModel();
            // Loading is shown before the social sign-in is launched.
            socialLoginViewModel.booleanLiveData.setValue(true);
            socialLoginViewModel.getGmailLogin(socialModel);
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name,name");
        request.setParameters(parameters);
        request.executeAsync();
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
