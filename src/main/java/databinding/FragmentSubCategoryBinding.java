/*
 * Holds typed references to the views of one inflated sub-category screen, so callers use fields
 * instead of repeated lookups. bind builds it from a view: it finds each required id under the
 * given root and fails fast if any is absent. It then casts each view to the type its field
 * declares. The app bar's two views are grouped into the nested AppBar holder.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;

/**
 * View binding of fragment_sub_category (SubCategoryFragment): the app bar, the navigation widget
 * block (hidden until the widget loads) and the list of sub-categories.
 */
public final class FragmentSubCategoryBinding implements ViewBinding {
    /**
     * The bound root view itself, cast to ConstraintLayout in bind.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppBar appBar;
    @NonNull public final LinearLayout llNavigationWidget;
    @NonNull public final RecyclerView rvNavigationWidget;
    @NonNull public final RecyclerView rvSubCategories;

    /** The app bar include: the title and the logo that leads home. */
    public static final class AppBar {
        @NonNull public final AppCompatTextView titleText;
        @NonNull public final AppCompatImageView logoImage;

        public AppBar(@NonNull AppCompatTextView titleText, @NonNull AppCompatImageView logoImage) {
            this.titleText = titleText;
            this.logoImage = logoImage;
        }
    }

    public FragmentSubCategoryBinding(@NonNull ConstraintLayout root, @NonNull AppBar appBar,
            @NonNull LinearLayout llNavigationWidget, @NonNull RecyclerView rvNavigationWidget,
            @NonNull RecyclerView rvSubCategories) {
        this.root = root;
        this.appBar = appBar;
        this.llNavigationWidget = llNavigationWidget;
        this.rvNavigationWidget = rvNavigationWidget;
        this.rvSubCategories = rvSubCategories;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    @NonNull
    public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
        // The order of ids fixes each view's index below: 0 and 1 feed AppBar, and 2 to 4 fill the
        // remaining fields in constructor order.
        int[] ids = {R.id.tvToolbarTitle, R.id.ivLogo, R.id.llNavigationWidget, R.id.rvNavigationWidget,
                R.id.rvSubCategories};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the descendants of rootView for the id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The id is turned into its full resource name so the message names the missing
                // view.
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // A view of the wrong type fails here with ClassCastException rather than with the
        // NullPointerException above.
        return new FragmentSubCategoryBinding((ConstraintLayout) rootView,
                new AppBar((AppCompatTextView) views[0], (AppCompatImageView) views[1]),
                (LinearLayout) views[2], (RecyclerView) views[3], (RecyclerView) views[4]);
    }
}
