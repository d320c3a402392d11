/*
 * Holds the filter bottom sheet's root, back icon, title, clear-all text, list and confirm button
 * as final fields. The static inflate() gets the concrete binding through the default component,
 * and the subclass constructor supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatButton btViewItems;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final AppCompatTextView tvClearAll;

    @NonNull
    public final AppCompatTextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public FilterBaseBinding(Object component, View anchor, AppCompatButton btViewItems,
                                CoordinatorLayout root, AppCompatImageView ivBack,
                                RecyclerView rvFilter, AppCompatTextView tvClearAll,
                                AppCompatTextView tvTitle) {

        // The 0 means this binding tracks no observable fields.
        super(component, anchor,  0);

        this.btViewItems = btViewItems;
        this.root = root;
        this.ivBack = ivBack;
        this.rvFilter = rvFilter;
        this.tvClearAll = tvClearAll;
        this.tvTitle = tvTitle;
    }

    /** Inflates bottom_sheet_filter_plp with no parent; the mapper gives its FilterBinding. */
    public static FilterBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout params, so the caller must add it to a container.
        return (FilterBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_filter_plp, null, false, DataBindingUtil.getDefaultComponent());
    }
}
