/*
 * Builds the size guide bottom sheet from scratch each time it runs. It resets the fragment's
 * selected size and category, creates a new dialog stored in the fragment's sizeGuideDialog, and
 * wires the done icon and the two selector fields. It then fills the text fields and an optional
 * HTML body from the fragment's indices and shows the dialog. State is shared through PDPFragment
 * fields (sizeGuideResponse, sizeGuideContent, selectedSizeIndex, selectedCategoryIndex,
 * sizeGuideDialog), which the selector callbacks read later. Nothing happens when dismissed is
 * true or the fragment has no size guide response yet.
 */
package app.pdp.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.sizeGuide.Category;
import com.galletra.mandp.domain.model.sizeGuide.Size;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.domain.model.sizeGuideContent.Data;
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.wishlist.ui.TabDismissListener;
import app.util.ViewClickBinder;
import kotlin.Unit;
import app.di.AppPreferences;
import kotlin.jvm.functions.Function0;
import app.databinding.AbstractSizeInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Builds and shows the size guide bottom sheet of the product page.
 */
public final class SizeGuideSheetLambda extends Lambda implements Function0 {
    /**
     * When true, invoke returns at once without reading or changing the fragment.
     */
    public final boolean dismissed;
    public final PDPFragment fragment;

    public SizeGuideSheetLambda(PDPFragment fragment, boolean dismissed) {
        super(0);
        this.dismissed = dismissed;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (!this.dismissed) {
            PDPFragment pdpFragment = this.fragment;
            SizeGuideResponse sizeGuideResponse = pdpFragment.sizeGuideResponse;
            if (sizeGuideResponse != null) {
                // Each build starts with no size chosen (-1) and the first category (0). Unless
                // something in between changes these fields, the HTML body and age-value branches
                // below are skipped in this run. The age field then gets the placeholder, and the
                // category field shows category 0's cid if the categories list is non-empty.
                pdpFragment.selectedSizeIndex = -1;
                pdpFragment.selectedCategoryIndex = 0;
                // The new dialog replaces any earlier one in the fragment's field. Later steps
                // read it back through that field, as DismissSheetLambda does.
                pdpFragment.sizeGuideDialog = new BottomSheetDialog(pdpFragment.requireContext(),
                        R.style.AppBottomSheetDialogTheme);
                // Inflated with a null parent and no attachment; the root is attached only when it
                // becomes the dialog's content below.
                AbstractSizeInfoBinding inflate = DataBindingUtil.inflate(
                        LayoutInflater.from(this.fragment.requireContext()), R.layout.bottom_sheet_dialog_size_guide, null, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                BottomSheetDialog contentDialog = this.fragment.sizeGuideDialog;
                if (contentDialog != null) {
                    contentDialog.setContentView(inflate.getRoot());
                }
                AppCompatImageView imageView = inflate.ivDone;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivDone");
                ViewClickBinder.bind(imageView, new DismissSheetLambda(this.fragment));
                // The peek height is set to the whole screen height in pixels, for example 2340 on
                // a 1080 by 2340 display. Together with STATE_EXPANDED below, this opens the sheet
                // at full height rather than at a partial peek.
                int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                BottomSheetDialog heightDialog = this.fragment.sizeGuideDialog;
                BottomSheetBehavior<FrameLayout> stateBehavior = null;
                BottomSheetBehavior<FrameLayout> heightBehavior = heightDialog != null ? heightDialog.getBehavior() : null;
                if (heightBehavior != null) {
                    heightBehavior.setPeekHeight(deviceHeight);
                }
                BottomSheetDialog stateDialog = this.fragment.sizeGuideDialog;
                if (stateDialog != null) {
                    stateBehavior = stateDialog.getBehavior();
                }
                if (stateBehavior != null) {
                    stateBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                Dialog dialog = this.fragment.sizeGuideDialog;
                if (dialog != null) {
                    dialog.setOnDismissListener(new TabDismissListener(3));
                }

                // Tapping the category field opens the category list, and tapping the age field
                // opens the sizes of the selected category. SizeListSheetLambda reads
                // selectedCategoryIndex at tap time, not now.
                AppCompatTextView tvCategoryValueEmpty = inflate.tvCategoryValue;
                Intrinsics.checkNotNullExpressionValue(tvCategoryValueEmpty, "tvCategoryValue");
                ViewClickBinder.bind(tvCategoryValueEmpty, new SizeAttributeLambda(sizeGuideResponse, this.fragment));
                TextView tvAgeValueEmpty = inflate.tvAgeValue;
                Intrinsics.checkNotNullExpressionValue(tvAgeValueEmpty, "tvAgeValue");
                ViewClickBinder.bind(tvAgeValueEmpty, new SizeListSheetLambda(sizeGuideResponse, this.fragment));
                SizeGuideContent sizeGuideContent = this.fragment.sizeGuideContent;
                if (sizeGuideContent != null) {
                    List<Data> data = sizeGuideContent.getData();
                    if (data != null) {
                        // The HTML direction follows the app language preference: rtl for Arabic,
                        // ltr otherwise.
                        String dir = AppPreferences.isArabic() ? "rtl" : "ltr";
                        if (!data.isEmpty()) {
                            // Here the size index also indexes the content data list, so it must
                            // be below data.size() or get throws.
                            if (this.fragment.selectedSizeIndex >= 0) {
                                WebView webView2 = inflate.tvHtmlText;
                                // Wraps the fragment's processed c_body in html and body tags
                                // carrying the direction. A null entry or a null body turns into
                                // the text "null" through String.valueOf.
                                StringBuilder htmlBuilder = new StringBuilder("<html dir=\"").append(dir).append("\" lang=\"\"><body>");
                                Data data2 = data.get(this.fragment.selectedSizeIndex);
                                htmlBuilder.append(this.fragment.getHtmlContent(String.valueOf(data2 != null ? data2.getC_body() : null)));
                                htmlBuilder.append("</body></html>");
                                webView2.loadDataWithBaseURL(null, htmlBuilder.toString(), "text/html; charset=utf-8", "UTF-8", null);
                                BottomSheetDialog htmlDialog = this.fragment.sizeGuideDialog;
                                // The web view is looked up again through the dialog and made
                                // visible only after content has been loaded into it.
                                View webView3 = htmlDialog != null ? (WebView) htmlDialog.findViewById(R.id.tvHtmlText) : null;
                                if (webView3 != null) {
                                    webView3.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                // With no size chosen, the age field shows the first category's placeholder text.
                // If any step of that chain is null it shows an empty string, and an empty
                // category list leaves the field unchanged.
                if (this.fragment.selectedSizeIndex < 0) {
                    SizeGuideResponse sizeGuideResponse2 = this.fragment.sizeGuideResponse;
                    List<Category> categories = sizeGuideResponse2 != null ? sizeGuideResponse2.getCategories() : null;
                    boolean isNullOrEmpty = true;
                    if (!((categories == null || categories.isEmpty()) ? true : false)) {
                        isNullOrEmpty = false;
                    }
                    if (!isNullOrEmpty) {
                        SizeGuideResponse sizeGuideResponse3 = this.fragment.sizeGuideResponse;
                        Category category;
                        String placeholder;
                        tvAgeValueEmpty.setText((sizeGuideResponse3 == null || (categories = sizeGuideResponse3.getCategories()) == null || (category = categories.get(0)) == null || (placeholder = category.getPlaceholder()) == null) ? "" : placeholder);
                    }
                }
                List<Category> categories2 = sizeGuideResponse.getCategories();
                // The category field shows the cid at selectedCategoryIndex, which must be below
                // the category count. For categories [Men, Women] and index 0 it shows Men.
                if (!(categories2 == null || categories2.isEmpty()) && this.fragment.selectedCategoryIndex >= 0) {
                    BottomSheetDialog categoryDialog = this.fragment.sizeGuideDialog;
                    TextView tvCategoryValue = categoryDialog != null ? (TextView) categoryDialog.findViewById(R.id.tvCategoryValue) : null;
                    if (tvCategoryValue != null) {
                        List<Category> categories3 = sizeGuideResponse.getCategories();
                        Category category2 = categories3 != null ? categories3.get(this.fragment.selectedCategoryIndex) : null;
                        tvCategoryValue.setText(category2 != null ? category2.getCid() : null);
                    }
                    List<Category> categories4 = sizeGuideResponse.getCategories();
                    Category selectedCategory = categories4 != null ? categories4.get(this.fragment.selectedCategoryIndex) : null;
                    List<Size> sizes = selectedCategory != null ? selectedCategory.getSizes() : null;
                    boolean isEmptySizes = sizes == null || sizes.isEmpty();
                    // A size's display name is shown only when the category has sizes and both
                    // indices are set. Here selectedSizeIndex indexes the selected category's
                    // sizes, whereas above it indexed the content data list.
                    if (!isEmptySizes && this.fragment.selectedSizeIndex >= 0 && this.fragment.selectedCategoryIndex >= 0) {
                        BottomSheetDialog ageDialog = this.fragment.sizeGuideDialog;
                        TextView textView2 = ageDialog != null ? (TextView) ageDialog.findViewById(R.id.tvAgeValue) : null;
                        if (textView2 != null) {
                            List<Category> categories5 = sizeGuideResponse.getCategories();
                            Category category;
                            Size size;
                            textView2.setText((categories5 == null || (category = categories5.get(this.fragment.selectedCategoryIndex)) == null || (sizes = category.getSizes()) == null || (size = sizes.get(this.fragment.selectedSizeIndex)) == null) ? null : size.getDisplayName());
                        }
                    }
                }
                // Shown last, so all text and listeners are in place before the sheet appears.
                Dialog dialog2 = this.fragment.sizeGuideDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
