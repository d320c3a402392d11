/*
 * Bundles four click actions behind one View.OnClickListener, chosen by the integer kind, with
 * target and payload cast to what each action needs. Kind 0 posts PROCEED_TO_CHECKOUT to the
 * shared view model, then adds the available items to the basket and closes the sheet. Kind 1
 * lowers a quantity counter with a floor of 1, and kind 2 sets a shared done flag and closes a
 * sheet. Every other kind resets a price refinement and its range slider to the refinement's
 * current bounds.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.home.Max;
import com.galletra.mandp.domain.model.home.Min;
import com.galletra.mandp.domain.model.home.Refinement;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.BottomSheetDialogItemVariantsBinding;
import app.filter.ui.RefinementAdapter;
import app.ui.ShopViewModel;
import io.apptik.widget.MultiSlider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * The objects passed as target and payload must match the casts of the chosen case, or the click
 * throws ClassCastException.
 */
public final class CheckoutActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public CheckoutActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // kind picks which of the bundled click actions runs
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                String pendingWishListProductId = MainActivity.pendingWishListProductId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // The result is posted before the items are added, so observers see
                // PROCEED_TO_CHECKOUT before the add call runs. If appSharedViewModel is
                // unassigned, the throw comes before either step and the sheet stays open.
                ShopViewModel shopViewModel = activity.appSharedViewModel;
                if (shopViewModel != null) {
                    shopViewModel.basketApiCallBackResult.setValue(BasketApiCallBack.PROCEED_TO_CHECKOUT);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedViewModel");
                    throw null;
                }
                activity.addAvailableItemsToBasket();
                bottomSheetDialog.dismiss();
                break;
            case 1:
                BottomSheetDialogItemVariantsBinding binding = (BottomSheetDialogItemVariantsBinding) target;
                WishlistFragment fragment = (WishlistFragment) payload;
                int noPosition = WishlistFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView quantityText = binding.tvCount;
                // The floor is 1. A shown 3 becomes 2, and a shown 2 becomes 1 and greys out the
                // minus icon. A shown 1 leaves everything unchanged. A non-integer label makes
                // parseInt throw NumberFormatException.
                if (Integer.parseInt(quantityText.getText().toString()) > 1) {
                    Context context = fragment.getContext();
                    // Any decrease makes an increase possible again, so the plus icon is restored.
                    // A null context gives a null drawable, which clears the icon.
                    Drawable drawable = context != null ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_add_round) : null;
                    binding.ivAdd.setImageDrawable(drawable);
                    int quantity = Integer.parseInt(quantityText.getText().toString()) - 1;
                    quantityText.setText(String.valueOf(quantity));
                    if (quantity == 1) {
                        Context minContext = fragment.getContext();
                        drawable = minContext != null ? androidx.core.content.ContextCompat.getDrawable(minContext, R.drawable.ic_minus_round) : null;
                        binding.ivMinus.setImageDrawable(drawable);
                        break;
                    }
                }
                break;
            case 2:
                BooleanRef isSelectedDoneButton = (BooleanRef) target;
                BottomSheetDialog mBottomSheetDialog = (BottomSheetDialog) payload;
                int defaultValue = PLPFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(isSelectedDoneButton, "$isSelectedDoneButton");
                Intrinsics.checkNotNullParameter(mBottomSheetDialog, "$mBottomSheetDialog");
                // The flag is set before dismiss, so anything that reads this shared BooleanRef
                // while or after the sheet closes already sees true.
                isSelectedDoneButton.element = true;
                mBottomSheetDialog.dismiss();
                break;
            default:
                Refinement model = (Refinement) target;
                RefinementAdapter.PriceHolder holder = (RefinementAdapter.PriceHolder) payload;
                int type = RefinementAdapter.PriceHolder.TYPE;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The price selection on the model is cleared first; the slider and end-price
                // label are then set back to the model's current bounds.
                model.setPriceSelected(Boolean.FALSE);
                Min min = model.getMin();
                // A null min, or a min with a null current, leaves the lower end of the slider as
                // it was; the same holds for max below.
                if (min != null) {
                    Number minCurrent = min.getCurrent();
                    if (minCurrent != null) {
                        // intValue truncates, so a Double current of 10.7 gives 10. That value
                        // becomes both the slider's minimum and thumb 0's position, so the thumb
                        // sits at the low end.
                        int minValue = minCurrent.intValue();
                        ((MultiSlider) holder.itemView.findViewById(R.id.rangeSlider)).setMin(minValue);
                        ((MultiSlider) holder.itemView.findViewById(R.id.rangeSlider)).getThumb(0).setValue(minValue);
                    }
                }
                Max max = model.getMax();
                if (max != null) {
                    Number maxCurrent = max.getCurrent();
                    if (maxCurrent != null) {
                        // Thumb 1 is placed on the new maximum in the same way, and the end-price
                        // label is then coloured dark grey.
                        int maxValue = maxCurrent.intValue();
                        ((MultiSlider) holder.itemView.findViewById(R.id.rangeSlider)).setMax(maxValue);
                        ((MultiSlider) holder.itemView.findViewById(R.id.rangeSlider)).getThumb(1).setValue(maxValue);
                    }
                }
                ((TextView) holder.itemView.findViewById(R.id.tvTextEndPrice)).setTextColor(((TextView) holder.itemView.findViewById(R.id.tvTextEndPrice)).getContext().getColor(R.color.dark_grey));
                break;
        }
    }
}
