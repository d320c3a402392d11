/*
 * Declares the asynchronous product-detail operations: recommendations, stock, the size guide and
 * its content, and product details looked up by pid. Each passes its result through the final
 * Continuation and returns it or the Kotlin suspension marker.
 */
package app.network.api;

import com.galletra.mandp.data.model.PDPRecommendationRequestBody;
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs;
import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent;

import kotlin.coroutines.Continuation;

/**
 * The recommendation calls complete with Unit; getProductStock gives the service's text as it is.
 */
public interface PdpApi {
    /**
     * The two recommendation calls differ only in body type: PDPRecommendationRequestBody here and
     * PDPRecommendationRequestBodyRecs in fetchRecommendations.
     */
    Object fetchPdpRecommendations(
            String authToken,
            PDPRecommendationRequestBody body,
            Continuation<? super kotlin.Unit> continuation
    );

    Object fetchRecommendations(
            String authToken,
            PDPRecommendationRequestBodyRecs body,
            Continuation<? super kotlin.Unit> continuation
    );

    Object getProductStock(
            String authToken,
            Continuation<? super String> continuation
    );

    /**
     * Needs no token, while getSizeGuideContent does.
     */
    Object getSizeGuide(Continuation<? super SizeGuideResponse> continuation);

    Object getSizeGuideContent(
            String authToken,
            Continuation<? super SizeGuideContent> continuation
    );

    Object getProductDetails(
            String authToken,
            String pid,
            Continuation<? super PDPResponseData> continuation
    );
}
