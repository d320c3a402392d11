/*
 * Declares the asynchronous order operations: creating, placing and reordering orders, reading
 * orders and their details, cancellations and returns, invoices, tracking, the store list and
 * changing an order's payment instrument. Each passes its typed result to the final Continuation
 * and returns it or the Kotlin suspension marker. createOrder, reorder, placeOrder and both
 * payment-instrument updates complete with OrderCreateResponse. cancelOrder and createReturn
 * declare IOException.
 */
package app.network.api;

import com.galletra.mandp.data.model.basket.revieworder.ReviewOrderPayload;
import com.galletra.mandp.data.model.cancel.CancelReasonOmsResponse;
import com.galletra.mandp.data.model.order.OrderCreatePayload;
import com.galletra.mandp.domain.model.cancel.CancelOrderPayload;
import com.galletra.mandp.domain.model.cancel.CancelOrderResponse;
import com.galletra.mandp.domain.model.canceldetails.CancelOrderDetails;
import com.galletra.mandp.domain.model.order.OrderCreateResponse;
import com.galletra.mandp.domain.model.order.OrderResponse;
import com.galletra.mandp.domain.model.orderDetails.OrderDetailsResponse;
import com.galletra.mandp.domain.model.returns.ReturnDetailsOrderResponse;
import com.galletra.mandp.domain.model.returns.ReturnOrderPayload;
import com.galletra.mandp.domain.model.returns.ReturnsOrderResponse;
import com.galletra.mandp.domain.model.stores.StoreList;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface OrderApi {
    Object createOrder(
            String authToken,
            OrderCreatePayload payload,
            Continuation<? super OrderCreateResponse> continuation
    );

    /**
     * getOrder and getOrderSummary take the same arguments and complete with the same
     * OrderResponse type.
     */
    Object getOrder(
            String authToken,
            String orderId,
            Continuation<? super OrderResponse> continuation
    );

    Object getOrderSummary(
            String authToken,
            String orderId,
            Continuation<? super OrderResponse> continuation
    );

    /**
     * The payload comes before orderId here, unlike the reads, which take orderId right after the
     * token.
     */
    Object cancelOrder(
            String authToken,
            CancelOrderPayload cancelOrderPayload,
            String orderId,
            Continuation<? super CancelOrderResponse> continuation
    ) throws IOException;

    /**
     * Identified by queryIdCus rather than by an order id.
     */
    Object createReturn(
            String authToken,
            ReturnOrderPayload returnOrderPayload,
            String queryIdCus,
            Continuation<? super ReturnsOrderResponse> continuation
    ) throws IOException;

    Object getOrderDetails(
            String authToken,
            String orderId,
            Continuation<? super OrderDetailsResponse> continuation
    );

    Object getReturnDetailsOrder(
            String authToken,
            String orderId,
            Continuation<? super ReturnDetailsOrderResponse> continuation
    );

    Object getCancelDetails(
            String authToken,
            String orderId,
            Continuation<? super CancelOrderDetails> continuation
    );

    /**
     * The only call here that takes no token.
     */
    Object getStoreList(
            Continuation<? super StoreList> continuation
    );

    /**
     * Takes a file name rather than an order id and completes with CancelReasonOmsResponse.
     */
    Object downloadInvoice(
            String authToken,
            String responseFileName,
            Continuation<? super CancelReasonOmsResponse> continuation
    );

    Object reorder(
            String authToken,
            String orderId,
            Continuation<? super OrderCreateResponse> continuation
    );

    /**
     * The call gives no result.
     */
    Object trackOrder(
            String authToken,
            String orderId,
            String email,
            Continuation<? super kotlin.Unit> continuation
    );

    /**
     * Works on orderNo rather than orderId, as the two payment-instrument updates below do;
     * saveCard is a plain flag.
     */
    Object placeOrder(
            String authToken,
            String orderNo,
            boolean saveCard,
            Continuation<? super OrderCreateResponse> continuation
    );

    /**
     * Uses the ReviewOrderPayload from data.model.basket.revieworder, a different type from the
     * one BasketApi.setPaymentMethod takes.
     */
    Object updateOrderPaymentInstrument(
            String authToken,
            String orderNo,
            String paymentMethodId,
            boolean saveCard,
            ReviewOrderPayload payload,
            Continuation<? super OrderCreateResponse> continuation
    );

    /**
     * Unlike updateOrderPaymentInstrument, takes no paymentMethodId and no saveCard flag.
     */
    Object updateSavedCardOrderPaymentInstrument(
            String authToken,
            String orderNo,
            ReviewOrderPayload payload,
            Continuation<? super OrderCreateResponse> continuation
    );
}
