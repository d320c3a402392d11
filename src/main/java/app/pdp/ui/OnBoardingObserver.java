/*
 * Observes onboarding content for the product detail screen and, when the first entry has a
 * non-empty body, reveals an expandable section and puts that body text in it. Nothing happens
 * while the fragment is not added, when the entry list is null or empty, or when the first entry
 * or its body is null or empty; in those cases the section keeps whatever visibility it already
 * had. It only ever makes the views visible, never hides them.
 */
package app.pdp.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.galletra.mandp.domain.model.onboarding.Data;
import com.galletra.mandp.domain.model.onboarding.OnBoarding;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import java.util.List;

import app.databinding.ProductDetailBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingObserver<T> implements Observer<OnBoarding> {
    public final PDPFragment fragment;

    public OnBoardingObserver(PDPFragment pDPFragment) {
        this.fragment = pDPFragment;
    }

    @Override
    public final void onChanged(OnBoarding onBoarding) {
        OnBoarding it = onBoarding;
        // Skips updates that arrive while the fragment is not attached to an activity.
        if (this.fragment.isAdded()) {
            List<Data> onBoardingData = it.getOnBoardingData();
            if (onBoardingData == null || onBoardingData.isEmpty()) {
                return;
            }
            // Only the first entry is used; any later entries are ignored, and a null first entry
            // is handled below.
            Data firstData = it.getOnBoardingData().get(0);
            String body = firstData != null ? firstData.getC_body() : null;
            if (body == null || body.length() == 0) {
                return;
            }
            // Each view access rereads dataBinding and throws if it is still unset; the header,
            // layout and view3 are made visible before textView8 receives the body.
            ProductDetailBaseBinding binding = this.fragment.dataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding.expansionHeader.setVisibility(View.VISIBLE);
            ProductDetailBaseBinding binding2 = this.fragment.dataBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding2.expansionLayout.setVisibility(View.VISIBLE);
            ProductDetailBaseBinding binding3 = this.fragment.dataBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding3.view3.setVisibility(View.VISIBLE);
            ProductDetailBaseBinding binding4 = this.fragment.dataBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            binding4.textView8.setText(body);
        }
    }
}
