/*
 * Finds an address list item's views under an already inflated root and stores the ones it keeps
 * in an immutable holder. bind looks up the required child ids one at a time in a fixed order. It
 * keeps the root ConstraintLayout, a CartTotalsBinding attached to the tv_address view, and two
 * text views. expansionLayout, header, headerIndicator and viewUnderLineDescription must exist but
 * are only checked. The first absent view ends the lookup and throws.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;

public final class AddressItemBinding {
  /**
   * Binding attached to the view with id tv_address, so the address block is reached through that
   * binding's own fields.
   */
  public final CartTotalsBinding mLayoutAddress;

  public final ConstraintLayout mRootLayout;

  public final TextView mTvAddressType;

  public final AppCompatTextView mTvDescription;

  public AddressItemBinding(ConstraintLayout rootView, CartTotalsBinding layoutAddress,
      TextView tvAddressType, AppCompatTextView tvDescription) {
    this.mRootLayout = rootView;
    this.mLayoutAddress = layoutAddress;
    this.mTvAddressType = tvAddressType;
    this.mTvDescription = tvDescription;
  }

  /**
   * The local id always holds the id currently being looked up, so on failure it names the first
   * missing view. For example, if header is absent the lookup stops with id equal to R.id.header,
   * and the message carries that resource's name. Casting the root to ConstraintLayout throws
   * ClassCastException if the view is of another type.
   */
  public static AddressItemBinding bind(View view) {
    int id = R.id.expansionLayout;
    ExpansionLayout expansionLayout = (ExpansionLayout) ViewBindings.findChildViewById(view, id);
    if (expansionLayout != null) {
      id = R.id.header;
      ExpansionHeader header = (ExpansionHeader) ViewBindings.findChildViewById(view, id);
      if (header != null) {
        id = R.id.headerIndicator;
        ImageView headerIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
        if (headerIndicator != null) {
          ConstraintLayout constraintLayout = (ConstraintLayout)view;
          id = R.id.tv_address;
          View addressView = ViewBindings.findChildViewById(view, id);
          CartTotalsBinding cartTotalsBinding;
          if (addressView != null) {
            // Attaches data binding to the tv_address subtree with a null binding component,
            // before the remaining ids are checked.
            cartTotalsBinding = (CartTotalsBinding) DataBindingUtil.bind(addressView, null);
            id = R.id.tv_address_type;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView1 != null) {
              id = R.id.tvDescription;
              AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
              if (appCompatTextView != null) {
                id = R.id.viewUnderLineDescription;
                if (ViewBindings.findChildViewById(view, id) != null) {
                  return new AddressItemBinding(constraintLayout, cartTotalsBinding, textView1, appCompatTextView);
                }
              }
            }
          } else {
            id = R.id.tv_address;
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
