package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the store pickup section of the order details (layout_store_pickup): the button that
 * finds the store's address, the description and the included pickup address (a data binding of
 * layout_item_store_pickup). Stored as passed.
 */
public final class StorePickupBinding {
    public final AppCompatButton btnFindAddress;
    public final ConstraintLayout root;
    public final AppCompatTextView tvDescription;
    public final WebViewBinding tvStorepickupAddress;

    public StorePickupBinding(AppCompatButton btnFindAddress, ConstraintLayout root,
            AppCompatTextView tvDescription, WebViewBinding tvStorepickupAddress) {
        this.btnFindAddress = btnFindAddress;
        this.root = root;
        this.tvDescription = tvDescription;
        this.tvStorepickupAddress = tvStorepickupAddress;
    }
}
