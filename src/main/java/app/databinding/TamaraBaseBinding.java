/*
 * Abstract ViewDataBinding base with no fields and zero observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TamaraBaseBinding extends ViewDataBinding {
    public TamaraBaseBinding(Object o, View view) {
        super(o, view, 0);
    }
}
