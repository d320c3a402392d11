package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import progress.ProgressBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sign-in binding: slot 0 is the root ConstraintLayout and hosts the included toolbar at slot 2.
 * Slot 1 is a progress view, and slots 3 to 12 come from viewIds.
 */
public final class SignInBinding extends PhoneVerifyBinding  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"toolbar_custom_innerlayout"};
        includes = new ViewDataBinding.IncludedLayouts(13);
        // The include is given under slot 0, the root itself, not under a separate container as on
        // the track-order screen.
        includes.setIncludes(0, layoutNames, new int[]{2}, new int[]{R.layout.toolbar_custom_innerlayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.toolbar_separator, 3);
        viewIds.put(R.id.tv_amber_signin, 4);
        viewIds.put(R.id.til_email, 5);
        viewIds.put(R.id.tie_email, 6);
        viewIds.put(R.id.tv_amber_email_error, 7);
        viewIds.put(R.id.btn_Continue, 8);
        viewIds.put(R.id.tvDontHaveAccount, 9);
        viewIds.put(R.id.tvJoinAmber, 10);
        viewIds.put(R.id.tv_how_it_works, 11);
        viewIds.put(R.id.tv_how_it_works_text, 12);
    }

    public SignInBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 goes through ProgressBinding.bind only when found; otherwise the base receives
        // null.
        super(bindingComponent, view, (AppCompatButton) bindings[8]
            , bindings[1] != null ? ProgressBinding.bind((View) bindings[1]) : null
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (app.databinding.ToolbarBinding) bindings[2]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            );
        this.dirtyFlags = -1L;
        // These views are cast but not kept. A wrong view type in any of these slots still fails
        // here.
        View toolbarSeparator = (View) bindings[3];
        TextView signInLabel = (TextView) bindings[4];
        AppCompatTextView noAccountView = (AppCompatTextView) bindings[9];
        TextView howItWorksTitle = (TextView) bindings[11];
        TextView howItWorksText = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.toolbarInclude;
        // The toolbar slot may be empty, so its containing binding is set only when it exists.
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public  void executeBindings() {
        synchronized(this) {
            this.dirtyFlags=0;
        }
        this.toolbarInclude.executePendingBindings();
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this binding's own lock is released, so the two locks are never held at
        // once.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // 2 rather than 1 as in bindings without an include. invalidateAll() then cascades to the toolbar
            // before requestRebind().
            dirtyFlags = 2;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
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
