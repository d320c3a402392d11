package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.AmberWidget;

/**
 * Binding for the cart layout. Slots 0 to 2 hold layout containers and slot 3 holds
 * recommendations. Slots 4 to 6 hold the three includes, and slots 7 to 9 hold the remaining
 * id-marked views.
 */
public final class CartBinding2 extends AbstractCartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] cart0 = new String[] {
            "plp_toolbar", "layout_empty_cart"
        };
        int[] cart1 = new int[] {
            4, 5
        };
        int[] cart2 = new int[] {
            R.layout.plp_toolbar, R.layout.layout_empty_cart
        };
        // plp_toolbar and layout_empty_cart are listed under slot 1 and land in slots 4 and 5.
        sIncludes.setIncludes(1, cart0, cart1, cart2);
        String[] cartBase0 = new String[] {
            "layout_cart"
        };
        int[] cartBase1 = new int[] {
            6
        };
        int[] cartBase2 = new int[] {
            R.layout.layout_cart
        };
        // layout_cart is listed under slot 2 and lands in slot 6. The constructor casts slot 6 to
        // CartBaseBinding.
        sIncludes.setIncludes(2, cartBase0, cartBase1, cartBase2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notEmptyBagRecommendations, 3);
        sViewsWithIds.put(R.id.clCartRootLayout, 7);
        sViewsWithIds.put(R.id.btn_checkout, 8);
        sViewsWithIds.put(R.id.amberWidget, 9);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        plpToolbar.executePendingBindings();
        emptyCartLayout.executePendingBindings();
        cartLayout.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked outside the lock, in the order toolbar, empty cart, cart. The first
        // dirty one ends the check.
        if (plpToolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyCartLayout.hasPendingBindings()) {
            return true;
        }
        if (cartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 3 is set (1 << 3 = 8), so bits 0 to 2 stay clear.
            mDirtyFlags = 0x8L;
        }
        plpToolbar.invalidateAll();
        emptyCartLayout.invalidateAll();
        cartLayout.invalidateAll();
        requestRebind();
    }

    public CartBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private CartBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes through bindRecommendations rather than a cast. An absent recommendations
        // view leaves the field null instead of failing.
        super(bindingComponent, view, (AmberWidget) bindings[9], (AppCompatButton) bindings[8], (NestedScrollView) bindings[7], (HeaderBaseBinding) bindings[4], (CartBaseBinding) bindings[6], (EmptyCartBinding) bindings[5], bindRecommendations(bindings[3]));
        ViewDataBinding includedBinding = this.plpToolbar;
        if (includedBinding != null) {
            // Each include is linked back only when its slot was non-null.
            setContainedBinding(includedBinding);
        }
        includedBinding = this.cartLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.emptyCartLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included recommendations layout; fails if one of its required views is missing.
    private static RecommendationsBinding bindRecommendations(Object recommendations) {
        // An absent include is allowed, since the recommendations field is @Nullable.
        if (recommendations == null) {
            return null;
        }
        View recommendationsView = (View) recommendations;
        // missingId always names the first view not found. If ll_recommendations is found and
        // rv_recommendation is not, the message names rv_recommendation.
        int missingId = R.id.ll_recommendations;
        LinearLayout llRecommendations = (LinearLayout) ViewBindings.findChildViewById(recommendationsView, R.id.ll_recommendations);
        if (llRecommendations != null) {
            missingId = R.id.rv_recommendation;
            RecyclerView rvRecommendation = (RecyclerView) ViewBindings.findChildViewById(recommendationsView, R.id.rv_recommendation);
            if (rvRecommendation != null) {
                // The include root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new RecommendationsBinding((ConstraintLayout) recommendationsView, llRecommendations, rvRecommendation);
            }
        }
        String resourceName = recommendationsView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
