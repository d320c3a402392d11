/*
 * Shows the details of one return request, read as a RefundResult from the fragment arguments.
 * onCreate runs first: it pulls the step titles, status colors, default country name and
 * payment-method map from the host MainActivity, gets the activity-scoped ShopViewModel and reads
 * the RefundResult. onViewCreated then fills the header, refund method list, status timeline,
 * returned item list and pickup address. It converts the return model objects into the
 * order-details and cancel-details model types those adapters take, and shows or hides the track
 * and credit note buttons. Each click is handed to a separate action object that receives this
 * fragment.
 */
package com.galletra.mandp.presentation.view.cancelorder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.R
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.domain.model.orderDetails.PaymentMethod
import com.galletra.mandp.domain.model.orderDetails.ShipmentStatuse
import com.galletra.mandp.domain.model.orderDetails.ShippingAddress
import com.galletra.mandp.domain.model.returns.RefundResult
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getPaymentMethodHashMap
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderDetailsBinding
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.usecase.OrdersUseCase
import extensions.setSafeOnClickListener
import app.orders.ui.PaymentMethodAdapter
import app.orders.ui.ShipmentStatusAdapter
import app.di.AppPreferences
import app.cancelreturn.OrderItemAdapter
import app.cancelreturn.RefundCreditNoteAction
import app.cancelreturn.ReturnItemCopyRequestIdAction
import app.cancelreturn.ReturnItemMainAction
import app.cancelreturn.ReturnPopBackAction
import app.cancelreturn.ReturnProductClick
import app.cancelreturn.TrackOrderAction
import app.ui.ShopViewModel
import java.util.Locale

/**
 * ReturnItemDetailsFragment represents the screen that displays details
 * of a return request made by the customer.
 *
 * This fragment shows:
 * - Return request information (ID, date, status)
 * - Tracking status steps
 * - List of returned products
 * - Pickup address details
 * - Refund payment method
 *
 * It also provides actions such as:
 * - Tracking the return
 * - Viewing credit note
 * - Copying return ID
 * - Opening help icon
 */
@AndroidEntryPoint
class ReturnItemDetailsFragment : Hilt_ReturnItemDetailsFragment() {

    /**
     * Fragment-scoped view model; in this class only its repository is used, as the receiver of
     * several with blocks.
     */
    private val viewModel: OrdersViewModel by viewModels()

    lateinit var dataBinding: OrderDetailsBinding
    /**
     * Must be set from the ARG_RETURN_DETAILS argument in onCreate, because onViewCreated reads it
     * right away and an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var mOrderDetails: RefundResult

    lateinit var navController: NavController
    /**
     * Taken from the activity's ViewModelProvider in onCreate, so it is the same instance other
     * fragments of MainActivity get, and its citiesResult is shared with them.
     */
    private lateinit var appSharedViewModel: ShopViewModel



    companion object {
        /**
         * Start index handed to the OrderItemAdapter built below.
         */
        const val DEFAULT_INDEX = 0
        private const val ARG_RETURN_DETAILS = "ARG_RETURN_DETAILS"
    }

    /**
     * Adapters are created with the fragment and attached to their RecyclerViews in onViewCreated,
     * so items set there survive until the view is recreated.
     */
    private val productAdapter = OrderItemAdapter(DEFAULT_INDEX)
    private val paymentMethodAdapter = PaymentMethodAdapter()

    /**
     * Step titles keyed by step number; only key 1 is read, for the "REQUEST RECEIVED" step.
     */
    private var statusTextMap = hashMapOf<Int, String>()
    /**
     * Both color maps are keyed by the status in upper case, matching the Locale.ROOT uppercase
     * lookup in onViewCreated.
     */
    private var statusBackgroundColorMap = hashMapOf<String, Int>()
    private var statusTextColorMap = hashMapOf<String, Int>()

    private val shipmentStatusAdapter = ShipmentStatusAdapter()
    /**
     * Filled from the context in onCreate and passed to OrdersUseCase.toPaymentMethodOrders for
     * each refund method.
     */
    private var paymentMethodMap = hashMapOf<String, OrderPaymentMethod>()

    /**
     * Starts with MainActivity.getCountryName() from onCreate and is replaced only when the pickup
     * address carries a country code.
     */
    private var countryName: String = ""
    /**
     * Kept as a public field rather than a local, so its value is still held by the fragment
     * instance that the click actions receive.
     */
    @JvmField var trackUrl: String? = null

    /**
     * Inflates the fragment layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_order_item_details, container, false)
        return dataBinding.root
    }

    /**
     * Called after the view is created.
     *
     * Initializes:
     * - NavController
     * - UI components
     * - Recycler views
     * - Status timeline
     * - Product list
     * - Click listeners
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything below depends on mOrderDetails and the lookup maps already filled in
        // onCreate.
        super.onViewCreated(view, savedInstanceState)

        // Resolved from the view hierarchy, so it is only available once the view exists.
        navController = view.findNavController()

        // The header date is rewritten from the "yyyy-MM-dd'T'HH:mm:ss" input pattern to
        // "yyyy-MM-dd HH:mm:ss" through Utils.INSTANCE.addGmtHours, using
        // MainActivity.getPriceDecimals() as its second argument. When refund_request_date is
        // null, the let yields null and string interpolation puts the text "null" after the label.
        dataBinding.toolbar.titleView.text = getString(R.string.return_request_details)

        // 🔹 Back Button
        dataBinding.toolbar.backButton.setSafeOnClickListener { ReturnPopBackAction(this).invoke() }

        // 🔹 Order Number
        dataBinding.tvHeader.root.findViewById<TextView>(R.id.tv_order_no).text =
            "${getString(R.string.order_no)} ${mOrderDetails.order_id}"

        // 🔹 Creation Date
        dataBinding.tvHeader.root.findViewById<TextView>(R.id.tv_creation_date).text =
            "${getString(R.string.creation_date)}${
                mOrderDetails.refund_request_date?.let {
                    Utils.INSTANCE.addGmtHours(
                        it,
                        MainActivity.getPriceDecimals(),
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd HH:mm:ss",
                        "en"
                    )
                }
            }"

        // 🔹 Set Refund Status
        mOrderDetails.refund_status?.let { status ->

            // Text
            dataBinding.tvHeader.root.findViewById<TextView>(R.id.tv_status).text = status

            // Background color
            statusBackgroundColorMap[status.uppercase(Locale.ROOT)]?.let { bgColor ->
                dataBinding.tvHeader.root.findViewById<TextView>(R.id.tv_status).setBackgroundColor(bgColor)
            }

            // Text color
            statusTextColorMap[status.uppercase(Locale.ROOT)]?.let { textColor ->
                dataBinding.tvHeader.root.findViewById<TextView>(R.id.tv_status).setTextColor(textColor)
            }
        }

        // 🔹 Shipment Status List
        dataBinding.rvShipmentStatus.layoutManager = LinearLayoutManager(context)
        // The same LinearLayoutManager setup is repeated for each list, because a RecyclerView
        // shows nothing without a layout manager.
        dataBinding.rvShipmentStatus.adapter = shipmentStatusAdapter

        // 🔹 Payment Method List
        dataBinding.layoutPayment.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.layoutPayment.recyclerView.adapter = paymentMethodAdapter

        dataBinding.layoutPayment.descriptionView.text = getString(R.string.refund_method)

        // Sets the payment methods used for the return/refund.
        // The payment section is hidden when the list is missing or no method remains after filtering.
        mOrderDetails.payment_instrument?.let { items ->

            if (items.isNotEmpty()) {

                // Each refund instrument is copied into the order-details PaymentMethod, including
                // a nested PaymentCard, so OrdersUseCase can work on it. A null card stays null.
                val paymentMethods = items.map { paymentMethod ->
                    PaymentMethod(
                        amount = paymentMethod.amount,
                        c_authorization_time = paymentMethod.c_authorization_time,
                        image = paymentMethod.image,
                        paymentMethodName = paymentMethod.paymentMethodName,
                        payment_card = paymentMethod.payment_card?.let { card ->
                            com.galletra.mandp.domain.model.orderDetails.PaymentCard(
                                card_type = card.card_type,
                                credit_card_token = card.credit_card_token,
                                expiration_month = card.expiration_month,
                                expiration_year = card.expiration_year,
                                holder = card.holder,
                                masked_number = card.masked_number,
                                number_last_digits = card.number_last_digits
                            )
                        },
                        payment_instrument_id = paymentMethod.payment_instrument_id,
                        payment_method_id = paymentMethod.payment_method_id
                    )
                }

                // When payment_instrument is non-null but empty, neither branch below runs, so the
                // section stays visible with no rows.
                val parsedMethods = OrdersUseCase.filterPaymentMethods(paymentMethods)

                if (parsedMethods.isNotEmpty()) {

                    // Filtered methods are turned into adapter rows using paymentMethodMap.
                    // notifyDataSetChanged is then needed because assigning items alone does not
                    // redraw the list.
                    paymentMethodAdapter.items =
                        OrdersUseCase.toPaymentMethodOrders(parsedMethods, paymentMethodMap)

                    paymentMethodAdapter.notifyDataSetChanged()

                } else {
                    // Hidden when every method was removed by the filter. A null list is hidden by
                    // the run block below.
                    dataBinding.layoutPayment.rootLayout.visibility = View.GONE
                }

            }

        } ?: run {
            dataBinding.layoutPayment.rootLayout.visibility = View.GONE
        }

        // Builds the return status timeline (tracking steps like accepted, collected, etc).
        // Marks all previous steps as finished up to the selected index.
        mOrderDetails.status?.let { items ->

            // mark finished
            val index = items.indexOfFirst { it.selected == true }

            // Example: with the selected flag on item 3, items 0 to 2 become finished. When the
            // first item is selected (index 0) or none is (index -1), nothing is marked.
            if (index > 0) {
                for (i in 0 until index) {
                    items[i].finished = true
                }
            }

            // translate status
            val mainActivity = activity as MainActivity

            // Status strings are rewritten in place on the source items before they are copied.
            // Only the exact upper-case keys match, so "Complete" keeps its raw text. "REQUEST
            // RECEIVED" takes statusTextMap[1], and becomes null if that key is missing.
            items.forEach {
                it.status?.let { origin ->
                    it.status = when (origin) {

                        "REQUEST RECEIVED" -> statusTextMap[1]

                        "RETURN ACCEPTED" -> mainActivity.getString(R.string.return_accepted)
                        "ITEMS RECEIVED" -> mainActivity.getString(R.string.items_received)
                        "ITEM(S) COLLECTED" -> mainActivity.getString(R.string.items_collected)
                        "COMPLETE" -> mainActivity.getString(R.string.complete)

                        else -> origin
                    }
                }
            }

            // convert
            val orderStatusList = items.map { s ->
                ShipmentStatuse(
                    date = s.date,
                    message = s.message,
                    selected = s.selected,
                    status = s.status,
                    finished = s.finished
                )
            }

            // The same MainActivity.getPriceDecimals() value used for the header date is handed to
            // the timeline adapter as gmtOffsetHours.
            val decimalPlaces = MainActivity.getPriceDecimals()

            // Statuses and offset are both set before notifyDataSetChanged, so the redraw sees
            // both.
            shipmentStatusAdapter.apply {
                statuses = orderStatusList
                gmtOffsetHours = decimalPlaces
                notifyDataSetChanged()
            }

            // The timeline is made visible only when the refund has a status list.
            dataBinding.rvShipmentStatus.isVisible = true
        }

        // Sets the title for the items section.
        dataBinding.layoutPurchase.descriptionView.text =
            getString(R.string.items).replaceFirstChar {
                // Capitalizes only the first character with Locale.ROOT, so "items" becomes
                // "Items" and "Items" is unchanged.
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }

        // Displays the list of returned items and updates item count.
        mOrderDetails.product_items?.let { items ->

            if (items.size > 1) {

                // Example: three items give the items_placeholder text formatted with 3. An empty
                // list matches neither branch, so the count text keeps its layout value.
                dataBinding.layoutPurchase.amountView.text =
                    String.format(getString(R.string.items_placeholder), items.size)

            } else if (items.size == 1) {
                dataBinding.layoutPurchase.amountView.text =
                    String.format(getString(R.string.items_placeholder), items.size)

            }

            // Convert return ProductItem -> cancel details ProductItem
            val orderItems = items.map { item ->
                com.galletra.mandp.domain.model.canceldetails.ProductItem(
                    image_url = item.image_url,
                    name = item.name,
                    price = item.price,
                    product_id = item.product_id,
                    quantity = item.quantity,
                    size = item.size
                )
            }

            // Items are copied into the cancel-details ProductItem type that OrderItemAdapter
            // takes. The adapter is attached to its RecyclerView near the end of this method.
            productAdapter.items = orderItems
            productAdapter.notifyDataSetChanged()

            // The item list is made visible only when product_items is non-null, even if it is
            // empty.
            dataBinding.layoutPurchase.recyclerView.visibility = View.VISIBLE
        }

        dataBinding.layoutShippingDetails.mTvDescription.text =
            getString(R.string.pick_up_address)

        // Displays pickup address and formats city/area fields.
        // The section is hidden when there is no pickup address or it has no phone.
        mOrderDetails.pickup_address?.let {

            // The section is shown whenever a pickup address exists; the phone only decides
            // whether the mobile field gets text.
            dataBinding.layoutShippingDetails.mRootLayout.visibility = View.VISIBLE

            // ---------------- Pickup Address Block ----------------
            mOrderDetails.pickup_address?.let { pickupAddress ->

                dataBinding.layoutShippingDetails.mRootLayout.findViewById<TextView>(R.id.tv_name).apply {

                    // Example: first_name "Name" and type "Home" give "Name - Home". A null
                    // first_name leaves only the type, and a null type leaves "Name - ".
                    text = with(viewModel.repository) {

                        buildString {

                            pickupAddress.first_name?.let {
                                append(it)
                                append(" - ")
                            }

                            pickupAddress.c_addressType?.let {
                                append(it)
                            }

                        }
                    }
                }

                // ---------------- Address Type ----------------
                with(OrdersUseCase) {

                    // The pickup address is copied into the order-details ShippingAddress, so the
                    // OrdersUseCase helpers called in this with block can take it.
                    val pickupAddressFormatted = ShippingAddress(
                        address1 = pickupAddress.address1,
                        address2 = pickupAddress.address2,
                        c_addressType = pickupAddress.c_addressType,
                        c_area = pickupAddress.c_area,
                        city = pickupAddress.city,
                        phone = pickupAddress.phone,
                        full_name = pickupAddress.full_name,
                        c_additionalNumber = pickupAddress.c_additionalNumber,
                        c_governance = pickupAddress.c_governance,
                        postal_code = pickupAddress.postal_code,
                        country_code = pickupAddress.country_code,
                        c_compound = pickupAddress.c_compound
                    )

                    // If reading the property throws, the stack trace is printed and the type
                    // falls back to null, which leaves the type label untouched.
                    val addressType = try {
                        pickupAddressFormatted.c_addressType
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // Only "Home"/"home" and "Work"/"work" are translated. Any other spelling, for
                    // example "HOME", is shown as given.
                    addressType?.let { type ->
                        when (type) {

                            "Home", "home" ->
                                dataBinding.layoutShippingDetails.mTvAddressType.setText(getString(R.string.home))

                            "Work", "work" ->
                                dataBinding.layoutShippingDetails.mTvAddressType.setText(getString(R.string.work))

                            else ->
                                dataBinding.layoutShippingDetails.mTvAddressType.setText(type)
                        }
                    }

                    // ---------------- Format Address ----------------
                    pickupAddressFormatted.country_code?.let {

                        // An unknown code gives an empty name. A null code keeps the name set in
                        // onCreate.
                        countryName = (activity as MainActivity).buildCountryNames()[it] ?: ""
                    }

                    // Uses the current value of the shared citiesResult and the Arabic language
                    // flag from Utils, together with the address, before formatAddress builds the
                    // country line.
                    applyCityAndArea(
                        appSharedViewModel.citiesResult.value,
                        pickupAddressFormatted,
                        Utils.INSTANCE.isArabicLanguageSelected()
                    )

                    dataBinding.layoutShippingDetails.mRootLayout.findViewById<TextView>(R.id.tv_country).text =
                        formatAddress(pickupAddressFormatted, countryName)
                }

                // ---------------- Phone ----------------
                pickupAddress.phone?.let { phone ->

                    if (AppPreferences.isArabic()) {

                        // In Arabic, the number is forced left-to-right so its digits keep their
                        // order, and end gravity keeps it aligned with the right-to-left text
                        // around it.
                        dataBinding.layoutShippingDetails.mRootLayout.findViewById<TextView>(R.id.tv_mobile_no).textDirection =
                            View.TEXT_DIRECTION_LTR

                        dataBinding.layoutShippingDetails.mRootLayout.findViewById<TextView>(R.id.tv_mobile_no).gravity = Gravity.END
                    }

                    dataBinding.layoutShippingDetails.mRootLayout.findViewById<TextView>(R.id.tv_mobile_no).text = phone
                }
            }

        } ?: run {
            // The section is hidden only when pickup_address is null.
            dataBinding.layoutShippingDetails.mRootLayout.visibility = View.GONE
        }

        // Same guarded read as the address type: an exception gives null, and a null id leaves
        // tvReturnId with its layout text.
        val returnId = with(viewModel.repository) {
            try {
                mOrderDetails.request_id
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (returnId != null) {
            dataBinding.tvReturnId.text = returnId
        }

        // Any non-null URL shows the track button; otherwise the button is removed from the
        // layout.
        trackUrl = with(viewModel.repository) { mOrderDetails.track_url }

        if (trackUrl != null) {
            dataBinding.btnTrackOrder.visibility = View.VISIBLE
        } else {
            dataBinding.btnTrackOrder.visibility = View.GONE
        }

        // True only when creditnote_url could be read and is non-null; a thrown exception counts
        // as no credit note.
        val hasCreditNote = with(viewModel.repository) {
            try {
                mOrderDetails.creditnote_url
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } != null

        if (hasCreditNote) {
            dataBinding.btnViewCreditNote.visibility = View.VISIBLE
        } else {
            dataBinding.btnViewCreditNote.visibility = View.GONE
        }

        (dataBinding.layoutPurchase.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (dataBinding.layoutPurchase.recyclerView as RecyclerView).adapter = productAdapter

        // 🔹 Product Item Click
        productAdapter.itemClickListener = { ReturnProductClick(this).invoke(it) }

        // View Credit Note
        dataBinding.btnViewCreditNote.setSafeOnClickListener { RefundCreditNoteAction(this).invoke() }

        // Copy Return / Request ID
        dataBinding.tvCopyNumber.setSafeOnClickListener(ReturnItemCopyRequestIdAction(this))

        // Help
        dataBinding.toolbar.closeButton.setSafeOnClickListener(ReturnItemMainAction(this))

        // Track Order
        dataBinding.btnTrackOrder.setSafeOnClickListener { TrackOrderAction(this).invoke() }

    }

    /**
     * Initializes data and translations when the fragment is created.
     * Also extracts navigation arguments and retrieves ViewModel instances.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // These lookups run before super.onCreate, cast the activity to MainActivity, and must
        // finish before onViewCreated reads the maps.
        statusTextMap = (activity as MainActivity).buildReturnStepTitles()
        statusBackgroundColorMap = (activity as MainActivity).buildReturnStatusBackgroundColors()
        statusTextColorMap = (activity as MainActivity).buildReturnStatusTextColors()
        countryName = (activity as MainActivity).getCountryName()

        // Get ShopViewModel
        activity?.let {
            // Scoping the provider to the activity returns the ShopViewModel instance that other
            // fragments of the same activity get.
            appSharedViewModel = ViewModelProvider(it).get(ShopViewModel::class.java)
        }

        context?.let {
            // getPaymentMethodHashMap is called on the context, so the map is filled only when the
            // fragment is attached.
            paymentMethodMap = it.getPaymentMethodHashMap()
        }

        super.onCreate(savedInstanceState)

        try {
            // Extract args from arguments
            val args = arguments
            // The key is checked first, so a missing argument leaves mOrderDetails unset instead
            // of causing a cast of null.
            if (args != null && args.containsKey(ARG_RETURN_DETAILS)) {
                mOrderDetails = args.get(ARG_RETURN_DETAILS) as RefundResult
            }
        } catch (e: Exception) {
            // A failed cast is caught here and wrapped in Result2.Error, leaving mOrderDetails
            // unset.
            Result2.Error<Any>(e)
        }

    }

}
