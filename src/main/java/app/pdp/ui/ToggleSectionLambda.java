/*
 * Expand-collapse handler for a product page section. It flips textView2 between visible and gone
 * and swaps the arrow on textView25 to match. Each access re-reads dataBinding, so an unset
 * binding throws UninitializedPropertyAccessException before any view changes.
 */
package app.pdp.ui;

import android.view.View;

import app.databinding.ProductDetailBaseBinding;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleSectionLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public ToggleSectionLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PDPFragment fragment = this.fragment;
        ProductDetailBaseBinding productDetailBaseBinding = fragment.dataBinding;
        if (productDetailBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }

        // Visibility 0 is View.VISIBLE; any other state, INVISIBLE included, is treated as
        // collapsed and expands.
        if (productDetailBaseBinding.textView2.getVisibility() == 0) {
            ProductDetailBaseBinding productDetailBaseBinding2 = fragment.dataBinding;
            if (productDetailBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // Collapsing: the section is removed from layout and a down arrow shows that it can be
            // opened.
            productDetailBaseBinding2.textView2.setVisibility(View.GONE);

            ProductDetailBaseBinding productDetailBaseBinding3 = fragment.dataBinding;
            if (productDetailBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // This call uses absolute slots, so the down arrow sits in the right position.
            productDetailBaseBinding3.textView25.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        } else {
            ProductDetailBaseBinding productDetailBaseBinding4 = fragment.dataBinding;
            if (productDetailBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            productDetailBaseBinding4.textView2.setVisibility(View.VISIBLE);

            ProductDetailBaseBinding productDetailBaseBinding5 = fragment.dataBinding;
            if (productDetailBaseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The expanded arrow is set through the relative call, which places it in the end
            // slot; that is the left side in right-to-left layouts.
            productDetailBaseBinding5.textView25.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        }

        return Unit.INSTANCE;
    }

}
