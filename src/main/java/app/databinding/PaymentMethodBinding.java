/*
 * Binds an expandable payment-method section under a root view. bind looks up six child ids in a
 * fixed order and throws a NullPointerException naming the first one that is absent. On success it
 * keeps only the root as a ConstraintLayout, the payment RecyclerView and the description text.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;

public final class PaymentMethodBinding {

	public final ConstraintLayout rootLayout;

	public final RecyclerView recyclerView;

	public final AppCompatTextView descriptionView;

	public PaymentMethodBinding(ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatTextView descriptionView){
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.descriptionView = descriptionView;
	}

	public static PaymentMethodBinding bind(View rootView) {
		int id;
		// id is reassigned before each lookup, so a break leaves it on the failing id for the
		// error message.
		missingId: {
			id = R.id.expansionLayout;
			ExpansionLayout expansionLayout = (ExpansionLayout) ViewBindings.findChildViewById(rootView, id);
			if (expansionLayout == null) {
				break missingId;
			}

			id = R.id.header;
			ExpansionHeader expansionHeader = (ExpansionHeader) ViewBindings.findChildViewById(rootView, id);
			if (expansionHeader == null) {
				break missingId;
			}

			id = R.id.headerIndicator;
			ImageView headerIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (headerIndicator == null) {
				break missingId;
			}

			// The cast runs before rv_payment_method is checked. A root that is not a
			// ConstraintLayout therefore fails with ClassCastException, even if later ids would
			// also be missing.
			ConstraintLayout rootLayout = (ConstraintLayout) rootView;

			id = R.id.rv_payment_method;
			RecyclerView rvPaymentMethod = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvPaymentMethod == null) {
				break missingId;
			}

			id = R.id.tvDescription;
			AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (tvDescription == null) {
				break missingId;
			}

			id = R.id.viewUnderLineDescription;
			View viewUnderLineDescription = ViewBindings.findChildViewById(rootView, id);
			if (viewUnderLineDescription == null) {
				break missingId;
			}

			// The expansion layout, header, indicator and underline must all be present for this
			// to succeed, yet only three views are kept.
			return new PaymentMethodBinding(rootLayout, rvPaymentMethod, tvDescription);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
