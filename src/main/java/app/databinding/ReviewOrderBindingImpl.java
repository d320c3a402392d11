package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public final class ReviewOrderBindingImpl extends ReviewOrderBinding {
    /**
     * Id slots start at 3. Slot 0 is the root coordinator layout, 1 the container and 2 the
     * toolbar include.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // 7 covers slots 0 through 6, matching mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"toolbar_order"}, new int[]{2}, new int[]{R.layout.toolbar_order});
        viewsWithIds.put(R.id.rv_review_order, 3);
        viewsWithIds.put(R.id.ll_place_order, 4);
        viewsWithIds.put(R.id.btn_place_order, 5);
        viewsWithIds.put(R.id.tv_terms_conditions, 6);
    }

    public ReviewOrderBindingImpl(DataBindingComponent bindingComponent, View view) {
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds);

        AppCompatButton appCompatButton = (AppCompatButton) objArr[5];
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        // Slots pass straight through: 0 root, 3 list, 2 toolbar include, 6 terms text.
        super(bindingComponent, view, appCompatButton, (CoordinatorLayout) objArr[0], (RecyclerView) objArr[3], (ToolbarBaseBinding2) objArr[2],
                (AppCompatTextView) objArr[6]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[1]).setTag(null);
        // coordinatorLayout is slot 0, the root, so its tag is cleared along with the container's.
        this.coordinatorLayout.setTag(null);

        // Link the included toolbar binding to this one
        ViewDataBinding binding = this.toolbarOrder;
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Stores the binding on the root view for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty if this binding or the included toolbar is.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside this lock, so both locks are never held at once.
        if (this.toolbarOrder.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2; hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags = 0x2;
        }
        // The toolbar is reset before requestRebind() runs on this binding.
        this.toolbarOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbarOrder.executePendingBindings();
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
