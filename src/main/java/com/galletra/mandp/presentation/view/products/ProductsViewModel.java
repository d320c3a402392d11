/*
 * Holds four LiveData results for product screens and starts loaders on coroutines scoped to this
 * view model. The view model is passed to launch as the scope and is also handed to each loader.
 * resetItems is the one synchronous path: it re-marks a product list against the stored wishlist
 * ids and publishes it.
 */
package com.galletra.mandp.presentation.view.products;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.di.AppPreferences;
import com.galletra.mandp.domain.model.home.DataX;
import androidx.lifecycle.MutableLiveData;

import recommendation.RecommendationRepository;
import app.products.jobs.ProductsLoader;
import app.products.jobs.BrandDescriptionLoader;
import app.products.jobs.RecommendationLoader;
import app.ui.BaseViewModel;

import com.galletra.mandp.domain.model.RecommendationRequest;
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse;
import com.galletra.mandp.domain.model.home.ProductListResponse;
import com.galletra.mandp.domain.model.onboarding.OnBoarding;
import com.galletra.mandp.domain.model.pdp.NotifyResponse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ProductsViewModel extends BaseViewModel{

    public final RecommendationRepository repository;
    public final MutableLiveData<NotifyResponse> notifyResult;
    public final MutableLiveData<ProductListResponse> productListResult;
    public final MutableLiveData<EinsteinProductResponse> einsteinResult;
    public final MutableLiveData<OnBoarding> onBoardingResult;

    public ProductsViewModel(final RecommendationRepository repository) {
        this.repository = repository;
        notifyResult = new MutableLiveData<>();
        productListResult = new MutableLiveData<>();
        einsteinResult = new MutableLiveData<>();
        onBoardingResult = new MutableLiveData<>();
    }

    public final void fetchProduct(final String product_ids, int requestLimit) {
        // EmptyCoroutineContext adds nothing, so the loader runs in this view model's scope
        // context; the last argument reaches the loader as one string, ampersand included,
        // together with the limit, the ids and the flag "true".
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductsLoader(requestLimit, this, product_ids, "true",
                "availability,variations,images,prices,promotions&all_images=true"));
    }

    public final void fetchRecommendations(String baseUrl, final RecommendationRequest request) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecommendationLoader(this, baseUrl, "YOUR_EINSTEIN_CLIENT_ID", request));
    }

    /**
     * Marks a list already shown against the stored wishlist ids again and publishes it anew, so
     * its row redraws the hearts.
     */
    public final void resetItems(ProductListResponse response) {
        String ids = AppPreferences.getWishlistIds();
        // A stored value of "a,b" gives [a, b]; with none stored the list is empty and every item
        // ends up unmarked.
        List<String> wishlistIds = ids != null ? Arrays.asList(ids.split(",")) : new ArrayList<>();
        if (response.getData() != null) {
            for (DataX item : response.getData()) {
                // Overwrites each flag both ways, so items removed from the wishlist lose their
                // heart too.
                item.setFavorite(wishlistIds.contains(item.getId()));
            }
        }
        // Published even when data is null; setValue must be called on the main thread.
        productListResult.setValue(response);
    }

    /** Loads the brand's description into onBoardingResult. */
    public final void getBrandDescription(String brandId) {
        // Same launch pattern as the other loaders; the third loader argument is passed as null.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrandDescriptionLoader(this, brandId, null));
    }
}
