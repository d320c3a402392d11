package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import androidx.viewbinding.ViewBindings;

public final class CartBinding extends CartBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  static {
    // Four slots: the root 0 holds the summary include in slot 2, the assembly row is 1, and the
    // cart list is 3.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0,
        new String[] {"layout_bag_summary"},
        new int[] {2},
        new int[] {R.layout.layout_bag_summary});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.assembly_charges_layout, 1);
    viewIdMap.put(R.id.rv_cart, 3);
  }

  public long dirtyFlags;

  public CartBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private CartBinding(DataBindingComponent bindingComponent, View root, Object[] infoMaps) {
    // The assembly row is resolved before super; bindAssemblyLayout can throw, and then
    // construction fails.
    super(bindingComponent, root, bindAssemblyLayout(infoMaps[1]),
        (CarouselBaseBinding)infoMaps[2], (RecyclerView)infoMaps[3]);
    this.dirtyFlags = -1;
    // Linking the summary include back lets its rebind requests pass through this cart binding.
    ViewDataBinding containingView = this.summaryBar;
    if (containingView != null) {
        setContainedBinding(containingView);
    }
    ((LinearLayout) infoMaps[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the optional assembly charges row; every child view of it is required.
  private static CheckboxRowViews bindAssemblyLayout(Object assemblyView) {
    if (assemblyView == null) {
        return null;
    }
    View rowView = (View) assemblyView;
    // missingId always names the first child not yet found, so the message below reports the
    // earliest missing view.
    int missingId = R.id.iv_assembly_checkbox;
    AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rowView, R.id.iv_assembly_checkbox);
    if (checkBox != null) {
        missingId = R.id.iv_rinch;
        // The image and subtitle must exist but are not kept; only the checkbox and title go into
        // CheckboxRowViews.
        if ((AppCompatImageView) ViewBindings.findChildViewById(rowView, R.id.iv_rinch) != null) {
            missingId = R.id.tv_service_sub_title;
            if ((TextView) ViewBindings.findChildViewById(rowView, R.id.tv_service_sub_title) != null) {
                missingId = R.id.tv_service_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rowView, R.id.tv_service_title);
                if (titleView != null) {
                    return new CheckboxRowViews((LinearLayout) rowView, checkBox, titleView);
                }
            }
        }
    }
    // Reached only when a child is missing, never when the row itself is absent; the error carries
    // the resource name of that child.
    String resourceName = rowView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // The summary bar is invalidated along with the cart, so a full refresh covers both.
    summaryBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending summary-bar work keeps the cart binding pending.
    if (summaryBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Own flags are cleared first, then the summary bar executes its pending bindings.
    summaryBar.executePendingBindings();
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
