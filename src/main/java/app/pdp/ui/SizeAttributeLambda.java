/*
 * Turns each size guide category into a SizeAttribute and hands the resulting list to the
 * fragment's size sheet. It does nothing when the response has no categories. SizeGuideSheetLambda
 * binds it to the category field of the size guide sheet.
 */
package app.pdp.ui;

import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import com.galletra.mandp.domain.model.sizeGuide.Category;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the size guide categories as a selectable size sheet.
 */
public final class SizeAttributeLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;
    public final SizeGuideResponse response;

    public SizeAttributeLambda(SizeGuideResponse response, PDPFragment fragment) {
        super(0);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        List<Category> categories = this.response.getCategories();
        // A null or empty category list skips the sheet entirely. The null fallback below only
        // matters if a second call to getCategories returns something different from the first.
        if (!(categories == null || categories.isEmpty())) {
            ArrayList sizeAttributeList = new ArrayList();
            List<Category> categories2 = this.response.getCategories();
            if (categories2 == null) {
                categories2 = new ArrayList<>();
            }
            // Each category puts the same cid into all three text slots, and a null cid becomes an
            // empty string. For example, a category with cid "Boys" yields ("Boys", "Boys",
            // "Boys", true, false).
            for (Category category : categories2) {
                String cid = category.getCid();
                if (cid == null) {
                    cid = "";
                }
                String cid2 = category.getCid();
                if (cid2 == null) {
                    cid2 = "";
                }
                String cid3 = category.getCid();
                if (cid3 == null) {
                    cid3 = "";
                }
                Boolean boolTrue = true;
                SizeAttribute sizeAttribute = new SizeAttribute(cid, cid2, cid3, boolTrue, Boolean.FALSE);
                sizeAttributeList.add(sizeAttribute);
            }
            // Passes true then false for the category list; VariantSizeLambda passes the reverse
            // pair for variant sizes.
            this.fragment.showSizeBottomSheet(sizeAttributeList, true, false);
        }
        return Unit.INSTANCE;
    }
}
