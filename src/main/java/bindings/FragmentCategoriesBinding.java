/*
 * Holds the views of fragment_categories as final fields: the root constraint layout, the included
 * search bar, the category list and the shimmer placeholder. The constructor only stores what it
 * receives, with no lookup or inflation, and getRoot returns that root as ViewBinding requires.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import includes.SearchBarBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/** View binding of fragment_categories; CategoriesFragment looks the views up and builds it. */
public final class FragmentCategoriesBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * A nested binding for the included search bar layout rather than a View.
     */
    @NonNull public final SearchBarBinding searchBar;
    @NonNull public final RecyclerView rvCategories;
    @NonNull public final ShimmerLayout shimmerText;

    public FragmentCategoriesBinding(@NonNull ConstraintLayout root, @NonNull SearchBarBinding searchBar,
            @NonNull RecyclerView rvCategories, @NonNull ShimmerLayout shimmerText) {
        this.root = root;
        this.searchBar = searchBar;
        this.rvCategories = rvCategories;
        this.shimmerText = shimmerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
