/*
 * Callback that opens the fragment's size sheet with the size attributes of the first variant of
 * the first product data entry. It reads the fragment's productResponse when invoked, and any null
 * or empty level along the way makes it do nothing.
 */
package app.pdp.ui;

import com.galletra.mandp.domain.model.pdp.Data;
import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import com.galletra.mandp.domain.model.pdp.Variants;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Shows the size sheet for the sizes of the product's first variant.
 */
public final class VariantSizeLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public VariantSizeLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PDPResponseData product = this.fragment.productResponse;
        if (product != null) {
            List<Data> data = product.getData();
            if (data != null && !data.isEmpty()) {
                List<Variants> variants = data.get(0).getVariants();
                if (variants != null && !variants.isEmpty()) {
                    // Only variant 0 is read, so other variants' sizes never reach the sheet. The
                    // list is passed as stored, with flags false and true, the reverse of the
                    // category sheet's pair.
                    List<SizeAttribute> sizeAttribute = variants.get(0).getSize_attribute();
                    if (sizeAttribute != null) {
                        this.fragment.showSizeBottomSheet(sizeAttribute, false, true);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
