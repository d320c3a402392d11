/*
 * Callback for the confirm button of the cancellation sheet that builds the cancel request from
 * the fragment's items and starts it. It dismisses the sheet and marks the fragment's
 * cancelPayload as cancelling products. Each item flagged for cancel/return becomes a CProduct
 * carrying its selected quantity, item id, reason code and shipment id. That list is stored on the
 * payload, and CancelOrderCoroutine is launched on the view model.
 */
package app.cancelorder;

import com.galletra.mandp.domain.model.cancel.CProduct;
import com.galletra.mandp.domain.model.cancel.CancelOrderPayload;
import com.galletra.mandp.domain.model.orderDetails.CancellableItem;
import com.galletra.mandp.presentation.view.cancel.CancelFragment;
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.orders.ui.CancelOrderCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SubmitCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomSheetDialog dialog;
    public final CancelFragment fragment;

    public final Unit invoke() {
        this.dialog.dismiss();
        // The payload belongs to the fragment, so this flag and the product list stay set on it
        // after the call.
        this.fragment.cancelPayload.setC_cancelProducts(true);
        ArrayList<CancellableItem> cancelItems = this.fragment.cancelItems;
        ArrayList<CProduct> products = new ArrayList<>();
        ArrayList<CancellableItem> selectedItems;
        if (cancelItems != null) {
            selectedItems = new ArrayList<>();
            // Only flagged items are kept, in list order; for example, three items with the first
            // and third flagged give two CProducts, for the first and then the third item.
            for (CancellableItem item : cancelItems) {
                if (item.isSelectedForCancelReturn()) {
                    selectedItems.add(item);
                }
            }
        } else {
            selectedItems = null;
        }

        if (selectedItems != null) {
            for (CancellableItem item : selectedItems) {
                CProduct product = new CProduct(null, null, null, null);
                product.setCancelQuantity(item.getSelectedQuantity());
                product.setProductId(item.getItem_id());
                product.setReason(item.getReasonCode());
                product.setShipmentId(item.getShipment_id());
                products.add(product);
            }
        } else {
            // When cancelItems is null the product list becomes null rather than empty, and
            // setC_products receives null.
            products = null;
        }

        CancelOrderPayload payload = this.fragment.cancelPayload;
        payload.setC_products(products);
        String orderNo = this.fragment.orderNo;
        // Without an order number no request is launched, although the payload has already been
        // updated above.
        if (orderNo != null) {
            OrdersViewModel viewModel = this.fragment.getViewModel();
            // The view model is passed as the coroutine scope and the start mode is DEFAULT, so
            // the coroutine is scheduled at once and this method returns without waiting for it.
            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CancelOrderCoroutineKt.CancelOrderCoroutine(scope, viewModel, payload, orderNo, continuation));
        }

        return Unit.INSTANCE;
    }

    public SubmitCancelAction(CancelFragment fragment, BottomSheetDialog dialog) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
    }


}
