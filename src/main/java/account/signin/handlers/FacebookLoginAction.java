package account.signin.handlers;

import app.profile.mapper.FacebookLoginCallback;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.facebook.login.LoginManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Collection;

/**
 * Starts a Facebook login with read permissions and registers the login callback.
 */
public final class FacebookLoginAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public FacebookLoginAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        SignInFragment fragment = this.signInFragment;
        // Set first, so the login type has already changed even if a step below throws.
        fragment.loginType = "facebook";
        Collection<String> permissions = Arrays.asList("public_profile", "email");
        // Publish or manage permissions are refused by the SDK before a request is built.
        LoginManager.getInstance().logInWithReadPermissions(fragment, permissions);
        // The callback is registered under the Login request code of the fragment's CallbackManager.
        LoginManager.getInstance().registerCallback(fragment.sessionTracker, new FacebookLoginCallback(fragment));
        return Unit.INSTANCE;
    }
}
