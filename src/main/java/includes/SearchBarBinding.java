/*
 * Groups the views of one search bar include as typed fields, each set once through the
 * constructor; the class has no bind or inflate method of its own. The caller finds each view and
 * passes it in, and getRoot returns the AppBarLayout given as root.
 */
package includes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/** View binding of the search_bar include (the app bar with the search field); its callers look the views up. */
public final class SearchBarBinding implements ViewBinding {
    @NonNull public final AppBarLayout root;
    /**
     * Takes its own constructor argument, separate from root, though both are AppBarLayout.
     */
    @NonNull public final AppBarLayout layout;
    @NonNull public final AppCompatEditText etSearch;
    @NonNull public final AppCompatImageView ivSearch;
    @NonNull public final AppCompatImageView ivSearchDismiss;
    @NonNull public final Toolbar toolbar;
    @NonNull public final AppCompatTextView tvSearchCancel;

    public SearchBarBinding(@NonNull AppBarLayout root, @NonNull AppBarLayout layout, @NonNull AppCompatEditText etSearch,
            @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSearchDismiss, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvSearchCancel) {
        this.root = root;
        this.layout = layout;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivSearchDismiss = ivSearchDismiss;
        this.toolbar = toolbar;
        this.tvSearchCancel = tvSearchCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
