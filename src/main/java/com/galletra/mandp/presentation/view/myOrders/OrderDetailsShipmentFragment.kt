/*
 * Shows the details of one order: the header, payment methods, payment summary, shipments with
 * status badges, and buttons for invoice, cancel and return. onCreate reads the order number,
 * email and guest flag from the arguments and asks the view models for order and store details. It
 * registers observers that fill the layout, but only once onCreateView has inflated the binding.
 * The order-details observer fills the adapters and seeds addressAdapter with the billing address.
 * The profile observer pages through saved addresses 20 at a time, then opens a return-method
 * sheet. showSelectionSheet reads the shared storeList or addressAdapter to offer a store or
 * pickup-address choice.
 */
package com.galletra.mandp.presentation.view.myOrders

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bag.BottomSheetDismissClickListener
import app.bag.DialogDismissListener
import app.cancelreturn.OrderLiveDataObserver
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
import app.databinding.OrderDetailsBaseBinding
import androidx.databinding.DataBindingUtil
import app.databinding.ReturnMethodBinding
import app.databinding.StoreBottomSheetBinding
import extensions.bindClick
import app.orders.ui.AddressAdapter
import app.orders.ui.CancelItemsNavigation
import app.orders.ui.DismissSheetClickListener
import app.orders.ui.GuestSignInAction
import app.orders.ui.HelpCenterAction
import app.orders.ui.OpenInvoicePdfAction2
import app.orders.ui.OpenShipmentDetailAction
import app.orders.ui.OpenSignUpAction
import app.orders.ui.PaymentDetailsAdapter
import app.orders.ui.PaymentMethodAdapter
import app.orders.ui.PopBackStackAction
import app.orders.ui.PreferredAddressComparator
import app.orders.ui.ReturnOptionSheetAction
import app.orders.ui.SelectAddressTabAction
import app.orders.ui.ShipmentAdapter
import app.orders.ui.ShippingPolicyLinkSpan
import app.orders.ui.StoreSelectClickListener
import app.orders.ui.StoreSelectionAdapter
import app.di.AppPreferences
import app.ui.ShopViewModel
import app.usecase.CustomerProfileUseCase
import app.usecase.OrdersUseCase
import androidx.recyclerview.widget.RecyclerView
import account.signin.handlers.FragmentObserver
import app.wishlist.ui.ActionClickListener
import app.wishlist.ui.TabDismissListener

@AndroidEntryPoint
class OrderDetailsShipmentFragment : Hilt_OrderDetailsShipmentFragment() {

    private lateinit var dataBinding: OrderDetailsBaseBinding
    private lateinit var appSharedViewModel: ShopViewModel
    /**
     * Read from the "argOrderNo" argument in onCreate; order details are requested only when both
     * this and email are non-null.
     */
    @JvmField var orderNo: String? = null
    @JvmField var email: String? = null
    /**
     * Decides whether the guest payment panel with the create-account and sign-in buttons is
     * shown.
     */
    @JvmField var callFromGuestOrder: Boolean = false
    @JvmField var navController: NavController? = null
    /**
     * Assigned only in the order-details observer, and only when the order has a billing address.
     * It must be set before showSelectionSheet takes its address branch, and before the profile
     * observer finds a non-empty filtered address list or it throws.
     */
    lateinit var addressAdapter: AddressAdapter
    @JvmField var cancellableItems: List<CancellableItem>? = null
    @JvmField var returnableItems: List<ReturnableItem>? = null
    @JvmField var invoiceUrl: String? = null
    @JvmField var customerFullName: String? = null
    /**
     * Set only when a store-list response carries non-null stores. The check-in-store branch of
     * showSelectionSheet reads it; before then it is empty.
     */
    private var storeList: List<Store> = emptyList()
    /**
     * Filled from MainActivity in onCreate and passed to addressAdapter with every address update.
     */
    var selectedStoreCountry: String = ""
    /**
     * Kept as a decimal string and parsed with toInt at each use. The profile observer compares it
     * with the response total, then moves it forward by 20 for each page.
     */
    @JvmField var addressOffset: String = "0"
    /**
     * Starts true so the first non-empty address page replaces what addressAdapter holds, the
     * seeded billing address included. Later pages are appended.
     */
    @JvmField var replaceAddresses: Boolean = true

    val ordersViewModel: OrdersViewModel by viewModels()
    val customerProfileViewModel: CustomerProfileViewModel by viewModels()
    private val shipmentAdapter = ShipmentAdapter(0)
    private val paymentMethodAdapter = PaymentMethodAdapter()
    private val paymentDetailsAdapter = PaymentDetailsAdapter()
    /**
     * The five maps below stay empty unless onCreate runs with a non-null orderNo and an attached
     * context.
     */
    private var stringLabels: HashMap<String, String> = hashMapOf()
    private var paymentMethodMap: HashMap<String, OrderPaymentMethod> = hashMapOf()
    private var orderStatusBackgroundColors = hashMapOf<String, Int>()
    private var orderStatusTextColors = hashMapOf<String, Int>()
    private var statusLabels = hashMapOf<String, String>()

    companion object{
        const val DEFAULT_INDEX = 0
        const val NO_POSITION = -1
         // Builds and shows a bottom sheet on the fragment's context. It either lists
         // fragment.storeList for picking a store or reuses fragment.addressAdapter for picking a
         // pickup address. The confirm button gets a store or an action listener matching the
         // branch.
         @JvmStatic
         fun showSelectionSheet(
            fragment: OrderDetailsShipmentFragment,
            isCheckInStore: Boolean
        ) {
            val inflater =
                fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme)
            val bottomSheetBinding = StoreBottomSheetBinding.inflate(inflater)
            dialog.setContentView(bottomSheetBinding.getRoot())
            bottomSheetBinding.rootView.setVisibility(View.VISIBLE)
            bottomSheetBinding.titleTextView.setVisibility(View.VISIBLE)
            // Store branch: the adapter wraps the list as it is at call time, so stores that
            // arrive later are not shown in an open sheet.
            if (isCheckInStore) {
                bottomSheetBinding.textView.setText(fragment.getString(R.string.select_a_store))
                bottomSheetBinding.button.setText(fragment.getString(R.string.view_store_details))
                bottomSheetBinding.recyclerView.setLayoutManager(LinearLayoutManager(fragment.requireContext()))
                val storeAdapter = StoreSelectionAdapter(
                    fragment.storeList
                )
                bottomSheetBinding.recyclerView.setAdapter(storeAdapter)
                bottomSheetBinding.button.setOnClickListener(
                    StoreSelectClickListener(
                        storeAdapter,
                        dialog, fragment, bottomSheetBinding, 1
                    )
                )
            } else {
                bottomSheetBinding.textView.setText(fragment.getString(R.string.select_pick_up_address))
                bottomSheetBinding.button.setText(fragment.getString(R.string.continue_text))
                // The title made visible above is hidden again in the address branch only.
                bottomSheetBinding.titleTextView.setVisibility(View.GONE)
                bottomSheetBinding.recyclerView.setLayoutManager(LinearLayoutManager(fragment.requireContext()))
                // The sheet shares the fragment's adapter rather than a copy, so address pages
                // that the profile observer appends later also show in this list.
                bottomSheetBinding.recyclerView.setAdapter(fragment.addressAdapter)
                bottomSheetBinding.button.setOnClickListener(
                    ActionClickListener(
                        fragment,
                        dialog, bottomSheetBinding, 2
                    )
                )
            }

            // The close icon and dismiss listener are attached after show; both still take effect
            // because they act on the same dialog instance.
            dialog.show()
            bottomSheetBinding.imageView.setOnClickListener(BottomSheetDismissClickListener(dialog, 3))
            dialog.setOnDismissListener(DialogDismissListener(2))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in a lateinit property; every observer registered in onCreate checks
        // isInitialized before touching it.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details_shipment, container, false)
        return getPersistentView(dataBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(false)
        // Each click action gets the fragment itself and can reach navController and the other
        // public fields through it.
        navController = view.findNavController()
        dataBinding.let { binding ->
            binding.toolbar.titleView.text = getString(R.string.order_details)
            binding.toolbar.backButton.bindClick(PopBackStackAction(this))
            binding.paymentMethod.root.findViewById<View>(R.id.btn_create_account).bindClick(OpenSignUpAction(this))
            binding.paymentMethod.root.findViewById<View>(R.id.btn_sign_in).bindClick(GuestSignInAction(this))
            binding.toolbar.closeButton.bindClick(HelpCenterAction(this))
            binding.button1.bindClick(OpenInvoicePdfAction2(this))
            binding.button.bindClick(CancelItemsNavigation(this))
            binding.button2.bindClick(SelectAddressTabAction(this))
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = shipmentAdapter
            // A new OpenShipmentDetailAction is built on each click and invoked with the clicked
            // item.
            shipmentAdapter.onDetailsClick = { OpenShipmentDetailAction(this).invoke(it) }
            binding.paymentMethodDetails.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.paymentMethodDetails.recyclerView.adapter = paymentMethodAdapter
            (binding.deliveryDetails.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
            (binding.deliveryDetails.recyclerView as RecyclerView).adapter = paymentDetailsAdapter
        }

        // These two observers use viewLifecycleOwner, so they stop with the view. The observers in
        // onCreate use the fragment and outlive view recreation.
        customerProfileViewModel.booleanLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        ordersViewModel.booleanLiveData.observe(viewLifecycleOwner, OrderLiveDataObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            appSharedViewModel = ViewModelProvider(it)[ShopViewModel::class.java]
        }
        // If "argCallFromGuestOrder" holds a non-Boolean, the cast throws and the exception is
        // caught. Values already read keep their place, and the later keys are skipped.
        try {
            arguments?.let {
                if (it.containsKey("argOrderNo")) orderNo = it.getString(
                    "argOrderNo")
                if (it.containsKey("argEmail")) email = it.getString("argEmail")
                if (it.containsKey("argCallFromGuestOrder")) callFromGuestOrder =
                    it.get("argCallFromGuestOrder") as Boolean
            }
        } catch (e: Exception) {
            com.galletra.mandp.core.Result2.Failure<Any>(e)
        }
        // Store details are requested together with order details. The lookup tables below need
        // only orderNo and a context, not the email.
        if (orderNo != null) {
            if (email != null) {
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
        // May fire before onCreateView, so nothing runs until the binding exists. It is also the
        // only path that requests further address pages, so each response drives the next request.
        customerProfileViewModel.customerProfileLiveData.observe(this) { response ->
            if (::dataBinding.isInitialized) {
                if (response != null) {
                    // Addresses are filtered by country, store, city list and language, then
                    // ordered by PreferredAddressComparator before reaching the adapter.
                    val filterdAddresses = CustomerProfileUseCase.filterAddressesByCountry(
                        response.addresses,
                        AppPreferences.getDefaultAppStore(),
                        appSharedViewModel.citiesResult.value,
                        Utils.INSTANCE.isArabicLanguageSelected()
                    ).sortedWith(PreferredAddressComparator<Addresse>())
                    if (filterdAddresses.isNotEmpty()) {
                        if (replaceAddresses) {
                            replaceAddresses = false
                            addressAdapter.updateAddresses(selectedStoreCountry,filterdAddresses)
                        } else {
                            addressAdapter.addresses.addAll(filterdAddresses)
                            addressAdapter.selectedStoreCountry = selectedStoreCountry
                            addressAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // A null total counts as 0, so the sheet opens at once. Example with total 45:
                // offsets 0, 20 and 40 are each below 45 and request the next page. Offset 60 is
                // not, so the return-method sheet opens.
                if (addressOffset.toInt() >= (response!!.total ?: 0)) {
                    val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
                    val bottomSheetView = ReturnMethodBinding.inflate(LayoutInflater.from(requireContext()))
                    bottomSheetDialog.setContentView(bottomSheetView.rootView)
                    // The in-store option starts selected each time the sheet is built.
                    bottomSheetView.rbInstore.isChecked = true
                    val spannableText = SpannableStringBuilder()
                    val readMoreText = getString(R.string.read_more)
                    val underlined = Utils.INSTANCE.getUnderlineText(readMoreText)
                    // Both spans cover the whole underlined text. EXCLUSIVE_EXCLUSIVE keeps the "
                    // " and policy text appended next to it outside the spans.
                    underlined.setSpan(ShippingPolicyLinkSpan(this), 0, underlined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    underlined.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.neutral_black)), 0, underlined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableText.append(underlined)
                    spannableText.append(" ").append(getString(R.string.about_return_and_exchange_policy))

                    // LinkMovementMethod is needed for any clickable span in this text to react to
                    // taps.
                    bottomSheetView.tvReturnsOption.movementMethod = LinkMovementMethod.getInstance()
                    bottomSheetView.tvReturnsOption.text = spannableText
                    bottomSheetDialog.show()
                    bottomSheetView.ivDone.setOnClickListener(DismissSheetClickListener(bottomSheetDialog, 1))
                    bottomSheetDialog.setOnDismissListener(TabDismissListener(2))
                    bottomSheetView.btnContinue.bindClick(ReturnOptionSheetAction(bottomSheetView,bottomSheetDialog,this))
                } else {
                    // Load the next page of addresses
                    addressOffset = (addressOffset.toInt() + 20).toString()
                    customerProfileViewModel.getAddress(
                        "addresses",
                        addressOffset
                    )
                }
            }
        }
        // Shows each non-null message from the orders view model in a warning snackbar anchored to
        // layout3.
        ordersViewModel.stringLiveData.observe(this) { message ->
            if (::dataBinding.isInitialized && message != null) {
                (activity as MainActivity).showWarningSnackbar(
                    dataBinding.layout3,
                    message,
                    false
                )
            }
        }

        // Runs once per order-details emission. The layout becomes visible even when the result is
        // null; most fields below are then skipped, but payment details are still built.
        ordersViewModel.orderDetailsLiveData.observe(this) { result ->
            if (::dataBinding.isInitialized) {
                val binding = dataBinding
                binding.layout.visibility = View.VISIBLE
                binding.paymentMethod.root.visibility =
                    if (callFromGuestOrder) View.VISIBLE else View.GONE
                result?.let {
                    binding.view4.text = getString(R.string.order_no) + " " + it.order_no
                    // The creation date is passed with identical input and output patterns and the
                    // "en" locale. A null date leaves only the label text.
                    binding.view3.text = getString(R.string.creation_date) + (it.creation_date?.let { date ->
                     Utils.INSTANCE.addGmtHours(
                            date, MainActivity.getPriceDecimals(),
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "en")
                    })
                }
                binding.layout2.visibility = View.GONE

                // Stored for the invoice button action; the same lookup at the end decides whether
                // that button appears.
                invoiceUrl = "${OrdersUseCase.getInvoiceUrl(result)}"
                // Missing lists become empty lists, so actions reading these fields never see a
                // null list after the first emission.
                cancellableItems = result?.cancellable_item ?: emptyList()
                returnableItems = result?.returnable_item ?: emptyList()
                result?.billing_address?.let {
                    val fullName = try { it.full_name }
                        catch (e:Exception){ e.printStackTrace()
                            null }
                    customerFullName = "$fullName"
                }
                result?.billing_address?.let { addr ->
                    addressAdapter = AddressAdapter(0)
                    addressAdapter.updateAddresses(selectedStoreCountry, OrdersUseCase.toAddress(addr))
                }

                result?.payment_method?.let { pm ->
                    val methodFilteredList = OrdersUseCase.filterPaymentMethods(pm)
                    // An empty filtered list hides the payment-method section. A null
                    // payment_method leaves the section as it was.
                    if (methodFilteredList.isNotEmpty()) {
                        paymentMethodAdapter.items = OrdersUseCase.toPaymentMethodOrders(methodFilteredList,paymentMethodMap)
                        paymentMethodAdapter.notifyDataSetChanged()
                    } else
                        binding.paymentMethodDetails.rootLayout.visibility = View.GONE
                }

                result?.total?.let { total ->
                    binding.deliveryDetails.amountView.text = total.toDouble().toString().priceWithCurrency()
                }

                // Built from the whole result with the summary labels loaded in onCreate. It runs
                // even for a null result.
                paymentDetailsAdapter.payments = ordersViewModel.repository.buildPaymentDetails(result,stringLabels,false, 0)
                paymentDetailsAdapter.notifyDataSetChanged()

                result?.shipments?.let { shipments ->
                    // Apply status badge text and colours to each shipment
                    for (shipment in shipments) {
                        val shipmentStatus = shipment.shipment_status
                        if (shipmentStatus != null) {
                            OrdersUseCase.getOrderStatusText(shipmentStatus, statusLabels)?.let {
                                shipment.badge_text = it
                            }
                            shipment.shipment_status_code?.let { code ->
                                val statusCode = code.toInt()
                                OrdersUseCase.getOrderStatusBackground(statusCode, orderStatusBackgroundColors)?.let {
                                    shipment.badge_backfround = it
                                }
                                OrdersUseCase.getOrderStatusTextColor(statusCode, orderStatusTextColors)?.let {
                                    shipment.badge_textColor = it
                                }
                            }
                        }
                    }
                    shipmentAdapter.shipments = shipments
                    shipmentAdapter.notifyDataSetChanged()
                }

                // The invoice button is only ever made visible here, never hidden.
                if (OrdersUseCase.getInvoiceUrl(result) != null) {
                    binding.button1.visibility = View.VISIBLE
                }
                // With a null cancellable_item list, the cancel button keeps its current
                // visibility.
                result?.cancellable_item?.let { items ->
                    binding.button.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                }
                // The lambda returns Unit even when the list is empty, so run is not reached. An
                // empty returnable list leaves button2 as it was, and it is hidden only when
                // returnable_item is null.
                result?.returnable_item?.let { items ->
                    if (items.isNotEmpty()) binding.button2.visibility = View.VISIBLE
                } ?: run {
                    binding.button2.visibility = View.GONE
                }
            }
        }
        // storeList is replaced only when the response has a non-null stores list. An open store
        // sheet keeps the adapter it was built with.
        ordersViewModel.storeResponse.observe(this) { response ->
            if (::dataBinding.isInitialized && response != null) {
                response.stores?.let {data ->
                    storeList = data
                }
            }
        }
    }

}
