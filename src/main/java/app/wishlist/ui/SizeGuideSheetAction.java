/*
 * Builds and shows a bottom sheet listing the size-guide categories of one response. Each category
 * becomes a SizeAttribute whose three string fields all hold its cid, and the list feeds a
 * SizeAdapter in a vertical RecyclerView. The sheet's sortClose view shows the categories title
 * and, when clicked, runs ShowSizeGuideAction for the fragment. The sortTitle view closes the
 * sheet through DismissSheetCallback. Nothing is shown when the response has no categories.
 */
package app.wishlist.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SortBottomSheetBinding;
import app.util.ViewClickBinder;
import app.pdp.ui.SizeAdapter;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import com.galletra.mandp.domain.model.sizeGuide.Category;
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SizeGuideSheetAction extends Lambda<Unit> implements Function0<Unit> {
    public final SizeGuideResponse response;
    public final WishlistFragment fragment;

    public SizeGuideSheetAction(SizeGuideResponse response, WishlistFragment fragment) {
        super(0);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        List<Category> list = this.response.getCategories();
        boolean z = true;
        // z stays true for a null or empty category list, which skips the whole sheet.
        if (list != null && !list.isEmpty()) {
            z = false;
        }
        if (!z) {
            ArrayList<SizeAttribute> sizeList = new ArrayList<>();
            List<Category> categories = this.response.getCategories();
            for (Category category : categories == null ? new ArrayList<Category>() : categories) {
                // A null cid becomes "" in all three fields. Categories with cids "A" and null
                // give entries ("A","A","A") and ("","","").
                String cid = category.getCid();
                String sizeId = cid == null ? "" : cid;
                String cid1 = category.getCid();
                String sizeName = cid1 == null ? "" : cid1;
                String cid2 = category.getCid();
                if (cid2 == null) {
                    cid2 = "";
                }
                SizeAttribute sizeAttribute = new SizeAttribute(sizeId, sizeName, cid2, true, Boolean.FALSE);
                sizeList.add(sizeAttribute);
            }
            // requireContext throws if the fragment is not attached, so this must run while it is.
            Context context = this.fragment.requireContext();
            final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
            SortBottomSheetBinding bottomSheetBinding = SortBottomSheetBinding.inflate(LayoutInflater.from(this.fragment.requireContext()));
            Intrinsics.checkNotNullExpressionValue(bottomSheetBinding, "inflate(...)");
            dialog.setContentView(bottomSheetBinding.getRoot());
            String categoriesTitle = this.fragment.getString(R.string.categories);
            AppCompatTextView titleView = bottomSheetBinding.sortClose;
            titleView.setText(categoriesTitle);
            // Sets the paint flags to exactly 1, Paint.ANTI_ALIAS_FLAG, which also clears any
            // other flag such as underline.
            titleView.setPaintFlags(1);
            final AppCompatTextView tvDone = bottomSheetBinding.sortTitle;
            Intrinsics.checkNotNullExpressionValue(tvDone, "tvDone");
            // Clicking this view closes the sheet.
            ViewClickBinder.bind(tvDone, new DismissSheetCallback(dialog));
            // Clicking the title view shows the size guide through the fragment, but only if the
            // fragment holds a response.
            ViewClickBinder.bind(titleView, new ShowSizeGuideAction(this.fragment));
            // Hide the title when the only entry is a "no size" placeholder
            if (sizeList.size() == 1) {
                // Only a single entry can hide the title; with two or more entries it stays
                // visible whatever their sizes.
                String str;
                String size = sizeList.get(0).getSize();
                if (size != null) {
                    String strToLowerCase = size.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(strToLowerCase, "this as java.lang.String).toLowerCase()");
                    str = strToLowerCase;
                } else {
                    str = null;
                }
                // Both sides are lowercased in the default locale, so "NoSize" or "NOSIZE" also
                // hide the title.
                String strToLowerCase2 = "Nosize".toLowerCase();
                Intrinsics.checkNotNullExpressionValue(strToLowerCase2, "this as java.lang.String).toLowerCase()");
                if (Intrinsics.areEqual(str, strToLowerCase2)) {
                    titleView.setVisibility(View.GONE);
                } else {
                    String str2 = null;
                    String size2 = sizeList.get(0).getSize();
                    if (size2 != null) {
                        String sizeNosizeLatin = size2.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(sizeNosizeLatin, "this as java.lang.String).toLowerCase()");
                        str2 = sizeNosizeLatin;
                    }
                    String noSizeValue = "No size".toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(noSizeValue, "this as java.lang.String).toLowerCase()");
                    // The Arabic placeholder is compared exactly, without lowercasing. A null size
                    // matches neither check and leaves the title visible.
                    if (Intrinsics.areEqual(str2, noSizeValue) || Intrinsics.areEqual(sizeList.get(0).getSize(), "لا يوجد مقاس")) {
                        titleView.setVisibility(View.GONE);
                    }
                }
            }
            // Registered before show, so it runs however the sheet closes, including via the done
            // view.
            dialog.setOnDismissListener(new SizeGuideDismissListener(bottomSheetBinding, this.fragment));
            RecyclerView recyclerView = bottomSheetBinding.sortOptions;
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), 1, false));
            recyclerView.setAdapter(new SizeAdapter(sizeList));
            // Shown only after content, click handlers, dismiss listener and adapter are all in
            // place.
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
