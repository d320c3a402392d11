package summary;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the total row of the bag summary (layout_total): the label, the amount and the line
 * under them. Stored as passed.
 */
public final class TotalBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvTotal;
    public final AppCompatTextView tvTotalPrice;
    public final View viewUnderLineDescription;

    public TotalBinding(ConstraintLayout root, AppCompatTextView tvTotal, AppCompatTextView tvTotalPrice,
            View viewUnderLineDescription) {
        this.root = root;
        this.tvTotal = tvTotal;
        this.tvTotalPrice = tvTotalPrice;
        this.viewUnderLineDescription = viewUnderLineDescription;
    }
}
