package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import progress.ProgressBinding;

/**
 * Binds the customer info screen. The toolbar comes from an include; the customer info and amber
 * header children are checked and bound one view at a time.
 */
public final class CustomerInfoBinding extends PurchaseDetailBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Slot numbers here must match the bindings indices the constructor reads and stay below the
   * array size of 9. Slots 7 and 8 are mapped but never read.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  static {
    // The size 9 must equal the slot count passed to t in the constructor.
    includes = new ViewDataBinding.IncludedLayouts(9);
    String[] includedLayouts = new String[]{"toolbar_custom_innerlayout"};
    includes.setIncludes(1, includedLayouts, new int[]{6}, new int[]{R.layout.toolbar_custom_innerlayout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amber_header, 3);
    sViewsWithIds.put(R.id.amber_customer_info, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.toolbar_separator, 7);
    sViewsWithIds.put(R.id.nestedScroll, 8);
  }

  public CustomerInfoBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 9, includes, sViewsWithIds));
  }

  private CustomerInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 3, 4 and 5 may be null, and then their child bindings are null too. Slots 1, 2 and 6
    // are cast directly, so a view of another type there throws ClassCastException.
    super(component, root, bindCustomerInfo(bindings[4]), bindAmberHeader(bindings[3]), (ConstraintLayout) bindings[1], (LinearLayout) bindings[2], bindings[5] != null ? ProgressBinding.bind((View) bindings[5]) : null, (ToolbarBinding) bindings[6]);
    // The constructor's invalidateAll() call replaces this all-bits value with 2 before the constructor
    // returns.
    this.dirtyFlags = -1L;
    this.contentLayout.setTag((Object)null);
    this.itemsContainer.setTag((Object)null);
    ((CoordinatorLayout) bindings[0]).setTag((Object)null);
    ViewDataBinding toolbar = this.toolbarSection;
    // The included toolbar slot can be null, so it is checked before its containing binding is set to
    // this binding.
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included customer info layout; every listed child view is required.
  private static ChangePasswordFields bindCustomerInfo(Object view) {
    // An absent include gives null rather than an exception.
    if (view == null) {
      return null;
    }
    View infoView = (View) view;
    // missingId is set before each lookup, so the exception names the first child that is absent.
    int missingId = R.id.btn_Logout;
    AppCompatButton logoutButton = (AppCompatButton) ViewBindings.findChildViewById(infoView, R.id.btn_Logout);
    if (logoutButton != null) {
      missingId = R.id.tie_email;
      TextInputEditText email = (TextInputEditText) ViewBindings.findChildViewById(infoView, R.id.tie_email);
      if (email != null) {
        missingId = R.id.tie_first_name;
        TextInputEditText firstName = (TextInputEditText) ViewBindings.findChildViewById(infoView, R.id.tie_first_name);
        if (firstName != null) {
          missingId = R.id.tie_phone;
          TextInputEditText phone = (TextInputEditText) ViewBindings.findChildViewById(infoView, R.id.tie_phone);
          if (phone != null) {
            missingId = R.id.til_email;
            // The til_ layouts and tv_loyality_info must exist but are not kept in the result.
            if ((TextInputLayout) ViewBindings.findChildViewById(infoView, R.id.til_email) != null) {
              missingId = R.id.til_first_name;
              if ((TextInputLayout) ViewBindings.findChildViewById(infoView, R.id.til_first_name) != null) {
                missingId = R.id.til_phone;
                if ((TextInputLayout) ViewBindings.findChildViewById(infoView, R.id.til_phone) != null) {
                  missingId = R.id.tv_loyality_info;
                  if ((TextView) ViewBindings.findChildViewById(infoView, R.id.tv_loyality_info) != null) {
                    return new ChangePasswordFields(logoutButton, email, firstName, phone);
                  }
                }
              }
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(infoView.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  // Binds the included amber header layout; every listed child view is required.
  private static ExpansionItemViews bindAmberHeader(Object view) {
    if (view == null) {
      return null;
    }
    View headerView = (View) view;
    // Same pattern as bindCustomerInfo: the first absent child is named. icon_top_amber must exist
    // but is not kept.
    int missingId = R.id.icon_amber;
    AppCompatImageView amberIcon = (AppCompatImageView) ViewBindings.findChildViewById(headerView, R.id.icon_amber);
    if (amberIcon != null) {
      missingId = R.id.icon_top_amber;
      if ((AppCompatImageView) ViewBindings.findChildViewById(headerView, R.id.icon_top_amber) != null) {
        missingId = R.id.tv_avialble_points;
        TextView availablePoints = (TextView) ViewBindings.findChildViewById(headerView, R.id.tv_avialble_points);
        if (availablePoints != null) {
          missingId = R.id.tv_avialble_points_amt;
          TextView pointsAmount = (TextView) ViewBindings.findChildViewById(headerView, R.id.tv_avialble_points_amt);
          if (pointsAmount != null) {
            missingId = R.id.tv_avialble_points_value;
            TextView pointsValue = (TextView) ViewBindings.findChildViewById(headerView, R.id.tv_avialble_points_value);
            if (pointsValue != null) {
              missingId = R.id.tv_card_number;
              TextView cardNumber = (TextView) ViewBindings.findChildViewById(headerView, R.id.tv_card_number);
              if (cardNumber != null) {
                missingId = R.id.tv_tier;
                TextView tier = (TextView) ViewBindings.findChildViewById(headerView, R.id.tv_tier);
                if (tier != null) {
                  return new ExpansionItemViews(amberIcon, availablePoints, pointsAmount, pointsValue, cardNumber, tier);
                }
              }
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock, but the toolbar's executePendingBindings() runs after the lock is released.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }

    this.toolbarSection.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The binding is dirty if it has any flag of its own set. Otherwise the included toolbar
    // answers, and that call happens outside this lock.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return this.toolbarSection.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This binding uses flag value 2. The toolbar's own invalidateAll() runs before requestRebind() is called here.
      this.dirtyFlags = 2L;
    }

    this.toolbarSection.invalidateAll();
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
