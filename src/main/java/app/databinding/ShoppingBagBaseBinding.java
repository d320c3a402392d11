/*
 * Abstract holder for a shopping bag screen's views: four buttons, two constraint layouts, a
 * recommendations list and empty-state row, four text views and eight included bindings. Every
 * field is final and set once by the constructor. The class itself holds no binding logic;
 * subclasses supply the views and implement the ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShoppingBagBaseBinding extends ViewDataBinding {

    @NonNull public final AppCompatButton shoppingButton;
    @NonNull public final AppCompatButton checkoutButton;
    @NonNull public final AppCompatButton reviewButton;
    @NonNull public final AppCompatButton continueButton;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final HeaderBaseBinding includedHeader;
    @NonNull public final RowViews2 includedTotals;
    /**
     * couponRow and taxRow share the ExpansionItemViews type, so only their constructor position
     * tells them apart.
     */
    @NonNull public final ExpansionItemViews couponRow;
    @NonNull public final PaymentMethodBinding summaryRow;
    @NonNull public final ExpansionItemViews taxRow;
    @NonNull public final AddressItemBinding emptyBagRow;
    @NonNull public final SheetActionBinding recommendationsRow;
    @NonNull public final LinearLayout recommendationsEmpty;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RecyclerView recommendationList;
    @NonNull public final ToolbarBaseBinding2 includedPromo;
    @NonNull public final TextView bagTitle;
    @NonNull public final TextView bagSubtitle;
    @NonNull public final TextView bagSummary;
    @NonNull public final TextView bagFooter;

    /**
     * Arguments are copied in order into the fields of the same name. Four AppCompatButtons, two
     * ConstraintLayouts, two ExpansionItemViews and four TextViews share types, so a subclass that
     * misorders them still compiles but wires the wrong views. The 0x1 reserves one observable
     * field slot.
     */
    public ShoppingBagBaseBinding(Object o, View view, AppCompatButton shoppingButton, AppCompatButton checkoutButton, AppCompatButton reviewButton, AppCompatButton continueButton, ConstraintLayout rootLayout, HeaderBaseBinding includedHeader, RowViews2 includedTotals, ExpansionItemViews couponRow, PaymentMethodBinding summaryRow, ExpansionItemViews taxRow, AddressItemBinding emptyBagRow, SheetActionBinding recommendationsRow, LinearLayout recommendationsEmpty, ConstraintLayout contentLayout, RecyclerView recommendationList, ToolbarBaseBinding2 includedPromo, TextView bagTitle, TextView bagSubtitle, TextView bagSummary, TextView bagFooter) {
        super(o, view, 0x1);
        this.shoppingButton = shoppingButton;
        this.checkoutButton = checkoutButton;
        this.reviewButton = reviewButton;
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.includedHeader = includedHeader;
        this.includedTotals = includedTotals;
        this.couponRow = couponRow;
        this.summaryRow = summaryRow;
        this.taxRow = taxRow;
        this.emptyBagRow = emptyBagRow;
        this.recommendationsRow = recommendationsRow;
        this.recommendationsEmpty = recommendationsEmpty;
        this.contentLayout = contentLayout;
        this.recommendationList = recommendationList;
        this.includedPromo = includedPromo;
        this.bagTitle = bagTitle;
        this.bagSubtitle = bagSubtitle;
        this.bagSummary = bagSummary;
        this.bagFooter = bagFooter;
    }
}
