package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the screen that selects language and country preferences.
 */
public final class LocalePreferencesBinding extends ToolbarIncludeBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  static {
    // Eight slots: the root 0, the toolbar include 1, and ids 2 to 7 from viewIdMap.
    includes = new ViewDataBinding.IncludedLayouts(8);
    includes.setIncludes(0,
        new String[] {"toolbar_custom_innerlayout"},
        new int[] {1},
        new int[] {R.layout.toolbar_custom_innerlayout});
    viewIdMap = new SparseIntArray();
    // Slot 1 belongs to the include, so mapped ids begin at 2.
    viewIdMap.put(R.id.toolbar_separator, 2);
    viewIdMap.put(R.id.tv_guest_preferences, 3);
    viewIdMap.put(R.id.til_language, 4);
    viewIdMap.put(R.id.act_language, 5);
    viewIdMap.put(R.id.til_country, 6);
    viewIdMap.put(R.id.act_country, 7);
  }

  public long dirtyFlags;

  public LocalePreferencesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  private LocalePreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] infoMaps) {
    // Only the toolbar goes to the parent; the selectors and their layouts are cast below only to
    // check their types.
    super(bindingComponent, root, (ToolbarBinding)infoMaps[1]);
    AutoCompleteTextView countrySelector = (AutoCompleteTextView)infoMaps[7];
    AutoCompleteTextView languageSelector = (AutoCompleteTextView)infoMaps[5];
    TextInputLayout countryLayout = (TextInputLayout)infoMaps[6];
    TextInputLayout languageLayout = (TextInputLayout)infoMaps[4];
    View toolbarDivider = (View)infoMaps[2];
    TextView preferencesTitle = (TextView)infoMaps[3];
    this.dirtyFlags = -1;
    // The include is linked back so its rebind requests pass through this binding.
    ViewDataBinding containingView = this.toolbarSection;
    if (containingView != null) {
        setContainedBinding(containingView);
    }
    ((ConstraintLayout) infoMaps[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // Invalidating this screen also invalidates the toolbar include, so both rebind together.
    toolbarSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The screen counts as pending while the toolbar has pending bindings.
    if (toolbarSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Own flags are cleared first, then the toolbar executes in the same pass.
    toolbarSection.executePendingBindings();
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
