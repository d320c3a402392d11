/*
 * Handles the confirm step of cancelling order items in one of two modes, chosen by the fragment's
 * callFromCancellation flag. In one mode it builds and shows a bottom-sheet dialog and hands the
 * fragment and dialog to the actions bound to its controls. In the other it checks the pickup
 * address, builds a return payload from the selected items and submits it through the fragment's
 * view model. All input is read from the fragment, so its fields must be set before invoke runs.
 */
package app.cancelorder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.orders.ui.SubmitCancellationAction
import app.util.ViewClickBinder
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.returns.CProduct
import com.galletra.mandp.domain.model.returns.ReturnOrderPayload
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.cancel.CancelFragment
import com.galletra.mandp.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import kotlinx.coroutines.launch

    class CancelConfirmAction(private val fragment: CancelFragment) :
        Function0<Unit> {
        override fun invoke() {
            // This branch submits nothing itself; submission is left to the actions bound to the
            // sheet's controls.
            if(fragment.callFromCancellation) {
                val inflater =
                    fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialog = BottomSheetDialog(fragment.requireContext())
                val view = inflater.inflate(R.layout.layout_cancel_confirmation, null, false)

                // Every child of the confirmation layout is required
                fun missingView(id: Int) =
                    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                // Each lookup throws with the resource's full name, so a layout lacking any of
                // these IDs fails while the sheet is being built.
                val button1 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_cancel)
                    ?: throw missingView(R.id.btn_cancel)
                val button2 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_no)
                    ?: throw missingView(R.id.btn_no)
                val tvCancelWebviewUrl = ViewBindings.findChildViewById<TextView>(view, R.id.cancel_webview_url)
                    ?: throw missingView(R.id.cancel_webview_url)
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_confirm_cancellation)
                    ?: throw missingView(R.id.tv_confirm_cancellation)
                // Looked up only to require that the view exists; the result is discarded.
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_confirm_content)
                    ?: throw missingView(R.id.tv_confirm_content)

                dialog.setContentView(view as ConstraintLayout)
                val spannableStringBuilder = SpannableStringBuilder()
                // The read-more text is underlined, made clickable through TermsLinkSpan and
                // colored over its whole length. It is then followed by a space and the policy
                // text, which carries no spans.
                val spannableString = Utils.INSTANCE.getUnderlineText(fragment.getString(R.string.read_more))
                spannableString.setSpan(TermsLinkSpan(fragment), 0, spannableString.length, 33)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.neutral_black
                        )
                    ), 0, spannableString.length, 33
                )
                spannableStringBuilder.append(spannableString).append((" ".toString())).append(
                    fragment.getString(R.string.cancellation_policy)
                )
                // Without LinkMovementMethod the TextView does not route taps to the clickable
                // span.
                tvCancelWebviewUrl.setMovementMethod(LinkMovementMethod.getInstance())
                tvCancelWebviewUrl.setText(spannableStringBuilder)
                dialog.show()
                // Listeners are bound after the sheet is shown. The tv_confirm_cancellation text
                // dismisses the sheet, btn_no gets ConfirmCancelAction and btn_cancel gets
                // SubmitCancelAction.
                ViewClickBinder.bind(textView, DismissSheetAction(dialog))
                ViewClickBinder.bind(button2, ConfirmCancelAction(fragment, dialog))
                ViewClickBinder.bind(button1, SubmitCancelAction(fragment, dialog))
            }else{
                var confirmStatus = false
                // A null or empty addressId blocks submission and shows a warning snackbar on the
                // fragment's root layout instead.
                if (!fragment.addressId.isNullOrEmpty()) {
                    confirmStatus = true
                } else {
                    (fragment.activity as MainActivity).showWarningSnackbar(
                        fragment.cancelDataBinding.rootLayout,
                        fragment.getString(R.string.please_select_any_address_to_continue), false
                    )
                }
                if (confirmStatus) {
                    val cancelProcessRequest = ReturnOrderPayload()

                    cancelProcessRequest.c_returnProducts = true

                    // Only items flagged for cancellation become CProducts, so three items with
                    // two selected give a two-element list. A null cancelItems leaves the
                    // payload's product list null.
                    val genericProducts = fragment.cancelItems?.filter { it.isSelectedForCancelReturn }
                        ?.mapTo(ArrayList<CProduct>()) {
                            val x = CProduct()
                            x.quantity = it.selectedQuantity
                            x.productId = it.item_id
                            x.reason = it.reasonCode
                            x.shipmentId = it.shipment_id
                            x
                        }

                    cancelProcessRequest.c_products = genericProducts
                    cancelProcessRequest.c_pickupAddressId = fragment.addressId
                    val orderNo = fragment.orderNo

                    // With no order number nothing is sent and booleanLiveData is left unchanged.
                    // Otherwise the flag is set to true before a coroutine in the view model's
                    // scope runs SubmitCancellationAction with the payload.
                    if (orderNo != null) {
                        val model = fragment.viewModel
                        model.booleanLiveData.value = true
                        model.launch { SubmitCancellationAction(model, cancelProcessRequest, orderNo).run(this) }
                    }
                }
            }
        }
    }
