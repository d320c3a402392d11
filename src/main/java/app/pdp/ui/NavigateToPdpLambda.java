/*
 * Item callback given to ProductCardAdapter for the first product slot; it navigates to the
 * product detail destination with the tapped item's id under "id" and the fragment's
 * callFromGuestOrder under "argCallFromGuestOrder".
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

public final class NavigateToPdpLambda extends Lambda implements Function1 {
    public final PDPFragment fragment;

    public NavigateToPdpLambda(PDPFragment pDPFragment) {
        super(1);
        this.fragment = pDPFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DataX productItem = (DataX) obj;
        // A null item throws here before any bundle is built.
        Intrinsics.checkNotNullParameter(productItem, "it");
        Bundle bundle = new Bundle();
        bundle.putString("id", productItem.getId());
        bundle.putBoolean("argCallFromGuestOrder", this.fragment.callFromGuestOrder);
        // findNavController needs the fragment to still be hosted by a navigation graph at click
        // time.
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(R.id.home_to_pdp_fragment, bundle, null);
        return Unit.INSTANCE;
    }
}
