package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

/**
 * Holds the sort bottom sheet's option list, title and close text. They are stored as passed.
 */
public abstract class SortBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView sortOptions;
    @NonNull
    public final AppCompatTextView sortTitle;
    @NonNull
    public final AppCompatTextView sortClose;

    public static SortBottomSheetBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure it is initialized before inflating.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        // Inflated with a null parent. The cast throws ClassCastException unless
        // bottom_sheet_dialog_sort yields a SortBottomSheetBinding.
        return (SortBottomSheetBinding) ViewDataBinding.q(inflater, R.layout.bottom_sheet_dialog_sort, null);
    }

    public SortBottomSheetBinding(Object bindingComponent, View view, RecyclerView sortOptions, AppCompatTextView sortTitle, AppCompatTextView sortClose) {
        super(bindingComponent, view, 0);
        this.sortOptions = sortOptions;
        this.sortTitle = sortTitle;
        this.sortClose = sortClose;
    }
}
