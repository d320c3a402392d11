/*
 * Arguments read in onCreate give the order number, email and shipment index; only when both the
 * order number and email are present are the order and the store list requested, and only with an
 * order number are the label, status and colour maps built from MainActivity. Observers registered
 * in onCreate, with the fragment as owner, then fill the view: order details go through showOrder,
 * and customer-profile address pages are gathered into addressAdapter until the reported total is
 * reached, at which point the return-method sheet opens. The button actions receive the fragment
 * itself, whose @JvmField properties are plain public fields. addressAdapter is created only by
 * showOrder from a billing address, so it must exist before an address page arrives or the courier
 * sheet opens.
 */
package com.galletra.mandp.presentation.view.myOrders

import java.util.Locale
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bag.BottomSheetDismissClickListener
import app.bag.DialogDismissListener
import app.databinding.FragmentOrderDetailsBinding
import app.databinding.ReturnMethodBinding
import app.databinding.StoreBottomSheetBinding
import app.di.AppPreferences
import app.orders.ui.AddressAdapter
import app.orders.ui.CancelOrderAction
import app.orders.ui.DismissSheetClickListener
import app.orders.ui.ItemClickAction
import app.orders.ui.LoadAddressesAction
import app.orders.ui.NavigateToSignInAction
import app.orders.ui.NavigateToSignUpAction
import app.orders.ui.OpenInvoicePdfAction
import app.orders.ui.OpenMapAction
import app.orders.ui.OpenTrackOrderAction
import app.orders.ui.OrderDetailsHiltInjector
import app.orders.ui.OrderItemAdapter
import app.orders.ui.PaymentDetailsAdapter
import app.orders.ui.PaymentMethodAdapter
import app.orders.ui.PreferredAddressComparator
import app.orders.ui.ReturnOptionsAction
import app.orders.ui.ShipmentStatusAdapter
import app.orders.ui.ShippingPolicyLinkSpan2
import app.orders.ui.StoreSelectClickListener
import app.orders.ui.StoreSelectionAdapter
import app.ui.ShopViewModel
import app.usecase.CustomerProfileUseCase
import app.usecase.OrdersUseCase
import app.wishlist.ui.ActionClickListener
import app.wishlist.ui.TabDismissListener
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.orderDetails.CancellableItem
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.domain.model.orderDetails.ReturnableItem
import com.galletra.mandp.domain.model.stores.Store
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getPaymentMethodHashMap
import com.galletra.mandp.utils.priceWithCurrency
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import extensions.bindClick

/**
 * Details of one shipment of an order: header, status timeline, purchased items, delivery or
 * pickup address, payment methods and totals, with track, invoice, cancel and return actions. The
 * shipment is argShipmentIndex of the order (0 for a single-shipment order).
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment() {

    /**
     * Set in onCreateView; the LiveData observers check isInitialized because they are registered
     * earlier, in onCreate.
     */
    lateinit var dataBinding: FragmentOrderDetailsBinding
    private lateinit var appSharedViewModel: ShopViewModel
    @JvmField var orderNo: String? = null
    @JvmField var email: String? = null
    @JvmField var isCallFromGuestOrder: Boolean = false
    /**
     * Starts at 0 and is replaced by argShipmentIndex when that argument is present; showOrder
     * uses it both to pick the shipment and to build the payment details.
     */
    private var shipmentIndex: Int = initialIndex
    /** True when opened from the shipment list of a multi-shipment order. */
    private var multiShipmentCallBack: Boolean = false
    @JvmField var navController: NavController? = null
    @JvmField var invoiceUrl: String? = null
    @JvmField var orderTrackingLink: String? = null
    @JvmField var customerFullName: String? = null
    @JvmField var cancellableItems: List<CancellableItem>? = null
    @JvmField var returnableItems: List<ReturnableItem>? = null
    @JvmField var isGiftCardItem: Boolean = false
    @JvmField var storeLatitude: Double? = null
    @JvmField var storeLongitude: Double? = null
    lateinit var addressAdapter: AddressAdapter
    /**
     * Kept as a decimal string, the form getAddress takes; each page step parses it with toInt,
     * adds 20 and turns it back into a string.
     */
    @JvmField var addressOffset: String = "0"
    /**
     * True until the first non-empty filtered page arrives, and that page replaces the adapter's
     * list. Nothing in this class sets it back to true.
     */
    @JvmField var replaceAddresses: Boolean = true
    /**
     * Empty until onCreate reads it from MainActivity, which happens only when an order number was
     * passed.
     */
    var selectedStoreCountry: String = ""

    /** Set only when a store-list response carries stores; the store sheet reads it. */
    private var storeList: List<Store> = emptyList()

    /**
     * Both are scoped to this fragment, unlike appSharedViewModel, which onCreate takes from the
     * activity.
     */
    val ordersViewModel: OrdersViewModel by viewModels()
    val customerProfileViewModel: CustomerProfileViewModel by viewModels()
    /**
     * Created once with the fragment and re-attached to the RecyclerViews in every onViewCreated,
     * so their data survives a rebuilt view.
     */
    private val itemsAdapter = OrderItemAdapter()
    private val shipmentStatusAdapter = ShipmentStatusAdapter()
    private val paymentMethodAdapter = PaymentMethodAdapter()
    private val paymentDetailsAdapter = PaymentDetailsAdapter()
    /**
     * Stay empty when no order number was given, because onCreate fills them only in that case;
     * the lookups in showOrder then find nothing.
     */
    private var stringLabels: HashMap<String, String> = hashMapOf()
    private var paymentMethodMap: HashMap<String, OrderPaymentMethod> = hashMapOf()
    private var orderStatusBackgroundColors = hashMapOf<String, Int>()
    private var orderStatusTextColors = hashMapOf<String, Int>()
    private var statusLabels = hashMapOf<String, String>()

    companion object {
        const val initialIndex = 0
        const val NO_POSITION = -1

        /**
         * True lists the pickup stores with a details button; false lists the customer's
         * addresses for a courier pickup and hides the title.
         */
        @JvmStatic
        fun showStoreOrAddressSheet(fragment: OrderDetailsFragment, isCheckInStore: Boolean) {
            // Every call builds a new dialog and binding, so nothing from an earlier sheet is
            // reused.
            val inflater =
                fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme)
            val bottomSheetBinding = StoreBottomSheetBinding.inflate(inflater)
            dialog.setContentView(bottomSheetBinding.getRoot())
            bottomSheetBinding.rootView.visibility = View.VISIBLE
            bottomSheetBinding.titleTextView.visibility = View.VISIBLE
            bottomSheetBinding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            // The store branch reads storeList as it is at this moment, so it lists no stores if
            // the store response has not yet delivered any.
            if (isCheckInStore) {
                bottomSheetBinding.textView.text = fragment.getString(R.string.select_a_store)
                bottomSheetBinding.button.text = fragment.getString(R.string.view_store_details)
                val storeAdapter = StoreSelectionAdapter(fragment.storeList)
                bottomSheetBinding.recyclerView.adapter = storeAdapter
                bottomSheetBinding.button.setOnClickListener(
                    StoreSelectClickListener(storeAdapter, dialog, fragment, bottomSheetBinding, 0)
                )
            } else {
                bottomSheetBinding.textView.text = fragment.getString(R.string.select_pick_up_address)
                bottomSheetBinding.button.text = fragment.getString(R.string.continue_text)
                // The title is made visible above for both branches and hidden again only in the
                // address branch.
                bottomSheetBinding.titleTextView.visibility = View.GONE
                // This is the lateinit adapter created in showOrder, which by now may also hold
                // appended address pages.
                bottomSheetBinding.recyclerView.adapter = fragment.addressAdapter
                bottomSheetBinding.button.setOnClickListener(
                    ActionClickListener(fragment, dialog, bottomSheetBinding, 1)
                )
            }
            dialog.show()
            bottomSheetBinding.imageView.setOnClickListener(BottomSheetDismissClickListener(dialog, 2))
            dialog.setOnDismissListener(DialogDismissListener(1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment_order_details layout is inflated through DataBindingUtil, and
        // getPersistentView receives its root.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false)
        return getPersistentView(dataBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts to MainActivity here and in onCreate throw when the fragment is hosted by any
        // other activity.
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(false)
        navController = view.findNavController()
        dataBinding.let { binding ->
            binding.toolbar.titleView.text = getString(R.string.order_details)
            binding.toolbar.backButton.setOnClickListener { navController?.popBackStack() }
            binding.toolbar.closeButton.bindClick(OrderDetailsHiltInjector(this))
            binding.guestLoginOptions.root.findViewById<View>(R.id.btn_create_account)
                .bindClick(NavigateToSignUpAction(this))
            binding.guestLoginOptions.root.findViewById<View>(R.id.btn_sign_in)
                .bindClick(NavigateToSignInAction(this))
            binding.btnTrackOrder.bindClick(OpenTrackOrderAction(this))
            binding.btnOrderInvoice.bindClick(OpenInvoicePdfAction(this))
            binding.btnCancelOrder.bindClick(CancelOrderAction(this))
            binding.btnReturnOrder.bindClick(LoadAddressesAction(this))
            binding.layoutStorePickup.btnFindAddress.bindClick(OpenMapAction(this))
            binding.rvShipmentStatus.layoutManager = LinearLayoutManager(context)
            binding.rvShipmentStatus.adapter = shipmentStatusAdapter
            (binding.layoutPurchase.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
            (binding.layoutPurchase.recyclerView as RecyclerView).adapter = itemsAdapter
            // A new ItemClickAction is built for each click, with the clicked item passed to
            // invoke.
            itemsAdapter.onItemClick = { ItemClickAction(this).invoke(it) }
            binding.layoutPaymentMethod.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.layoutPaymentMethod.recyclerView.adapter = paymentMethodAdapter
            (binding.layoutPaymentDetails.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
            (binding.layoutPaymentDetails.recyclerView as RecyclerView).adapter = paymentDetailsAdapter
            // The sections' titles (their layouts hold a placeholder).
            binding.layoutPurchase.descriptionView.text = getString(R.string.items).replaceFirstChar { it.titlecase(Locale.ROOT) }
            binding.layoutShippingDetails.mTvDescription.text = getString(R.string.shipping_address)
            binding.layoutDeliveryDetails.root.findViewById<android.widget.TextView>(R.id.tvDescription)?.text = getString(R.string.label_tv_delivery_schedule)
            binding.layoutPaymentMethod.descriptionView.text = getString(R.string.payment_label)
            binding.layoutPaymentDetails.descriptionView.text = getString(R.string.order_summary)
        }
        // Observed with the view's lifecycle, so the observer goes away with the view; a null
        // value counts as not loading and hides the progress.
        ordersViewModel.booleanLiveData.observe(viewLifecycleOwner) { loading ->
            (activity as MainActivity).showProgress(loading == true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so citiesResult is the one other screens loaded.
            appSharedViewModel = ViewModelProvider(it)[ShopViewModel::class.java]
        }
        // A value of the wrong type ends the argument reads; earlier fields keep what was read.
        try {
            arguments?.let {
                if (it.containsKey("argOrderNo")) orderNo = it.getString("argOrderNo")
                if (it.containsKey("argEmail")) email = it.getString("argEmail")
                if (it.containsKey("argShipmentIndex")) shipmentIndex = it.getInt("argShipmentIndex")
                if (it.containsKey("argMultiShipmentCallBack")) multiShipmentCallBack = it.getBoolean("argMultiShipmentCallBack")
                // The typed getters above fall back to a default on a wrong type, but this cast
                // throws when the value is null or not a Boolean, which ends the reads.
                if (it.containsKey("argCallFromGuestOrder")) isCallFromGuestOrder =
                    it.get("argCallFromGuestOrder") as Boolean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (orderNo != null) {
            if (email != null) {
                // The double-bang operators are needed because mutable properties cannot be
                // smart-cast even after the null checks above.
                ordersViewModel.getOrderDetails(orderNo!!, email!!)
                ordersViewModel.getStoreDetails()
            }
            context?.let {
                paymentMethodMap = it.getPaymentMethodHashMap()
                stringLabels = (activity as MainActivity).buildSummaryLabels()
                statusLabels = (activity as MainActivity).buildOrderStatusLabels()
                orderStatusBackgroundColors = (activity as MainActivity).buildOrderStatusBackgroundColors()
                orderStatusTextColors = (activity as MainActivity).buildOrderStatusTextColors()
                selectedStoreCountry = (activity as MainActivity).getCountryName()
            }
        }
        // Registered with the fragment as owner, so each checks that the view exists.
        customerProfileViewModel.customerProfileLiveData.observe(this) { response ->
            if (::dataBinding.isInitialized && response != null) {
                // Addresses are filtered by the default store, the shared cities list and the
                // current language, then ordered by PreferredAddressComparator, before either
                // replacing or appending.
                val addresses = CustomerProfileUseCase.filterAddressesByCountry(
                    response.addresses,
                    AppPreferences.getDefaultAppStore(),
                    appSharedViewModel.citiesResult.value,
                    Utils.INSTANCE.isArabicLanguageSelected()
                ).sortedWith(PreferredAddressComparator<Addresse>())
                if (addresses.isNotEmpty()) {
                    // The first page replaces the billing address; later pages are appended.
                    if (replaceAddresses) {
                        replaceAddresses = false
                        addressAdapter.updateAddresses(selectedStoreCountry, addresses)
                    } else {
                        addressAdapter.addresses.addAll(addresses)
                        addressAdapter.selectedStoreCountry = selectedStoreCountry
                        addressAdapter.notifyDataSetChanged()
                    }
                }
                // Pages of 20 are requested until the offset reaches the total; then the
                // return-method sheet opens.
                if (addressOffset.toInt() >= (response.total ?: 0)) {
                    // For example, with a total of 20 the first page at offset 0 gives 0 < 20, so
                    // offset "20" is requested; that page gives 20 >= 20 and the sheet opens. A
                    // null total counts as 0, so the sheet opens at once.
                    showReturnMethodSheet()
                } else {
                    // The next request goes out from this observer, so pages load one after
                    // another, each after the previous response.
                    addressOffset = (addressOffset.toInt() + 20).toString()
                    customerProfileViewModel.getAddress("addresses", addressOffset)
                }
            }
        }
        ordersViewModel.stringLiveData.observe(this) { message ->
            if (::dataBinding.isInitialized && message != null) {
                (activity as MainActivity).showWarningSnackbar(dataBinding.layout3, message, false)
            }
        }
        ordersViewModel.orderDetailsLiveData.observe(this) { result ->
            if (::dataBinding.isInitialized && result != null) {
                // LiveData delivers only while the fragment is started, which is after
                // onCreateView, so the binding exists when showOrder runs.
                showOrder(result)
            }
        }
        ordersViewModel.storeResponse.observe(this) { response ->
            response?.stores?.let { storeList = it }
        }
    }

    private fun showOrder(result: com.galletra.mandp.domain.model.orderDetails.OrderDetailsResponse) {
        val binding = dataBinding
        binding.layout.visibility = View.VISIBLE
        binding.guestLoginOptions.root.visibility = if (isCallFromGuestOrder) View.VISIBLE else View.GONE
        binding.tvOrderNo.text = getString(R.string.order_no) + " " + result.order_no
        // A null creation date leaves only the label; otherwise the date is passed to addGmtHours
        // with the same input and output pattern.
        binding.tvCreationDate.text = getString(R.string.creation_date) + (result.creation_date?.let {
            Utils.INSTANCE.addGmtHours(it, MainActivity.getPriceDecimals(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "en")
        } ?: "")
        // The button's visibility follows the raw c_invoiceUrl field, not the invoiceUrl worked
        // out here.
        invoiceUrl = OrdersUseCase.getInvoiceUrl(result)
        binding.btnOrderInvoice.visibility = if (result.c_invoiceUrl != null) View.VISIBLE else View.GONE
        result.billing_address?.let {
            customerFullName = it.full_name
            // A fresh adapter is made on every order-details result that carries a billing
            // address, dropping any pages added earlier; without a billing address the adapter
            // stays as it was.
            addressAdapter = AddressAdapter(0)
            addressAdapter.updateAddresses(selectedStoreCountry, OrdersUseCase.toAddress(it))
        }
        result.payment_method?.let { methods ->
            val filtered = OrdersUseCase.filterPaymentMethods(methods)
            // When the filter removes every method the section is hidden; when payment_method is
            // null the section is left untouched.
            if (filtered.isNotEmpty()) {
                paymentMethodAdapter.items = OrdersUseCase.toPaymentMethodOrders(filtered, paymentMethodMap)
                paymentMethodAdapter.notifyDataSetChanged()
            } else {
                binding.layoutPaymentMethod.rootLayout.visibility = View.GONE
            }
        }
        // getOrNull gives null for an index outside the shipments list, for example index 2 on a
        // two-shipment order, instead of throwing.
        val shipment = result.shipments?.getOrNull(shipmentIndex)
        // One shipment of a multi-shipment order shows only that shipment's subtotal.
        paymentDetailsAdapter.payments =
            ordersViewModel.repository.buildPaymentDetails(result, stringLabels, multiShipmentCallBack, shipmentIndex)
        paymentDetailsAdapter.notifyDataSetChanged()
        result.total?.let { binding.layoutPaymentDetails.amountView.text = it.toString().priceWithCurrency() }
        // Without that shipment, the header, invoice, billing address, payment methods and totals
        // are already filled; status, items, address and the action buttons keep their current
        // state.
        if (shipment == null) return
        // Status badge of this shipment
        shipment.shipment_status?.let { status ->
            binding.tvStatus.text = OrdersUseCase.getOrderStatusText(status, statusLabels) ?: status
        }
        // A status code with no entry in either map leaves the badge's current colours.
        shipment.shipment_status_code?.let { code ->
            OrdersUseCase.getOrderStatusBackground(code, orderStatusBackgroundColors)?.let { binding.tvStatus.setBackgroundColor(it) }
            OrdersUseCase.getOrderStatusTextColor(code, orderStatusTextColors)?.let { binding.tvStatus.setTextColor(it) }
        }
        shipment.shipment_statuses?.let {
            shipmentStatusAdapter.statuses = it
            // The same value passed to addGmtHours for the creation date, so the timeline and
            // header are shifted alike.
            shipmentStatusAdapter.gmtOffsetHours = MainActivity.getPriceDecimals()
            shipmentStatusAdapter.notifyDataSetChanged()
        }
        // Comparing with true turns a null flag into false.
        isGiftCardItem = shipment.is_giftcard_item == true
        // Exactly one item picks the singular string; zero or more than one picks the plural, with
        // the count filled in.
        shipment.purchased_items?.let { items ->
            binding.layoutPurchase.amountView.text = String.format(
                getString(if (items.size == 1) R.string.item_placeholder else R.string.items_placeholder), items.size)
            itemsAdapter.items = items
            itemsAdapter.notifyDataSetChanged()
        }
        // Courier delivery shows the address; a store pickup shows the store and its map button.
        val store = shipment.store
        // The presence of a store decides between the pickup card and the shipping-address card;
        // each branch hides the other.
        if (store != null) {
            binding.layoutShippingDetails.mRootLayout.visibility = View.GONE
            binding.layoutStorePickup.root.visibility = View.VISIBLE
            binding.layoutStorePickup.tvStorepickupAddress.titleText.text = store.name
            // Null parts are dropped before joining, so a missing address1 with city "Riyadh"
            // shows just "Riyadh".
            binding.layoutStorePickup.tvStorepickupAddress.bodyText.text =
                listOfNotNull(store.address1, store.city).joinToString(", ")
            // Kept on the fragment, which the map button's action receives; a shipment without a
            // store leaves the earlier values.
            storeLatitude = store.latitude
            storeLongitude = store.longitude
        } else {
            binding.layoutStorePickup.root.visibility = View.GONE
            shipment.shipping_address?.let { address ->
                binding.layoutShippingDetails.mRootLayout.visibility = View.VISIBLE
                // Called before formatAddress, with the shared cities list and the current
                // language.
                OrdersUseCase.applyCityAndArea(appSharedViewModel.citiesResult.value, address,
                    Utils.INSTANCE.isArabicLanguageSelected())
                binding.layoutShippingDetails.mTvAddressType.text = address.c_addressType
                binding.layoutShippingDetails.mRootLayout.findViewById<android.widget.TextView>(R.id.tv_name).text = address.full_name
                binding.layoutShippingDetails.mRootLayout.findViewById<android.widget.TextView>(R.id.tv_country).text =
                    OrdersUseCase.formatAddress(address, selectedStoreCountry)
                binding.layoutShippingDetails.mRootLayout.findViewById<android.widget.TextView>(R.id.tv_mobile_no).text = address.phone
            }
        }
        // A null delivery time leaves the schedule value as it was.
        shipment.c_delivery_time?.let { binding.layoutDeliveryDetails.valueText.text = it }
        orderTrackingLink = shipment.c_tracking_link
        // The track button shows only when the shipment has a tracking link.
        binding.btnTrackOrder.visibility = if (orderTrackingLink != null) View.VISIBLE else View.GONE
        // The shipment's own lists decide the cancel and return buttons.
        cancellableItems = shipment.cancellable_item ?: emptyList()
        // Null lists become empty here, so the non-null assertions below cannot fail and the
        // buttons are hidden.
        returnableItems = shipment.returnable_item ?: emptyList()
        binding.btnCancelOrder.visibility = if (cancellableItems!!.isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnReturnOrder.visibility = if (returnableItems!!.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** The sheet that asks how the items go back: to a store or collected by courier. */
    private fun showReturnMethodSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val bottomSheetView = ReturnMethodBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(bottomSheetView.rootView)
        // The in-store option starts selected.
        bottomSheetView.rbInstore.isChecked = true
        val underlined = Utils.INSTANCE.getUnderlineText(getString(R.string.read_more))
        // The whole "read more" text is covered by the policy span and, on the next line, by a
        // neutral-black colour span.
        underlined.setSpan(ShippingPolicyLinkSpan2(this), 0, underlined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        underlined.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.neutral_black)),
            0, underlined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The result is the underlined link, a space, then the policy sentence.
        val text = SpannableStringBuilder().append(underlined).append(" ")
            .append(getString(R.string.about_return_and_exchange_policy))
        // LinkMovementMethod is what lets clickable spans in a TextView receive taps.
        bottomSheetView.tvReturnsOption.movementMethod = LinkMovementMethod.getInstance()
        bottomSheetView.tvReturnsOption.text = text
        bottomSheetDialog.show()
        // Listeners are attached after show; continue goes through ReturnOptionsAction with the
        // sheet's binding, the dialog and the fragment.
        bottomSheetView.ivDone.setOnClickListener(DismissSheetClickListener(bottomSheetDialog, 0))
        bottomSheetDialog.setOnDismissListener(TabDismissListener(1))
        bottomSheetView.btnContinue.bindClick(ReturnOptionsAction(bottomSheetView, bottomSheetDialog, this))
    }
}
