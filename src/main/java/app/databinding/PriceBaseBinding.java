/*
 * Abstract holder for a single price TextView, with no observable field slots (0 passed to
 * ViewDataBinding) and a static sourceKind fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBaseBinding extends ViewDataBinding {

    public static final int sourceKind;

    @NonNull public final TextView priceText;

    static {
        sourceKind = 0;
    }

    public PriceBaseBinding(Object o, View view, TextView priceText) {
        super(o, view, 0);
        this.priceText = priceText;
    }
}
