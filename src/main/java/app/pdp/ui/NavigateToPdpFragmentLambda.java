/*
 * Click callback that receives a product item and opens the product detail destination for it,
 * passing the item's id and the fragment's callFromGuestOrder flag as arguments;
 * ProductListObserver hands it to ProductAdapter.
 */
package app.pdp.ui;

import android.os.Bundle;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPdpFragmentLambda extends Lambda implements Function1 {
    public final PDPFragment fragment;

    public NavigateToPdpFragmentLambda(PDPFragment pDPFragment) {
        super(1);
        this.fragment = pDPFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and check throw for an argument that is not a DataX or is null; a null id is
        // still put into the bundle.
        DataX productItem = (DataX) obj;
        Intrinsics.checkNotNullParameter(productItem, "it");
        Bundle bundle = new Bundle();
        bundle.putString("id", productItem.getId());
        bundle.putBoolean("argCallFromGuestOrder", this.fragment.callFromGuestOrder);
        // The fragment's own NavController is used, so the fragment must still be inside a
        // navigation host when the click arrives.
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(R.id.home_to_pdp_fragment, bundle, null);
        return Unit.INSTANCE;
    }
}
