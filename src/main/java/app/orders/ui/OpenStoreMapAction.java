/*
 * Shows the store's location in a web view bottom sheet titled with a map string resource, built
 * from the store details' latitude and longitude.
 */
package app.orders.ui;

import android.content.Context;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.myOrders.StoreDetailsFragment;
import com.galletra.mandp.presentation.view.webView.ToolbarBottomSheetWebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreMapAction extends Lambda implements Function0 {

    public final StoreDetailsFragment fragment;

    public OpenStoreMapAction(StoreDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ToolbarBottomSheetWebView mapSheet = null;
        Context context = this.fragment.getContext();
        // Without a context, as when the fragment is not attached, no sheet is built, and the
        // check below then skips loading.
        if(context != null) {
            String title = this.fragment.getString(R.string.find_address_on_google_map);
            mapSheet = new ToolbarBottomSheetWebView(context, title);
        }
        // The map is only opened when the store has both coordinates.
        if(this.fragment.mStoreDetails.getLatitude() != null) {
            if(this.fragment.mStoreDetails.getLongitude() != null && mapSheet != null) {
                // The query ends in latitude,longitude: latitude 25.2 and longitude 55.3 give
                // q=25.2,55.3.
                StringBuilder urlBuilder = new StringBuilder("http://maps.google.com/maps?q=");
                urlBuilder.append(this.fragment.mStoreDetails.getLatitude());
                urlBuilder.append(',');
                urlBuilder.append(this.fragment.mStoreDetails.getLongitude());
                mapSheet.loadUrl2(urlBuilder.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
