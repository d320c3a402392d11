/*
 * Holds the views of a subtotal row and finds them by id under a root ConstraintLayout. A missing
 * view fails with a NullPointerException that names the first absent id. bind() passes the root as
 * both root and container. The second constructor stores an AmberWidget, a ProgressBinding and a
 * RecyclerView in the same fields, and the wider field types admit both sets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.AmberWidget;
import androidx.viewbinding.ViewBindings;
import progress.ProgressBinding;

public final class SubTotalBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageView removeButton;
    /**
     * Holds the price text view, or an AmberWidget when built by the second constructor.
     */
    public final View subTotalPrice;
    /**
     * Holds the title text view, or a ProgressBinding from the second constructor; callers must
     * cast.
     */
    public final Object subTotalTitle;
    public final View underline;

    public SubTotalBinding(ConstraintLayout root, ConstraintLayout container, AppCompatImageView removeButton, AppCompatTextView subTotalPrice, AppCompatTextView subTotalTitle, View underline) {
        this.root = root;
        this.container = container;
        this.removeButton = removeButton;
        this.subTotalPrice = subTotalPrice;
        this.subTotalTitle = subTotalTitle;
        this.underline = underline;
    }

    public SubTotalBinding(ConstraintLayout root, AmberWidget amberWidget, ConstraintLayout container, AppCompatImageView removeButton, ProgressBinding progressBinding, RecyclerView recyclerView) {
        this.root = root;
        this.subTotalPrice = amberWidget;
        this.container = container;
        this.removeButton = removeButton;
        this.subTotalTitle = progressBinding;
        this.underline = recyclerView;
    }

    public static SubTotalBinding bind(View view) {
        // Throws ClassCastException before any lookup if the row's root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.ivRemoveSubTotal;
        AppCompatImageView removeButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRemoveSubTotal);
        if (removeButton != null) {
            // missingId is advanced before each lookup. If tvSubTotalTitle is absent, the message
            // names it and viewUnderLineDescription is not searched.
            missingId = R.id.tvSubTotalPrice;
            AppCompatTextView subTotalPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubTotalPrice);
            if (subTotalPrice != null) {
                missingId = R.id.tvSubTotalTitle;
                AppCompatTextView subTotalTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubTotalTitle);
                if (subTotalTitle != null) {
                    missingId = R.id.viewUnderLineDescription;
                    View underline = ViewBindings.findChildViewById(view, R.id.viewUnderLineDescription);
                    if (underline != null) {
                        return new SubTotalBinding(constraintLayout, constraintLayout, removeButton, subTotalPrice, subTotalTitle, underline);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
