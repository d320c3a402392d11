/*
 * Product tap handler for a PLPFragment. It logs a select_item analytics event for the tapped
 * product, then navigates to the product detail screen with the product id as argument. Any
 * exception while building or sending the event is printed and swallowed, so navigation runs
 * whether or not logging succeeded.
 */
package app.plp.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.fragment.FragmentKt;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.galletra.mandp.utils.ExtensionsKt;

import analytics.AnalyticsTracker;

import app.databinding.HeaderBaseBinding;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductClickHandler extends Lambda implements Function1 {

    public final PLPFragment this$0;

    public ProductClickHandler(PLPFragment pLPFragment) {
        super(1);
        this.this$0 = pLPFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HeaderBaseBinding headerBaseBinding;
        AppCompatTextView appCompatTextView;
        DataX dataX = (DataX) obj;
        PLPFragment pLPFragment = this.this$0;
        try {
            String price = dataX.getPrice();
            // A null price becomes 0.0 in the bundle; a price that does not parse as a double
            // throws NumberFormatException, which skips the event but not the navigation.
            Bundle productEventBundle = ExtensionsKt.getProductEventBundle(dataX.getProduct_id(), dataX.getProduct_name(), dataX.getC_primaryCategory(), null, null, dataX.getBrand(), Double.valueOf(price != null ? Double.parseDouble(price) : 0.0), null);
            Pair[] pairArr = new Pair[3];
            headerBaseBinding = pLPFragment.getBinding().toolbar;
            CharSequence text = null;
            if (headerBaseBinding != null) {
                appCompatTextView = headerBaseBinding.tvCount;
            } else {
                appCompatTextView = null;
            }
            if (appCompatTextView != null) {
                text = appCompatTextView.getText();
            }
            // The list name comes from the toolbar count text and is the string "null" when that
            // view is missing.
            pairArr[0] = new Pair("item_list_name", String.valueOf(text));
            pairArr[1] = new Pair("currency", String.valueOf(dataX.getCurrency()));
            // Unlike the bundle, the value parameter is the raw price text, so a null price is
            // sent as "null" rather than 0.0.
            pairArr[2] = new Pair("value", String.valueOf(dataX.getPrice()));
            HashMap hashMap = MapsKt.hashMapOf(pairArr);
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
            analyticsTracker.logEvent("select_item", hashMap, new Parcelable[]{productEventBundle});
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        // The destination receives the product id under the key "id".
        bundle.putString("id", dataX.getProduct_id());
        FragmentKt.findNavController(pLPFragment).navigate(R.id.home_to_pdp_fragment, bundle, null);
        return Unit.INSTANCE;
    }
}
