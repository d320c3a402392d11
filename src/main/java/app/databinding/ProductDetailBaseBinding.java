/*
 * Holds the views of a product detail screen as final fields: action buttons, an expandable
 * section, visibility groups, a pager indicator, rating bars, six lists, a web view, many text
 * views and dividers. It also holds nested bindings for the header row, the price section and an
 * animation. The constructor only stores what a concrete subclass has found, so the order of its
 * arguments is the whole contract between them.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.presentation.view.amber.AmberWidget;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;

import progress.ProgressBinding;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

	/**
	 * Passed after recyclerView6 rather than first, so its place in the constructor does not
	 * follow this declaration order.
	 */
	public final ImageTextRowViews headerSection;

	/**
	 * The AmberWidget view itself, distinct from priceSection, which is a ProgressBinding.
	 */
	public final AmberWidget amberWidget;

	/**
	 * The three AppCompatButton arguments come right after amberWidget and are told apart only by
	 * position.
	 */
	public final AppCompatButton primaryButton;

	public final AppCompatButton secondaryButton;

	public final AppCompatButton primaryButton2;

	public final ExpansionLayout expansionLayout;

	/**
	 * A ConstraintLayout Group applies visibility and elevation changes to every view it
	 * references, so toggling one of these shows or hides several views together.
	 */
	public final Group group1;

	public final Group group2;

	public final Group group3;

	public final Group group4;

	public final Group group5;

	public final ExpansionHeader expansionHeader;

	public final ScrollingPagerIndicator pagerIndicator;

	public final ImageView imageView;

	public final LinearLayout linearLayout;

	public final NestedScrollView scrollView;

	/**
	 * A nested ProgressBinding: its views are reached through that binding's own fields, not
	 * directly from here.
	 */
	public final ProgressBinding priceSection;

	/**
	 * The two RatingBars arrive as consecutive arguments of the same type, so their order decides
	 * which field gets which bar.
	 */
	public final RatingBar ratingBar;

	public final RatingBar ratingBarSecondary;

	/**
	 * Six RecyclerView arguments follow ratingBarSecondary in numeric order; a swap still compiles
	 * and sends a list's data to the wrong view.
	 */
	public final RecyclerView recyclerView;

	public final RecyclerView recyclerView2;

	public final RecyclerView recyclerView3;

	public final RecyclerView recyclerView4;

	public final RecyclerView recyclerView5;

	public final RecyclerView recyclerView6;

	/**
	 * Declared mid-list but taken as the first argument after the root view.
	 */
	public final LottieAnimationBinding includedBinding;

	/**
	 * textView1 to textView8 come before webView in the argument list and textView9 to textView28
	 * come after it, so webView splits this run.
	 */
	public final AppCompatTextView textView1;

	public final AppCompatTextView textView2;

	public final AppCompatTextView textView3;

	public final AppCompatTextView textView4;

	public final AppCompatTextView textView5;

	public final AppCompatTextView textView6;

	public final AppCompatTextView textView7;

	public final AppCompatTextView textView8;

	public final WebView webView;

	public final AppCompatTextView textView9;

	public final AppCompatTextView textView10;

	public final AppCompatTextView textView11;

	public final AppCompatTextView textView12;

	public final AppCompatTextView textView13;

	public final AppCompatTextView textView14;

	public final AppCompatTextView textView15;

	public final AppCompatTextView textView16;

	public final AppCompatTextView textView17;

	public final AppCompatTextView textView18;

	public final AppCompatTextView textView19;

	public final AppCompatTextView textView20;

	public final AppCompatTextView textView21;

	public final AppCompatTextView textView22;

	public final AppCompatTextView textView23;

	public final AppCompatTextView textView24;

	public final AppCompatTextView textView25;

	public final AppCompatTextView textView26;

	public final AppCompatTextView textView27;

	public final AppCompatTextView textView28;

	/**
	 * view1 to view5 are plain Views, so the constructor accepts any view type for them.
	 */
	public final View view1;

	public final View view2;

	public final View view3;

	public final View view4;

	public final View view5;

	/**
	 * The product code, payment options, contact and delivery rows, passed after view5.
	 */
	public final AppCompatTextView tvProductCode;

	/**
	 * Row containers and dividers are typed View, so code that needs a specific layout class must
	 * cast.
	 */
	public final View clPaymentOptions;

	public final AppCompatTextView tvPaymentOptions;

	public final View viewPaymentDivider;

	public final View clContactUs;

	public final View clDelivery;

	public final AppCompatTextView tvDeliveryInfo;

	public final AppCompatTextView tvReturnInfo;

	public final View viewDeliveryDivider;

	/**
	 * Besides the root, takes 32 AppCompatTextView and 10 plain View arguments, all matched by
	 * position. Adding a view means inserting one parameter and one assignment, and every caller
	 * must follow the new order.
	 */
	public ProductDetailBaseBinding(Object _bindingComponent, View _root,
									LottieAnimationBinding includedBinding, AmberWidget amberWidget,
									AppCompatButton primaryButton, AppCompatButton secondaryButton,
									AppCompatButton primaryButton2, ExpansionLayout expansionLayout,
									Group group1, Group group2, Group group3, Group group4, Group group5,
									ExpansionHeader expansionHeader, ScrollingPagerIndicator pagerIndicator,
									ImageView imageView, LinearLayout linearLayout, NestedScrollView scrollView,
									ProgressBinding priceSection, RatingBar ratingBar,
									RatingBar ratingBarSecondary, RecyclerView recyclerView,
									RecyclerView recyclerView2, RecyclerView recyclerView3,
									RecyclerView recyclerView4, RecyclerView recyclerView5,
									RecyclerView recyclerView6, ImageTextRowViews headerSection,
									AppCompatTextView textView1, AppCompatTextView textView2,
									AppCompatTextView textView3, AppCompatTextView textView4,
									AppCompatTextView textView5, AppCompatTextView textView6,
									AppCompatTextView textView7, AppCompatTextView textView8, WebView webView,
									AppCompatTextView textView9, AppCompatTextView textView10,
									AppCompatTextView textView11, AppCompatTextView textView12,
									AppCompatTextView textView13, AppCompatTextView textView14,
									AppCompatTextView textView15, AppCompatTextView textView16,
									AppCompatTextView textView17, AppCompatTextView textView18,
									AppCompatTextView textView19, AppCompatTextView textView20,
									AppCompatTextView textView21, AppCompatTextView textView22,
									AppCompatTextView textView23, AppCompatTextView textView24,
									AppCompatTextView textView25, AppCompatTextView textView26,
									AppCompatTextView textView27, AppCompatTextView textView28,
									View view1, View view2, View view3, View view4, View view5,
									AppCompatTextView tvProductCode, View clPaymentOptions, AppCompatTextView tvPaymentOptions, View viewPaymentDivider, View clContactUs, View clDelivery, AppCompatTextView tvDeliveryInfo, AppCompatTextView tvReturnInfo, View viewDeliveryDivider) {
		// A local field count of 0 reserves no observable slots, so this class tracks no observed
		// fields.
		super(_bindingComponent, _root, 0);
		// Assignments follow the field order rather than the parameter order; each parameter still
		// reaches its field by name.
		this.headerSection = headerSection;
		this.amberWidget = amberWidget;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.primaryButton2 = primaryButton2;
		this.expansionLayout = expansionLayout;
		this.group1 = group1;
		this.group2 = group2;
		this.group3 = group3;
		this.group4 = group4;
		this.group5 = group5;
		this.expansionHeader = expansionHeader;
		this.pagerIndicator = pagerIndicator;
		this.imageView = imageView;
		this.linearLayout = linearLayout;
		this.scrollView = scrollView;
		this.priceSection = priceSection;
		this.ratingBar = ratingBar;
		this.ratingBarSecondary = ratingBarSecondary;
		this.recyclerView = recyclerView;
		this.recyclerView2 = recyclerView2;
		this.recyclerView3 = recyclerView3;
		this.recyclerView4 = recyclerView4;
		this.recyclerView5 = recyclerView5;
		this.recyclerView6 = recyclerView6;
		this.includedBinding = includedBinding;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.textView8 = textView8;
		this.webView = webView;
		this.textView9 = textView9;
		this.textView10 = textView10;
		this.textView11 = textView11;
		this.textView12 = textView12;
		this.textView13 = textView13;
		this.textView14 = textView14;
		this.textView15 = textView15;
		this.textView16 = textView16;
		this.textView17 = textView17;
		this.textView18 = textView18;
		this.textView19 = textView19;
		this.textView20 = textView20;
		this.textView21 = textView21;
		this.textView22 = textView22;
		this.textView23 = textView23;
		this.textView24 = textView24;
		this.textView25 = textView25;
		this.textView26 = textView26;
		this.textView27 = textView27;
		this.textView28 = textView28;
		this.view1 = view1;
		this.view2 = view2;
		this.view3 = view3;
		this.view4 = view4;
		this.view5 = view5;
		this.tvProductCode = tvProductCode;
		this.clPaymentOptions = clPaymentOptions;
		this.tvPaymentOptions = tvPaymentOptions;
		this.viewPaymentDivider = viewPaymentDivider;
		this.clContactUs = clContactUs;
		this.clDelivery = clDelivery;
		this.tvDeliveryInfo = tvDeliveryInfo;
		this.tvReturnInfo = tvReturnInfo;
		this.viewDeliveryDivider = viewDeliveryDivider;
	}

}
