/*
 * Declares two asynchronous search calls. Suggestions complete with EinsteinProductResponse, the
 * same type RecommendationApi.getRecommendationProducts returns.
 */
package app.network.api;

import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse;
import com.galletra.mandp.domain.model.search.SearchResponseModel;

import kotlin.coroutines.Continuation;

public interface SearchApi {
    /**
     * Takes the query string, while getSearchSuggestions takes only the token.
     */
    Object searchProducts(
            String authToken,
            String query,
            Continuation<? super SearchResponseModel> continuation
    );

    Object getSearchSuggestions(
            String accessToken,
            Continuation<? super EinsteinProductResponse> continuation
    );
}
