/*
 * Base binding for the credit/debit list screen, holding the empty-state holder, the root
 * coordinator layout, the list and the included toolbar's binding, all supplied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreditDebitBinding extends ViewDataBinding {
    /**
     * A view-binding holder rather than a data binding; the subclass builds it only after finding
     * both of its required child views, and passes null when the empty-state layout is not in the
     * tree.
     */
    public final LayoutHolder emptyState;

    public final CoordinatorLayout root;

    public final RecyclerView rvCreditDebit;

    public final ToolbarBinding toolbar;

    public CreditDebitBinding(Object _bindingComponent, View _root, LayoutHolder emptyState, CoordinatorLayout root, RecyclerView rvCreditDebit, ToolbarBinding toolbar) {
        // The 1 declares one observed local field. CreditDebitBindingImpl's invalidateAll() accordingly sets
        // its flags to 2, leaving bit 0 unset.
        super(_bindingComponent, _root, 1);
        this.emptyState = emptyState;
        this.root = root;
        this.rvCreditDebit = rvCreditDebit;
        this.toolbar = toolbar;
    }
}
