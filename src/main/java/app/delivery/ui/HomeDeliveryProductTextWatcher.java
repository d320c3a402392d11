/*
 * Stores the text of a product's gift-message field in its HomeDeliveryProductModel after every
 * edit; the other two callbacks do nothing.
 */
package app.delivery.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel;

public final class HomeDeliveryProductTextWatcher implements TextWatcher {
       public final HomeDeliveryProductModel model;

       public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
       }

       public final void onTextChanged(CharSequence s, int start, int before, int count) {
       }

       public final void afterTextChanged(Editable s) {
          String text = String.valueOf(s);
          // The full current text replaces the stored value each time.
          this.model.setTextValue(text);
       }

       public HomeDeliveryProductTextWatcher(HomeDeliveryProductModel model) {
          this.model = model;
       }
    }
