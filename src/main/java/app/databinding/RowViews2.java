/*
 * Groups a row's root layout with its title and value text views as final, non-null fields set
 * once in the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowViews2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public RowViews2(@NonNull ConstraintLayout root, @NonNull TextView titleText,
                    @NonNull TextView valueText) {

        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
