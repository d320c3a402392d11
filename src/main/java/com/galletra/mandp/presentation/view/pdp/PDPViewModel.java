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
}
