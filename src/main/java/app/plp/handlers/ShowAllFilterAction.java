/*
 * Show-all action for a PLPFragment's filters. It logs a product_list_filter event, labels the
 * filter count with the show-all text, resets the query parameters to the saved ones and reloads
 * the product list.
 */
package app.plp.handlers;

import android.widget.TextView;

import androidx.paging.PagedListAdapter;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.plp.PLPFragment;

import analytics.AnalyticsTracker;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowAllFilterAction extends Lambda implements Function0 {

    public final PLPFragment this$0;

    public ShowAllFilterAction(PLPFragment pLPFragment) {
        super(0);
        this.this$0 = pLPFragment;
    }

    @Override
    public final Object invoke() {
        PLPFragment pLPFragment = this.this$0;
        // The pending-refresh flag is raised before anything else, so it stays set even if the
        // adapter check below throws.
        pLPFragment.setPendingRefresh(true);
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker();
        }
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        analyticsTracker.logEvent("product_list_filter", MapsKt.hashMapOf(new Pair("filter_parameter", pLPFragment.getString(R.string.show_all))), null);
        TextView subtitle = pLPFragment.getBinding().tvFilterCount;
        if (subtitle != null) {
            subtitle.setText(pLPFragment.getString(R.string.show_all));
        }
        // Clearing and then refilling keeps the same map object, whose contents become those of
        // the saved parameters; any key missing from the saved map is dropped.
        pLPFragment.getQueryParams().clear();
        HashMap<String, String> hashMap = pLPFragment.getQueryParams();
        HashMap<String, String> hashMap2 = pLPFragment.getSavedQueryParams();
        hashMap.putAll(hashMap2);
        PagedListAdapter pagedListAdapter = pLPFragment.mAdapter;
        if (pagedListAdapter != null) {
            // Empties the shown list before the view model's source is reset to the restored
            // parameters and products are reloaded.
            pagedListAdapter.submitList(null);
            // The data source factory receives the restored parameters before the reload, so the
            // new source uses them.
            pLPFragment.getPlpViewModel().dataSourceFactory.refineOptions = pLPFragment.getQueryParams();
            pLPFragment.reloadProducts();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
