/*
 * Abstract base that keeps the cancel screen's views as final public fields, passed in by the
 * concrete binding's constructor. The toolbar is held as its own binding object, not as a bare
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_cancel: the items to cancel, the notes above them, the returns
 * option and the cancel button, under the included order toolbar.
 */
public abstract class BaseOrderCancelBinding extends ViewDataBinding {
    public final AppCompatButton btnCancel;
    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView rvCancelItems;
    /**
     * This is the binding of an included layout, so the toolbar's views are reached through this
     * object's own fields.
     */
    public final ToolbarBaseBinding2 toolbar;
    public final TextView tvCancelInfo;
    public final TextView tvCancelNote;
    public final TextView tvReturnPolicy;

    public BaseOrderCancelBinding(Object _bindingComponent, View _root, AppCompatButton btnCancel,
            CoordinatorLayout rootLayout, ConstraintLayout contentLayout, RecyclerView rvCancelItems,
            ToolbarBaseBinding2 toolbar, TextView tvCancelInfo, TextView tvCancelNote,
            TextView tvReturnPolicy) {
        // The 1 is ViewDataBinding's local field count. It sizes the table of watched observable
        // fields to one entry, where the bases that pass 0 watch nothing.
        super(_bindingComponent, _root, 1);
        this.btnCancel = btnCancel;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.rvCancelItems = rvCancelItems;
        this.toolbar = toolbar;
        this.tvCancelInfo = tvCancelInfo;
        this.tvCancelNote = tvCancelNote;
        this.tvReturnPolicy = tvReturnPolicy;
    }
}
