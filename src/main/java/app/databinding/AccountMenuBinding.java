package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.AmberWidget;

import androidx.viewbinding.ViewBindings;
import progress.ProgressBinding;

public final class AccountMenuBinding extends AccountMenuBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // 11 slots with two includes: toolbar_layout at slot 5 under slot 1, and the customer
        // header at slot 6 under slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{5}, new int[]{R.layout.toolbar_layout});
        sIncludes.setIncludes(2, new String[]{"layout_customer_header"}, new int[]{6}, new int[]{R.layout.layout_customer_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signin_options, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.toolbar_separator, 7);
        sViewsWithIds.put(R.id.nested_scroll, 8);
        sViewsWithIds.put(R.id.rv_menu, 9);
        sViewsWithIds.put(R.id.sign_out, 10);
    }

    public AccountMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AccountMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is both signinOptions and the parent of the header include. Slot 4 is bound only
        // when present, and slot 3 goes through bindGuestOptions. Either can be null.
        super(bindingComponent, root, (BaseAccountBinding) bindings[6], (LinearLayout) bindings[2], bindings[4] != null ? ProgressBinding.bind((View) bindings[4]) : null, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[9], (AppCompatButton) bindings[10], bindGuestOptions((Object) bindings[3]), (ToolbarBinding2) bindings[5]);
        mDirtyFlags = -1L;
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            // Both included bindings are linked to this parent before invalidateAll() runs.
            setContainedBinding(header);
        }
        this.signinOptions.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending. The two includes keep their own flags.
            mDirtyFlags = 0x4L;
        }
        // Order: toolbar first, then header, then this binding's requestRebind().
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbarBinding.executePendingBindings();
        // Both includes are cleared along with this binding's flags.
        headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then toolbar, then header, stopping at the first that
        // reports work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Null gives null. Otherwise four children are required in this order, and the first missing
     * one throws NullPointerException naming its id.
     */
    private static RowViews bindGuestOptions(Object view) {
        if (view != null) {
            View rootView = (View) view;
            int id = R.id.amberWidget;
            AmberWidget accountMenuGuestAmberWidget = (AmberWidget) ViewBindings.findChildViewById(rootView, id);
            if (accountMenuGuestAmberWidget != null) {
                id = R.id.guest_btn_resgister;
                AppCompatButton buttonSignup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (buttonSignup != null) {
                    id = R.id.guest_btn_signin;
                    AppCompatButton buttonLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                    if (buttonLogin != null) {
                        // The guideline must exist even though it is not passed into RowViews.
                        id = R.id.guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideline != null) {
                            ConstraintLayout guestOptions = (ConstraintLayout) rootView;
                            // The root ConstraintLayout is passed as the first argument, followed
                            // by the three views found.
                            return new RowViews(guestOptions, accountMenuGuestAmberWidget, buttonSignup, buttonLogin);
                        } else {
                            String resourceName = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    } else {
                        String resourceName = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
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
