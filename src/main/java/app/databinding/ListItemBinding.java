/*
 * Abstract list-row binding holding a button, three images, three text views and a
 * ConstraintLayout, all final and filled once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final AppCompatButton actionButton;

    public final ImageView icon;

    public final ImageView iconEnd;

    public final ImageView iconStart;

    public final TextView label;

    public final ConstraintLayout root;

    public final TextView subtitle;

    public final TextView titleText;

    /**
     * Argument order differs from field order: titleText comes first and label follows root, so
     * subclasses must pass views in this sequence.
     */
    public ListItemBinding(Object _bindingComponent,
                           View _root,
                           TextView titleText,
                           AppCompatButton actionButton,
                           ImageView icon,
                           ImageView iconEnd,
                           ImageView iconStart,
                           ConstraintLayout root,
                           TextView label,
                           TextView subtitle) {
        // No local observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.root = root;
        this.label = label;
        this.subtitle = subtitle;
    }
}
