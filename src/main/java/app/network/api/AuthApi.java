/*
 * Declares the asynchronous sign-in and account operations: email subscription, customer update,
 * sign-up, social login, password sign-in and guest details. Each completes its Continuation with
 * an AuthEntity, so callers handle one response model for all of them. The returned Object is the
 * result or the Kotlin suspension marker.
 */
package app.network.api;

import com.galletra.mandp.domain.model.AuthEntity;
import com.galletra.mandp.domain.model.signUp.ChildModel;
import com.galletra.mandp.domain.model.signUp.SignUp;

import kotlin.coroutines.Continuation;

public interface AuthApi {
    Object subscribeEmail(
            String authToken,
            String code,
            Continuation<? super AuthEntity> continuation
    );

    Object updateCustomer(
            String authToken,
            String customerId,
            ChildModel child,
            Continuation<? super AuthEntity> continuation
    );

    Object signUpCustomer(
            String authToken,
            SignUp signUp,
            Continuation<? super AuthEntity> continuation
    );

    Object socialLogin(
            String authToken,
            String number,
            Continuation<? super AuthEntity> continuation
    );

    Object signIn(
            String authToken,
            String email,
            String password,
            Continuation<? super AuthEntity> continuation
    );

    /**
     * Takes only the token, with no customer id or credentials, unlike the other calls here.
     */
    Object getGuestAuthServiceDetails(
            String authToken,
            Continuation<? super AuthEntity> continuation
    );
}
