/*
 * Callback run when a variant is picked. It records the picked product id in a shared ObjectRef
 * and finds the matching variant in the list. It then sets the sheet's add-to-bag button from that
 * variant's orderable flag: enabled with the primary colour and add-to-bag text when orderable,
 * otherwise disabled with light grey and out-of-stock text.
 */
package app.wishlist.ui;

import app.databinding.BottomSheetDialogItemVariantsBinding;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.Variants;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.NoSuchElementException;

public final class VariantButtonUpdater extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final Ref.ObjectRef<String> data;
    public final BottomSheetDialogItemVariantsBinding binding;
    public final List<Variants> variants;
    public final WishlistFragment fragment;

    public VariantButtonUpdater(Ref.ObjectRef<String> data, List<Variants> variants, BottomSheetDialogItemVariantsBinding binding, WishlistFragment fragment) {
        super(2);
        this.data = data;
        this.variants = variants;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String data, String name) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(name, "name");
        // The ref is updated before the search, so it holds the new id even if the search then
        // throws.
        this.data.element = data;
        for (Variants variant : this.variants) {
            // Only the first variant with a matching product_id is used.
            if (Intrinsics.areEqual(variant.getProduct_id(), this.data.element)) {
                // A null orderable counts as not orderable.
                if (Intrinsics.areEqual(variant.getOrderable(), Boolean.TRUE)) {
                    // requireContext throws when the fragment is detached, so this must run while
                    // it is attached.
                    this.binding.btAddToBag.setBackgroundColor(this.fragment.requireContext().getColor(R.color.colorPrimary));
                    String addToBagButtonText = this.fragment.getString(R.string.add_to_bag);
                    this.binding.btAddToBag.setText(addToBagButtonText);
                    this.binding.btAddToBag.setEnabled(true);
                } else {
                    this.binding.btAddToBag.setBackgroundColor(this.fragment.requireContext().getColor(R.color.lightGrey));
                    String addToBagButtonText2 = this.fragment.getString(R.string.out_of_stock);
                    this.binding.btAddToBag.setText(addToBagButtonText2);
                    this.binding.btAddToBag.setEnabled(false);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only when no variant matches, for example with an empty list. The caller then
        // gets a NoSuchElementException.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
