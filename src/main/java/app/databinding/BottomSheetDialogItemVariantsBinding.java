/*
 * Inflates the sheet and fills its 13 view fields in one pass. mapBindings walks the inflated tree
 * and returns a 14-slot array, with the root in slot 0 and each id from viewIdMap in its mapped
 * slot, and the private constructor casts those slots into the fields. With no variables, a
 * binding cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

/**
 * Binding for bottom_sheet_dialog_item_variants, the wishlist's add-to-bag sheet: colour and size
 * lists, the size-guide link, the quantity stepper and the add-to-bag button. It has no variables.
 */
public final class BottomSheetDialogItemVariantsBinding extends ViewDataBinding {

    /**
     * Maps each resource id to an array slot and is built once for all instances. The slots here,
     * the array size 14 and the constructor's indexes must change together.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root; the views below are found by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvDone, 1);
        viewIdMap.put(R.id.view, 2);
        viewIdMap.put(R.id.tvColor, 3);
        viewIdMap.put(R.id.rvColor, 4);
        viewIdMap.put(R.id.viewColor, 5);
        viewIdMap.put(R.id.tvSizeTitle, 6);
        viewIdMap.put(R.id.tvSizeGuide, 7);
        viewIdMap.put(R.id.rvSize, 8);
        viewIdMap.put(R.id.viewSize, 9);
        viewIdMap.put(R.id.ivMinus, 10);
        viewIdMap.put(R.id.tvCount, 11);
        viewIdMap.put(R.id.ivAdd, 12);
        viewIdMap.put(R.id.btAddToBag, 13);
    }

    @NonNull public final TextView tvDone;
    @NonNull public final View view;
    @NonNull public final TextView tvColor;
    @NonNull public final RecyclerView rvColor;
    @NonNull public final View viewColor;
    @NonNull public final TextView tvSizeTitle;
    @NonNull public final TextView tvSizeGuide;
    @NonNull public final RecyclerView rvSize;
    @NonNull public final View viewSize;
    @NonNull public final ImageView ivMinus;
    @NonNull public final TextView tvCount;
    @NonNull public final ImageView ivAdd;
    @NonNull public final AppCompatButton btAddToBag;

    /**
     * Nonzero while a rebind is pending, and 0x1 is the only bit ever set.
     */
    public long dirtyFlags;

    /**
     * Inflates with no parent, so the layout params of the root XML take effect only when the
     * caller attaches the root. It uses the default DataBindingComponent.
     */
    public static BottomSheetDialogItemVariantsBinding inflate(@NonNull LayoutInflater inflater) {
        return new BottomSheetDialogItemVariantsBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.bottom_sheet_dialog_item_variants, null, false));
    }

    public BottomSheetDialogItemVariantsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 14 is slot 0 for the root plus the 13 mapped ids. A smaller count would leave
        // some mapped slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private BottomSheetDialogItemVariantsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, or construction fails with a
        // ClassCastException.
        tvDone = (TextView) views[1];
        view = (View) views[2];
        tvColor = (TextView) views[3];
        rvColor = (RecyclerView) views[4];
        viewColor = (View) views[5];
        tvSizeTitle = (TextView) views[6];
        tvSizeGuide = (TextView) views[7];
        rvSize = (RecyclerView) views[8];
        viewSize = (View) views[9];
        ivMinus = (ImageView) views[10];
        tvCount = (TextView) views[11];
        ivAdd = (ImageView) views[12];
        btAddToBag = (AppCompatButton) views[13];
        ((View) views[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // This runs last, so the first scheduled executeBindings finds every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one bit, which requestRebind then turns into a scheduled executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views. Clearing the flag is all a rebind does, and
        // afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
