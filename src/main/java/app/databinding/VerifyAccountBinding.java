package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import progress.ProgressBinding;

/**
 * Eleven slots: the included toolbar takes slot 3, so viewIdMap skips from 2 to 4.
 */
public final class VerifyAccountBinding extends RadioOptionsBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  static {
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(1,
        new String[] {"toolbar_custom_innerlayout"},
        new int[] {3},
        new int[] {R.layout.toolbar_custom_innerlayout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressBar, 2);
    viewIdMap.put(R.id.toolbar_separator, 4);
    viewIdMap.put(R.id.tv_confirm_details, 5);
    viewIdMap.put(R.id.tv_verify_account, 6);
    viewIdMap.put(R.id.rbPhoneEmail, 7);
    viewIdMap.put(R.id.rbPhone, 8);
    viewIdMap.put(R.id.rbEmail, 9);
    viewIdMap.put(R.id.btn_send_code, 10);
  }

  public long dirtyFlags;

  public VerifyAccountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  private VerifyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] infoMaps) {
    // The progress bar is wrapped with ProgressBinding.bind only when present; without it the
    // parent receives null.
    super(bindingComponent, root, (ConstraintLayout)infoMaps[1], (AppCompatButton)infoMaps[10],
        infoMaps[2] != null ? ProgressBinding.bind((View) infoMaps[2]) : null,
        (AppCompatRadioButton)infoMaps[9], (AppCompatRadioButton)infoMaps[8],
        (ToolbarBinding)infoMaps[3]);
    RadioGroup methodGroup = (RadioGroup)infoMaps[7];
    View toolbarSep = (View)infoMaps[4];
    TextView descText = (TextView)infoMaps[5];
    TextView headerText = (TextView)infoMaps[6];
    this.dirtyFlags = -1;
    this.root.setTag(null);
    CoordinatorLayout rootContainer = (CoordinatorLayout)infoMaps[0];
    rootContainer.setTag(null);
    // Linking the include back to this binding lets the toolbar's rebind requests pass through
    // this binding.
    ViewDataBinding containingView = this.toolbarBinding;
    if (containingView != null) {
        setContainedBinding(containingView);
    }
    // DataBindingUtil.getBinding finds this binding on the root view through this tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // The toolbar is invalidated too, so a full refresh of this screen also refreshes the include.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Bindings stay pending while the included toolbar still has work, even after this binding's
    // own flags are cleared.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Own flags are cleared first, then the toolbar runs its pending bindings in the same pass.
    toolbarBinding.executePendingBindings();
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
