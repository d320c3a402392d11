package mappers

import com.galletra.mandp.domain.model.order.KNetFailureModel
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.utils.Utils

/**
 * Failure details of a hosted KNET or QPAY payment, taken from the first such instrument of the
 * order; the date is the order's creation date as the payment row shows it.
 */
fun getKNetFailureModel(orderCreateResponse: OrderCreateResponse): KNetFailureModel {
    val instrument = orderCreateResponse.payment_instruments?.firstOrNull {
        it.payment_method_id == "KNET" || it.payment_method_id == "QPAY"
    }
    return KNetFailureModel(
        transactionDate = orderCreateResponse.creation_date?.let {
            Utils.INSTANCE.convertDateFormat(it, Utils.SERVER_TIME_FORMATE, Utils.DAY_MONTH_YEAR_FORMAT_QPAY)
        },
        transactionId = instrument?.c_knetTransactionId,
        amount = instrument?.amount,
        paymentId = instrument?.c_knetPaymentId,
        code = instrument?.authorization_status?.code,
        cQpayPun = instrument?.c_qpayPun
    )
}
