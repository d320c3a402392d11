/*
 * Holds the views of a purchase detail screen: nested bindings for a summary, the expandable item
 * list, a progress section and a toolbar, plus the content and items containers. The constructor
 * only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import progress.ProgressBinding;

public abstract class PurchaseDetailBaseBinding extends ViewDataBinding {

	public final ChangePasswordFields summarySection;

	public final ExpansionItemViews purchaseItems;

	public final ConstraintLayout contentLayout;

	public final LinearLayout itemsContainer;

	/**
	 * Despite its name, this field holds a ProgressBinding, not an AmberWidget view.
	 */
	public final ProgressBinding amberWidget;

	public final ToolbarBinding toolbarSection;

	public PurchaseDetailBaseBinding(Object _bindingComponent, View _root, ChangePasswordFields summarySection,
									 ExpansionItemViews purchaseItems, ConstraintLayout contentLayout,
									 LinearLayout itemsContainer, ProgressBinding amberWidget,
									 ToolbarBinding toolbarSection) {
		// Reserves one observable local field slot.
		super(_bindingComponent, _root, 1);
		this.summarySection = summarySection;
		this.purchaseItems = purchaseItems;
		this.contentLayout = contentLayout;
		this.itemsContainer = itemsContainer;
		this.amberWidget = amberWidget;
		this.toolbarSection = toolbarSection;
	}

}
