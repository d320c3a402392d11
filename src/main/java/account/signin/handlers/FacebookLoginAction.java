package account.signin.handlers;

import app.profile.mapper.FacebookLoginCallback;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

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
        com.facebook.login.n_2 loginManager = com.facebook.login.n_2.b();
        Collection<String> permissions = Arrays.asList("public_profile", "email");
        y3.w4_2 fragmentWrapper = new y3.w4_2(fragment);
        if (permissions != null) {
            Iterator<String> iterator = permissions.iterator();

            // Any publish or manage permission aborts with an exception before a request is built.
            while (iterator.hasNext()) {
                String permission = iterator.next();
                if (com.facebook.login.n_2.c(permission)) {
                    throw new com.facebook.n_2(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", Arrays.copyOf(new Object[]{permission}, 1)));
                }
            }
        }

        com.facebook.login.l_2.d_2 request = loginManager.a(permissions);
        com.facebook.login.n_2.e(new com.facebook.login.n_2.c_2(fragmentWrapper), request);
        com.facebook.login.n_2.b();
        y7.d_2 callbackManager = fragment.sessionTracker;
        FacebookLoginCallback callback = new FacebookLoginCallback();
        // sessionTracker is declared with this type, so the check fails only when it is null.
        if (!(callbackManager instanceof y7.d_2)) {
            throw new com.facebook.n_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        // The wrapped callback is stored under the Login request code of the same class.
        int requestCode = y7.d_2.b_2.Login.a();
        db.a_2 wrappedCallback = new db.a_2(callback);
        callbackManager.a.put(requestCode, wrappedCallback);
        return Unit.INSTANCE;
    }
}
