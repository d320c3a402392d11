package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int sPlaceholderFlag;

    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final ToolbarBinding dependencyView;

    static {
        sPlaceholderFlag = 0;
    }

    /**
     * The 1 passed to ViewDataBinding is the number of observable local fields this binding can
     * track.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root, AppCompatButton button, RecyclerView recyclerView,
            ToolbarBinding dependencyView) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.recyclerView = recyclerView;
        this.dependencyView = dependencyView;
    }
}
