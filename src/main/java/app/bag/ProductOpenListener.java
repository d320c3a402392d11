/*
 * One-argument callback that opens the product page for a DataX from the bag screen. It puts the
 * item's id into a bundle under the key "id" and navigates along the bag-to-product-page action of
 * the fragment's navigation controller.
 */
package app.bag;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.bag.BagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductOpenListener extends Lambda implements Function1 {
    public final /* synthetic */ BagFragment this$0;

    public ProductOpenListener(BagFragment bagFragment) {
        super(1);
        this.this$0 = bagFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DataX dataX = (DataX) obj;
        // A null item throws here, before any navigation.
        Intrinsics.checkNotNullParameter(dataX, "it");
        BagFragment bagFragment = this.this$0;
        Bundle bundle = new Bundle();
        bundle.putString("id", dataX.getId());
        // Passing null options navigates with the default navigation options.
        NavHostFragment.findNavController(bagFragment).navigate(R.id.bagFragment_to_pdp, bundle, null);
        return Unit.INSTANCE;
    }
}
