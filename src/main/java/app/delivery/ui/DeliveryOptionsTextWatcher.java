/*
 * Copies the row gift-message field into its DeliveryOptionsModel after each edit; only
 * afterTextChanged acts.
 */
package app.delivery.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

public final class DeliveryOptionsTextWatcher implements TextWatcher {
    public final DeliveryOptionsModel model;

    public DeliveryOptionsTextWatcher(DeliveryOptionsModel model) {
        this.model = model;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        // Each change overwrites the whole stored value with the full current text.
        model.setTextValue(text);
    }
}
