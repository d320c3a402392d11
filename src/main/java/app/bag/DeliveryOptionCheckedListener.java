/*
 * On a check change for one ProductItem row, clears rb_home_delivery and sets rb_click_collect to
 * the inverse of the new state. It then passes the item to BasketItemActions.shareItem. Unlike the
 * click-collect listener, the callback fires on both checking and unchecking.
 */
package app.bag;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.ProductItem;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BasketItemActions listener;
    public final ProductItem item;
    public final View view;

    public DeliveryOptionCheckedListener(View view, BasketItemActions basketItemActions, ProductItem item) {
        this.view = view;
        this.listener = basketItemActions;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$this_with");
        ProductItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        ((RadioButton) view.findViewById(R.id.rb_home_delivery)).setChecked(false);
        ((RadioButton) view.findViewById(R.id.rb_click_collect)).setChecked(!z);
        // A null listener skips only the callback; both radio updates have already run.
        BasketItemActions basketItemActions = this.listener;
        if (basketItemActions != null) {
            basketItemActions.shareItem(item);
        }
    }
}
