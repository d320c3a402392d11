package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.galletra.mandp.R;

/**
 * Binds the return-reason layout into five slots, with the toolbar included at slot 2 inside the
 * container at slot 1.
 */
public final class ReturnReasonBindingImpl extends AbstractListBinding  {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray viewIds;
    static {
        // The 5 must match the count in the public constructor; the highest slot used is 4.
        sIncludes = new ViewDataBinding.c_2(5);
        sIncludes.a(1, new int[] {2}, new int[] {R.layout.toolbar_custom_innerlayout}, new String[] {"toolbar_custom_innerlayout"});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_reason, 3);
        viewIds.put(R.id.btn_done, 4);
    }

    /**
     * Starts with all bits set. The constructor's r() replaces it with 2, and only m() brings it
     * back to zero.
     */
    public long dirtyFlags = -1L;

    public ReturnReasonBindingImpl(@NonNull final b_2 bindingComponent,
                                   @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 5, sIncludes, viewIds));
    }
    private ReturnReasonBindingImpl(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (app.databinding.ToolbarBinding) bindings[2]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // the included toolbar binding reports to this one
        ViewDataBinding binding = this.toolbarInclude;
        if (binding != null) {
            binding.m = this;
        }
        root.setTag(R.id.dataBinding, this);
        r();
    }

    @Override
    public final void m() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        toolbarInclude.n();
    }

    @Override
    public final boolean p() {
        // Nonzero own flags answer true without consulting the toolbar include.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.p())
            return true;
        return false;
    }

    @Override
    public final void r() {
        // Nonzero, so p() reports pending work until m() runs.
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        toolbarInclude.r();
        u();
    }

}
