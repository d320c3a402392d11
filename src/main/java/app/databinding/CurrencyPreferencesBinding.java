/*
 * Binds a preferences screen of twelve view slots, one of which holds an included toolbar layout
 * with its own binding. The static tables tell mapBindings where each view lands in the slot
 * array. The private constructor hands the typed slots to the base class, links the toolbar
 * binding as a child and calls invalidateAll. From then on the rebind cycle of invalidateAll,
 * hasPendingBindings and executeBindings keeps one dirty flag here and passes each step on to the
 * toolbar binding. No variables or observable fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CurrencyPreferencesBinding extends CurrencyPreferencesBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Twelve matches the slot count given to mapBindings. The include is declared on slot 0, the
    // root, and its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_custom_innerlayout"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_custom_innerlayout});
    // Maps each view id to its slot; for example R.id.btn_save lands in slot 11, which reaches the
    // base as the AppCompatButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_separator, 2);
    sViewsWithIds.put(R.id.tv_guest_preferences, 3);
    sViewsWithIds.put(R.id.til_language, 4);
    sViewsWithIds.put(R.id.act_language, 5);
    sViewsWithIds.put(R.id.ivCountry, 6);
    sViewsWithIds.put(R.id.til_country, 7);
    sViewsWithIds.put(R.id.act_country, 8);
    sViewsWithIds.put(R.id.til_currency, 9);
    sViewsWithIds.put(R.id.tie_currency, 10);
    sViewsWithIds.put(R.id.btn_save, 11);
  }

  public CurrencyPreferencesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CurrencyPreferencesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AutoCompleteTextView) bindings[8]
        , (AutoCompleteTextView) bindings[5]
        , (AppCompatButton) bindings[11]
        , (AppCompatImageView) bindings[6]
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[7]
        , (ToolbarBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the toolbar as a child binding so its lifecycle follows this one; this must come
    // after super, which stores toolbarBinding.
    setContainedBinding(this.toolbarBinding);
    // Tags the root under R.id.dataBinding so this binding can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending; 2 replaces the initial -1 on the first call
        // from the constructor.
        mDirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings immediately, as part of this pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the value and reports true for every variable id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
