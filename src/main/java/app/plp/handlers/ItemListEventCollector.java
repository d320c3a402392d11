/*
 * Coroutine body that reports a PLPFragment's loaded product list to analytics as a series of
 * view_item_list events. It walks the captured PagedList in groups and turns each product into an
 * event bundle. It sends one event per group, tagged with the list name shown in the fragment's
 * toolbar count label.
 */
package app.plp.handlers;

import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagedList;

import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.galletra.mandp.utils.ExtensionsKt;

import analytics.AnalyticsTracker;

import app.databinding.HeaderBaseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galletra.mandp.presentation.view.plp.PLPFragment$observeLiveData$2$1", f = "PLPFragment.kt", l = {}, m = "invokeSuspend")
public final class ItemListEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagedList<DataX> $items;
    public final PLPFragment this$0;

    public ItemListEventCollector(PagedList<DataX> pagedList, PLPFragment pLPFragment, Continuation continuation) {
        super(2, continuation);
        this.$items = pagedList;
        this.this$0 = pLPFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemListEventCollector(this.$items, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the same list and fragment, then runs
        // its body once; the body does not use the coroutine scope argument.
        return ((ItemListEventCollector) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HeaderBaseBinding headerBaseBinding;
        AppCompatTextView appCompatTextView;
        // Rethrows if the coroutine is resumed with a failure result; otherwise the input is
        // ignored.
        ResultKt.throwOnFailure(obj);
        ArrayList bundles = new ArrayList();
        // items are reported in batches of 8
        Iterator it = CollectionsKt.windowed(this.$items, 8, 8, true).iterator();
        // Windows do not overlap and the last one may be short: 20 products give groups of 8, 8
        // and 4, and so three events.
        while (it.hasNext()) {
            Iterator it2 = ((List) it.next()).iterator();
            while (it2.hasNext()) {
                DataX dataX = (DataX) it2.next();
                bundles.add(ExtensionsKt.getProductEventBundle(dataX.getProduct_id(), dataX.getProduct_name(), dataX.getC_primaryCategory(), null, null, dataX.getBrand(), null, null));
            }
            Pair[] pairArr = new Pair[1];
            // The list name is read again for every group; without a toolbar binding or count view
            // it becomes the string "null".
            headerBaseBinding = this.this$0.getBinding().toolbar;
            CharSequence text = null;
            if (headerBaseBinding != null) {
                appCompatTextView = headerBaseBinding.tvCount;
            } else {
                appCompatTextView = null;
            }
            if (appCompatTextView != null) {
                text = appCompatTextView.getText();
            }
            pairArr[0] = new Pair("item_list_name", String.valueOf(text));
            HashMap hashMap = MapsKt.hashMapOf(pairArr);
            // The tracker is a shared instance that is created lazily, here, on first use.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
            analyticsTracker.logEvent("view_item_list", hashMap, (Parcelable[]) bundles.toArray(new Parcelable[0]));
            // Cleared after sending so that each event carries only its own group's bundles.
            bundles.clear();
        }
        return Unit.INSTANCE;
    }
}
