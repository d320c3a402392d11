/*
 * One-argument callback that applies a product detail response to the wishlist fragment. With a
 * non-empty data list, the first product is stored on the fragment and sets the label and colors
 * of the variants dialog's add button: pickup-only first, then in stock, else out of stock. While
 * the fragment is filtering, it also refreshes the quantity plus icon, clears that flag and stops.
 * Every other response reaches the list step, which clears a set removing flag and does nothing
 * more, or else trims the product id queue and either builds a new adapter or appends to the shown
 * list.
 */
package app.wishlist.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.CAvailability;
import com.galletra.mandp.domain.model.pdp.CQuantityModel;
import com.galletra.mandp.domain.model.pdp.Data;
import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.RecyclerLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Every step reads and writes fields of this fragment and touches its views, so invoke it on the
 * thread that owns those views.
 */
public final class ProductDataHandler extends Lambda implements Function1 {
    public final WishlistFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        PDPResponseData pDPResponseData = (PDPResponseData) obj;
        WishlistFragment wishlistFragment = this.fragment;
        // Null or empty data skips the dialog updates and goes straight to the list step, so the
        // get(0) calls in this block read a list that has just been seen non-empty.
        if (pDPResponseData != null && pDPResponseData.getData() != null && !((Collection) pDPResponseData.getData()).isEmpty()) {
            List<Data> firstDataList = pDPResponseData.getData();
            Data firstData = firstDataList != null ? firstDataList.get(0) : null;
            // A null first entry falls back to a product with all default values
            wishlistFragment.emptyProductData = firstData != null ? firstData : new Data();
            List<Data> pickupDataList = pDPResponseData.getData();
            Data pickupData = pickupDataList != null ? pickupDataList.get(0) : null;
            // Pickup-only is checked before stock, so a product that is both pickup-only and
            // available shows the store-collection label; a null flag compares unequal to TRUE and
            // counts as false.
            boolean areEqual = pickupData != null && Intrinsics.areEqual(pickupData.getC_availableForInStorePickupOnly(), (Object) Boolean.TRUE);
            if (areEqual) {
                // Pickup-only style: collect-from-store text, white on neutral black. Each step
                // looks the button up again and does nothing if the dialog or button is missing.
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = wishlistFragment.getVariantsDialog();
                Button button = bottomSheetDialog != null ? (Button) bottomSheetDialog.findViewById(R.id.btAddToBag) : null;
                if (button != null) {
                    button.setText(wishlistFragment.getString(R.string.collect_from_store));
                }
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog2 = wishlistFragment.getVariantsDialog();
                Button button2 = bottomSheetDialog2 != null ? (Button) bottomSheetDialog2.findViewById(R.id.btAddToBag) : null;
                if (button2 != null) {
                    button2.setBackgroundColor(ContextCompat.getColor(wishlistFragment.requireContext(), R.color.neutral_black));
                }
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog3 = wishlistFragment.getVariantsDialog();
                Button button3 = bottomSheetDialog3 != null ? (Button) bottomSheetDialog3.findViewById(R.id.btAddToBag) : null;
                if (button3 != null) {
                    button3.setTextColor(ContextCompat.getColor(wishlistFragment.requireContext(), R.color.white));
                }
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog4 = wishlistFragment.getVariantsDialog();
                Button button4 = bottomSheetDialog4 != null ? (Button) bottomSheetDialog4.findViewById(R.id.btAddToBag) : null;
                if (button4 != null) {
                    button4.setTextColor(wishlistFragment.requireContext().getColor(R.color.white));
                }
            } else {
                List<Data> availabilityDataList = pDPResponseData.getData();
                Data availabilityData = availabilityDataList != null ? availabilityDataList.get(0) : null;
                // A missing availability object or a null available flag counts as not available
                // and falls to the out-of-stock style.
                CAvailability cAvailability = availabilityData != null ? availabilityData.getC_availability() : null;
                boolean areEqual2 = cAvailability != null && Intrinsics.areEqual(cAvailability.getAvailable(), (Object) Boolean.TRUE);
                if (areEqual2) {
                    // In stock: add-to-bag text, white on the primary color.
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog5 = wishlistFragment.getVariantsDialog();
                    Button button5 = bottomSheetDialog5 != null ? (Button) bottomSheetDialog5.findViewById(R.id.btAddToBag) : null;
                    if (button5 != null) {
                        button5.setText(wishlistFragment.getString(R.string.add_to_bag));
                    }
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog6 = wishlistFragment.getVariantsDialog();
                    Button button6 = bottomSheetDialog6 != null ? (Button) bottomSheetDialog6.findViewById(R.id.btAddToBag) : null;
                    if (button6 != null) {
                        button6.setTextColor(ContextCompat.getColor(wishlistFragment.requireContext(), R.color.white));
                    }
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog7 = wishlistFragment.getVariantsDialog();
                    Button button7 = bottomSheetDialog7 != null ? (Button) bottomSheetDialog7.findViewById(R.id.btAddToBag) : null;
                    if (button7 != null) {
                        button7.setBackgroundColor(ContextCompat.getColor(wishlistFragment.requireContext(), R.color.colorPrimary));
                    }
                } else {
                    // Out of stock: out-of-stock text, neutral black on light grey.
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog8 = wishlistFragment.getVariantsDialog();
                    Button button8 = bottomSheetDialog8 != null ? (Button) bottomSheetDialog8.findViewById(R.id.btAddToBag) : null;
                    if (button8 != null) {
                        button8.setText(wishlistFragment.getString(R.string.out_of_stock));
                    }
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog9 = wishlistFragment.getVariantsDialog();
                    Button button9 = bottomSheetDialog9 != null ? (Button) bottomSheetDialog9.findViewById(R.id.btAddToBag) : null;
                    if (button9 != null) {
                        button9.setTextColor(ContextCompat.getColor(wishlistFragment.requireContext(), R.color.neutral_black));
                    }
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog10 = wishlistFragment.getVariantsDialog();
                    Button button10 = bottomSheetDialog10 != null ? (Button) bottomSheetDialog10.findViewById(R.id.btAddToBag) : null;
                    if (button10 != null) {
                        button10.setBackgroundColor(ContextCompat.getColor(wishlistFragment.requireContext(), R.color.lightGrey));
                    }
                }
            }
            // Runs for every non-empty response whichever style was chosen, hiding the dialog view
            // with id view.
            androidx.appcompat.app.AppCompatDialog bottomSheetDialog11 = wishlistFragment.getVariantsDialog();
            View view = null;
            if (bottomSheetDialog11 != null) {
                view = bottomSheetDialog11.findViewById(R.id.view);
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            // A filtering response only refreshes the dialog; clearing the flag sends the next
            // non-empty response on to the list step, and the return below skips it for this one.
            if (wishlistFragment.isFiltering) {
                wishlistFragment.isFiltering = false;
                // Defaults to 0 when the quantity model or its maximum is missing. Example:
                // maxOrderQuantity 5 gives the active plus icon; 1 or a missing value gives the
                // inactive one, since the test needs more than 1.
                int maxQuantity = 0;
                List<Data> quantityDataList = pDPResponseData.getData();
                Data quantityData = quantityDataList != null ? quantityDataList.get(0) : null;
                CQuantityModel cQuantityModel = quantityData != null ? quantityData.getC_quantityModel() : null;
                Integer maxOrderQuantity = cQuantityModel != null ? cQuantityModel.getMaxOrderQuantity() : null;
                if (maxOrderQuantity != null) {
                    maxQuantity = maxOrderQuantity.intValue();
                }
                wishlistFragment.maxQuantity = maxQuantity;
                if (wishlistFragment.maxQuantity > 1) {
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog12 = wishlistFragment.getVariantsDialog();
                    AppCompatImageView appCompatImageView = bottomSheetDialog12 != null ? (AppCompatImageView) bottomSheetDialog12.findViewById(R.id.ivAdd) : null;
                    if (appCompatImageView != null) {
                        // getContext returns null once the fragment is detached; the icon is then
                        // set to no drawable rather than failing.
                        Context context = wishlistFragment.getContext();
                        Drawable drawable = context != null ? ContextCompat.getDrawable(context, R.drawable.ic_add_round) : null;
                        appCompatImageView.setImageDrawable(drawable);
                    }
                } else {
                    androidx.appcompat.app.AppCompatDialog bottomSheetDialog13 = wishlistFragment.getVariantsDialog();
                    AppCompatImageView appCompatImageView2 = bottomSheetDialog13 != null ? (AppCompatImageView) bottomSheetDialog13.findViewById(R.id.ivAdd) : null;
                    if (appCompatImageView2 != null) {
                        Context context2 = wishlistFragment.getContext();
                        Drawable drawable2 = context2 != null ? ContextCompat.getDrawable(context2, R.drawable.ic_add_round_in_active) : null;
                        appCompatImageView2.setImageDrawable(drawable2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by null or empty responses and by non-filtering ones. While the removing flag is
        // set, this response only clears it and leaves the list untouched.
        if (!wishlistFragment.isRemoving) {
            // Records that a list response has arrived, then hides the progress overlay and the
            // empty-cart layout.
            wishlistFragment.isFirstLoad = true;
            RecyclerLayoutBinding recyclerLayoutBinding = wishlistFragment.dataBinding;
            if (recyclerLayoutBinding == null) {
                // dataBinding is a late-initialized binding, so reading it before it is assigned
                // throws UninitializedPropertyAccessException here rather than failing later.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            ((ConstraintLayout) recyclerLayoutBinding.progressLayoutBinding.root).setVisibility(View.GONE);
            RecyclerLayoutBinding recyclerLayoutBinding2 = wishlistFragment.dataBinding;
            if (recyclerLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            recyclerLayoutBinding2.emptyCartBinding.rootLayout.setVisibility(View.GONE);
            // Trims the product id queue: above 20 entries the first 19 are removed, so 25 ids
            // leave 6; at 20 or fewer the whole queue is emptied.
            ArrayList arrayList = wishlistFragment.productIds;
            if (arrayList.size() > 20) {
                arrayList.subList(0, 19).clear();
            } else {
                arrayList.clear();
            }
            RecyclerLayoutBinding recyclerLayoutBinding3 = wishlistFragment.dataBinding;
            if (recyclerLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            RecyclerView.Adapter adapter = recyclerLayoutBinding3.recyclerView.getAdapter();
            ArrayList arrayList2 = wishlistFragment.products;
            // No adapter while the loading flag is set builds one: the products pass through
            // collectFilters and are then copied into the fragment's list. If the context is gone
            // or the data is null, the adapter set below stays null.
            if (adapter == null && wishlistFragment.isLoading) {
                WishListAdapter buildAdapter = null;
                if (wishlistFragment.getContext() != null) {
                    List<Data> data = pDPResponseData != null ? pDPResponseData.getData() : null;
                    // The response list is copied into a new ArrayList, so the list itself is not
                    // shared, though its Data entries are.
                    ArrayList newProducts = data != null ? new ArrayList<>(data) : null;
                    if (newProducts != null) {
                        wishlistFragment.collectFilters(newProducts);
                        RecyclerLayoutBinding recyclerLayoutBinding4 = wishlistFragment.dataBinding;
                        if (recyclerLayoutBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        // The content group is shown before the products are added and the adapter
                        // is set.
                        recyclerLayoutBinding4.contentGroup.setVisibility(View.VISIBLE);
                        arrayList2.addAll(newProducts);
                        // buildAdapter is called with null; its result becomes the recycler view's
                        // adapter below.
                        buildAdapter = wishlistFragment.buildAdapter(null);
                    }
                }
                RecyclerLayoutBinding recyclerLayoutBinding5 = wishlistFragment.dataBinding;
                if (recyclerLayoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                recyclerLayoutBinding5.recyclerView.setAdapter(buildAdapter);
            } else {
                // Any other case appends to the existing list. If the view has no adapter, the
                // products are still appended but no insertion is announced.
                List<Data> data2 = pDPResponseData != null ? pDPResponseData.getData() : null;
                ArrayList newProducts2 = data2 != null ? new ArrayList<>(data2) : null;
                if (newProducts2 != null) {
                    RecyclerLayoutBinding recyclerLayoutBinding6 = wishlistFragment.dataBinding;
                    if (recyclerLayoutBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    recyclerLayoutBinding6.contentGroup.setVisibility(View.VISIBLE);
                    // Size is captured before appending so the insertion notification starts at the
                    // first new position.
                    int size = arrayList2.size();
                    // Filters are collected from the new page before it joins the fragment's list.
                    wishlistFragment.collectFilters(newProducts2);
                    arrayList2.addAll(newProducts2);
                    RecyclerLayoutBinding recyclerLayoutBinding7 = wishlistFragment.dataBinding;
                    if (recyclerLayoutBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    // Example: with 10 products shown and 5 new ones, the insertion covers
                    // positions 10 through 14.
                    RecyclerView.Adapter adapter2 = recyclerLayoutBinding7.recyclerView.getAdapter();
                    if (adapter2 != null) {
                        // Item count passed is the number of new items.
                        adapter2.notifyItemRangeInserted(size, newProducts2.size());
                    }
                    // A non-null, non-empty selected category is applied again after the append; a
                    // null or empty one skips this step.
                    if (true ^ (wishlistFragment.getSelectedCategory() == null || wishlistFragment.getSelectedCategory().length() == 0)) {
                        wishlistFragment.filterByCategory(wishlistFragment.getSelectedCategory());
                    }
                }
            }
        } else {
            // Consumes the flag, so the next response goes through the list step unless it is set
            // again.
            wishlistFragment.isRemoving = false;
        }
        // Unit is returned to satisfy Kotlin's Function1 contract.
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Lambda base its arity of one.
     */
    public ProductDataHandler(WishlistFragment wishlistFragment) {
        super(1);
        this.fragment = wishlistFragment;
    }
}
