package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import progress.ProgressBinding;

/**
 * Binds the sign-in layout into a 21-slot array and tracks pending work in dirtyFlags together
 * with the included toolbar binding.
 */
public final class SignInBindingImpl extends AbstractSignInBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    static {
        // The 21 must equal the count passed in the public constructor and stay above the highest
        // slot used, 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 5 named here is the one the constructor casts to ToolbarBinding, so change both
        // together.
        sIncludes.setIncludes(1, new String[] {"toolbar_custom_innerlayout"}, new int[] {5}, new int[] {R.layout.toolbar_custom_innerlayout});
        // Each number is the index the constructor reads that view from. Slots 0, 1, 2 and 5 are
        // absent: the root, the two ConstraintLayouts whose tags are cleared, and the toolbar
        // include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressBar, 3);
        viewIds.put(R.id.layout_guest_sign_in, 4);
        viewIds.put(R.id.toolbar_separator, 6);
        viewIds.put(R.id.nestedScroll, 7);
        viewIds.put(R.id.til_email_address, 8);
        viewIds.put(R.id.tie_email_address, 9);
        viewIds.put(R.id.til_password, 10);
        viewIds.put(R.id.tie_password, 11);
        viewIds.put(R.id.tv_forget_password, 12);
        viewIds.put(R.id.btn_sign_in, 13);
        viewIds.put(R.id.separator_1, 14);
        viewIds.put(R.id.google_login, 15);
        viewIds.put(R.id.fl_facebook, 16);
        viewIds.put(R.id.fb_login_button, 17);
        viewIds.put(R.id.facebook_login, 18);
        viewIds.put(R.id.separator_2, 19);
        viewIds.put(R.id.btn_register, 20);
    }

    /**
     * Starts with all 64 bits set. The constructor's call to invalidateAll() replaces that with 2, and only
     * executeBindings() brings it to zero.
     */
    public long dirtyFlags = -1L;

    public SignInBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, viewIds));
    }
    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (com.facebook.login.widget.LoginButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , bindGuestLayout(bindings[4])
                , bindings[3] != null ? ProgressBinding.bind((View) bindings[3]) : null
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (app.databinding.ToolbarBinding) bindings[5]
                , (android.widget.TextView) bindings[12]
        );
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        // the included toolbar binding reports to this one
        ViewDataBinding binding = this.toolbarInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Registers this binding on the root only after every field is assigned, so whoever finds
        // it there gets a complete object.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the toolbar include is linked, because invalidateAll() forwards to toolbarInclude.
        invalidateAll();
    }

    // Binds the included guest sign-in layout; fails when one of its views is missing.
    private static ButtonGroupBinding bindGuestLayout(Object include) {
        // An absent include leaves the guest-layout field null instead of failing.
        if (include == null) {
            return null;
        }
        View guestView = (View) include;
        // id always holds the view being looked up, so the exception names the first missing one.
        // For example, with btn_continue_as_guest present and separator_top absent, the message
        // names separator_top.
        int id = R.id.btn_continue_as_guest;
        AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(guestView, R.id.btn_continue_as_guest);
        if (continueButton != null) {
            id = R.id.separator_top;
            LinearLayout separatorTop = (LinearLayout) ViewBindings.findChildViewById(guestView, R.id.separator_top);
            if (separatorTop != null) {
                id = R.id.tie_guest_email_address;
                TextInputEditText guestEmailInput = (TextInputEditText) ViewBindings.findChildViewById(guestView, R.id.tie_guest_email_address);
                if (guestEmailInput != null) {
                    id = R.id.til_guest_email_address;
                    TextInputLayout guestEmailLayout = (TextInputLayout) ViewBindings.findChildViewById(guestView, R.id.til_guest_email_address);
                    if (guestEmailLayout != null) {
                        id = R.id.tv_guest_sign_info;
                        TextView guestSignInfo = (TextView) ViewBindings.findChildViewById(guestView, R.id.tv_guest_sign_info);
                        if (guestSignInfo != null) {
                            // The include's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new ButtonGroupBinding((ConstraintLayout) guestView, continueButton, separatorTop,
                                    guestEmailInput, guestEmailLayout, guestSignInfo);
                        }
                    }
                }
            }
        }
        String resourceName = guestView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Own flags are cleared under the lock; the toolbar include is handled after the
                // lock is released.
                this.dirtyFlags = 0L;
        }
        toolbarInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. The toolbar include is asked only when they are zero,
            // and outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets a nonzero value so hasPendingBindings() reports pending work. The toolbar include is reset too
            // before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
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
