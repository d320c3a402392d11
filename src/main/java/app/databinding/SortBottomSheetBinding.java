/*
 * Abstract binding for the sort bottom sheet that holds the options list, the title and the close
 * text, with a static inflate for the sheet's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public abstract class SortBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView sortOptions;
    @NonNull
    public final AppCompatTextView sortTitle;
    @NonNull
    public final AppCompatTextView sortClose;

    public static SortBottomSheetBinding inflate(LayoutInflater inflater) {
        // Asking for the default component makes sure the mapper is initialized before inflating.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With a null parent and attachToRoot false, the view is created detached, and
        // LayoutInflater applies no parent layout params to its root.
        return (SortBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog_sort, null, false, component);
    }

    public SortBottomSheetBinding(Object bindingComponent, View view, RecyclerView sortOptions, AppCompatTextView sortTitle, AppCompatTextView sortClose) {
        // No observed local fields are reserved.
        super(bindingComponent, view, 0);
        this.sortOptions = sortOptions;
        this.sortTitle = sortTitle;
        this.sortClose = sortClose;
    }
}
