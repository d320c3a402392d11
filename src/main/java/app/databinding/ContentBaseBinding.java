/*
 * Base binding for a layout with a button, a checkbox section, a ConstraintLayout, a list and an
 * included toolbar. Subclasses supply the concrete views, and the constructor only stores them in
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final SectionViews checkboxRow;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    public ContentBaseBinding(
        final Object bindingComponent,
        final View root,
        final AppCompatButton button,
        final SectionViews checkboxRow,
        final ConstraintLayout root_,
        final RecyclerView recyclerView,
        final ToolbarBinding toolbar
    ) {
        // The 1 is ViewDataBinding's local field count, which reserves one observable slot for
        // subclasses.
        super(bindingComponent, root, 1);
        this.button = button;
        this.checkboxRow = checkboxRow;
        // root_ is the layout's ConstraintLayout and is kept apart from the root View given to the
        // parent.
        this.root = root_;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
