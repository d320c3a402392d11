/*
 * Base binding for the toolbar layout that other screens include, exposing its AppBarLayout, back
 * button and title as final fields set by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    /**
     * The toolbar layout's root; ToolbarBindingImpl passes slot 0 here.
     */
    public final AppBarLayout appBar;

    public final ImageView toolbarBackButton;

    public final TextView toolbarTitle;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ToolbarBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ImageView toolbarBackButton, TextView toolbarTitle) {
        // No observed local fields are declared, so ToolbarBindingImpl keeps its flags in bit 0
        // and its invalidateAll() sets 1.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarTitle = toolbarTitle;
    }
}
