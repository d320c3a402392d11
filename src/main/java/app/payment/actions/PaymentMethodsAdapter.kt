/*
 * Lists the payment methods that apply to a basket as single-choice rows and reports the chosen
 * one to the payment fragment. The caller assigns paymentMethods. Each item's viewType picks one
 * of five row kinds, and every value outside 0 to 3 falls to the last kind. The same number drives
 * both the inflate step and the bind step. Rows draw their selection from each item's isSelected
 * flag. Tapping a row runs selectPaymentMethod, which makes that item the only selected one,
 * redraws the list and calls the fragment's ContactSubmitListener. The last row kind also holds a
 * contact choice and a send-code button for unverified customers.
 */
package app.payment.actions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewClickBinder
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.paymentmethods.ApplicablePaymentMethod
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment
import com.galletra.mandp.utils.htmlEncoder
import com.galletra.mandp.utils.priceWithCurrency

/**
 * paymentMethodHashMap maps a method id to an entry whose paymentMethodDrawable becomes the row's
 * card image.
 */
class PaymentMethodsAdapter(
    private val paymentMethodHashMap: HashMap<String, OrderPaymentMethod>,
    paymentMethodsFragment: PaymentMethodsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The fragment passed in must itself be a ContactSubmitListener. It receives every selection
     * and, through ContactChoiceSubmitAction, the contact submit.
     */
    private val clickListener: ContactSubmitListener = paymentMethodsFragment
    /**
     * Assigning a new list does not refresh the adapter, so the caller has to notify it. Items are
     * changed in place when the selection changes.
     */
    @JvmField var paymentMethods: List<ApplicablePaymentMethod> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val method = paymentMethods[position]
        // The branch is chosen by getItemViewType, so each cast below matches the holder that
        // onCreateViewHolder made for the same viewType.
        when (getItemViewType(position)) {
            0 -> {
                val footerItemViewHolder = holder as FooterItemViewHolder
                footerItemViewHolder.itemView.run {
                    findViewById<ImageView>(R.id.iv_radio_button).setImageResource(if (method.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_normal)
                    // The card image is set only when the item has an image and its id is a key of
                    // paymentMethodHashMap; otherwise iv_card is not touched here.
                    if (method.image != null) {
                        if (paymentMethodHashMap[method.id] != null) {
                            paymentMethodHashMap[method.id]?.let {
                                findViewById<ImageView>(R.id.iv_card).setImageResource(it.paymentMethodDrawable)
                            }
                        }
                    }
                    // With a null name the label is left as it was; otherwise the name fills the
                    // pay-with placeholder.
                    method.name?.let {
                        findViewById<TextView>(R.id.tv_payment_method_name).text =
                            String.format(
                                footerItemViewHolder.itemView.context.getString(R.string.pay_with_placeholder), it
                            )
                    }
                }
                ViewClickBinder.bind(holder.itemView) {
                    selectPaymentMethod(method, position)
                }
            }
            1 -> {
                val walletItemViewHolder = holder as WalletItemViewHolder
                walletItemViewHolder.itemView.apply {
                    findViewById<ImageView>(R.id.iv_radio_button).setImageResource(if (method.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_normal)
                    // The instalment note is shown only on the selected row, so it appears after a
                    // tap triggers the full redraw.
                    findViewById<TextView>(R.id.tv_tamara_info).visibility = if (method.isSelected) View.VISIBLE else View.GONE

                    if (method.image != null) {
                        if (paymentMethodHashMap[method.id] != null) {
                            paymentMethodHashMap[method.id]?.let {
                                findViewById<ImageView>(R.id.iv_card).setImageResource(it.paymentMethodDrawable)
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tv_payment_method_name).text = method.name

                    method.id?.let { id ->
                        var instalments = 3
                        when (id) {
                            "TAMARA_6_INSTALMENTS" -> {
                                instalments = 6
                            }
                            "TAMARA_4_INSTALMENTS" -> {
                                instalments = 4
                            }
                        }

                        findViewById<TextView>(R.id.tv_tamara_info).text =
                            String.format(walletItemViewHolder.itemView.context.getString(R.string.tamara_instalment_placeholder), instalments).htmlEncoder()
                    }
                }
                ViewClickBinder.bind(holder.itemView) {
                    selectPaymentMethod(method, position)
                }
            }
            2 -> {
                val smsItemViewHolder = holder as SmsItemViewHolder
                smsItemViewHolder.itemView.apply {
                    findViewById<ImageView>(R.id.iv_radio_button).setImageResource(if (method.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_normal)
                    findViewById<View>(R.id.tv_tamara_info).visibility = if (method.isSelected) View.VISIBLE else View.GONE

                    if (method.image != null) {
                        if (paymentMethodHashMap[method.id] != null) {
                            paymentMethodHashMap[method.id]?.let {
                                findViewById<ImageView>(R.id.iv_card).setImageResource(it.paymentMethodDrawable)
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tv_payment_method_name).text = method.name

                    // A non-null c_note is formatted into the instalment placeholder; without one,
                    // a fixed instalment text from resources is shown.
                    if (method.c_note != null) {
                        findViewById<TextView>(R.id.tv_tamara_info).text =
                            String.format(smsItemViewHolder.itemView.context.getString(R.string.tabby_instalment_placeholder), method.c_note).htmlEncoder()
                    } else {
                        findViewById<TextView>(R.id.tv_tamara_info).text = smsItemViewHolder.itemView.context.getString(R.string.tabby_installment_text)
                    }
                }
                ViewClickBinder.bind(holder.itemView) {
                    selectPaymentMethod(method, position)
                }
            }
            3 -> {
                val emailItemViewHolder = holder as EmailItemViewHolder
                emailItemViewHolder.itemView.apply {
                    findViewById<ImageView>(R.id.iv_radio_button).setImageResource(if (method.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_normal)
                    findViewById<TextView>(R.id.tv_tamara_info).visibility = if (method.isSelected) View.VISIBLE else View.GONE
                    if (method.image != null) {
                        if (paymentMethodHashMap[method.id] != null) {
                            paymentMethodHashMap[method.id]?.let {
                                findViewById<ImageView>(R.id.iv_card).setImageResource(it.paymentMethodDrawable)
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tv_payment_method_name).text = method.name
                    // Unlike viewType 2, the note here is used as it stands and only passed
                    // through htmlEncoder, with no placeholder.
                    if (method.c_note != null) {
                        findViewById<TextView>(R.id.tv_tamara_info).text =
                            method.c_note?.let { it.htmlEncoder() }
                    } else {
                        findViewById<TextView>(R.id.tv_tamara_info).text =
                            emailItemViewHolder.itemView.context.getString(R.string.tabby_installment_text)
                    }
                }
                ViewClickBinder.bind(holder.itemView) {
                    selectPaymentMethod(method, position)
                }
            }
            4 -> {
                // For this row kind only the rb_cod radio button selects the method; the rest of
                // the row holds the contact controls.
                ViewClickBinder.bind(holder.itemView.findViewById(R.id.rb_cod)) {
                    selectPaymentMethod(method, position)
                }

                val cardItemViewHolder = holder as CardItemViewHolder
                cardItemViewHolder.itemView.apply {

                    findViewById<RadioButton>(R.id.rb_cod).isChecked = method.isSelected
                    findViewById<RadioButton>(R.id.rb_cod).text = method.name

                    // A fee of zero leaves the charge text unset. Any other value is shown as a
                    // Double with currency; for example, 5 becomes "5.0" before priceWithCurrency.
                    // The return info visibility is updated only when a fee is present.
                    method.c_serviceFee?.let {
                        if (it.toDouble() != 0.0) findViewById<TextView>(R.id.tv_delivery_charges).text =
                            it.toDouble().toString().priceWithCurrency()
                        findViewById<TextView>(R.id.tv_return_refund_info).visibility = if (method.isSelected) View.VISIBLE else View.GONE
                    }
                    // The contact block is first made visible and then hidden again for unselected
                    // rows or verified customers. It therefore shows only on the selected row of
                    // an unverified customer when OTP mode is enabled.
                    if (method.isOtpModeDisabled) {
                        findViewById<View>(R.id.ll_sms_phone).visibility = View.GONE
                    } else {
                        findViewById<View>(R.id.ll_sms_phone).visibility = View.VISIBLE
                        findViewById<View>(R.id.ll_sms).visibility = if (method.isSmsAvailable) View.VISIBLE else View.GONE
                        findViewById<View>(R.id.ll_email).visibility = if (method.isEmailAvailable) View.VISIBLE else View.GONE

                        method.customerPhoneNo?.let {
                            findViewById<TextView>(R.id.tv_sms_value).text = it
                        }
                        method.customerEmail?.let {
                            findViewById<TextView>(R.id.tv_email_value).text = it
                        }
                        if (!method.isSelected || method.isVerifiedCustomer) {
                            findViewById<View>(R.id.ll_sms_phone).visibility = View.GONE
                        } else {
                            findViewById<View>(R.id.ll_sms_phone).visibility = View.VISIBLE
                            // SMS is checked by default each time the block is bound, and the SMS,
                            // email and send actions each receive this row's view.
                            findViewById<RadioButton>(R.id.rb_sms).isChecked = true
                            ViewClickBinder.bind(findViewById<View>(R.id.rb_sms), SelectSmsAction(this))
                            ViewClickBinder.bind(findViewById<View>(R.id.rb_email), SelectEmailAction(this))
                            ViewClickBinder.bind(findViewById<View>(R.id.btn_send_verification_otp), ContactChoiceSubmitAction(this, clickListener))
                        }
                        // The verified badge is the opposite case: it shows only on a selected row
                        // of a verified customer.
                        findViewById<View>(R.id.ll_verified).visibility = if (!method.isSelected || !method.isVerifiedCustomer) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewTypes 1 and 2 inflate the same layout and differ only in how the bind step fills it.
        // Any type other than 0 to 3 gets a CardItemViewHolder.
        val view: RecyclerView.ViewHolder = when (viewType) {
            0 -> {
                FooterItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payment_method, parent, false)
                )
            }
            1 -> {
                WalletItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payment_tamara, parent, false)
                )
            }
            2 -> {
                SmsItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payment_tamara, parent, false)
                )
            }
            3 -> {
                EmailItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payment_qpay, parent, false)
                )
            }
            else -> {
                CardItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_cod, parent, false)
                )
            }
        }
        return view
    }

    override fun getItemCount() = paymentMethods.size

    override fun getItemViewType(position: Int): Int {
        // Clamps the item's viewType to 0..4; for example, 7 and -1 both give 4. This lets
        // onCreateViewHolder and onBindViewHolder see the same value.
        return when (paymentMethods[position].viewType) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            else -> {
                4
            }
        }
    }

    /**
     * Selecting an already selected item skips the list update but still notifies the listener, so
     * a repeated tap is reported again. Otherwise the loop clears every other item's flag, leaving
     * only the tapped position selected. The full refresh then redraws the radio buttons and the
     * notes that depend on isSelected.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectPaymentMethod(method: ApplicablePaymentMethod, position: Int) {
        if (!method.isSelected) {
            method.isSelected = true
            paymentMethods.forEachIndexed { index, paymentMethod -> paymentMethod.isSelected = index == position }
            notifyDataSetChanged()
        }
        clickListener.selectPaymentMethod(method)
    }


}
