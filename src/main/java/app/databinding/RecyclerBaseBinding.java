/*
 * Base binding for a layout with a button, a list and a toolbar binding. A static inflate helper
 * builds the binding for the change-locale activity layout. The constructor stores the three views
 * and declares one observable local field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int sPlaceholderFlag;

    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final ToolbarBinding dependencyView;

    static {
        sPlaceholderFlag = 0;
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component. The
        // result is cast, so the binding generated for this layout must extend
        // RecyclerBaseBinding.
        return (RecyclerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_locale, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public RecyclerBaseBinding(Object bindingComponent, View root, AppCompatButton button, RecyclerView recyclerView,
            ToolbarBinding dependencyView) {
        // The 1 is the local field count passed to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.button = button;
        this.recyclerView = recyclerView;
        this.dependencyView = dependencyView;
    }
}
