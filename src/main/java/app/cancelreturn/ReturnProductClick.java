/*
 * Handles a product tap on the return item detail screen. It opens the product page and passes the
 * product's id under the "id" key. The fragment's navController must be assigned, and the argument
 * must be a ProductItem.
 */
package app.cancelreturn;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.canceldetails.ProductItem;
import com.galletra.mandp.presentation.view.cancelorder.ReturnItemDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReturnProductClick extends Lambda implements Function1 {
    public final ReturnItemDetailsFragment this$0;

    public ReturnProductClick(ReturnItemDetailsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Any other argument type throws ClassCastException.
        ProductItem item = (ProductItem) o;
        NavController navController = this.this$0.navController;
        // The controller is checked before the Bundle is built, so a missing controller throws
        // before product_id is read.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("id", item.getProduct_id());
        navController.navigate(R.id.action_returnItemDetailsFragment_to_pdpFragment, BundleKt.bundleOf(pairs), null);
        return Unit.INSTANCE;
    }
}
