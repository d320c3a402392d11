/*
 * Serves two checkbox listeners, chosen by classId. With 0, this$0 is the bag fragment, and the
 * checked state hides or shows the redeem-points input in the rewards summary. Any other value
 * treats this$0 as a home delivery product and copies the checked state onto it. The object passed
 * in must match classId or the cast throws.
 */
package app.bag;

import android.widget.CompoundButton;

import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel;
import com.galletra.mandp.presentation.view.bag.BagFragment;

import app.databinding.AbstractCartBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ Object this$0;
    public final /* synthetic */ int classId;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.classId) {
            case 0:
                BagFragment this$0 = (BagFragment) this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AbstractCartBinding abstractCartBinding = this$0.dataBinding;
                if (abstractCartBinding != null) {
                    // 8 = GONE while checked, 0 = VISIBLE otherwise
                    abstractCartBinding.cartLayout.summaryBar.layoutAmberRewards.redeemView.tilRedeemPoints.setVisibility(z ? 8 : 0);
                    return;
                } else {
                    // Reaching here means the fragment's binding was never assigned; this call
                    // throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            default:
                HomeDeliveryProductModel item = (HomeDeliveryProductModel) this.this$0;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Stores the state on the model so it survives when the row's view is reused.
                item.setCheckBoxChecked(z);
                return;
        }
    }

    public CheckedChangeListener(Object obj, int i) {
        this.classId = i;
        this.this$0 = obj;
    }
}
