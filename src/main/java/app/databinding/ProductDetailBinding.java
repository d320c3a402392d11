/*
 * Copies the product detail screen's views into the fields of ProductDetailBaseBinding. The
 * private constructor casts each slot, or turns it into a sub-binding, and passes it to the base
 * constructor. It then clears the root layout's tag, registers itself on the root view and calls
 * invalidateAll(). setVariable and onFieldChange do nothing with their input, so dirtyFlags is the
 * only state. invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it to
 * 0, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.AmberWidget;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;

import androidx.viewbinding.ViewBindings;
import progress.ProgressBinding;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binds the product detail screen. It has no includes: every view comes from one 90-slot array,
 * and the toolbar is bound child by child.
 */
public final class ProductDetailBinding extends ProductDetailBaseBinding {
  /**
   * Slot numbers must match the indices read in the constructor and stay below 90. Slot 0 holds
   * the ConstraintLayout whose tag the constructor clears, and it is not in this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Apart from the -1 set in the constructor, this class only writes 0 or 1 here, and always under
   * this binding's lock.
   */
  public long dirtyFlags;

  static {
    // Slot 1 is the toolbar include, which bindToolbar binds. Slots 2 and 3 (progressLayout and
    // addToBagAnimation) get their own sub-bindings. Every other slot is one view that the
    // constructor casts.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.progressLayout, 2);
    sViewsWithIds.put(R.id.addToBagAnimation, 3);
    sViewsWithIds.put(R.id.nsView, 4);
    sViewsWithIds.put(R.id.rvImages, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.tvDiscountRate, 7);
    sViewsWithIds.put(R.id.tvProductName, 8);
    sViewsWithIds.put(R.id.ivFavourite, 9);
    sViewsWithIds.put(R.id.ratingBar, 10);
    sViewsWithIds.put(R.id.tvReview, 11);
    sViewsWithIds.put(R.id.tvDiscountedPrice, 12);
    sViewsWithIds.put(R.id.tvPrice, 13);
    sViewsWithIds.put(R.id.tvVatInclusive, 14);
    sViewsWithIds.put(R.id.ll_tamara, 15);
    sViewsWithIds.put(R.id.tv_pay_with_tamara, 16);
    sViewsWithIds.put(R.id.tv_tamara_know_more, 17);
    sViewsWithIds.put(R.id.viewUnderLinePrice, 18);
    sViewsWithIds.put(R.id.rvBadges, 19);
    sViewsWithIds.put(R.id.rvCallOutMessages, 20);
    sViewsWithIds.put(R.id.viewUnderCalloutMessages, 21);
    sViewsWithIds.put(R.id.gColour, 22);
    sViewsWithIds.put(R.id.tvColorTitle, 23);
    sViewsWithIds.put(R.id.tvTextEndClearAll, 24);
    sViewsWithIds.put(R.id.rvColor, 25);
    sViewsWithIds.put(R.id.viewUnderLineColor, 26);
    sViewsWithIds.put(R.id.tvQuantity, 27);
    sViewsWithIds.put(R.id.tvQuantityValue, 28);
    sViewsWithIds.put(R.id.viewUnderLineQuantity, 29);
    sViewsWithIds.put(R.id.gSize, 30);
    sViewsWithIds.put(R.id.tvSize, 31);
    sViewsWithIds.put(R.id.tvSizeValue, 32);
    sViewsWithIds.put(R.id.viewUnderLineSize, 33);
    sViewsWithIds.put(R.id.tvAvailableSets, 34);
    sViewsWithIds.put(R.id.rvAvailableSets, 35);
    sViewsWithIds.put(R.id.viewUnderLineAvailableSets, 36);
    sViewsWithIds.put(R.id.gAvailableSets, 37);
    sViewsWithIds.put(R.id.tvProductNotAvailable, 38);
    sViewsWithIds.put(R.id.btNotifyMe, 39);
    sViewsWithIds.put(R.id.tvNotified, 40);
    sViewsWithIds.put(R.id.btViewItems, 41);
    sViewsWithIds.put(R.id.tvCollectFromStoreBanner, 42);
    sViewsWithIds.put(R.id.tvCollectFromStore, 43);
    sViewsWithIds.put(R.id.tvSelectAStore, 44);
    sViewsWithIds.put(R.id.viewUnderLineSelectAStore, 45);
    sViewsWithIds.put(R.id.btAbbToBagAndCollectFromStore, 46);
    sViewsWithIds.put(R.id.viewCollectFromStoreBottom, 47);
    sViewsWithIds.put(R.id.amberWidget, 48);
    sViewsWithIds.put(R.id.header, 49);
    sViewsWithIds.put(R.id.tvDescription, 50);
    sViewsWithIds.put(R.id.headerIndicator, 51);
    sViewsWithIds.put(R.id.viewUnderLineDescription, 52);
    sViewsWithIds.put(R.id.expansionLayout, 53);
    sViewsWithIds.put(R.id.tvDescriptionTitle, 54);
    sViewsWithIds.put(R.id.tvDescriptionValue, 55);
    sViewsWithIds.put(R.id.headerBrand, 56);
    sViewsWithIds.put(R.id.tvDescriptionBrand, 57);
    sViewsWithIds.put(R.id.headerIndicatorBrand, 58);
    sViewsWithIds.put(R.id.viewUnderLineDescriptionBrand, 59);
    sViewsWithIds.put(R.id.expansionLayoutBrand, 60);
    sViewsWithIds.put(R.id.tvDescriptionTitleBrand, 61);
    sViewsWithIds.put(R.id.tvProductSpecification, 62);
    sViewsWithIds.put(R.id.viewUnderLineProductSpecification, 63);
    sViewsWithIds.put(R.id.tvBrandSpecification, 64);
    sViewsWithIds.put(R.id.tvTextEndBrandInfo, 65);
    sViewsWithIds.put(R.id.viewUnderLineBrand, 66);
    sViewsWithIds.put(R.id.tvBrandValue, 67);
    sViewsWithIds.put(R.id.tvDeliveryReturns, 68);
    sViewsWithIds.put(R.id.viewUnderLineDeliveryReturns, 69);
    sViewsWithIds.put(R.id.tvRatingAndReview, 70);
    sViewsWithIds.put(R.id.ratingBarBottom, 71);
    sViewsWithIds.put(R.id.tvRatingValue, 72);
    sViewsWithIds.put(R.id.viewUnderLineRatingAndReview, 73);
    sViewsWithIds.put(R.id.groupRating, 74);
    sViewsWithIds.put(R.id.viewNeedHelp, 75);
    sViewsWithIds.put(R.id.tvCallUs, 76);
    sViewsWithIds.put(R.id.tvWhatsApp, 77);
    sViewsWithIds.put(R.id.tvNeedHelp, 78);
    sViewsWithIds.put(R.id.tvRecommendations, 79);
    sViewsWithIds.put(R.id.viewUnderLineRecommendations, 80);
    sViewsWithIds.put(R.id.rvRecommendations, 81);
    sViewsWithIds.put(R.id.gRecommendations, 82);
    sViewsWithIds.put(R.id.tvProductCode, 83);
    sViewsWithIds.put(R.id.clPaymentOptions, 84);
    sViewsWithIds.put(R.id.tvPaymentOptions, 85);
    sViewsWithIds.put(R.id.viewPaymentDivider, 86);
    sViewsWithIds.put(R.id.clContactUs, 87);
    sViewsWithIds.put(R.id.clDelivery, 88);
    sViewsWithIds.put(R.id.tvReturnInfo, 89);
  }

  public ProductDetailBinding(DataBindingComponent component, View root) {
    // 90 is one past the highest mapped slot, 89. Mapping a new slot above 89 means raising this
    // size.
    this(component, root, mapBindings(component, root, 90, null, sViewsWithIds));
  }

  /**
   * Receives the array that mapBindings filled. Each index read here is a slot number from
   * sViewsWithIds, and slot 0 is cast to ConstraintLayout below.
   */
  private ProductDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order, so adding a
    // view means matching both orders. Slots 2 and 3 become sub-bindings only when their view was
    // found, and are null otherwise. A plain cast of an empty slot passes null, and a view of the
    // wrong type throws ClassCastException. bindToolbar throws when its view is present but a
    // required child is missing.
    super(component, root, bindings[3] != null ? LottieAnimationBinding.bind((View) bindings[3]) : null, (AmberWidget) bindings[48], (AppCompatButton) bindings[46], (AppCompatButton) bindings[39], (AppCompatButton) bindings[41], (ExpansionLayout) bindings[60], (Group) bindings[37], (Group) bindings[22], (Group) bindings[82], (Group) bindings[30], (Group) bindings[74], (ExpansionHeader) bindings[56], (ScrollingPagerIndicator) bindings[6], (ImageView) bindings[9], (LinearLayout) bindings[15], (NestedScrollView) bindings[4], bindings[2] != null ? ProgressBinding.bind((View) bindings[2]) : null, (RatingBar) bindings[10], (RatingBar) bindings[71], (RecyclerView) bindings[35], (RecyclerView) bindings[19], (RecyclerView) bindings[20], (RecyclerView) bindings[25], (RecyclerView) bindings[5], (RecyclerView) bindings[81], bindToolbar(bindings[1]), (AppCompatTextView) bindings[64], (AppCompatTextView) bindings[67], (AppCompatTextView) bindings[76], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[61], (WebView) bindings[55], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[70], (AppCompatTextView) bindings[72], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[65], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[77], (View) bindings[66], (View) bindings[52], (View) bindings[59], (View) bindings[73], (View) bindings[45], (AppCompatTextView) bindings[83], (View) bindings[84], (AppCompatTextView) bindings[85], (View) bindings[86], (View) bindings[87], (View) bindings[88], (AppCompatTextView) bindings[68], (AppCompatTextView) bindings[89], (View) bindings[69]);
    // The constructor's invalidateAll() call replaces this all-bits value with 1 before the constructor
    // returns.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    // Lets the data binding library find this binding from the root view through the
    // R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // This is called last, so the rebind request comes only after every field and tag is set.
    invalidateAll();
  }

  // Binds the included toolbar layout; every listed child view is required.
  private static ImageTextRowViews bindToolbar(Object view) {
    // An empty slot 1 gives the base binding null rather than an exception.
    if (view == null) {
      return null;
    }
    // This is the toolbar's root view, and ViewBindings.findChildViewById searches for each
    // required child beneath it.
    View toolbarView = (View) view;
    AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(toolbarView, R.id.ivBack);
    // Set in the else branches after a lookup fails, so it holds the first view that was missing.
    // For example, if ivBack and ivExport are found but tvCount is not, the message ends with the
    // resource name of tvCount and tvTitle is never looked up.
    int missingId;
    if (backIcon != null) {
      AppCompatImageView exportIcon = (AppCompatImageView) ViewBindings.findChildViewById(toolbarView, R.id.ivExport);
      if (exportIcon != null) {
        AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(toolbarView, R.id.tvCount);
        if (count != null) {
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(toolbarView, R.id.tvTitle);
          if (title != null) {
            // All four views were found, and they are passed in lookup order.
            return new ImageTextRowViews(backIcon, exportIcon, count, title);
          }
          missingId = R.id.tvTitle;
        } else {
          missingId = R.id.tvCount;
        }
      } else {
        missingId = R.id.ivExport;
      }
    } else {
      missingId = R.id.ivBack;
    }
    // getResourceName gives the package:type/entry form of the id, and the failure is raised as a
    // NullPointerException.
    String resourceName = toolbarView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void executeBindings() {
    // No binding expressions are evaluated here. The pass only marks this binding clean, so
    // hasPendingBindings() returns false until the next invalidateAll().
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Read under the same lock that executeBindings() and invalidateAll() write under.
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // invalidateAll() always leaves this binding's flags at exactly 1.
      this.dirtyFlags = 1L;
    }

    // Asks the library to schedule a rebind. When that rebind runs, executeBindings() clears the
    // flag set above.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the value and reports success for every variable id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so changes reported for observed fields never request a rebind.
    return false;
  }
}
