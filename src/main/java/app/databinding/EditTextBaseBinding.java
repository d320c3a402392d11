/*
 * Base binding for a layout with a button, a code input, a ConstraintLayout, a list and a toolbar
 * held as a ViewHelper. The constructor only stores these views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ViewHelper;

public abstract class EditTextBaseBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final EditText codeInput;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ViewHelper toolbar;

    public EditTextBaseBinding(
        final Object bindingComponent,
        final View root,
        final AppCompatButton button,
        final ConstraintLayout root_,
        final RecyclerView recyclerView,
        final EditText codeInput,
        final ViewHelper toolbar
    ) {
        // A local field count of zero means this binding watches no observable values.
        super(bindingComponent, root, 0);
        this.button = button;
        // Callers pass codeInput after recyclerView in the signature, not in field order.
        this.codeInput = codeInput;
        this.root = root_;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
