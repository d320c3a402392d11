package app.databinding;

import progress.ProgressBinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

/**
 * Wishlist screen binding. Its dirty state covers both its own flags and those of the included
 * empty-cart layout.
 */
public final class WishlistFragmentBinding extends RecyclerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Thirteen slots, 0 to 12, matching the array length passed to mapBindings().
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = includes;
        // Slot 5 holds the included layout_empty_cart under slot 1, and the constructor casts it
        // to EmptyCartBinding.
        includes.setIncludes(1, new String[]{"layout_empty_cart"}, new int[]{5}, new int[]{R.layout.layout_empty_cart});
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(R.id.toolbar_guest, 2);
        viewIdMap.put(R.id.addToBagAnimation, 3);
        viewIdMap.put(R.id.progressLayout, 4);
        viewIdMap.put(R.id.tvFilter, 6);
        viewIdMap.put(R.id.tvShowAll, 7);
        viewIdMap.put(R.id.ivImage, 8);
        viewIdMap.put(R.id.viewLine, 9);
        viewIdMap.put(R.id.viewFilter, 10);
        viewIdMap.put(R.id.group, 11);
        viewIdMap.put(R.id.rvWishlist, 12);

    }

    public long dirtyFlags;

    public WishlistFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, viewIdMap));
    }

    private WishlistFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 3, 4 and 2 are optional. An absent view leaves the matching field null instead of
        // failing.
        super(bindingComponent, view, objArr[3] != null ? LottieAnimationBinding.bind((View) objArr[3]) : null, (EmptyCartBinding) objArr[5], (Group) objArr[11], objArr[4] != null ? ProgressBinding.bind((View) objArr[4]) : null, (RecyclerView) objArr[12], bindToolbarSection(objArr[2]), (AppCompatTextView) objArr[7], (View) objArr[10]);
        this.dirtyFlags = -1L;
        AppCompatImageView ivImage = (AppCompatImageView) objArr[8];
        AppCompatTextView tvFilter = (AppCompatTextView) objArr[6];
        View viewLine = (View) objArr[9];
        ViewDataBinding binding = this.emptyCartBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the optional guest toolbar; throws if one of its required children is missing.
    private static SectionViews bindToolbarSection(@Nullable Object toolbarRoot) {
        SectionViews sectionViews;
        if (toolbarRoot != null) {
            View view = (View) toolbarRoot;
            // Throws ClassCastException if the toolbar root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // missingId tracks the check in progress, so the exception names the first child not
            // found. For example, a present close icon with an absent title names
            // tv_toolbar_title.
            int missingId = R.id.iv_toolbar_close;
            ImageView ivToolBarClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_toolbar_close);
            if (ivToolBarClose != null) {
                missingId = R.id.tv_toolbar_title;
                TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_toolbar_title);
                if (toolbarTitle != null) {
                    sectionViews = new SectionViews(constraintLayout, constraintLayout, ivToolBarClose, toolbarTitle);
                    return sectionViews;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            sectionViews = null;
        }
        return sectionViews;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clearing also reaches the included empty-cart binding, through its executePendingBindings().
        this.emptyCartBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is dirty if either its own flags or the included binding's are set. The
        // child is checked outside this object's lock.
        if (this.emptyCartBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 here, unlike 0x1 in the single-layout bindings. The included binding then
            // resets its own flags separately.
            this.dirtyFlags = 0x2L;
        }
        this.emptyCartBinding.invalidateAll();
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
