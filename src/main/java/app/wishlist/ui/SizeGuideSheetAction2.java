/*
 * Builds and shows a bottom sheet that lists the sizes of one size-guide category. It reads the
 * category at the fragment's current category index and turns each Size into a SizeAttribute row.
 * The rows are shown through a SizeAdapter in a vertical RecyclerView on a SortBottomSheetBinding
 * layout. When the response has no categories the function returns without showing anything. The
 * done view and the dismiss listener are attached before show is called.
 */
package app.wishlist.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import com.galletra.mandp.domain.model.sizeGuide.Category;
import com.galletra.mandp.domain.model.sizeGuide.Size;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.databinding.SortBottomSheetBinding;
import app.util.ViewClickBinder;
import app.pdp.ui.SizeAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizeGuideSheetAction2 extends Lambda implements Function0 {
    public final WishlistFragment wishlistFragment;
    public final SizeGuideResponse sizeGuideResponse;

    public SizeGuideSheetAction2(SizeGuideResponse sizeGuideResponse, WishlistFragment wishlistFragment) {
        super(0);
        this.sizeGuideResponse = sizeGuideResponse;
        this.wishlistFragment = wishlistFragment;
    }

    @Override
    public final Object invoke() {
        SizeGuideResponse response = this.sizeGuideResponse;
        Collection categories = (Collection) response.getCategories();
        int noCategories;
        if (categories != null) {
            // A null or empty category list sets the flag to 1 and skips the whole sheet. Only 0
            // means there is at least one category.
            noCategories = categories.isEmpty() ? 1 : 0;
        } else {
            noCategories = 1;
        }

        if (noCategories == 0) {
            ArrayList list = new ArrayList();
            List categoryList = response.getCategories();
            WishlistFragment fragment = this.wishlistFragment;
            Category category;
            if (categoryList != null) {
                // fragment.getCategoryIndex() must be inside the list, because an index past the
                // end throws from get.
                category = (Category) categoryList.get(fragment.getCategoryIndex());
            } else {
                category = null;
            }

            List sizes;
            if (category != null) {
                sizes = category.getSizes();
            } else {
                sizes = null;
            }

            Iterator iterator;
            // A category without sizes gives an empty list, so the sheet still opens but has no
            // rows.
            if (sizes == null) {
                sizes = new ArrayList();
                iterator = sizes.iterator();
            } else {
                iterator = sizes.iterator();
            }

            while (iterator.hasNext()) {
                Size size = (Size) iterator.next();
                String displayName = size.getDisplayName();
                String name;
                if (displayName != null) {
                    name = displayName;
                } else {
                    name = "";
                }

                // Both the name and the value of each row come from getDisplayName. A null display
                // name becomes an empty string in both.
                String secondDisplayName = size.getDisplayName();
                String value;
                if (secondDisplayName != null) {
                    value = secondDisplayName;
                } else {
                    value = "";
                }

                String contentId = size.getContent_id();
                String sizeContentId;
                if (contentId != null) {
                    sizeContentId = contentId;
                } else {
                    sizeContentId = "";
                }

                // Every row is built as available, and the last SizeAttribute argument is always
                // FALSE.
                Boolean available = true;
                list.add(new SizeAttribute(name, value, sizeContentId, available, Boolean.FALSE));
            }

            int position = WishlistFragment.NO_POSITION;
            Context context = fragment.requireContext();
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
            SortBottomSheetBinding sheetBinding = SortBottomSheetBinding.inflate(LayoutInflater.from(fragment.requireContext()));
            Intrinsics.checkNotNullExpressionValue(sheetBinding, "inflate(...)");
            dialog.setContentView(sheetBinding.getRoot());
            String sheetTitle = fragment.getString(R.string.sizes);
            // The sheet's title text goes into the sortClose view, while the sortTitle view acts
            // as the done button, bound through ViewClickBinder to a DismissSheetAction built on
            // this dialog.
            sheetBinding.sortClose.setText(sheetTitle);
            AppCompatTextView doneButton = sheetBinding.sortTitle;
            Intrinsics.checkNotNullExpressionValue(doneButton, "tvDone");
            ViewClickBinder.bind(doneButton, new DismissSheetAction(dialog));
            // The dismiss listener is built from this sheet's binding and the fragment and is
            // registered before the dialog is shown.
            dialog.setOnDismissListener(new SizeSelectDismissListener(sheetBinding, fragment));
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false);
            RecyclerView sizeList = sheetBinding.sortOptions;
            sizeList.setLayoutManager(layoutManager);
            // The adapter receives the list built above, one row per size, in the category's
            // order.
            sizeList.setAdapter(new SizeAdapter(list));
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
