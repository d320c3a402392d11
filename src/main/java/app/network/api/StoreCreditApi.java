/*
 * Declares one asynchronous store-credit read for a customer, with includeCustomer passed as a
 * flag alongside the token.
 */
package app.network.api;

import com.galletra.mandp.domain.model.storeCredits.StoreCreditApiResponse;

import kotlin.coroutines.Continuation;

public interface StoreCreditApi {
    Object getStoreCredits(
            String accessToken,
            String customerId,
            boolean includeCustomer,
            Continuation<? super StoreCreditApiResponse> continuation
    );
}
