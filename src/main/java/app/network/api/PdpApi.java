package app.network.api;

import com.galletra.mandp.data.model.PDPRecommendationRequestBody;
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs;
import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent;

import kotlin.coroutines.Continuation;

/**
 * The first three methods take their own continuation types, so callers must supply exactly those.
 */
public interface PdpApi {
    Object fetchPdpRecommendations(
            String authToken,
            PDPRecommendationRequestBody body,
            PdpRecommendationsContinuation continuation
    );

    Object fetchRecommendations(
            String authToken,
            PDPRecommendationRequestBodyRecs body,
            RecommendationsContinuation continuation
    );

    Object getProductStock(
            String authToken,
            ProductStockContinuation continuation
    );

    /**
     * Unlike getSizeGuideContent, this takes no token.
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
