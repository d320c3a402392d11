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
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ValueCallbackAdapter;
import app.util.ViewFinder;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.AmberWidget;

/**
 * Binding for the cart layout. Slots 0 to 2 hold layout containers and slot 3 holds
 * recommendations. Slots 4 to 6 hold the three includes, and slots 7 to 9 hold the remaining
 * id-marked views.
 */
public final class CartBinding2 extends AbstractCartBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.c_2(10);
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
        sIncludes.a(1, cart1, cart2, cart0);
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
        sIncludes.a(2, cartBase1, cartBase2, cartBase0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notEmptyBagRecommendations, 3);
        sViewsWithIds.put(R.id.clCartRootLayout, 7);
        sViewsWithIds.put(R.id.btn_checkout, 8);
        sViewsWithIds.put(R.id.amberWidget, 9);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void m() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        plpToolbar.n();
        emptyCartLayout.n();
        cartLayout.n();
    }
    @Override
    public final boolean p() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked outside the lock, in the order toolbar, empty cart, cart. The first
        // dirty one ends the check.
        if (plpToolbar.p()) {
            return true;
        }
        if (emptyCartLayout.p()) {
            return true;
        }
        if (cartLayout.p()) {
            return true;
        }
        return false;
    }
    @Override
    public final void r() {
        synchronized(this) {
            // Only bit 3 is set (1 << 3 = 8), so bits 0 to 2 stay clear.
            mDirtyFlags = 0x8L;
        }
        plpToolbar.r();
        emptyCartLayout.r();
        cartLayout.r();
        u();
    }

    public CartBinding2(@NonNull b_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private CartBinding2(b_2 bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes through bindRecommendations rather than a cast. An absent recommendations
        // view leaves the field null instead of failing.
        super(bindingComponent, view, (AmberWidget) bindings[9], (AppCompatButton) bindings[8], (NestedScrollView) bindings[7], (HeaderBaseBinding) bindings[4], (CartBaseBinding) bindings[6], (EmptyCartBinding) bindings[5], bindRecommendations(bindings[3]));
        ViewDataBinding includedBinding = this.plpToolbar;
        if (includedBinding != null) {
            // Each include is linked back only when its slot was non-null.
            includedBinding.m = this;
        }
        includedBinding = this.cartLayout;
        if (includedBinding != null) {
            includedBinding.m = this;
        }
        includedBinding = this.emptyCartLayout;
        if (includedBinding != null) {
            includedBinding.m = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        r();
    }

    // Binds the included recommendations layout; fails if one of its required views is missing.
    private static ValueCallbackAdapter bindRecommendations(Object recommendations) {
        // An absent include is allowed, since the recommendations field is @Nullable.
        if (recommendations == null) {
            return null;
        }
        View recommendationsView = (View) recommendations;
        // missingId always names the first view not found. If ll_recommendations is found and
        // rv_recommendation is not, the message names rv_recommendation.
        int missingId = R.id.ll_recommendations;
        LinearLayout llRecommendations = (LinearLayout) ViewFinder.findChildViewById(recommendationsView, R.id.ll_recommendations);
        if (llRecommendations != null) {
            missingId = R.id.rv_recommendation;
            RecyclerView rvRecommendation = (RecyclerView) ViewFinder.findChildViewById(recommendationsView, R.id.rv_recommendation);
            if (rvRecommendation != null) {
                // The include root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ValueCallbackAdapter((ConstraintLayout) recommendationsView, llRecommendations, rvRecommendation);
            }
        }
        String resourceName = recommendationsView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
