/*
 * Groups the views of one expandable row: the expansion container, a header indicator, an item
 * list, an amount or items text, a description and an underline. The two static factories look up
 * each child by resource id under a root view. Each factory stops at the first id that does not
 * resolve and throws with that id's name; otherwise it passes the found views to a constructor.
 * Fields use the broad View and TextView types so the three constructors can fill them from
 * different concrete widgets.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;

public final class ExpansionItemViews {

	public final View expansionLayout;

	public final TextView amountView;

	public final View indicatorView;

	public final View recyclerView;

	public final TextView descriptionView;

	public final View underlineView;

	public ExpansionItemViews(AppCompatImageView expansionLayout, TextView amountView, TextView indicatorView,
							 TextView recyclerView, TextView descriptionView, TextView underlineView){
		this.expansionLayout = expansionLayout;
		this.amountView = amountView;
		this.indicatorView = indicatorView;
		this.recyclerView = recyclerView;
		this.descriptionView = descriptionView;
		this.underlineView = underlineView;
	}

	/**
	 * This overload and the next differ only at positions four and five: (TextView,
	 * AppCompatTextView) here and (AppCompatTextView, TextView) there. The static types of those
	 * two arguments pick the overload, and two AppCompatTextView arguments match both, so the call
	 * does not compile as ambiguous.
	 */
	public ExpansionItemViews(ExpansionLayout expansionLayout, ImageView indicatorView, RecyclerView recyclerView,
							 TextView amountView, AppCompatTextView descriptionView, View underlineView){
		this.expansionLayout = expansionLayout;
		this.indicatorView = indicatorView;
		this.recyclerView = recyclerView;
		this.amountView = amountView;
		this.descriptionView = descriptionView;
		this.underlineView = underlineView;
	}

	/**
	 * Here the description comes before the amount in the argument list. bindWithTextItems uses
	 * this order to store its tv_items view in amountView.
	 */
	public ExpansionItemViews(ExpansionLayout expansionLayout, ImageView indicatorView, RecyclerView recyclerView,
							 AppCompatTextView descriptionView, TextView amountView, View underlineView){
		this.expansionLayout = expansionLayout;
		this.indicatorView = indicatorView;
		this.recyclerView = recyclerView;
		this.descriptionView = descriptionView;
		this.amountView = amountView;
		this.underlineView = underlineView;
	}

	public static ExpansionItemViews bind(View rootView) {
		int id;
		// The labelled block lets every failed lookup jump to one error path. id is set before
		// each lookup, so after a break it still holds the id that failed.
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

			id = R.id.rv_purchase_items;
			RecyclerView rvPurchaseItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvPurchaseItems == null) {
				break missingId;
			}

			id = R.id.tv_amount;
			TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvAmount == null) {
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

			ConstraintLayout rootLayout = (ConstraintLayout)rootView;

			// All seven ids, header included, must resolve before the object is built; tv_amount
			// fills amountView.
			return new ExpansionItemViews(expansionLayout, headerIndicator, rvPurchaseItems, tvAmount, tvDescription, viewUnderLineDescription);
		}
		// getResourceName gives the id in package:type/entry form, so a missing tv_amount yields a
		// message ending in id/tv_amount. The failure is reported as a NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Same lookup chain as bind, but with tv_items in place of tv_amount and checked after
	 * tvDescription. When both of those are missing, tvDescription is the one reported.
	 */
	public static ExpansionItemViews bindWithTextItems(View rootView) {
		int id;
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

			id = R.id.rv_purchase_items;
			RecyclerView rvPurchaseItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvPurchaseItems == null) {
				break missingId;
			}

			id = R.id.tvDescription;
			AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (tvDescription == null) {
				break missingId;
			}

			id = R.id.tv_items;
			TextView tvItems = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvItems == null) {
				break missingId;
			}

			id = R.id.viewUnderLineDescription;
			View viewUnderLineDescription = ViewBindings.findChildViewById(rootView, id);
			if (viewUnderLineDescription == null) {
				break missingId;
			}

			ConstraintLayout rootLayout = (ConstraintLayout)rootView;

			// Goes through the third constructor: tvDescription fills descriptionView and tvItems
			// fills amountView.
			return new ExpansionItemViews(expansionLayout, headerIndicator, rvPurchaseItems, tvDescription, tvItems, viewUnderLineDescription);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
