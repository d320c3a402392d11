/*
 * Holds the views of a screen built around a RecyclerView paired with a ScrollingPagerIndicator.
 * It also holds nested bindings for reward, form, payment, amount, offer and status sections, and
 * ten SubTotalBinding rows. Every field is final and is set once by the constructor, which a
 * concrete subclass calls after it has located the views. Nothing here looks views up or binds
 * data.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import summary.TotalBinding;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class CarouselBaseBinding extends ViewDataBinding {

	public final ScrollingPagerIndicator pagerIndicator;

	public final AmberRedeemBaseBinding layoutAmberRewards;

	public final FormFieldViews formFields;

	public final SubTotalBinding cardRow;

	public final SubTotalBinding cardRow2;

	public final GiftCardBinding paymentSection;

	public final SubTotalBinding cardRow3;

	public final SubTotalBinding cardRow4;

	public final LocationUpdateCallback amountSection;

	public final SubTotalBinding cardRow5;

	public final SubTotalBinding cardRow6;

	public final SubTotalBinding cardRow7;

	public final SubTotalBinding cardRow8;

	public final SubTotalBinding cardRow9;

	public final SubTotalBinding cardRow10;

	public final ItemFooterBinding offersSection;

	public final TotalBinding statusSection;

	public final ConstraintLayout rootLayout;

	public final RecyclerView recyclerView;

	/**
	 * Arguments are matched only by position, and the ten SubTotalBinding rows share one type.
	 * Swapping two of them still compiles and points a field at the wrong row, so keep the
	 * parameter order in step with the field list.
	 */
	public CarouselBaseBinding(Object _bindingComponent, View _root,
							   ScrollingPagerIndicator pagerIndicator, AmberRedeemBaseBinding layoutAmberRewards,
							   FormFieldViews formFields, SubTotalBinding cardRow, SubTotalBinding cardRow2,
							   GiftCardBinding paymentSection, SubTotalBinding cardRow3,
							   SubTotalBinding cardRow4, LocationUpdateCallback amountSection, SubTotalBinding cardRow5,
							   SubTotalBinding cardRow6, SubTotalBinding cardRow7, SubTotalBinding cardRow8,
							   SubTotalBinding cardRow9, SubTotalBinding cardRow10,
							   ItemFooterBinding offersSection, TotalBinding statusSection,
							   ConstraintLayout rootLayout, RecyclerView recyclerView) {
		// The third argument to ViewDataBinding is the local field count, so this binding reserves
		// one slot for an observed field.
		super(_bindingComponent, _root, 1);
		this.pagerIndicator = pagerIndicator;
		this.layoutAmberRewards = layoutAmberRewards;
		this.formFields = formFields;
		this.cardRow = cardRow;
		this.cardRow2 = cardRow2;
		this.paymentSection = paymentSection;
		this.cardRow3 = cardRow3;
		this.cardRow4 = cardRow4;
		this.amountSection = amountSection;
		this.cardRow5 = cardRow5;
		this.cardRow6 = cardRow6;
		this.cardRow7 = cardRow7;
		this.cardRow8 = cardRow8;
		this.cardRow9 = cardRow9;
		this.cardRow10 = cardRow10;
		this.offersSection = offersSection;
		this.statusSection = statusSection;
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
	}

}
