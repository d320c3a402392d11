/*
 * Declares one asynchronous read of OnBoarding content that needs only the token.
 */
package app.network.api;

import com.galletra.mandp.domain.model.onboarding.OnBoarding;

import kotlin.coroutines.Continuation;

public interface OnboardingApi {
    Object getOnboarding(
            String authToken,
            Continuation<? super OnBoarding> continuation
    );
}
