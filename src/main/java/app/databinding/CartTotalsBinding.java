/*
 * Holds final references to a totals section: a LinearLayout container and three TextViews for
 * subtotal, discount and total, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CartTotalsBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time
     * rather than inlined into callers.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout sectionContainer;
    public final TextView subtotalText;
    public final TextView discountText;
    public final TextView totalText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CartTotalsBinding(Object component, View root,
                                LinearLayout sectionContainer, TextView subtotalText,
                                TextView discountText, TextView totalText) {
        // Zero means ViewDataBinding tracks no observable local fields for this binding.
        super(component, root, 0);
        this.sectionContainer = sectionContainer;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.totalText = totalText;
    }
}
