/*
 * Shows the payment step of checkout: loads the basket, removes its non-gift payment instruments,
 * then lists the payment methods the backend allows, plus a stored-card summary for registered
 * users. Data moves through LiveData. The basket observer clears instruments, then calls
 * handleGrandTotal, which asks for payment methods or shows the free-order button, and the
 * payment-methods observer builds the adapter. Click and watcher classes get this fragment and
 * read or set its public fields, such as reviewOrderPayload, paymentMethodEnum and
 * selectedPaymentCard. Results from the COD OTP and add-card screens come back through the back
 * stack entry's saved state.
 */
package com.galletra.mandp.presentation.view.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.actions.AddCardNavigator
import app.payment.actions.AddCardPayloadHandler
import app.payment.actions.CodVerificationHandler
import app.payment.actions.ContactSubmitListener
import app.payment.actions.ItemActionHandler
import app.payment.actions.ReviewOrderClickListener
import androidx.databinding.DataBindingUtil
import app.payment.actions.NavigateBackAction
import app.payment.actions.PaymentMethodsAdapter
import app.payment.actions.PaymentSelectionWatcher
import app.payment.actions.ReviewOrderNavigator
import app.payment.actions.SavedCardsSheetShower
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.paymentmethods.ApplicablePaymentMethod
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.domain.model.basket.paymentmethods.addcard.PaymentCard
import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.utils.getPaymentMethodHashMap
import com.galletra.mandp.utils.priceWithCurrency
import com.galletra.mandp.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaymentMethodsBinding
import app.di.AppPreferences
import app.usecase.PaymentMethodViewTypeComparator
import extensions.bindClick
import app.wallet.ui.PaymentInstrumentListener
import java.util.Locale

/**
 * The adapter and the saved-card sheet call back into this class through
 * PaymentInstrumentListener, and the COD contact form calls it through ContactSubmitListener.
 */
@AndroidEntryPoint
class PaymentMethodsFragment : Hilt_PaymentMethodsFragment(),
    PaymentInstrumentListener,
    ContactSubmitListener {
    /**
     * Both view models are scoped to this fragment, so their LiveData lasts until the fragment is
     * destroyed, not just until its view is.
     */
    val basketViewModel: BasketViewModel by viewModels()
    val customerProfileViewModel: CustomerProfileViewModel by viewModels()
    lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    /**
     * Keyed by upper-case card type. After the payment methods load, this same map object also
     * becomes cardNoValidationMap, so a change to one shows in the other.
     */
    var paymentCardsHashMap: HashMap<String, OrderPaymentMethod> = hashMapOf()
    lateinit var dataBinding: PaymentMethodsBinding
    /**
     * Sent to the review order screen when paymentMethodLiveData emits. selectPaymentMethod
     * replaces it with a new payload, and selectCard clears only its card.
     */
    @JvmField
    var reviewOrderPayload: ReviewOrderPayload = ReviewOrderPayload()
    /**
     * Left null until the user picks a stored card. While it is null, the payment instruments
     * observer may choose a card by itself.
     */
    @JvmField
    var selectedPaymentCard: PaymentCard? = null
    lateinit var navController: NavController
    lateinit var mSavedCardsBottomSheetDialog: BottomSheetDialog
    /**
     * Holds the last non-null basket total and stays 0.0 until a basket with a total arrives.
     */
    var grandTotal: Double = 0.0
    /**
     * Set by submitContact and read later, when the COD OTP option arrives, so it can be passed to
     * the OTP screen.
     */
    var verificationVia: String = ""
    /**
     * The payment-instruments observer never overwrites COD_OTP_VERIFICATION with STORED_CARD. An
     * expired card still sets EXPIRED_STORED_CARD.
     */
    @JvmField
    var paymentMethodEnum: PaymentMethodEnum = PaymentMethodEnum.NONE
    /**
     * Holds number prefixes expanded into lists of whole numbers, for each card type that the
     * backend sent prefixes for.
     */
    @JvmField
    var cardNoValidationMap: HashMap<String, OrderPaymentMethod> = hashMapOf()
    var selectedInstrument: PaymentInstrument = PaymentInstrument()
    /**
     * Read each time the payment methods list is rebuilt, and copied into the COD entry's
     * isSelected and isVerifiedCustomer.
     */
    @JvmField
    var isSelectedVerified: Boolean = false

    /**
     * Observers here use the fragment as their lifecycle owner, not the view. Some of them use
     * navController and dataBinding, so they must not fire before onCreateView and onViewCreated
     * have set those fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            paymentCardsHashMap = it.getPaymentMethodHashMap()
        }
        basketViewModel.updateCodPaymentOtp()
        // Stored cards are fetched only for registered users who have a basket customer id, so
        // guests never fill the card section.
        if (AppPreferences.isRegisteredUser()) {
            AppPreferences.getBasketCustomerId()?.let {
                customerProfileViewModel.fetchPaymentInstruments(it)
            }
        }
        // The value sent is not used. Any emission opens the review screen with the
        // reviewOrderPayload held at that moment.
        basketViewModel.paymentMethodLiveData
            .observe(this) {
                navController.navigate(
                    R.id.action_paymentOptionsFragment_to_reviewOrderFragment,
                    bundleOf(
                        getString(R.string.arg_review_order_payload) to reviewOrderPayload,
                    )
                )
            }
        basketViewModel.stringLiveData
            .observe(this) { errorMsg ->
                if (!errorMsg.isNullOrEmpty()) {
                    (activity as MainActivity).showRedSnackbar(dataBinding.root, errorMsg, false)
                }
            }

        // Fires after sendCodOtpOption from submitContact. The OTP screen gets the verification
        // channel, the first shipment id, and the OTP from the response.
        basketViewModel.codOtpOptionLiveData
            .observe(this) {
                // The first shipment of the current basket, or null when it cannot be read
                val shipmentId = try {
                    basketViewModel.basketLiveData.value?.shipments?.get(0)?.shipment_id
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                navController.navigate(
                    R.id.action_paymentOptionsFragment_to_codOTPVerificationFragment,
                    bundleOf(
                        getString(R.string.arg_cod_selected_value) to verificationVia,
                        getString(R.string.arg_shippmentid) to shipmentId,
                        getString(R.string.arg_cod_otp) to it.otp,
                    )
                )
            }

        basketViewModel.deletePaymentLiveData
            .observe(this) {
                // A null result skips handleGrandTotal, so the payment methods are not requested.
                if (it == null) {
                    return@observe
                }
                handleGrandTotal(it)
            }

        // Start of the load chain that onViewCreated triggers. First the total text is updated,
        // then instruments are cleared, then handleGrandTotal runs.
        basketViewModel.basketLiveData
            .observe(this) {
                it?.let { basket ->
                    basket.c_grandTotal?.let { total ->
                        grandTotal = total.toDouble()
                        updateTotalText(grandTotal)
                    }
                    // The four listed ids stay on the basket. Any other instrument is deleted, and
                    // deletePaymentLiveData then calls handleGrandTotal. With nothing to delete,
                    // or no instruments list at all, handleGrandTotal runs at once.
                    basket.payment_instruments
                        ?.filter {
                            it.payment_method_id != "QWIKCILVER"
                        }?.filter {
                            it.payment_method_id != "AMBER_POINTS"
                        }?.filter {
                            it.payment_method_id != "STORE_CREDIT"
                        }?.filter {
                            it.payment_method_id != "DISCOUNT"
                        }?.let { remainingInstruments ->
                            if (remainingInstruments.isNotEmpty()) {
                                basketViewModel.deletePaymentMethods(remainingInstruments)
                                // Makes this branch's result non-null, so the elvis fallback below
                                // does not also call handleGrandTotal after a delete is requested.
                                Unit
                            } else {
                                handleGrandTotal(basket)
                            }
                        } ?: handleGrandTotal(basket)
                }

            }

        // Both view models drive the same activity progress bar, and whichever emits last sets its
        // state.
        basketViewModel.booleanLiveData.observe(this) {

            it?.let {
                (activity as BaseActivity).showProgressBar(it)
            }
        }

        customerProfileViewModel.booleanLiveData.observe(this) {
            it?.let {
                (activity as BaseActivity).showProgressBar(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks UXCam to hide this screen from session recordings while card data can be entered.
        UXCam.occludeSensitiveScreen(true)
        // The view is rebuilt when the user returns from later screens, so any earlier card
        // choice, mode and typed CVV are cleared.
        selectedPaymentCard = null
        paymentMethodEnum = PaymentMethodEnum.NONE
        dataBinding.cvvValueInput.setText("")
        navController = view.findNavController()
        mSavedCardsBottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        )

        // Starts the load chain. With no stored basket id, nothing is loaded and only the
        // placeholders below are shown.
        AppPreferences.getBasketId()?.let {
            basketViewModel.getBasket(it)
        }
        dataBinding.toolbarOrder.titleView.text = getString(R.string.payment_label)
        dataBinding.toolbarOrder.closeButton.bindClick(ReviewOrderClickListener(this))
        dataBinding.toolbarOrder.backButton.bindClick(NavigateBackAction(this))
        // Shows 0.0 on first entry. On later view rebuilds it shows the last total kept in
        // grandTotal.
        updateTotalText(grandTotal)
        // The stored-card section stays hidden until the payment instruments observer finds a
        // card.
        setPaymentSectionVisible(false)
        dataBinding.reviewFreePaymentButton.bindClick(ReviewOrderNavigator(this))
        dataBinding.creditCardValueText.bindClick(SavedCardsSheetShower(this))
        dataBinding.addCreditCardButton.bindClick(AddCardNavigator(this))
        dataBinding.cvvValueInput.addTextChangedListener(PaymentSelectionWatcher(this))
        dataBinding.reviewYourOrderButton.bindClick(ItemActionHandler(this))
        // The OTP screen and the add-card screen post their results under these keys on this
        // entry, and the handlers apply those results when this entry is shown again.
        navController.currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>(getString(R.string.arg_cod_otp_verification_success))
                .observe(viewLifecycleOwner) { CodVerificationHandler(this).invoke(it) }
        }
        navController.currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<ReviewOrderPayload>(
                getString(R.string.arg_payment_card)
            ).observe(viewLifecycleOwner) { AddCardPayloadHandler(this).invoke(it) }
        }

        // Builds the card-number validation data and the list of methods shown, then makes a new
        // adapter each time the response changes.
        basketViewModel.paymentMethodsLiveData.observe(viewLifecycleOwner) { response ->
            val paymentCards = paymentCardsHashMap
            // Only the first method that has cards is used for prefix data. Each card type's
            // prefixes are then expanded.
            val cards = response?.applicable_payment_methods?.firstOrNull { it.cards.isNullOrEmpty().not() }?.cards
            cards?.forEach { card ->
                val list = arrayListOf<Long>()
                card.number_prefixes?.let { prefixes ->
                    prefixes.forEach { item ->
                        if (item.indexOf('-') >= 0) {
                            val arr = item.split("-")
                            (arr[0].toLong()..arr[1].toLong()).toList().let {
                                list.addAll(it)
                            }

                        } else {
                            list.add(item.toLong())
                        }
                    }
                    // Card types are upper-cased with Locale.ROOT so the map lookup does not
                    // depend on the device locale. Types not in the map are skipped.
                    paymentCards[card.card_type?.uppercase(Locale.ROOT)]?.cardNoValidationList = list
                }
            }
            cardNoValidationMap = paymentCards
            response?.applicable_payment_methods?.let { filteredPaymentMethods ->
                val basket = basketViewModel.basketLiveData.value
                val otpResponse = basketViewModel.codOtpLiveData.value
                val isVerified = isSelectedVerified
                // These two ids are left out of the list. Card entry goes through the separate
                // stored-card section and add-card button.
                filteredPaymentMethods.filter {
                    it.id != "DW_APPLE_PAY"
                }.filter { paymentMethod ->
                    paymentMethod.id != "CREDIT_CARD"
                }.let { p ->
                    val paymentMethodList = if (basket?.c_contactless == true) {
                        p.filter {
                            it.id != "COD"
                        }
                    } else {
                        p
                    }
                    // View types select the row layout, and PaymentMethodViewTypeComparator uses
                    // them below to order the rows. Methods not matched here keep whatever
                    // viewType they already had.
                    paymentMethodList.filter {
                        it.id in listOf(
                            "TAMARA_3_INSTALMENTS",
                            "TAMARA_4_INSTALMENTS",
                            "TAMARA_6_INSTALMENTS"
                        )
                    }.forEach {
                        it.viewType = 1
                    }
                    paymentMethodList.filter {
                        it.id == "QPAY"
                    }.forEach {
                        it.viewType = 3
                    }
                    paymentMethodList.filter {
                        it.id == "BNPLTB"
                    }.forEach {
                        it.viewType = 2
                    }
                    // Read once outside the loop, and null on any failure, so the COD row simply
                    // shows no contact data.
                    val customerEmail = try {
                        basket?.customer_info?.email
                    } catch (e: Exception) {
                        null
                    }
                    val customerPhoneNo = try {
                        basket?.billing_address?.phone
                    } catch (e: Exception) {
                        null
                    }
                    // The COD row is verified if the user has verified it here, if the OTP options
                    // turn off mobile verification, or if the first shipment's address is marked
                    // SMS verified.
                    paymentMethodList.filter {
                        it.id == "COD"
                    }.forEach { paymentMethod ->

                        val isRegisteredOnOtp = otpResponse?.otpOptions?.otpDisableVerificationOnMobile == true
                        paymentMethod.apply {
                            viewType = 4
                            this.customerEmail = customerEmail
                            this.customerPhoneNo = customerPhoneNo
                            isSelected = isVerified
                            isVerifiedCustomer =
                                (isVerified || isRegisteredOnOtp ||
                                        (basket?.shipments?.get(0)?.shipping_address?.c_isSmsVerified ?: false))
                            otpResponse?.otpOptions?.let {
                                it.otpEnableEmailVerification?.let { isEmailVerification -> isEmailAvailable = isEmailVerification }
                                it.otpEnablePhoneVerification?.let { isSmsVerification -> isSmsAvailable = isSmsVerification }
                                isOtpModeDisabled = it.otpDisableVerificationOnMobile == true
                            }
                        }
                    }
                    // Progress mode is turned off only after the adapter is attached, so the list
                    // and the review button appear together.
                    paymentMethodList.sortedWith(PaymentMethodViewTypeComparator<ApplicablePaymentMethod>())
                        .let {
                            dataBinding.paymentMethodsList.layoutManager =
                                LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )

                            paymentMethodsAdapter = PaymentMethodsAdapter(
                                paymentCards, this@PaymentMethodsFragment
                            )
                            paymentMethodsAdapter.apply {
                                paymentMethods = it
                            }.notifyDataSetChanged()

                            dataBinding.paymentMethodsList.adapter = paymentMethodsAdapter
                            setProgressVisible(false)
                            dataBinding.headerScrollView.visibility = View.VISIBLE
                        }
                }
            }
        }
        // Runs only when no card has been picked yet. A later update does not replace the card the
        // user selected.
        customerProfileViewModel.paymentInstrumentsLiveData.observe(viewLifecycleOwner) {
            it?.let { response ->
                if (selectedPaymentCard == null) {
                    // Prefer the valid default card, then any valid card, then the first card
                    val paymentInstrument = try {
                        response.data?.firstOrNull {
                            it.c_isDefault == true && it.payment_card?.credit_card_expired == false
                        } ?: if (response.data.isNullOrEmpty()) {
                            null
                        } else {
                            response.data.firstOrNull {
                                it.payment_card?.credit_card_expired == false
                            } ?: response.data[0]
                        }
                    } catch (e: Exception) {
                        null
                    }
                    paymentInstrument?.let {
                        selectedInstrument = it
                    }
                    paymentInstrument?.payment_card?.let { selectedCard ->
                        selectedCard.card_type?.let { cardType ->
                            if (selectedCard.credit_card_expired == true) {
                                paymentMethodEnum = PaymentMethodEnum.EXPIRED_STORED_CARD
                            } else if (paymentMethodEnum != PaymentMethodEnum.COD_OTP_VERIFICATION) {
                                paymentMethodEnum = PaymentMethodEnum.STORED_CARD
                            }
                            showCardSummary(cardType, selectedCard.number_last_digits)
                        }
                        // The section appears whenever the chosen instrument has a card, even when
                        // a missing card type means no summary text is set.
                        setPaymentSectionVisible(true)
                    }
                }
            }
        }
    }

    /**
     * Uses the stored basket id and the first shipment. If either is missing, no OTP is requested
     * and verificationVia keeps its old value.
     */
    override fun submitContact(basketId: String?, verificationVia: String) {
        AppPreferences.getBasketId()?.let { bId ->
            val shipmentId = try {
                basketViewModel.basketLiveData.value?.shipments?.get(0)?.shipment_id
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            shipmentId?.let {
                this.verificationVia = verificationVia
                basketViewModel.sendCodOtpOption(
                    bId, it, basketId.orEmpty()
                )
            }
        }
    }

    override fun setDefault(item: PaymentInstrument) {
    }

    override fun clearDefault() {}

    /**
     * Review is enabled for any method except COD. For COD it needs both isSelected and
     * isVerifiedCustomer, so a COD row marked selected but not verified keeps the button disabled.
     */
    override fun selectPaymentMethod(paymentMethod: ApplicablePaymentMethod) {
        paymentMethodEnum = PaymentMethodEnum.HARD_PAYMENT_METHOD
        val isCodOptionDisabledOrVerified =
            (paymentMethod.isSelected && paymentMethod.isVerifiedCustomer)
        setReviewButtonEnabled(paymentMethod.id != "COD" || isCodOptionDisabledOrVerified)
        // A fresh payload drops any card set by an earlier card choice, so only the method id is
        // sent.
        reviewOrderPayload = ReviewOrderPayload()
        reviewOrderPayload.payment_method_id = paymentMethod.id
    }

    /**
     * Copies the stored card's display fields into selectedPaymentCard. The payload card is
     * cleared so a previously added card does not travel with this one.
     */
    override fun selectCard(item: PaymentInstrument) {
        reviewOrderPayload.payment_card = null
        paymentMethodEnum = PaymentMethodEnum.STORED_CARD
        selectedPaymentCard = item.payment_card?.let {
            PaymentCard(
                it.card_type,
                it.expiration_month,
                it.expiration_year,
                it.holder,
                it.number_last_digits
            )
        }
        mSavedCardsBottomSheetDialog.dismiss()
        selectedInstrument = item
        item.payment_card?.card_type?.let {
            showCardSummary(
                it,
                item.payment_card.number_last_digits
            )
        }
        // The CVV belongs to the previous card, so it must be typed again.
        dataBinding.cvvValueInput.setText("")
    }

    override fun deleteCard(item: PaymentInstrument) {}

    /**
     * Hides any progress bar left showing by the view model observers when the user leaves this
     * screen.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).showProgressBar(false)
    }

    /**
     * Requests the payment methods when there is an amount to pay, otherwise shows the free order
     * button. Returns null when the payment methods could not be requested for lack of a basket id.
     */
    fun handleGrandTotal(basket: BasketResponse): Unit? {
        // A null total is not equal to 0.0, so a basket without a total also requests payment
        // methods.
        if (basket.c_grandTotal != 0.0) {
            val basketId = AppPreferences.getBasketId() ?: return null
            basketViewModel.updatePaymentMethods(basketId)
        } else {
            // With a zero total, setProgressVisible(true) shows the free-order review button and
            // hides the method list and the normal review button.
            setProgressVisible(true)
            dataBinding.headerScrollView.visibility = View.VISIBLE
        }
        return Unit
    }

    /**
     * The total is passed as its Double string, for example 125.5 becomes "125.5", before
     * priceWithCurrency formats it into the placeholder.
     */
    fun updateTotalText(grandTotal: Double) {

        dataBinding.totalPayText.text = String.format(
            getString(R.string.total_to_pay_placeholder),
            grandTotal.toString().priceWithCurrency()
        )
    }

    fun setPaymentSectionVisible(isVisible: Boolean) {
        dataBinding.creditCardLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        dataBinding.separator1.visibility = if (isVisible) View.VISIBLE else View.GONE
        dataBinding.separator2.visibility = if (isVisible) View.VISIBLE else View.GONE
        dataBinding.cvvLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The space is added before upper-casing. For example, "visa" with "1234" becomes "VISA "
     * followed by the ending placeholder and "1234". With no last digits, the text is left as it
     * was.
     */
    fun showCardSummary(cardType: String, numberLastDigits: String?) {
        if (numberLastDigits != null) {
            dataBinding.creditCardValueText.text =
                cardType.plus(" ").uppercase(Locale.ROOT) + getString(R.string.ending_placeholder) + numberLastDigits
        }
    }

    /**
     * Enabled state, clickability and background colour change together, so a disabled button both
     * looks and acts inactive.
     */
    fun setReviewButtonEnabled(isEnabled: Boolean) {
        dataBinding.reviewYourOrderButton.isEnabled = isEnabled
        dataBinding.reviewYourOrderButton.isClickable = isEnabled
        val color = ContextCompat.getColor(
            requireContext(), if (isEnabled) R.color.colorPrimaryDark else R.color.lightGrey
        )
        dataBinding.reviewYourOrderButton.setBackgroundColor(color)
    }

    /**
     * true gives the free-order layout and false gives the normal layout with the method list.
     */
    fun setProgressVisible(isVisible: Boolean) {
        dataBinding.reviewFreePaymentButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        dataBinding.paymentMethodsLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
        dataBinding.reviewYourOrderButton.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    companion object {
        // Read by the shared click and observer classes
        const val defaultIndex = 0
    }
}
