package com.galletra.mandp.presentation.view.pdp;

import androidx.lifecycle.MutableLiveData;

import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent;

import pdp.PdpApiService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.pdp.ui.PdpLoadCoroutine;
import app.pdp.ui.ReviewLoadCoroutine;
import app.pdp.ui.SizeGuideContentLoadCoroutine;
import app.pdp.ui.SizeGuideLoadCoroutine;
import app.pdp.ui.ViewEventCoroutine;

import com.galletra.mandp.data.model.PDPRecommendationRequestBody;
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs;
import com.galletra.mandp.utils.AppConstants;

import app.ui.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds separate data for the product, the size guide, the size guide content and messages, each
 * created in the constructor.
 */
public class PDPViewModel extends BaseViewModel {

    public final MutableLiveData<String> messageData;
    public final MutableLiveData<PDPResponseData> productData;
    public final MutableLiveData<SizeGuideResponse> sizeGuideData;
    public final MutableLiveData<SizeGuideContent> sizeGuideContentData;
    public final PdpApiService repository;
    /** Set by a caller that loads one product to merge into a list it already shows (the wishlist's variants). */
    public boolean isSingleProduct;

    public PDPViewModel(PdpApiService repository) {
        this.repository = repository;
        this.productData = new MutableLiveData<>();
        this.sizeGuideData = new MutableLiveData<>();
        this.sizeGuideContentData = new MutableLiveData<>();
        this.messageData = new MutableLiveData<>();
    }

    /**
     * Loads the product with the given id.
     */
    public final void loadProduct(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Extra parts requested along with the product. Each call starts a new coroutine, and
        // nothing here cancels an earlier load.
        String expand = "availability,variations,images,prices,recommendations,promotions";
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdpLoadCoroutine(this, productId, expand, null));
    }

    /** Loads the size guide into sizeGuideData. */
    public final void loadSizeGuide() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SizeGuideLoadCoroutine(this, null));
    }

    /** Loads the size guide text of one size (its content id) into sizeGuideContentData. */
    public final void loadSizeGuideContent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SizeGuideContentLoadCoroutine(this, contentId, null));
    }

    /** Loads the reviews of a product from the reviews address url into messageData. */
    public final void loadReviews(String productId, String url) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(url, "url");
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewLoadCoroutine(this, productId, url, null));
    }

    /** Tells the recommender which of its products the page shows. */
    public final void sendViewRecommendation(PDPRecommendationRequestBody body) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewEventCoroutine(this, AppConstants.PDP_VIEW_RECOMMENDATION_URL, body, null));
    }

    /** Tells the recommender which product the page shows. */
    public final void sendViewProductRecommendation(PDPRecommendationRequestBodyRecs body) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewEventCoroutine(this, AppConstants.PDP_VIEW_PRODUCT_RECOMMENDATION_URL, body, null));
    }
}
