/*
 * Abstract header binding that keeps an app bar, a back image, and count and title text views in
 * final fields, which a subclass sets through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatImageView ivBack;

    public final AppCompatTextView tvCount;

    public final AppCompatTextView tvTitle;

    public HeaderBaseBinding(Object _bindingComponent,
                             View _root,
                             AppBarLayout appBar,
                             AppCompatImageView ivBack,
                             AppCompatTextView tvCount,
                             AppCompatTextView tvTitle) {
        // No local observable field slots are reserved, so no field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }
}
