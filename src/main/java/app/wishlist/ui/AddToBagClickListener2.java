/*
 * Handles the add-to-bag button in a product's variant bottom sheet and picks one of three paths
 * from the button's current label. An out-of-stock label does nothing. A collect-from-store label
 * opens the fragment's store sheet. Any other label checks the variant choice, logs analytics,
 * starts the toolbar add-to-bag animation and asks the fragment's basket view model to add the
 * item. The listener shares the product id holder with its creator and may overwrite it. It reads
 * products, bindings and dialogs straight from the WishlistFragment, so that fragment's views must
 * exist before a click arrives.
 */
package app.wishlist.ui;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.AddToBasketItem;
import com.galletra.mandp.domain.model.home.CStore;
import com.galletra.mandp.domain.model.pdp.Data;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import analytics.AnalyticsTracker;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.BottomSheetDialogItemVariantsBinding;
import app.di.AppPreferences;
import app.util.ViewClickBinder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Holds everything the click needs, captured when the sheet is built. selectedIndex must be a
 * valid index into the fragment's products list, because both the fallback id and the analytics
 * item are read with products.get(selectedIndex).
 */
public final class AddToBagClickListener2 implements View.OnClickListener {
    public final BottomSheetDialogItemVariantsBinding binding;
    public final WishlistFragment wishlistFragment;
    /**
     * Shared mutable holder whose element is the chosen variant id as a String, or null or
     * zero-length when nothing was picked. This listener writes back into it, so the creator sees
     * any replaced id.
     */
    public final ObjectRef productId;
    public final List variants;
    public final int selectedIndex;

    public AddToBagClickListener2(BottomSheetDialogItemVariantsBinding binding, WishlistFragment wishlistFragment, ObjectRef productId, List variants, int selectedIndex) {
        this.binding = binding;
        this.wishlistFragment = wishlistFragment;
        this.productId = productId;
        this.variants = variants;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onClick(View view) {
        int position = WishlistFragment.NO_POSITION;
        BottomSheetDialogItemVariantsBinding itemBinding = this.binding;
        Intrinsics.checkNotNullParameter(itemBinding, "$binding");
        TextView quantity = itemBinding.tvCount;

        WishlistFragment fragment = this.wishlistFragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ObjectRef id = this.productId;
        Intrinsics.checkNotNullParameter(id, "$id");
        TextView addToBag = itemBinding.btAddToBag;
        // The labels are compared with localized string resources, so the branch depends on the
        // text last set on btAddToBag. An out-of-stock label matches no branch, and the click has
        // no effect.
        if (!Intrinsics.areEqual(addToBag.getText(), fragment.getString(R.string.out_of_stock))) {
            if (Intrinsics.areEqual(addToBag.getText(), fragment.getString(R.string.collect_from_store))) {
                // The store path ignores variants and the product list and uses emptyProductData
                // instead. A null store list is replaced with an empty one, so showStoreSheet
                // always receives a non-null list.
                String storeProductId = String.valueOf(fragment.emptyProductData.getId());
                List<CStore> stores = fragment.emptyProductData.getC_stores();
                if (stores == null) {
                    stores = new ArrayList<>();
                }

                fragment.emptyProductData.getStep_quantity();
                fragment.showStoreSheet(storeProductId, stores);
            } else {
                // here we checked the product if it has a variant or not and simply passed the Id
                CharSequence selectedId = (CharSequence) id.element;

                // A null or zero-length id counts as missing.
                boolean idMissing;
                if (selectedId != null && selectedId.length() != 0) {
                    idMissing = false;
                } else {
                    idMissing = true;
                }

                List variantList = this.variants;
                // A missing id blocks the add only when variants exist. The user is told to pick
                // one, and the method returns before the basket, analytics or dialog are touched.
                if (idMissing) {
                    // here we checked if product has variants or does it has any variants related to it
                    Collection variantCollection = (Collection) variantList;
                    if (variantCollection != null && !variantCollection.isEmpty()) {
                        String message = fragment.getString(R.string.please_select_a_variant);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        android.widget.Toast.makeText(fragment.requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                Collection collection = (Collection) variantList;
                boolean hasNoVariants = collection == null || collection.isEmpty();
                ArrayList products = fragment.products;

                // With no variants, the product's own id replaces whatever the holder held, even a
                // non-empty value, so the basket request and later readers of the holder use the
                // base product id.
                if (hasNoVariants) {
                    id.element = String.valueOf(((Data) products.get(this.selectedIndex)).getId());
                }

                // Without a stored basket id nothing more happens: the variants dialog stays open
                // and no analytics, animation or request runs.
                String basketId = AppPreferences.getBasketId();
                if (basketId != null) {
                    // The variants dialog is closed before analytics and the basket call, and only
                    // if the fragment currently holds one.
                    Dialog variantsDialog = fragment.getVariantsDialog();
                    if (variantsDialog != null) {
                        variantsDialog.dismiss();
                    }

                    try {
                        // The event bundle and the reported value are built from the item at
                        // selectedIndex.
                        Data selectedProduct = (Data) products.get(this.selectedIndex);
                        Bundle productEventBundle = ExtensionsKt.getProductEventBundle(selectedProduct.getId(),
                                selectedProduct.getName(), selectedProduct.getC_primaryCategory(),
                                selectedProduct.getVariants(), null, selectedProduct.getBrand(),
                                selectedProduct.getPrice(), null);
                        // The quantity is the raw text of tvCount, the same string later sent in
                        // the basket item.
                        productEventBundle.putString("quantity", quantity.getText().toString());

                        Pair[] eventParams = new Pair[2];
                        String currency = Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore());
                        eventParams[0] = new Pair<>("currency", currency);
                        Double price;
                        double priceValue;
                        // A missing price is reported as 0.0. A price of 49.5 gives the value
                        // "49.5".
                        if (selectedProduct != null && (price = selectedProduct.getPrice()) != null) {
                            priceValue = price;
                        } else {
                            priceValue = 0.0;
                        }
                        eventParams[1] = new Pair<>("value", String.valueOf(priceValue));
                        HashMap eventMap = MapsKt.hashMapOf(eventParams);
                        // The tracker singleton is created on first use, before add_to_cart is
                        // logged with the currency, the value and the single product bundle.
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = new AnalyticsTracker();
                        }
                        AnalyticsTracker.instance.logEvent("add_to_cart", eventMap, new Parcelable[]{productEventBundle});

                        String selectedProductId = (String) id.element;
                        // The second event is logged only when the holder has a non-empty id.
                        if (selectedProductId != null && selectedProductId.length() > 0 && !Intrinsics.areEqual(id.element, "")) {
                            if (AnalyticsTracker.instance == null) {
                                AnalyticsTracker.instance = new AnalyticsTracker();
                            }
                            AnalyticsTracker.logUxCamEvent("product_id", selectedProductId, "add_to_bag");
                        }
                    } catch (Exception exception) {
                        // Any exception while building or logging analytics is printed and not
                        // rethrown, so the animation and the basket request below still run.
                        exception.printStackTrace();
                    }

                    // dataBinding behaves as a Kotlin lateinit property. Each access checks it and
                    // throws UninitializedPropertyAccessException if the view binding was never
                    // set.
                    RecyclerLayoutBinding dataBinding = fragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    ((LottieAnimationView) dataBinding.toolbarBinding.animationView).setAnimation(R.raw.add_to_bag_start);
                    dataBinding = fragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    ((ConstraintLayout) dataBinding.toolbarBinding.permissionsLayout).setVisibility(View.VISIBLE);
                    dataBinding = fragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    ((LottieAnimationView) dataBinding.toolbarBinding.animationView).setRepeatMode(ValueAnimator.RESTART);
                    dataBinding = fragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    ((LottieAnimationView) dataBinding.toolbarBinding.animationView).setRepeatCount(100000);
                    dataBinding = fragment.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    ((LottieAnimationView) dataBinding.toolbarBinding.animationView).playAnimation();
                    // The request uses the holder's current id, which is either the picked variant
                    // or the product id substituted above, plus the quantity text. The last two
                    // item fields are null.
                    fragment.getBasketViewModel().addToBasket(basketId, new AddToBasketItem((String) id.element, quantity.getText().toString(), null, null));
                }
            }
        }

    }
}
