/*
 * Builds a list sheet of the sizes in the fragment's selected size guide category, reusing the
 * sort sheet layout with its own title and close action. Each size becomes a SizeAttribute
 * rendered by SizeAdapter. A dismiss listener built from the binding and the fragment handles
 * closing. SizeGuideSheetLambda binds this callback to the age field of its sheet.
 */
package app.pdp.ui;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import com.galletra.mandp.domain.model.sizeGuide.Category;
import com.galletra.mandp.domain.model.sizeGuide.Size;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.ViewClickBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.databinding.SortBottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sizes of the selected size guide category in a bottom sheet.
 */
public final class SizeListSheetLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;
    public final SizeGuideResponse response;

    public SizeListSheetLambda(SizeGuideResponse response, PDPFragment fragment) {
        super(0);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        List<Category> categories = this.response.getCategories();
        // Needs at least one category and a non-negative selected index. The index is read at tap
        // time and must also be below the category count, or get throws.
        if (!(categories == null || categories.isEmpty()) && this.fragment.selectedCategoryIndex >= 0) {
            ArrayList<SizeAttribute> sizeAttributeList = new ArrayList<>();
            List<Category> categories2 = this.response.getCategories();
            Category category = categories2 != null ? categories2.get(this.fragment.selectedCategoryIndex) : null;

            List<Size> sizes = category != null ? category.getSizes() : null;

            // A category with null sizes still opens the sheet, just with an empty list.
            if (sizes == null) {
                sizes = new ArrayList<>();
            }
            // Each size fills both label slots with its display name and the third slot with
            // content_id, and nulls become empty strings. For example, a size "M" with content_id
            // "12" yields ("M", "M", "12", true, false).
            for (Size size : sizes) {
                String displayName = size.getDisplayName();
                if (displayName == null) {
                    displayName = "";
                }
                String displayName2 = size.getDisplayName();
                if (displayName2 == null) {
                    displayName2 = "";
                }
                String content_id = size.getContent_id();
                SizeAttribute sizeAttribute = new SizeAttribute(displayName, displayName2, content_id != null ? content_id : "", true, Boolean.FALSE);
                sizeAttributeList.add(sizeAttribute);
            }
            // A new dialog is created on every tap and is not stored on the fragment, so
            // DismissSheetLambda cannot reach it. The close action is handed this dialog directly.
            BottomSheetDialog sheetDialog = new BottomSheetDialog(this.fragment.requireContext(), R.style.AppBottomSheetDialogTheme);
            SortBottomSheetBinding binding = SortBottomSheetBinding.inflate(LayoutInflater.from(this.fragment.requireContext()));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            sheetDialog.setContentView(binding.getRoot());
            // The size_pdp string is set on sortClose, while the close action is bound to
            // sortTitle.
            String string = this.fragment.getString(R.string.size_pdp);
            binding.sortClose.setText(string);
            AppCompatTextView appCompatTextView = binding.sortTitle;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvDone");
            ViewClickBinder.bind(appCompatTextView, new DismissSheetAction(sheetDialog));
            sheetDialog.setOnDismissListener(new SizeSelectDismissListener(binding, this.fragment));
            // The RecyclerView lays out no rows until it has a layout manager.
            binding.sortOptions.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext()));
            binding.sortOptions.setAdapter(new SizeAdapter(sizeAttributeList));
            sheetDialog.show();
        }
        return Unit.INSTANCE;
    }
}
