/*
 * Base binding for a splash layout, holding its root ConstraintLayout and its background and logo
 * images as final fields filled by a subclass, with no observed fields declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout clRoot;

    public final ImageView ivSplashBackground;

    public final ImageView ivSplashLogo;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SplashBinding(Object _bindingComponent, View _root, ImageView ivSplashBackground, ImageView ivSplashLogo, ConstraintLayout clRoot) {
        // Zero observed local fields, so SplashContainerBinding marks a full invalidation with bit
        // 0, value 1.
        super(_bindingComponent, _root, 0);
        this.ivSplashBackground = ivSplashBackground;
        this.ivSplashLogo = ivSplashLogo;
        this.clRoot = clRoot;
    }
}
