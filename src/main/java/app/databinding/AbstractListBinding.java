/*
 * Abstract binding for a list screen that stores a toolbar include, a RecyclerView and an action
 * button as a subclass passes them, and exposes a public constant of zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbarInclude;

    public AbstractListBinding(Object bindingComponent, View view, AppCompatButton actionButton, RecyclerView recyclerView, ToolbarBinding toolbarInclude) {
        // Reserves one observed local field in ViewDataBinding for this binding.
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }
}
