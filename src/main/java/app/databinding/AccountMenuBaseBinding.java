/*
 * Declares the fields shared by the account menu data binding. It holds view references for the
 * sign-in area, progress, coordinator root, menu list and sign-out button, plus nested bindings
 * for guest options, header and toolbar. A concrete subclass maps the inflated layout into slots
 * and passes each piece to this constructor, which stores it in a final field, so every reference
 * is fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class AccountMenuBaseBinding extends ViewDataBinding {

    public final LinearLayout signinOptions;

    public final ProgressBinding progressBinding;

    public final CoordinatorLayout rootLayout;

    public final RecyclerView menuList;

    public final AppCompatButton signOutButton;

    public final RowViews guestOptionsBinding;

    public final BaseAccountBinding headerBinding;

    public final ToolbarBinding2 toolbarBinding;

    public AccountMenuBaseBinding(Object _bindingComponent,
                                  View _root,
                                  BaseAccountBinding headerBinding,
                                  LinearLayout signinOptions,
                                  ProgressBinding progressBinding,
                                  CoordinatorLayout rootLayout,
                                  RecyclerView menuList,
                                  AppCompatButton signOutButton,
                                  RowViews guestOptionsBinding,
                                  ToolbarBinding2 toolbarBinding) {
        // The 2 passed to ViewDataBinding is the number of local observable field slots reserved
        // for this binding.
        super(_bindingComponent, _root, 2);
        this.headerBinding = headerBinding;
        this.signinOptions = signinOptions;
        this.progressBinding = progressBinding;
        this.rootLayout = rootLayout;
        this.menuList = menuList;
        this.signOutButton = signOutButton;
        this.guestOptionsBinding = guestOptionsBinding;
        this.toolbarBinding = toolbarBinding;
    }
}
