/*
 * Holds up to four optional views of a section. The fields are widened to ViewGroup, View and
 * TextView so that both constructors fill the same fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SectionViews {

    @Nullable
    public final ViewGroup containerPrimary;

    @Nullable
    public final View buttonAction;

    @Nullable
    public final ViewGroup containerSecondary;

    @Nullable
    public final TextView titleText;

    /**
     * Linear variant: the containers are LinearLayouts and the action is an AppCompatButton, given
     * in primary, button, secondary, title order.
     */
    public SectionViews(@Nullable LinearLayout containerPrimary, @Nullable AppCompatButton buttonAction,
                         @Nullable LinearLayout containerSecondary, @Nullable TextView titleText) {

        this.containerPrimary = containerPrimary;
        this.buttonAction = buttonAction;
        this.containerSecondary = containerSecondary;
        this.titleText = titleText;
    }

    /**
     * The parameter order differs from the other constructor, with the action third; passing an
     * untyped null for every argument would be ambiguous between the two, so callers need typed
     * views.
     */
    public SectionViews(@Nullable ConstraintLayout containerPrimary, @Nullable ConstraintLayout containerSecondary,
                        @Nullable ImageView buttonAction, @Nullable TextView titleText) {

        this.containerPrimary = containerPrimary;
        this.containerSecondary = containerSecondary;
        this.buttonAction = buttonAction;
        this.titleText = titleText;
    }
}
