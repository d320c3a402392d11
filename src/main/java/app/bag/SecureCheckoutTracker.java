/*
 * A suspend block that reports the start of checkout to analytics. It turns each product line of
 * the basket response into an event bundle, collects currency, the displayed total and the typed
 * coupon into a parameter map, and logs "begin_checkout" to AnalyticsTracker with those bundles
 * and to UXCam. create and invoke are the coroutine entry points; the body has no suspension
 * points, so it runs to completion in one step. It reads the fragment's binding, so that binding
 * must still exist when the block runs.
 */
package app.bag;

import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatTextView;

import analytics.AnalyticsTracker;

import app.databinding.AbstractCartBinding;

import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.uxcam.UXCam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galletra.mandp.presentation.view.bag.BagFragment$trackSecureCheckout$1", f = "BagFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: BagFragment.kt */
public final class SecureCheckoutTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasketResponse response;
    public final BagFragment fragment;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance holding the same response and fragment, so state is
        // never shared between runs.
        return (Continuation<Unit>) (Continuation) new SecureCheckoutTracker(this.response, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs its body at once
        // with Unit as the resume value.
        return ((SecureCheckoutTracker) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value used to resume this block is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        ArrayList productBundles = new ArrayList();
        List quantities = new ArrayList();
        List prices = new ArrayList();
        List<ProductItem> productItems = this.response.getProduct_items();
        // A null or empty product list still logs the event, just with no item bundles.
        if (productItems != null && !productItems.isEmpty()) {
            for (ProductItem item : productItems) {
                double d;
                Integer quantity = item.getQuantity();
                if (quantity != null) {
                    d = (double) quantity.intValue();
                } else {
                    d = 1.0d;
                }
                quantities.add(new Double(d));
                Double price = item.getPrice();
                double priceValue = 1.0d;
                if (price != null) {
                    priceValue = price.doubleValue();
                }
                prices.add(new Double(priceValue));
                // The bundle receives the raw price and quantity, which may be null; the event's
                // second name argument is an empty string, and two arguments are passed as null.
                productBundles.add(ExtensionsKt.getProductEventBundle(item.getProduct_id(), item.getProduct_name(), "", null, item.getC_variation_attributes(), null, item.getPrice(), item.getQuantity()));
            }
        }
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("currency", ExtensionsKt.getCurrentCurrencyAsPerStore());
        BagFragment bagFragment = this.fragment;
        AbstractCartBinding dataBinding = bagFragment.dataBinding;
        // The value is the total exactly as shown on screen, as text, not a number computed from
        // the items.
        pairs[1] = new Pair("value", dataBinding.cartLayout.summaryBar.statusSection.tvTotal.getText().toString());
        AbstractCartBinding dataBinding2 = bagFragment.dataBinding;
        // String.valueOf turns a null field text into the string "null" rather than failing.
        pairs[2] = new Pair("coupon", String.valueOf(dataBinding2.cartLayout.summaryBar.formFields.inputField.getText()));
        HashMap map = MapsKt.hashMapOf(pairs);
        // The tracker is created on first use and then reused by every later event.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker();
        }
        // The same event name goes to both loggers, but only AnalyticsTracker receives the
        // parameters and product bundles.
        AnalyticsTracker.instance.logEvent("begin_checkout", map, (Parcelable[]) productBundles.toArray(new Parcelable[0]));
        UXCam.logEvent("begin_checkout");
        return Unit.INSTANCE;
    }

    public SecureCheckoutTracker(BasketResponse basketResponse, BagFragment bagFragment, Continuation<? super SecureCheckoutTracker> continuation) {
        super(2, (Continuation) continuation);
        this.response = basketResponse;
        this.fragment = bagFragment;
    }
}
