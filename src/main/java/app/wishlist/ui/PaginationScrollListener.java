/*
 * Loads more wishlist product details as the user scrolls down a RecyclerView. On each downward
 * scroll it stores the layout manager's child count and item count in the fragment's pageIndex and
 * pageCount fields. It then asks the fragment to fetch details once the visible window reaches the
 * end of the list. The fragment's isFirstLoad flag gates the fetch and is cleared when the fetch
 * starts.
 */
package app.wishlist.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final WishlistFragment wishlistFragment;

    public PaginationScrollListener(WishlistFragment wishlistFragment) {
        super();
        this.wishlistFragment = wishlistFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // dy is positive only for downward scrolling. Upward and zero-distance scrolls leave the
        // fragment untouched.
        if (dy > 0) {
            WishlistFragment fragment = wishlistFragment;
            LinearLayoutManager layoutManager = fragment.mLayoutManager;
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
            // pageIndex receives the layout manager's child count and pageCount the adapter item
            // count. Both are kept on the fragment for the check below.
            fragment.pageIndex = layoutManager.getChildCount();
            layoutManager = fragment.mLayoutManager;
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
            fragment.pageCount = layoutManager.getItemCount();
            layoutManager = fragment.mLayoutManager;
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            // Load the next page once the end of the list is reached
            if (fragment.isFirstLoad && fragment.pageIndex + firstVisible >= fragment.pageCount) {
                fragment.isFirstLoad = false;
                // With an empty productIds list the flag is still cleared, but nothing is fetched.
                if (!fragment.productIds.isEmpty()) {
                    fragment.fetchProductDetails();
                }
            }
        }
    }
}
