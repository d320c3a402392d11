/*
 * Callback for a chosen store that switches the product page to another product id and reloads it.
 * The first argument becomes productId and the second is shown in textView26. basketUpdated is
 * cleared, the price section is made visible and loadProduct is called with the new id.
 */
package app.pdp.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ProductDetailBaseBinding;

import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreSelectedLambda extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final PDPFragment fragment;

    public StoreSelectedLambda(PDPFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String first, String second) {
        String str = first;
        String name = second;
        // Both arguments must be non-null; Kotlin's parameter check throws NullPointerException
        // otherwise.
        Intrinsics.checkNotNullParameter(str, "it");
        Intrinsics.checkNotNullParameter(name, "name");
        PDPFragment fragment = this.fragment;
        fragment.productId = str;
        // Clearing basketUpdated means the add handlers' basketUpdated checks start false for the
        // new product.
        fragment.basketUpdated = false;

        ProductDetailBaseBinding productDetailBaseBinding = fragment.dataBinding;
        if (productDetailBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }

        productDetailBaseBinding.textView26.setText(name);

        String productId = fragment.productId;
        if (productId != null) {
            ProductDetailBaseBinding productDetailBaseBinding2 = fragment.dataBinding;
            if (productDetailBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            productDetailBaseBinding2.priceSection.root.setVisibility(View.VISIBLE);

            // productId was just set from a non-null argument, so this branch runs on every call.
            fragment.loadProduct(productId);
        }
        return Unit.INSTANCE;
    }
}
