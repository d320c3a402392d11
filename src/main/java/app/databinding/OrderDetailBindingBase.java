/*
 * Holds the views of a personal shopping appointment's detail screen for a data-binding subclass,
 * which passes every view and the included toolbar's binding into the constructor. The five
 * answers sit in separate fields, tieQ1 to tieQ5, so code that fills them must match each field to
 * its question by number. The constructor only stores the references, and every field is final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for fragment_personal_shopping_details: one personal shopping appointment with its
 * date, place, status, the customer's details and the five personalisation answers, and the
 * button that cancels the booking, under the included toolbar.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    public final AppCompatButton btnCancelBooking;
    public final ImageView imagePersonalShopping;
    public final ConstraintLayout contentLayout;
    /**
     * The customer's details use TextInputEditText, the editable text type, but this class itself
     * sets no content or input mode on them.
     */
    public final TextInputEditText tieEmailAddress;
    public final TextInputEditText tieFirstName;
    public final TextInputEditText tiePhone;
    public final TextInputEditText tieQ1;
    public final TextInputEditText tieQ2;
    public final TextInputEditText tieQ3;
    public final TextInputEditText tieQ4;
    public final TextInputEditText tieQ5;
    /**
     * The toolbar include arrives as its own ToolbarBinding, so its views are reached through this
     * object.
     */
    public final ToolbarBinding innerToolbar;
    public final TextView tvAddCalender;
    public final TextView tvDate;
    public final TextView tvId;
    public final TextView tvLocation;
    public final TextView tvReason;
    public final TextView tvShowMap;
    public final TextView tvStatus;

    /**
     * Arguments run in the same order as the fields. Reordering them changes which view each field
     * receives, with no compile error wherever the types match, as they do among the many TextView
     * and TextInputEditText parameters.
     */
    public OrderDetailBindingBase(Object _bindingComponent, View _root, AppCompatButton btnCancelBooking,
            ImageView imagePersonalShopping, ConstraintLayout contentLayout,
            TextInputEditText tieEmailAddress, TextInputEditText tieFirstName, TextInputEditText tiePhone,
            TextInputEditText tieQ1, TextInputEditText tieQ2, TextInputEditText tieQ3,
            TextInputEditText tieQ4, TextInputEditText tieQ5, ToolbarBinding innerToolbar,
            TextView tvAddCalender, TextView tvDate, TextView tvId, TextView tvLocation,
            TextView tvReason, TextView tvShowMap, TextView tvStatus) {
        // One slot is reserved for an observable local field watched by the subclass.
        super(_bindingComponent, _root, 1);
        this.btnCancelBooking = btnCancelBooking;
        this.imagePersonalShopping = imagePersonalShopping;
        this.contentLayout = contentLayout;
        this.tieEmailAddress = tieEmailAddress;
        this.tieFirstName = tieFirstName;
        this.tiePhone = tiePhone;
        this.tieQ1 = tieQ1;
        this.tieQ2 = tieQ2;
        this.tieQ3 = tieQ3;
        this.tieQ4 = tieQ4;
        this.tieQ5 = tieQ5;
        this.innerToolbar = innerToolbar;
        this.tvAddCalender = tvAddCalender;
        this.tvDate = tvDate;
        this.tvId = tvId;
        this.tvLocation = tvLocation;
        this.tvReason = tvReason;
        this.tvShowMap = tvShowMap;
        this.tvStatus = tvStatus;
    }
}
