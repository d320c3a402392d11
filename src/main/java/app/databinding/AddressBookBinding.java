package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

import androidx.viewbinding.ViewBindings;

public final class AddressBookBinding extends ContentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Eight slots. The toolbar layout is included under slot 1 at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"toolbar_custom_innerlayout"}, new int[]{4}, new int[]{R.layout.toolbar_custom_innerlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.rv_address, 6);
        sViewsWithIds.put(R.id.btn_add_new_address, 7);
    }

    public AddressBookBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddressBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes through bindEmptyLayout and the other slots are cast directly. Slots 1 and 2
        // are not in sViewsWithIds.
        super(bindingComponent, root, (AppCompatButton) bindings[7], bindEmptyLayout((Object) bindings[3]), (ConstraintLayout) bindings[2], (RecyclerView) bindings[6], (ToolbarBinding) bindings[4]);
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Mapped views have the tag used for mapping cleared. The root then stores this binding
        // under R.id.dataBinding.
        this.root.setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the toolbar link and tags are in place. Without it hasPendingBindings() would see -1
        // rather than 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    /**
     * Returns null for a null view. Otherwise both children are required, and the first missing
     * one throws NullPointerException.
     */
    private static SectionViews bindEmptyLayout(Object view) {
        if (view != null) {
            View rootView = (View) view;
            // id is reassigned before each lookup so the error names the view that was not found.
            int id = R.id.btn_empty_layout_add_address;
            AppCompatButton buttonAddAddress = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonAddAddress != null) {
                LinearLayout emptyLayout = (LinearLayout) rootView;
                id = R.id.tv_address_book;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    // emptyLayout fills both the root and the container argument.
                    return new SectionViews(emptyLayout, buttonAddAddress, emptyLayout, labelText);
                } else {
                    String resourceName = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
