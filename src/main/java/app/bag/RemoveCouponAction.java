/*
 * A no-argument callback that removes one coupon from the current basket. It checks, in turn, that
 * the coupon, its item id and the stored basket id are present, then launches a
 * RemoveCouponCoroutine in the basket view model's coroutine scope. If any of the three is null it
 * does nothing and still returns Unit.
 */
package app.bag;

import com.galletra.domain.entities.basket.CouponItem;
import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.home.BasketViewModel;

import app.basket.RemoveCouponCoroutine;
import app.di.AppPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveCouponAction extends Lambda<Unit> implements Function0<Unit> {
    public final CouponItem couponItem;
    public final BagFragment fragment;

    @Override
    public final Unit invoke() {
        CouponItem couponItem = this.couponItem;
        if (couponItem != null) {
            String coupon_item_id = couponItem.getCoupon_item_id();
            if (coupon_item_id != null) {
                String basketId = AppPreferences.getBasketId();
                if (basketId != null) {
                    BasketViewModel model = this.fragment.getBasketViewModel();
                    // The launch does not wait: invoke returns at once, and the result of the
                    // removal is left to RemoveCouponCoroutine and the view model.
                    BuildersKt.launch(model, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveCouponCoroutine(model, basketId, coupon_item_id));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RemoveCouponAction(CouponItem couponItem, BagFragment bagFragment) {
        super(0);
        this.couponItem = couponItem;
        this.fragment = bagFragment;
    }
}
