/*
 * Declares the view holder for a bottom sheet layout with two buttons and an icon. inflate()
 * builds it through the data binding mapper, and the concrete subclass hands the three views to
 * the constructor, which stores them as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.galletra.mandp.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonBarBaseBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatButton btnFirst;

    @NonNull
    public final AppCompatButton btnSecond;

    @NonNull
    public final AppCompatImageView ivIcon;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Inflates bottom_sheet_oos with no parent and without attaching it, so the caller must add
     * the root view itself; the cast throws if the mapper returns a binding of another type.
     */
    public static ButtonBarBaseBinding2 inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ButtonBarBaseBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_oos, null, false, component);
    }

    public ButtonBarBaseBinding2(Object component, View anchor, AppCompatButton btnFirst,
                                    AppCompatButton btnSecond, AppCompatImageView ivIcon) {

        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(component, anchor,  0);

        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.ivIcon = ivIcon;
    }
}
