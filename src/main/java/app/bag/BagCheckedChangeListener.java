/*
 * Reacts to a toggle on the bag screen by asking the basket view model to apply or drop an
 * assembly fee. On each checked change it reads the stored basket id and, when there is one,
 * launches an ApplyAssemblyFeeCoroutine on the view model with the new checked state. With no
 * basket id the toggle does nothing.
 */
package app.bag;

import android.widget.CompoundButton;

import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.home.BasketViewModel;

import app.basket.ApplyAssemblyFeeCoroutine;
import app.di.AppPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class BagCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ BagFragment this$0;

    public BagCheckedChangeListener(BagFragment bagFragment) {
        this.this$0 = bagFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BagFragment bagFragment = this.this$0;
        Intrinsics.checkNotNullParameter(bagFragment, "this$0");
        // A null basket id means there is no basket to update, so no coroutine is launched.
        String basketId = AppPreferences.getBasketId();
        if (basketId != null) {
            BasketViewModel basketViewModel = bagFragment.getBasketViewModel();
            basketViewModel.getClass();
            ApplyAssemblyFeeCoroutine applyAssemblyFeeCoroutine = new ApplyAssemblyFeeCoroutine(basketViewModel, basketId, z);
            // The view model itself serves as the coroutine scope; DEFAULT start schedules the
            // work at once with no extra context.
            BuildersKt.launch(basketViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, applyAssemblyFeeCoroutine);
        }
    }
}
