/*
 * Declares asynchronous product reads: products by cgid and query, a brand description, a
 * back-in-stock notice and marketplace recommendations. Each returns its result or the Kotlin
 * suspension marker.
 */
package app.network.api;

import com.galletra.mandp.domain.model.RecommendationRequest;
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse;
import com.galletra.mandp.domain.model.onboarding.OnBoarding;
import com.galletra.mandp.domain.model.pdp.NotifyResponse;

import kotlin.coroutines.Continuation;

public interface RecommendationApi {
    /**
     * Takes a raw Continuation, so the type of its result is unchecked.
     */
    Object getProducts(
            String authToken,
            String cgid,
            String query,
            Continuation continuation
    );

    /**
     * Completes with the same OnBoarding type as OnboardingApi.
     */
    Object getBrandDescription(
            String authToken,
            Continuation<? super OnBoarding> continuation
    );

    Object notifyBackInStock(
            String authToken,
            Continuation<? super NotifyResponse> continuation
    );

    Object getRecommendationProducts(
            String authToken,
            String marketplace,
            RecommendationRequest recommendationRequest,
            Continuation<? super EinsteinProductResponse> continuation
    );
}
