/*
 * Callback run when a product option is chosen in the variants bottom sheet. It always records the
 * chosen id in the shared ObjectRef. For a non-negative index it also reveals the quantity
 * counter's row, marks the fragment as filtering, asks the PDP view model to load that product,
 * resets the count to 1 and sets the minus icon.
 */
package app.wishlist.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.BottomSheetDialogItemVariantsBinding;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ProductSelectHandler extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final Ref.ObjectRef<String> data;
    public final BottomSheetDialogItemVariantsBinding binding;
    public final WishlistFragment fragment;

    public ProductSelectHandler(Ref.ObjectRef<String> data, BottomSheetDialogItemVariantsBinding binding, WishlistFragment fragment) {
        super(2);
        this.data = data;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String data, Integer index) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stored before the index check, so a negative index still changes the shared selection
        // but leaves the UI untouched.
        this.data.element = data;
        // index is unboxed for this comparison, so it must not be null.
        if (index >= 0) {
            ((android.view.View) this.binding.tvCount.getParent()).setVisibility(View.VISIBLE);
            this.fragment.isFiltering = true;
            this.fragment.getPdpViewModel().loadProduct(data);
            this.binding.tvCount.setText("1");
            Context ctx = this.fragment.getContext();
            // When the fragment is detached getContext() is null, and the minus icon is cleared
            // instead of loaded.
            Drawable drawable = ctx != null ? ContextCompat.getDrawable(ctx, R.drawable.ic_minus_round) : null;
            this.binding.ivMinus.setImageDrawable(drawable);
        }
        return Unit.INSTANCE;
    }
}
