/*
 * Bundles four click actions behind one View.OnClickListener. The integer kind picks the action,
 * and target and payload are cast on each click to the two objects that action needs. Kind 0 adds
 * the activity's available items to the basket, posts REVIEW_YOUR_BAG and closes a bottom sheet.
 * Kind 1 passes an item to an adapter callback, and kind 2 raises a quantity counter up to a cap.
 * Every other kind passes a refinement to a holder callback.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import android.widget.TextView;

import com.galletra.mandp.R;
import com.galletra.mandp.data.model.home.Item;
import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.home.Refinement;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.basket.CtaBlockAdapter;
import app.databinding.BottomSheetDialogItemVariantsBinding;
import app.filter.ui.RefinementAdapter;
import app.ui.ShopViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind must be paired with objects of the types its case casts to. A mismatch is not caught
 * at construction and only shows up as a ClassCastException on the first click.
 */
public final class BagActionClickListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 have their own cases; any other value, negative ones included, runs the
     * refinement case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public BagActionClickListener(int kind, Object target, Object payload) {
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
                // These checks fail fast with an exception naming the captured value if either
                // object is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // Items are added before the result is posted, so observers of
                // basketApiCallBackResult see REVIEW_YOUR_BAG only after the add call has
                // returned.
                activity.addAvailableItemsToBasket();
                ShopViewModel shopViewModel = activity.appSharedViewModel;
                // If appSharedViewModel was never assigned, this throws; dismiss comes later, so
                // in that case the sheet stays open.
                if (shopViewModel != null) {
                    shopViewModel.basketApiCallBackResult.setValue(BasketApiCallBack.REVIEW_YOUR_BAG);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedViewModel");
                    throw null;
                }
                bottomSheetDialog.dismiss();
                break;
            case 1:
                CtaBlockAdapter adapter = (CtaBlockAdapter) target;
                Item listItem = (Item) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(listItem, "$listItem");
                adapter.onItemClick.invoke(listItem);
                break;
            case 2:
                BottomSheetDialogItemVariantsBinding binding = (BottomSheetDialogItemVariantsBinding) target;
                WishlistFragment fragment = (WishlistFragment) payload;
                int noPosition = WishlistFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView quantityText = binding.tvCount;
                // The cap is checked against the current value. With maxQuantity 3, a shown 2
                // becomes 3, while a shown 3 changes nothing. A label that is not an integer makes
                // parseInt throw NumberFormatException.
                if (Integer.parseInt(quantityText.getText().toString()) < fragment.maxQuantity) {
                    Context context = fragment.getContext();
                    // After any increase a decrease is possible again, so the minus icon turns
                    // active. With no context, as when the fragment is detached, the null drawable
                    // clears the icon.
                    Drawable drawable = context != null ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_minus_round_active) : null;
                    binding.ivMinus.setImageDrawable(drawable);
                    int quantity = Integer.parseInt(quantityText.getText().toString()) + 1;
                    quantityText.setText(String.valueOf(quantity));
                    // Reaching the cap exactly greys out the plus icon, so in the example above
                    // the step from 2 to 3 switches it.
                    if (quantity == fragment.maxQuantity) {
                        Context maxContext = fragment.getContext();
                        drawable = maxContext != null ? androidx.core.content.ContextCompat.getDrawable(maxContext, R.drawable.ic_add_round_in_active) : null;
                        binding.ivAdd.setImageDrawable(drawable);
                    }
                    break;
                }
                break;
            default:
                RefinementAdapter.NormalHolder holder = (RefinementAdapter.NormalHolder) target;
                Refinement model = (Refinement) payload;
                int type = RefinementAdapter.NormalHolder.TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The refinement is forwarded unchanged; what happens next is up to the function
                // the holder keeps.
                holder.itemClickListener.invoke(model);
                break;
        }
    }
}
