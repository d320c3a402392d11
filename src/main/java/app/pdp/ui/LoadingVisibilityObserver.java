/*
 * Observes a boolean value for the product detail screen and hides the price section once the
 * value is false; true values are ignored, so this observer never shows the section again.
 */
package app.pdp.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import app.databinding.ProductDetailBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityObserver<T> implements Observer<Boolean> {
    public final PDPFragment fragment;

    public LoadingVisibilityObserver(PDPFragment pDPFragment) {
        this.fragment = pDPFragment;
    }

    @Override
    public final void onChanged(Boolean obj) {
        // A null value throws here when unboxed.
        if (obj.booleanValue()) {
            return;
        }
        ProductDetailBaseBinding binding = this.fragment.dataBinding;
        // Reading dataBinding before the fragment sets it throws rather than returning.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        binding.priceSection.root.setVisibility(View.GONE);
    }
}
