/*
 * Abstract binding for a simple app bar. It stores the AppBarLayout and its title TextView, and
 * passes 0 so ViewDataBinding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView toolbarTitle;

    public ToolbarBinding2(Object obj, View view, AppBarLayout appBarLayout, TextView textView) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.toolbarTitle = textView;
    }
}
