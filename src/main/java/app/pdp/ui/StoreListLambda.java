/*
 * Handler that opens the store picker sheet with the store list of the first Data entry in
 * productResponse. It does nothing when productResponse is null, its data list is null or empty,
 * or that entry has no c_stores.
 */
package app.pdp.ui;

import com.galletra.mandp.domain.model.home.CStore;
import com.galletra.mandp.domain.model.pdp.Data;
import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreListLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public StoreListLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PDPFragment fragment = this.fragment;
        PDPResponseData pDPResponseData = fragment.productResponse;
        if (pDPResponseData != null) {
            List<Data> data = pDPResponseData.getData();
            if (data != null && !data.isEmpty()) {
                List<CStore> c_stores = data.get(0).getC_stores();
                if (c_stores != null) {
                    // Unlike the collect-from-store flow, sizeRowVisible is left unchanged here.
                    fragment.showStoresBottomSheet(c_stores);
                }
            }
        }
        return Unit.INSTANCE;
    }

}
