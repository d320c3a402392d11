/*
 * Review-and-pay screen of checkout: it lists the shipping address, how items split across
 * delivery types, the chosen payment method and a price summary, then creates, pays for and
 * confirms the order. The list is rebuilt from the activity-wide basket each time
 * ShopViewModel.basketResult emits. Tapping Place Order fetches the basket again, and the
 * basketLiveData observer checks stock: any out-of-stock result opens a bottom sheet, and
 * otherwise an order is created. The created order's payment instrument is updated, after which
 * the order is either confirmed or sent to a secure web view. The web view's result returns
 * through messageResult, and orderId, reviewOrderPayload, paymentMethodTitle and
 * secureWebViewRetry carry state between these observers.
 */
package com.galletra.mandp.presentation.view.revieworder

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.domain.domainutils.OOSType
import com.galletra.mandp.domain.model.basket.BasketApiCallBack
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload
import com.galletra.mandp.domain.model.basket.revieworder.OrderSummary
import com.galletra.mandp.domain.model.basket.revieworder.RODeliveryModel
import com.galletra.mandp.domain.model.basket.revieworder.ROPaymentMethodModel
import com.galletra.mandp.domain.model.basket.revieworder.ROShippingAddress
import com.galletra.mandp.domain.model.basket.revieworder.ReviewOrderModel
import com.galletra.mandp.domain.model.cities.Cities
import com.galletra.mandp.domain.model.cities.CitiesItem
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getPaymentMethodHashMap
import com.galletra.mandp.utils.priceWithCurrency
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import dialog.AppAlertDialog
import extensions.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mappers.getKNetFailureModel
import app.di.AppPreferences
import app.databinding.ItemRemovalBinding
import app.databinding.ButtonBarBaseBinding2
import app.databinding.ReviewOrderBinding
import app.review.ReviewOrderAdapter
import app.review.ReviewOrderTrackingCoroutine
import app.review.ReviewOrderItemClickListener
import app.ui.ShopViewModel
import app.usecase.BasketUseCase
import app.usecase.OrdersUseCase
import androidx.databinding.DataBindingUtil

/**
 * Fragment that owns the review list and drives checkout. It also receives taps from the list rows
 * through ReviewOrderItemClickListener.onItemClick.
 */
@AndroidEntryPoint
class ReviewOrderFragment : Hilt_ReviewOrderFragment(), ReviewOrderItemClickListener {
    /**
     * Assigned in onCreateView. The onCreate observers that read coordinatorLayout are registered
     * with the fragment as owner, so they become active only from onStart, after this binding
     * exists.
     */
    private lateinit var dataBinding: ReviewOrderBinding
    /**
     * Activity-scoped model shared with other checkout screens. It carries the basket, cities,
     * order result, web-view callbacks and pending basket actions.
     */
    private lateinit var appSharedViewModel: ShopViewModel
    /**
     * Fragment-scoped, so its basketLiveData drives only this screen's stock check after Place
     * Order.
     */
    val basketViewModel: BasketViewModel by viewModels()
    /**
     * Fragment-scoped holder of every order call: create, update instrument, confirm, cancel and
     * their responses.
     */
    val ordersViewModel: OrdersViewModel by viewModels()
    /**
     * Set in onViewCreated. The observers that navigate to the secure web view or to confirmation
     * depend on it.
     */
    lateinit var navController: NavController
    /**
     * Set to true after a failed KNET or QPAY web payment and back to false after a successful web
     * callback. While it is true, each list rebuild copies the cancel response into the payment
     * row as a KNet failure model.
     */
    private var secureWebViewRetry: Boolean = false
    /**
     * Created only when basketResult delivers a non-empty bag. The cancel observer therefore
     * checks isInitialized before touching it.
     */
    private lateinit var reviewOrderAdapter: ReviewOrderAdapter

    /**
     * Payment-method lookup built from the context, handed unchanged to the adapter.
     */
    private var paymentMethodMap = hashMapOf<String, OrderPaymentMethod>()
    /**
     * Summary labels keyed by names such as "SUB_TOTAL", "DISCOUNT" and "GRAND_TOTAL". A missing
     * key yields a null label on its row.
     */
    private var orderLabelMap = hashMapOf<String, String>()
    /**
     * Order number taken from the create-order response. Every update, cancel and confirm call
     * uses it, and it stays empty until an order has been created.
     */
    @JvmField
    var orderId = ""
    /**
     * Title shown by the secure web view. It is set only for recognised method ids, so otherwise
     * it keeps its previous value, which starts as an empty string.
     */
    private var paymentMethodTitle = ""
    /**
     * Country code to display name, used for the last line of the address.
     */
    private var countryCodeMap = hashMapOf<String, String>()
    /**
     * Starts as an empty payload and is replaced by the navigation argument. The order-create
     * observer later writes the amount and, for unrecognised methods, the method id.
     */
    private var reviewOrderPayload = ReviewOrderPayload()

    /**
     * All data observers are registered here with the fragment as lifecycle owner. They are
     * registered once per fragment instance and keep working across view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity as store owner so this is the same ShopViewModel instance that sibling
        // fragments read and write.
        activity?.let {
            appSharedViewModel = ViewModelProvider(it).get(
                ShopViewModel::class.java
            )
        }
        // Each cast to MainActivity throws ClassCastException if the fragment is hosted by any
        // other activity.
        countryCodeMap = (activity as MainActivity).buildCountryNames()
        context?.let {
            paymentMethodMap = it.getPaymentMethodHashMap()
        }
        orderLabelMap = (activity as MainActivity).buildSummaryLabels()
        // Requests the basket only when a basket id is stored.
        AppPreferences.getBasketId()?.let {
            (activity as MainActivity).basketViewModel.getBasket(it)//Call basket with basket id
        }
        // With missing arguments the cast of null to the non-null type throws. The exception is
        // caught, so the default payload is kept.
        try {
            reviewOrderPayload = arguments?.getParcelable<ReviewOrderPayload>(
                getString(R.string.arg_review_order_payload)
            ) as ReviewOrderPayload
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Continues the Place Order tap. Partial or total out-of-stock publishes the basket to the
        // shared model and opens a sheet; any other result starts order creation.
        basketViewModel.basketLiveData.observe(this) { basketResponse ->
            when (BasketUseCase.getOutOfStockType(basketResponse?.product_items)) {
                OOSType.PARTIAL_OOS -> {
                    // Publishing to basketResult reruns the onViewCreated observer, so the list is
                    // rebuilt with the fresh basket before the sheet shows.
                    appSharedViewModel.basketResult.value = basketResponse

                    val mainActivity = activity as MainActivity
                    // Sheet is built on the activity context, not the fragment, so it is styled
                    // with the app bottom sheet theme from the activity.
                    val bottomSheet = BottomSheetDialog(mainActivity, R.style.AppBottomSheetDialogTheme)
                    val bottomSheetBinding =
                        DataBindingUtil.inflate<ItemRemovalBinding>(
                            LayoutInflater.from(mainActivity), R.layout.bottom_sheet_quantity_update, null, false
                        )
                    // Inflated with a null parent and attachToParent false; the sheet becomes the
                    // view's parent through setContentView.
                    bottomSheet.setContentView(bottomSheetBinding.root)
                    bottomSheetBinding.ivClose.setSafeOnClickListener {
                        bottomSheet.dismiss()
                    }
                    // This button opens the bag tab. The remove-items button below opens the
                    // wishlist tab; both dismiss the sheet first.
                    bottomSheetBinding.btnMoveToWishlist.setOnClickListener {
                        bottomSheet.dismiss()
                        mainActivity.bottomNavigation?.selectedItemId = R.id.nav_graph_bag
                    }
                    bottomSheetBinding.btnRemoveItems.setOnClickListener {
                        bottomSheet.dismiss()
                        mainActivity.bottomNavigation?.selectedItemId = R.id.nav_graph_wishlist
                    }
                    bottomSheet.show()
                }

                // Whole basket unavailable: a sheet with a bag button and a wishlist button, where
                // the wishlist button shows only for signed-in users.
                OOSType.TOTAL_OOS -> {
                    appSharedViewModel.basketResult.value = basketResponse

                    val mainActivity = activity as MainActivity
                    val bottomSheet = BottomSheetDialog(mainActivity, R.style.AppBottomSheetDialogTheme)
                    val bottomSheetBinding =
                        DataBindingUtil.inflate<ButtonBarBaseBinding2>(
                            LayoutInflater.from(mainActivity), R.layout.bottom_sheet_oos, null, false
                        )
                    bottomSheet.setContentView(bottomSheetBinding.root)
                    bottomSheetBinding.ivIcon.setOnClickListener {
                        bottomSheet.dismiss()
                    }
                    bottomSheet.setOnDismissListener { }
                    bottomSheetBinding.btnSecond.setOnClickListener {
                        bottomSheet.dismiss()
                        mainActivity.bottomNavigation?.selectedItemId = R.id.nav_graph_bag
                    }
                    // Moving items to the wishlist is only offered to signed-in users
                    if (!AppPreferences.isRegisteredUser()) bottomSheetBinding.btnFirst.visibility =
                        View.GONE

                    bottomSheetBinding.btnFirst.setOnClickListener {
                        bottomSheet.dismiss()
                        mainActivity.bottomNavigation?.selectedItemId = R.id.nav_graph_wishlist
                    }
                    bottomSheet.show()
                }

                else -> {
                    // No stock problem, so order creation starts with the saved token and basket
                    // id.
                    reloadOrderAndBasket()
                }
            }
        }
        // Both view models feed the same activity loading indicator, so whichever emits last
        // decides whether it shows.
        basketViewModel.booleanLiveData.observe(this) { isLoading ->
            isLoading?.let {
                (activity as BaseActivity).setLoading(it)
            }
        }
        ordersViewModel.booleanLiveData.observe(this) { isLoading ->
            isLoading?.let {
                (activity as BaseActivity).setLoading(it)
            }
        }
        // Handles the created order. It records order_no, picks one payment instrument and asks
        // the server to update it, which leads on to returnOrderCreateResponse.
        ordersViewModel.orderCreateResponse.observe(this) {
            it.order_no?.let { orderNo ->
                orderId = orderNo
                it.payment_instruments?.let { paymentInstrumentModelList ->
                    var paymentInstrumentModel = paymentInstrumentModelList.find {
                        it.payment_method_id in listOf(
                            "PAYPAL",
                            "COD",
                            "KNET",
                            "TAMARA_3_INSTALMENTS",
                            "TAMARA_4_INSTALMENTS",
                            "TAMARA_6_INSTALMENTS",
                            "CREDIT_CARD",
                            "QPAY",
                            "BNPLTB"
                        )
                    }
                    // With none of those, the instrument with the smallest amount is taken.
                    // Amounts 5 and 12.5 select 5, and a null amount sorts before any number.
                    if (paymentInstrumentModel == null) {
                        val sortedPaymentInstrumentList =
                            paymentInstrumentModelList.sortedBy { it.amount?.toDouble() }
                        paymentInstrumentModel = if (sortedPaymentInstrumentList.isEmpty()) {
                            paymentInstrumentModelList.find {
                                it.payment_method_id in listOf(
                                    "QWIKCILVER",
                                    "AMBER_POINTS",
                                    "STORE_CREDIT",
                                    "DISCOUNT"
                                )
                            }
                        } else {
                            sortedPaymentInstrumentList[0]
                        }
                    }
                    // Without any instrument, only the loading indicator is turned off and no
                    // update call is made.
                    paymentInstrumentModel?.let { model ->
                        var paymentMethodResolved = true
                        model.payment_method_id?.let { paymentMethodID ->
                            when (paymentMethodID) {
                                "KNET" -> paymentMethodTitle =
                                    getString(R.string.knet_label)

                                // Cash on delivery has no payment method title
                                "COD" -> {}

                                "CREDIT_CARD" -> {
                                    paymentMethodTitle = getString(R.string.credit_card)
                                    // A saved card id in the payload sends updateSavedCardPayment
                                    // and skips the generic updatePaymentInstrument below.
                                    if (reviewOrderPayload.customer_payment_instrument_id != null) {
                                        paymentMethodResolved = false
                                        ordersViewModel.updateSavedCardPayment(
                                            orderId, reviewOrderPayload
                                        )
                                    }
                                }

                                "PAYPAL" -> paymentMethodTitle =
                                    getString(R.string.paypal_label)

                                "QPAY" -> paymentMethodTitle =
                                    getString(R.string.qpay)

                                "BNPLTB" -> paymentMethodTitle =
                                    getString(R.string.tabby_label)

                                "TAMARA_3_INSTALMENTS",
                                "TAMARA_4_INSTALMENTS",
                                "TAMARA_6_INSTALMENTS" -> paymentMethodTitle =
                                    getString(R.string.tamara_label)

                                else -> {
                                    // Any other method id, such as points or store credit, copies
                                    // the instrument's amount and id into the payload before the
                                    // update.
                                    reviewOrderPayload.amount = model.amount
                                    reviewOrderPayload.payment_method_id =
                                        model.payment_method_id
                                }
                            }
                        } ?: run {
                            // Same copy when the instrument has no method id at all.
                            reviewOrderPayload.amount = model.amount
                            reviewOrderPayload.payment_method_id =
                                model.payment_method_id
                        }

                        // Cash on delivery and every titled method reach this point, so the amount
                        // is always copied before the update. The update is skipped when the
                        // instrument has no id.
                        if (paymentMethodResolved) {
                            reviewOrderPayload.amount = model.amount
                            model.payment_instrument_id?.let { paymentId ->
                                ordersViewModel.updatePaymentInstrument(
                                    orderId,
                                    paymentId,
                                    reviewOrderPayload.c_makeDefaultFlag,
                                    reviewOrderPayload
                                )
                            }
                        }
                    } ?: run {
                        (activity as BaseActivity).setLoading(
                            false
                        )
                    }
                }
            } ?: run {
                (activity as MainActivity).showWarningSnackbar(
                    dataBinding.coordinatorLayout,
                    getString(R.string.error_in_creating_order),
                    false
                )
            }
        }
        // Error text from the order calls. A message containing "permanently masked" hides
        // progress and sends the user to the bag tab instead of showing a snackbar.
        ordersViewModel.stringLiveData.observe(this) {
            if (it?.contains("permanently masked") == true) {
                (activity as MainActivity).showProgress(false)
                (activity as MainActivity).bottomNavigation?.selectedItemId =
                    R.id.nav_graph_bag
            } else {
                // Any other non-null message appears as an error snackbar on this screen.
                it?.let { msg ->
                    (activity as MainActivity).showErrorSnackbar(
                        dataBinding.coordinatorLayout,
                        msg,
                        false
                    )
                }
            }
        }

        // Payment follow-up after the order's payment instrument is updated. A pending web step is
        // assumed only when a card, KNET, PayPal, Tamara, QPay or BNPLTB instrument exists and its
        // authorization code is not "OK". The first instrument with a non-empty authorization code
        // is then used. In every other case the order is confirmed.
        ordersViewModel.returnOrderCreateResponse.observe(this) { orderCreateResponse ->
            val paymentInstrument = orderCreateResponse?.payment_instruments?.firstOrNull {
                // Only these online methods can need a web authorisation step; cash on delivery
                // and points never qualify.
                it.payment_method_id in listOf(
                    "CREDIT_CARD",
                    "KNET",
                    "PAYPAL",
                    "TAMARA_3_INSTALMENTS",
                    "TAMARA_4_INSTALMENTS",
                    "TAMARA_6_INSTALMENTS",
                    "QPAY",
                    "BNPLTB"
                )
            }
            // Example: a KNET instrument whose authorization code is a URL passes the check and
            // goes to the web step. A code of "OK" or no online instrument confirms the order
            // instead.
            if (orderCreateResponse != null && paymentInstrument != null && paymentInstrument.authorization_status?.code != "OK") {
                orderCreateResponse.payment_instruments?.firstOrNull { model ->
                    !model.authorization_status?.code.isNullOrEmpty()
                }?.let { model ->

                    var multipleCreditCard = false
                    // Two or more CREDIT_CARD instruments on the order make multipleCreditCard
                    // true, and then the selected instrument is deleted. A count of 2 triggers the
                    // delete; a count of 1 does not.
                    try {
                        orderCreateResponse.payment_instruments?.count { instruments ->
                            instruments.payment_method_id == "CREDIT_CARD"
                        }?.let { count ->
                            multipleCreditCard = count > 1
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (multipleCreditCard) {
                        model.payment_instrument_id?.let { paymentId ->
                            ordersViewModel.deletePaymentInstrument(
                                orderId,
                                paymentId
                            )
                        }
                    }

                    // A PaymentNotAuthorized flash takes precedence over the web step: the message
                    // is shown and the order is cancelled.
                    if (OrdersUseCase.hasPaymentNotAuthorizedFlash(
                            orderCreateResponse
                        )
                    ) {
                        showPaymentNotAuthorized(orderCreateResponse)
                    } else {
                        // The authorisation code is passed as the web URL together with the title
                        // chosen in the order-create observer.
                        navController.navigate(
                            R.id.action_reviewOrderFragment_to_secureWebViewFragment,
                            bundleOf(
                                Pair(
                                    getString(R.string.arg_secure_web_url), model.authorization_status?.code
                                ),
                                Pair(
                                    getString(R.string.arg_payment_method_title),
                                    paymentMethodTitle
                                )
                            ),
                        )
                    }
                }
            } else {
                // No pending web step, so the order is confirmed with the access token.
                reloadOrder()
            }
        }
        //Order Create response
        ordersViewModel.orderCreateRetryResponse.observe(this) { orderResponse ->

            if (OrdersUseCase.hasPaymentNotAuthorizedFlash(orderResponse!!)) {
                // An unauthorised payment cancels the order without clearing the basket.
                showPaymentNotAuthorized(orderResponse)
            } else {
                try {
                    // Basket clearing is launched on Dispatchers.IO and not awaited, so tracking
                    // and navigation continue at once.
                    basketViewModel.launch(Dispatchers.IO) {
                        basketViewModel.clearBasket()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                trackEvents()
                // Set before navigating so the confirmation screen can read the order from the
                // shared model.
                appSharedViewModel.orderCreateResult.value = orderResponse
                navController.navigate(R.id.action_reviewOrderFragment_to_orderConfirmationFragment)
            }
        }
        // Cancel response. It stores the failure details on the payment row (itemViewType 2) and
        // redraws that row. Example: rows 0 address, 1 delivery and 2 payment give index 2. With
        // no payment row, nothing is stored and row 0 is redrawn.
        ordersViewModel.cancelOrderCreateResponse.observe(this) {
            if (it != null && ::reviewOrderAdapter.isInitialized) {
                reviewOrderAdapter.orderModels.find { model ->
                    model.itemViewType == 2
                }?.paymentMethod?.kNetFailureModel =
                    getKNetFailureModel(it)
                reviewOrderAdapter.notifyItemChanged(
                    reviewOrderAdapter.orderModels.indexOfFirst { model -> model.itemViewType == 2 }
                        .takeIf { index -> index >= 0 } ?: 0)
            }
            (activity as MainActivity).showProgress(false)
        }
        // Results posted by the secure web view through the shared model, keyed by fixed callback
        // strings.
        appSharedViewModel.messageResult.observe(this) {
            it?.let { returnUrl ->
                when (returnUrl) {
                    "CALL_BACK_SECURE_WEBVIEW_REVIEW_ORDER_FRAGMENT" -> {
                        // Successful web payment: the retry flag is cleared and the order is
                        // confirmed.
                        secureWebViewRetry = false
                        reloadOrder()
                    }

                    "CALL_BACK_SECURE_WEBVIEW_ABNORMAL_TERMINATION" -> {
                        // Web view closed abnormally, so the order is cancelled and its response
                        // updates the payment row.
                        ordersViewModel.cancelOrder(orderId)
                    }

                    "CALL_BACK_SECURE_WEBVIEW_FAILURE_PAYMENT" -> {
                        // Only KNET and QPAY failures set the retry flag. The flag makes later
                        // list rebuilds show the failure details in the payment row.
                        if (reviewOrderPayload.payment_method_id == "KNET" || reviewOrderPayload.payment_method_id == "QPAY") {
                            secureWebViewRetry = true
                        }
                        ordersViewModel.cancelOrder(orderId)
                        (activity as MainActivity).showErrorSnackbar(
                            dataBinding.coordinatorLayout,
                            getString(R.string.payment_method_error),
                            false
                        )
                    }
                }
                // Cleared after handling because LiveData sends the last value again to a
                // reactivated observer. Without this, the same callback would run twice.
                appSharedViewModel.messageResult.value = null
            }
        }
    }

    /**
     * Only inflates the layout; all wiring happens in onViewCreated and the onCreate observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_review,
            container, false
        )

        return dataBinding.root
    }

    /**
     * Wires the toolbar, the terms text, back handling, the basket-driven list and the Place Order
     * button to the new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        dataBinding.toolbarOrder.titleView.text = getString(R.string.review_order)

        // Close and back buttons both leave the screen with a single pop, without the exit dialog
        // that the system back shows.
        dataBinding.toolbarOrder.closeButton.setSafeOnClickListener {
            navController.popBackStack()
        }
        // Replaces the back arrow image with a close icon.
        dataBinding.toolbarOrder.backButton.setImageResource(R.drawable.ic_icon_close)
        dataBinding.toolbarOrder.backButton.setSafeOnClickListener {
            navController.popBackStack()

        }

        // Builds the text: the lead-in, then the underlined terms link, "and", then the privacy
        // link.
        val myBuilder = SpannableStringBuilder()

        myBuilder.append(getString(R.string.by_clicking_here))
        // Empty updateDrawState stops ClickableSpan from applying its default link colour and
        // underline. The underline comes from getUnderlineText and the colour from the
        // ForegroundColorSpan.
        var cs: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                return
            }

            override fun onClick(widget: View) {
                // Pops back to appWebViewFragment and keeps it. If that destination is not on the
                // back stack, nothing happens.
                navController.popBackStack(R.id.appWebViewFragment, false)
            }
        }
        var ss = Utils.INSTANCE.getUnderlineText(getString(R.string.terms_conditions))
        // Each span covers the whole link text; EXCLUSIVE_EXCLUSIVE keeps it from spreading to
        // text appended later.
        ss.setSpan(cs, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.neutral_black
                )
            ), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Spaces are appended separately so the link spans cover only the link words.
        myBuilder.append(" ").append(ss).append(" ").append(getString(R.string.and)).append(" ")
        // Reassigning cs does not affect the first link, whose span object is already attached to
        // the first string.
        cs = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                return
            }

            override fun onClick(widget: View) {
                navController.popBackStack(R.id.privacyPolicyFragment, false)
            }
        }
        ss = Utils.INSTANCE.getUnderlineText(getString(R.string.privacy_cooking_policy))
        ss.setSpan(cs, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.neutral_black
                )
            ), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        myBuilder.append(ss)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        dataBinding.termsConditionsText.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.termsConditionsText.text = myBuilder

        // Tied to viewLifecycleOwner, so the callback is removed with the view. While the view is
        // alive, system back always asks through the exit dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCheckoutExitDialog()
                }
            }
        )

        // Every basket emission rebuilds the whole list and a new adapter. Afterwards any pending
        // basket action is handled once.
        appSharedViewModel.basketResult.observe(viewLifecycleOwner) { basketResponse ->
            basketResponse?.let { response ->
                val nothingInBag = response.product_items.isNullOrEmpty()
                // An empty or missing item list leaves checkout for the bag tab.
                if (nothingInBag) {
                    (activity as MainActivity).bottomNavigation?.selectedItemId =
                        R.id.nav_graph_bag
                } else {
                    val basketHelper = BasketUseCase
                    val responseKNetFailure =
                        if (secureWebViewRetry) ordersViewModel.cancelOrderCreateResponse.value else null
                    val citiesResponse = appSharedViewModel.citiesResult.value
                    val arabicLanguageSelected = Utils.INSTANCE.isArabicLanguageSelected()

                    val reviewOrderModelList = arrayListOf<ReviewOrderModel>()

                    //Shipping Address Model or address to be displayed
                    val title = buildString {
                        // Title is "first_name - c_addressType" from the first shipment. Example:
                        // X and Home give "X - Home", and with no address it is empty.
                        append(response.shipments?.get(0)?.shipping_address?.let {
                            it.first_name + " - " + it.c_addressType
                        } ?: "")
                    }
                    val addressString =
                        response.shipments?.get(0)?.shipping_address?.let { addressModel ->

                            citiesResponse?.let {
                                // The cities setting holds JSON in c_value. It is parsed as
                                // Cities, which the assignment shows to be a list of CitiesItem.
                                val citiesList: ArrayList<CitiesItem>? =
                                    Gson().fromJson(
                                        citiesResponse.c_value,
                                        Cities::class.java
                                    )

                                // Matching is case-insensitive with the English locale, so the
                                // result does not change with the device language. The matched
                                // city's Arabic or English label becomes cityToDisplay.
                                citiesList?.find { city ->
                                    city.value.lowercase(java.util.Locale.ENGLISH) == addressModel.city?.lowercase(
                                        java.util.Locale.ENGLISH
                                    )
                                }?.let { city ->
                                    addressModel.cityToDisplay =
                                        if (arabicLanguageSelected) city.label.ar
                                        else city.label.en

                                    // Area is looked up only inside the matched city, using the
                                    // same case-insensitive comparison.
                                    city.areas?.find { area ->
                                        area.value.lowercase(java.util.Locale.ENGLISH) == addressModel.c_area?.lowercase(
                                            java.util.Locale.ENGLISH
                                        )
                                    }?.let { area ->
                                        addressModel.areaToDisplay =
                                            if (arabicLanguageSelected) area.label.ar
                                            else area.label.en
                                    }
                                }
                            }
                            // Format is "address2, address1[, compound], area, city[, additional
                            // number][, postal code][, governance]" followed by a new line and the
                            // country name. Localized area and city names win over the raw values.
                            // A null address2 is left out; a null address1, or a country code
                            // missing from countryCodeMap, is appended as "null".
                            buildString {
                                // Example: address2 "Flat 4", address1 "Block 2", area A and city
                                // C give "Flat 4, Block 2, A, C", then a new line and the country
                                // name.
                                addressModel.address2?.let { append(it); append(", ") }
                                append(addressModel.address1)
                                addressModel.c_compound?.let { compound ->
                                    append(", ")
                                    append(compound)
                                }
                                append(", ")
                                append(addressModel.areaToDisplay ?: addressModel.c_area)
                                append(", ")
                                append(addressModel.cityToDisplay ?: addressModel.city)
                                addressModel.c_additionalNumber?.let {
                                    append(", ")
                                    append(it)
                                }
                                addressModel.postal_code?.let {
                                    append(", ")
                                    append(it)
                                }
                                addressModel.c_governance?.let {
                                    append(", ")
                                    append(it)
                                }
                                addressModel.country_code?.let {
                                    append("\n")
                                    append(countryCodeMap[it])
                                }
                            }
                        } ?: ""

                    // Available non-gift items without a store id are counted as home delivery.
                    // Those with a store id are click and collect, and available gift cards are
                    // online delivery.
                    val productDeliveryCollectCount = response.product_items?.filter {
                        basketHelper.isAvailable(it) && basketHelper.isNotGiftCard(it) && it.c_fromStoreId == null
                    }
                    val productClickCollectCount = response.product_items?.filter {
                        basketHelper.isAvailable(it) && basketHelper.isNotGiftCard(it) && it.c_fromStoreId != null
                    }
                    val productOnlineDeliveryCollectCount = response.product_items?.filter {
                        it.c_isGiftCard == true && basketHelper.isAvailable(it)
                    }

                    with(reviewOrderModelList) {
                        add(
                            ReviewOrderModel(
                                itemViewType = 0,
                                shippingAddress = ROShippingAddress(
                                    name = title, address = addressString
                                )
                            )
                        )

                        //Delivery Method Model or click and collect model
                        add(ReviewOrderModel(
                            itemViewType = 1,
                            deliveryModel = RODeliveryModel().apply {
                                // An empty group gives null rather than "0". Three home-delivery
                                // items give "3".
                                this.homeDeliveryItemsCount =
                                    productDeliveryCollectCount?.takeIf { it.isNotEmpty() }?.size?.toString()
                                this.homeDeliveryFee = response.shipping_total
                                this.clickCollectItemsCount = productClickCollectCount?.takeIf { it.isNotEmpty() }?.size?.toString()
                                this.onlineDeliveryItemsCount = productOnlineDeliveryCollectCount?.takeIf { it.isNotEmpty() }?.size?.toString()
                            })
                        )

                        //Payment method model (If order total is not zero)
                        if (response.c_grandTotal != 0.0) response.payment_instruments?.let { paymentInstrumentModelList ->
                            add(
                                ReviewOrderModel(
                                    itemViewType = 2,
                                    paymentMethod = ROPaymentMethodModel().apply {
                                        // Priority is a credit card first, then the listed online
                                        // and cash methods, then points, store credit or voucher.
                                        var paymentInstrumentModel =
                                            paymentInstrumentModelList.find {
                                                it.payment_method_id == "CREDIT_CARD"
                                            }
                                        if (paymentInstrumentModel == null) {
                                            paymentInstrumentModel =
                                                paymentInstrumentModelList.find { model ->
                                                    model.payment_method_id in listOf(
                                                        "TAMARA_6_INSTALMENTS",
                                                        "TAMARA_4_INSTALMENTS",
                                                        "TAMARA_3_INSTALMENTS",
                                                        "KNET",
                                                        "COD",
                                                        "PAYPAL",
                                                        "QPAY",
                                                        "BNPLTB"
                                                    )
                                                }
                                        }

                                        if(paymentInstrumentModel == null){
                                            paymentInstrumentModel =
                                                paymentInstrumentModelList.find { model ->
                                                    model.payment_method_id in listOf(
                                                        "AMBER_POINTS",
                                                        "STORE_CREDIT",
                                                        "QWIKCILVER"
                                                    )
                                                }
                                        }

                                        paymentInstrumentModel?.let {
                                            // A card supplies its type, last digits and an
                                            // upper-cased type as the method id. Without a card,
                                            // the instrument's own method id is used.
                                            it.payment_card?.let { paymentCard ->
                                                this.cardType = paymentCard.card_type
                                                this.cardNumber = paymentCard.number_last_digits
                                                this.paymentMethodId = paymentCard.card_type?.uppercase()
                                            } ?: run {
                                                this.paymentMethodId = it.payment_method_id
                                            }
                                            // Retry failure details are attached only when a
                                            // failed web payment set the retry flag.
                                            responseKNetFailure?.let { createResponse ->
                                                this.kNetFailureModel =
                                                    getKNetFailureModel(
                                                        createResponse
                                                    )
                                            }
                                        }
                                    }
                                ))
                        }

                        //Order Summary Model
                        add(
                            ReviewOrderModel(
                                itemViewType = 3,
                                orderSummaryList = arrayListOf<OrderSummary>().apply {
                                    // Summary order: subtotal, coupon, discount, points, voucher,
                                    // store credit, delivery fee, gift fee, assembly fee,
                                    // cash-on-delivery fee, then grand total.
                                    response.product_sub_total?.let {
                                        add(
                                            OrderSummary(
                                                key = orderLabelMap["SUB_TOTAL"],
                                                value = it.toDouble()
                                                    .toString().priceWithCurrency()

                                            )
                                        )
                                    }
                                    // Only the first coupon_item whose status differs from
                                    // no_applicable_promotion is checked. If it is not valid, no
                                    // coupon row appears, even when a later coupon is valid.
                                    response.coupon_items?.takeIf {
                                        !basketHelper.isOrderPriceNegative(response)
                                    }?.find {
                                        it._type == "coupon_item" && it.status_code != "no_applicable_promotion"
                                    }?.takeIf {
                                        it.valid == true
                                    }?.let { couponItem ->
                                        val description = orderLabelMap["DISCOUNT"]?.let {
                                            "$it (${couponItem.code})"
                                        }
                                        // The coupon row has a label "DISCOUNT (code)" and no
                                        // amount; the amount comes from the discount row below.
                                        add(
                                            OrderSummary(
                                                key = description, isNeedToHighlight = true
                                            )
                                        )

                                    }
                                    // Label shows the coupon code, or the promotion id when there
                                    // is no code. The amount is the adjustment price with a
                                    // leading " - ".
                                    response.order_price_adjustments?.find {
                                        it.applied_discount?._type?.uppercase() == "DISCOUNT"
                                    }?.let { adjustment ->
                                        val description: String? = orderLabelMap["DISCOUNT"]?.let {
                                            "$it (${adjustment.coupon_code ?: adjustment.promotion_id})"
                                        }
                                        val amount =
                                            " - ${adjustment.price.toString().priceWithCurrency()}"
                                        add(
                                            OrderSummary(
                                                key = description,
                                                value = amount,
                                                isNeedToHighlight = true
                                            )
                                        )
                                    }

                                    //Amber Points
                                    val amberPoints =
                                        response.payment_instruments?.find { instrument ->
                                            instrument.payment_method_id == "AMBER_POINTS"
                                        }?.amount?.toDouble() ?: 0.0

                                    // Points row is added only for a non-zero AMBER_POINTS amount.
                                    // A missing instrument gives 0.0 and no row.
                                    if (amberPoints != 0.0) {
                                        val description: String? = orderLabelMap["AMBER_POINTS"]
                                        val amount =
                                            " - ${amberPoints.toString().priceWithCurrency()}"
                                        add(
                                            OrderSummary(
                                                key = description,
                                                value = amount,
                                                isNeedToHighlight = true
                                            )
                                        )
                                    }
                                    //Qwikcilver/Voucher Points
                                    response.c_qwikcilverAppliedAmount?.let { amount ->
                                        val description: String? = orderLabelMap["QWIKCILVER"]
                                        // Added whenever the applied voucher amount is present,
                                        // including zero.
                                        add(
                                            OrderSummary(
                                                key = description,
                                                value = " - ${
                                                    amount.toDouble().toString().priceWithCurrency()
                                                }",
                                                isNeedToHighlight = true
                                            )
                                        )
                                    }

                                    //Store Credit/Wallet Points
                                    response.c_storeCreditAppliedAmount?.let { amount ->
                                        val description: String? = orderLabelMap["STORE_CREDIT"]
                                        // Same rule as the voucher row, for the applied store
                                        // credit amount.
                                        add(
                                            OrderSummary(
                                                key = description,
                                                value = " - ${
                                                    amount.toDouble().toString().priceWithCurrency()
                                                }",
                                                isNeedToHighlight = true
                                            )
                                        )
                                    }
                                    // Only the first SHIPPING_FEE item is shown.
                                    response.shipping_items?.find {
                                        it.c_type == "SHIPPING_FEE"
                                    }?.let { item ->
                                        add(
                                            OrderSummary(
                                                key = orderLabelMap["DELIVERY_FEE"],
                                                value = item.price.toString().priceWithCurrency(),
                                            )
                                        )
                                    }

                                    // Only the first GIFT_FEE item is shown.
                                    response.shipping_items?.find {
                                        it.c_type == "GIFT_FEE"
                                    }?.let { item ->
                                        add(
                                            OrderSummary(
                                                key = orderLabelMap["GIFT_FEE"],
                                                value = item.price.toString().priceWithCurrency(),
                                            )
                                        )
                                    }

                                    // Assembly fee appears only when its settings say applied is
                                    // true.
                                    response.c_assemblyFeeSettings?.takeIf { assemblyFeeSettings ->
                                        assemblyFeeSettings.applied == true
                                    }?.let { item ->
                                        add(
                                            OrderSummary(
                                                key = orderLabelMap["ASSEMBLY_FEE"],
                                                value = item.price.toString().priceWithCurrency(),
                                            )
                                        )
                                    }

                                    // Only the first COD_FEE item is shown.
                                    response.shipping_items?.find {
                                        it.c_type == "COD_FEE"
                                    }?.let { item ->
                                        add(
                                            OrderSummary(
                                                key = orderLabelMap["COD_FEE"],
                                                value = item.price.toString().priceWithCurrency(),
                                            )
                                        )
                                    }

                                    //Grand Total
                                    response.c_grandTotal?.let { grandTotal ->
                                        add(
                                            OrderSummary(
                                                key = orderLabelMap["GRAND_TOTAL"],
                                                value = grandTotal.toDouble()
                                                    .toString().priceWithCurrency(),
                                                viewType = 1
                                            )
                                        )
                                    }
                                }
                            ))
                        // A fresh layout manager and adapter are set on each rebuild instead of
                        // updating the existing adapter.
                        dataBinding.reviewOrderList.layoutManager =
                            LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                        // The fragment is the row click listener, so taps come back to
                        // onItemClick.
                        reviewOrderAdapter = ReviewOrderAdapter(
                            reviewOrderModelList, this@ReviewOrderFragment, paymentMethodMap
                        )
                        dataBinding.reviewOrderList.adapter = reviewOrderAdapter
                    }
                }
                // Handles a basket action left pending by another screen. It is reset to NONE
                // before acting so that it runs only once.
                appSharedViewModel.basketApiCallBackResult.value.let {
                    when (it) {
                        // Proceeding to checkout creates a new order straight away.
                        BasketApiCallBack.PROCEED_TO_CHECKOUT -> {
                            appSharedViewModel.basketApiCallBackResult.value = BasketApiCallBack.NONE
                            reloadOrderAndBasket()
                        }

                        // Reviewing the bag switches to the bag tab.
                        BasketApiCallBack.REVIEW_YOUR_BAG -> {
                            appSharedViewModel.basketApiCallBackResult.value = BasketApiCallBack.NONE
                            (activity as MainActivity).bottomNavigation?.selectedItemId =
                                R.id.nav_graph_bag
                        }

                        // Adding to the wishlist switches to the wishlist tab.
                        BasketApiCallBack.ADD_TO_WISHLIST -> {
                            appSharedViewModel.basketApiCallBackResult.value = BasketApiCallBack.NONE
                            (activity as MainActivity).bottomNavigation?.selectedItemId =
                                R.id.nav_graph_wishlist
                        }

                        else -> {

                        }
                    }
                }
            }
        }

        // Place Order only fetches the basket again. The basketLiveData observer then checks stock
        // and continues to order creation.
        dataBinding.placeOrderButton.setSafeOnClickListener {
            AppPreferences.getBasketId()?.let {
                basketViewModel.getBasket(it)
            }
        }
    }

    /**
     * Purchase analytics of the confirmed order (add_payment_info, Firebase purchase, Adjust),
     * read from the current basket. The block has no suspension point, so it runs at once.
     */
    private fun trackEvents() {
        // Runs the tracking coroutine in the fragment's lifecycle scope, passing null for both the
        // continuation and its extra argument.
        ReviewOrderTrackingCoroutine(this, null).invoke(lifecycleScope, null)
    }

    /**
     * Confirms the order. Does nothing without an access token.
     */
    fun reloadOrder() {
        AppPreferences.getAuthToken()?.let {
            ordersViewModel.confirmOrder(it, orderId)
        }
    }

    /**
     * Creates an order only when both an access token and a basket id are stored; otherwise
     * nothing happens.
     */
    fun reloadOrderAndBasket() {
        AppPreferences.getAuthToken()?.let { accessToken ->
            AppPreferences.getBasketId()?.let { basketId ->
                ordersViewModel.createOrder(accessToken, basketId)
            }
        }
    }

    /**
     * Non-cancelable confirmation without a close button. Yes pops the parent fragment manager's
     * back stack, not the nav controller; No only closes the dialog.
     */
    fun showCheckoutExitDialog() {
        context?.let { context ->
            val checkoutExitDialog =
                AppAlertDialog(context).apply {
                    hideCloseButton()
                    cancelable = false
                    setTitle(R.string.are_you_sure_want_to_checkout)
                    setMessage(R.string.existing_checkout_will_take_back)
                    AppAlertDialog.positiveButton(this, R.string.yes) {
                        parentFragmentManager.popBackStack()
                    }
                    AppAlertDialog.negativeButton(this, R.string.no_will_stay, null)
                }
            checkoutExitDialog.show()
        }
    }

    /**
     * Shows the message of the first PaymentNotAuthorized flash, if any, and cancels the current
     * order in every case.
     */
    fun showPaymentNotAuthorized(orderResponse: OrderCreateResponse) {
        var message: String? = null
        try {
            orderResponse._flash?.find {
                it.type == "PaymentNotAuthorized"
            }?.details?.message?.let {
                message = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The snackbar is anchored to the root view, not the coordinator layout used elsewhere.
        message?.let { msg ->
            (activity as MainActivity).showErrorSnackbar(
                dataBinding.root,
                msg,
                true
            )
        }
        ordersViewModel.cancelOrder(orderId)
    }

    /**
     * Row taps return to an earlier checkout step by popping the back stack, never by pushing a
     * new destination.
     */
    override fun onItemClick(onItemClickEnum: ReviewOrderOnItemClicks) {
        when (onItemClickEnum) {
            // Pops back to delivery options and keeps that screen.
            ReviewOrderOnItemClicks.DELIVERY_METHOD_CLICK -> {
                navController.popBackStack(R.id.deliveryOptionsFragment, false)
            }

            ReviewOrderOnItemClicks.SHIPPING_ADDRESS_CLICK -> {
                // Registered users return to the saved address screen. Guests go back to delivery
                // options and then one step further.
                if (AppPreferences.isRegisteredUser()) navController.popBackStack(
                    R.id.shippingAddressFragment, false
                )
                else {
                    navController.popBackStack(R.id.deliveryOptionsFragment, false)
                    navController.popBackStack()
                }
            }

            else -> {
                // Any other tap returns one step.
                navController.popBackStack()
            }
        }
    }

    companion object {
        // Read by the shared click and observer classes
        const val INITIAL_FLAG = 0
    }
}
