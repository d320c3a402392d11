/*
 * Holds an app bar layout, its logo image and title text as final fields that a subclass sets once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAGS = 0;

    public final AppBarLayout appBar;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView titleText;

    public AppBarBinding(Object _bindingComponent, View _root,
            AppBarLayout appBar, AppCompatImageView logoImage,
            AppCompatTextView titleText) {
        // Zero local fields: nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }
}
