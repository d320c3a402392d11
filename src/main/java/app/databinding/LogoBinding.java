/*
 * Abstract binding that holds only the logo ImageView. The 0 passed to ViewDataBinding means it
 * observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final ImageView logoImage;

    public LogoBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.logoImage = imageView;
    }
}
