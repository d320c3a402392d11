package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galletra.mandp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.supercharge.shimmerlayout.ShimmerLayout;
import progress.ProgressBinding;

/**
 * Binding for the product listing layout with 22 slots. Slot 0 is the root, slots 1 to 6 have no
 * id entry, slot 7 is the included toolbar, and slots 8 to 21 come from the ids below.
 */
public final class PlpBinding extends PlpBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // Here the toolbar include sits directly in the root (slot 0), not in a separate toolbar
        // container.
        includedLayouts.setIncludes(
                0,
                new String[]{"plp_toolbar"},
                new int[]{7},
                new int[]{R.layout.plp_toolbar});

        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvFilter, 8);
        viewIdToIndex.put(R.id.tvShowAll, 9);
        viewIdToIndex.put(R.id.tvSortBy, 10);
        viewIdToIndex.put(R.id.tvRelevance, 11);
        viewIdToIndex.put(R.id.viewLine, 12);
        viewIdToIndex.put(R.id.center, 13);
        viewIdToIndex.put(R.id.guidelineCenter, 14);
        viewIdToIndex.put(R.id.viewFilter, 15);
        viewIdToIndex.put(R.id.viewSort, 16);
        viewIdToIndex.put(R.id.rvPLP, 17);
        viewIdToIndex.put(R.id.pbLoading, 18);
        viewIdToIndex.put(R.id.shimmerView, 19);
        viewIdToIndex.put(R.id.guideline, 20);
        viewIdToIndex.put(R.id.animation_view_plp, 21);

    }

    public PlpBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 22, includedLayouts, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private PlpBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. Slots 8, 10, 12 to 14
        // and 20 are mapped but not passed.
        super(component, anchor,
                (LottieAnimationView) bindings[21],
                (ConstraintLayout) bindings[0],
                (HeaderBaseBinding) bindings[7],
                (CircularProgressIndicator) bindings[18],
                (RecyclerView) bindings[17],
                (ShimmerLayout) bindings[19],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9],
                (View) bindings[15],
                (View) bindings[16]);

        // rootLayout is slot 0, the ConstraintLayout root.
        this.rootLayout.setTag(null);
        // Link the included toolbar binding back to this binding
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // Each of slots 2 to 6 is passed to ProgressBinding.bind only when present; the results
        // are not stored on this binding.
        if (bindings[2] != null) {
            ProgressBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            ProgressBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ProgressBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ProgressBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ProgressBinding.bind((View) bindings[6]);
        }
        anchor.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar binding has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared before the toolbar binding's executePendingBindings() runs.
        toolbar.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind. The included binding is then invalidated
            // before the rebind request.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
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
