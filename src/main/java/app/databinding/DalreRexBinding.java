package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for personal shopping. Slots 0 to 2 hold the coordinator, app bar and toolbar, slot 3
 * the button include, and slot 4 the toolbar include. Slots 5 and 6 hold the tabs and the pager.
 */
public final class DalreRexBinding extends AbstractDalreRexBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // toolbar_custom_innerlayout is listed under slot 2, the Toolbar, and lands in slot 4.
        sIncludes.setIncludes(2, new String[] {"toolbar_custom_innerlayout"}
            , new int[] {4}
            , new int[] {R.layout.toolbar_custom_innerlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_btn_personal_shopping, 3);
        sViewsWithIds.put(R.id.tabs_personal_shopping, 5);
        sViewsWithIds.put(R.id.viewpager_personal_shopping, 6);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        toolbarInclude.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, and only when no own bit is set.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set here; bit 0 stays clear.
            mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    public DalreRexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DalreRexBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes through bindDalreRexButton rather than a cast. An absent button
        // include leaves the field null.
        super(bindingComponent, view, bindDalreRexButton(bindings[3]), (TabLayout) bindings[5], (ToolbarBinding) bindings[4], (ViewPager2) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((Toolbar) bindings[2]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarInclude;
        if (toolbarBinding != null) {
            // Links the toolbar include back to this binding. This is skipped if slot 4 held null.
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included personal shopping button layout; fails if one of its required views is missing.
    private static WrappedDrawableTransformation bindDalreRexButton(Object buttonLayout) {
        if (buttonLayout == null) {
            return null;
        }
        View buttonLayoutView = (View) buttonLayout;
        // missingId tracks the first view not found. A missing btn_personal_shopping is reported
        // even when tv_personal_shopping is absent too.
        int missingId = R.id.btn_personal_shopping;
        AppCompatButton btnDalreRex = (AppCompatButton) ViewBindings.findChildViewById(buttonLayoutView, R.id.btn_personal_shopping);
        if (btnDalreRex != null) {
            missingId = R.id.tv_personal_shopping;
            TextView tvDalreRex = (TextView) ViewBindings.findChildViewById(buttonLayoutView, R.id.tv_personal_shopping);
            if (tvDalreRex != null) {
                // Throws ClassCastException if the include root is not a ConstraintLayout.
                return new WrappedDrawableTransformation((ConstraintLayout) buttonLayoutView, btnDalreRex, tvDalreRex);
            }
        }
        String resourceName = buttonLayoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
