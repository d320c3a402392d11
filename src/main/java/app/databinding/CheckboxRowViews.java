/*
 * Holds the three views of a checkbox row (the root LinearLayout, the checkbox and its label), set
 * once in the constructor and never changed.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class CheckboxRowViews {
    public final AppCompatCheckBox checkBox;
    public final TextView label;
    public final LinearLayout root;

    public CheckboxRowViews(final LinearLayout root, final AppCompatCheckBox checkBox, final TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }
}
