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
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.utils.Utils
import com.galletra.mandp.utils.getPaymentMethodHashMap
import com.galletra.mandp.utils.priceWithCurrency
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOrderDetailsShipmentBinding
import app.databinding.ReturnMethodBinding
import app.databinding.StoreBottomSheetBinding
import extensions.bindClick
import app.orders.ui.AddressAdapter
import orders.CancelOrderAction
import app.orders.ui.DismissSheetClickListener
import app.orders.ui.GuestSignInAction
import orders.HelpCenterAction
import orders.OpenInvoiceAction
import app.orders.ui.OpenShipmentDetailAction
import app.orders.ui.OpenSignUpAction
import app.orders.ui.PaymentDetailsAdapter
import app.orders.ui.PaymentMethodAdapter
import app.orders.ui.PopBackStackAction
import app.orders.ui.PreferredAddressComparator
import app.orders.ui.ReturnOptionSheetAction
import orders.ReturnOrderAction
import app.orders.ui.ShipmentAdapter
import app.orders.ui.ShippingPolicyLinkSpan
import app.orders.ui.StoreSelectClickListener
import app.orders.ui.StoreSelectionAdapter
import app.di.AppPreferences
import app.ui.ShopViewModel
import account.signin.handlers.FragmentObserver
import app.wishlist.ui.ActionClickListener
import app.wishlist.ui.TabDismissListener

@AndroidEntryPoint
class OrderDetailsShipmentFragment : Hilt_OrderDetailsShipmentFragment() {

    private lateinit var dataBinding: FragmentOrderDetailsShipmentBinding
    private lateinit var appSharedViewModel: ShopViewModel
    private var orderNo: String? = null
    private var email: String? = null
    private var callFromGuestOrder: Boolean = false
    private var navController: NavController? = null
    private lateinit var addressAdapter: AddressAdapter
    private var cancellableItems: List<CancellableItem>? = null
    private var returnableItems: List<ReturnableItem>? = null
    private var invoiceUrl: String? = null
    private var customerFullName: String? = null
    /**
     * Set only when a store-list response carries non-null stores. The check-in-store branch of
     * showSelectionSheet reads it, so that branch must not run before then.
     */
    private lateinit var storeList: List<Store>
    var selectedStoreCountry: String = ""
    private var addressOffset: String = "0"
    private var replaceAddresses: Boolean = true

    private val ordersViewModel: OrdersViewModel by viewModels()
    private val customerProfileViewModel: CustomerProfileViewModel by viewModels()
    private val shipmentAdapter = ShipmentAdapter(0)
    private val paymentMethodAdapter = PaymentMethodAdapter()
    private val paymentDetailsAdapter = PaymentDetailsAdapter()
    private var stringLabels: HashMap<String, String> = hashMapOf()
    private var paymentMethodMap: HashMap<String, OrderPaymentMethod> = hashMapOf()
    private var orderStatusBackgroundColors = hashMapOf<String, Int>()
    private var orderStatusTextColors = hashMapOf<String, Int>()
    private var statusLabels = hashMapOf<String, String>()

    companion object{
        const val DEFAULT_INDEX = 0
         // This sits in the companion but takes the fragment as a parameter, so it can read the
         // private storeList and addressAdapter. True lists stores with a details button, and
         // false lists pickup addresses and hides the title.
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
                bottomSheetBinding.titleTextView.setVisibility(View.GONE)
                bottomSheetBinding.recyclerView.setLayoutManager(LinearLayoutManager(fragment.requireContext()))
                bottomSheetBinding.recyclerView.setAdapter(fragment.addressAdapter)
                bottomSheetBinding.button.setOnClickListener(
                    ActionClickListener(
                        fragment,
                        dialog, bottomSheetBinding, 2
                    )
                )
            }

            dialog.show()
            bottomSheetBinding.imageView.setOnClickListener(BottomSheetDismissClickListener(dialog, 3))
            dialog.setOnDismissListener(DialogDismissListener(2))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentOrderDetailsShipmentBinding.inflate(inflater, container, false)
        return reuseRootView(dataBinding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(false)
        navController = view.findNavController()
        dataBinding.let { binding ->
            binding.toolbar.toolbarTitle.text = getString(R.string.order_details)
            binding.toolbar.toolbarBackButton.bindClick(PopBackStackAction(this))
            binding.guestSection.btnCreateAccount.bindClick(OpenSignUpAction(this))
            binding.guestSection.btnSignIn.bindClick(GuestSignInAction(this))
            binding.toolbar.toolbarHelp.bindClick(HelpCenterAction(this))
            binding.btnOrderInvoice.bindClick(OpenInvoiceAction(this))
            binding.btnCancelOrder.bindClick(CancelOrderAction(this))
            binding.btnReturnOrder.bindClick(ReturnOrderAction(this))
            binding.shipmentsRecycler.layoutManager = LinearLayoutManager(context)
            binding.shipmentsRecycler.adapter = shipmentAdapter
            shipmentAdapter.onDetailsClick = OpenShipmentDetailAction(this)
            binding.paymentSection.paymentMethodsRecycler.layoutManager = LinearLayoutManager(context)
            binding.paymentSection.paymentMethodsRecycler.adapter = paymentMethodAdapter
            binding.totalsSection.paymentDetailsRecycler.layoutManager = LinearLayoutManager(context)
            binding.totalsSection.paymentDetailsRecycler.adapter = paymentDetailsAdapter
        }

        customerProfileViewModel.profileEvents.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        ordersViewModel.ordersEvents.observe(viewLifecycleOwner, OrderLiveDataObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The ShopViewModel is scoped to the activity, so citiesResult is shared with other
            // screens. The address filter below reads it.
            appSharedViewModel = ViewModelProvider(it)[ShopViewModel::class.java]
        }
        // A failure here, for example an argCallFromGuestOrder value that is not a Boolean, ends
        // the argument reads early. Fields already read keep their values, and the rest stay at
        // their defaults.
        try {
            arguments?.let {
                if (it.containsKey("argOrderNo")) orderNo = it.getString(
                    "argOrderNo")
                if (it.containsKey("argEmail")) email = it.getString("argEmail")
                if (it.containsKey("argCallFromGuestOrder")) callFromGuestOrder =
                    it.get("argCallFromGuestOrder") as Boolean
            }
        } catch (e: Exception) {
            com.galletra.mandp.core.Result2.Failure(e)
        }
        // Labels, colours and the store country are loaded whenever an order number is present.
        // Order and store details are only requested when an email is present as well.
        if (orderNo != null) {
            if (email != null) {
                ordersViewModel.getOrderDetails(orderNo!!, email!!)
                ordersViewModel.getStoreDetails()
            }

            context?.let {
                paymentMethodMap = getPaymentMethodHashMap(it)
                stringLabels = (activity as MainActivity).buildSummaryLabels()
                statusLabels = (activity as MainActivity).buildOrderStatusLabels()
                orderStatusBackgroundColors = (activity as MainActivity).buildOrderStatusBackgroundColors()
                orderStatusTextColors = (activity as MainActivity).buildOrderStatusTextColors()
                // The country name is passed to the address adapter with every address update.
                selectedStoreCountry = (activity as MainActivity).getCountryName()
            }
        }
        // The observers are registered in onCreate with the fragment as owner, so they are added
        // once per instance and outlive any view. That is why each one checks that dataBinding is
        // initialised before touching views.
        customerProfileViewModel.profileLiveData.observe(this) { response ->
            if (::dataBinding.isInitialized) {
                if (response != null) {
                    val filterdAddresses = customerProfileViewModel.useCase.filterAddressesByCountry(
                        response.addresses,
                        AppPreferences.getDefaultAppStore(),
                        appSharedViewModel.citiesResult.value,
                        Utils.isArabicLanguageSelected()
                    )
                    if (filterdAddresses.isNotEmpty()) {
                        filterdAddresses.sortedWith(PreferredAddressComparator())
                        // The first non-empty page replaces the billing address that the
                        // order-details observer put in the adapter. Later pages are appended, so
                        // the flag has to stay false until a new fragment instance is created.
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
                // Every response re-checks the offset against the reported total, so paging stops
                // once the offset reaches it. With total 45, responses at offsets 0, 20 and 40
                // each request the next page, and the response at 60 opens the return-method
                // sheet. A null or zero total opens the sheet on the first response.
                if (addressOffset.toInt() >= (response!!.total ?: 0)) {
                    val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
                    val bottomSheetView = ReturnMethodBinding.inflate(LayoutInflater.from(requireContext()))
                    bottomSheetDialog.setContentView(bottomSheetView.root)
                    bottomSheetView.rbInstore.isChecked = true
                    val spannableText = SpannableStringBuilder()
                    val readMoreText = getString(R.string.read_more)
                    val underlined = Utils.getUnderlineText(readMoreText)
                    // Both spans cover the whole underlined text, from 0 to its length. The policy
                    // sentence appended after it stays unstyled.
                    underlined.setSpan(ShippingPolicyLinkSpan(this), 0, underlined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    underlined.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.neutral_black)), 0, underlined.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableText.append(underlined)
                    spannableText.append(" ").append(getString(R.string.about_return_and_exchange_policy))

                    // LinkMovementMethod is what passes taps in a TextView on to clickable spans.
                    // Without it, the "read more" span would not react.
                    bottomSheetView.tvReturnsOption.movementMethod = LinkMovementMethod.getInstance()
                    bottomSheetView.tvReturnsOption.text = spannableText
                    bottomSheetDialog.show()
                    bottomSheetView.ivDone.setOnClickListener(DismissSheetClickListener(bottomSheetDialog, 1))
                    bottomSheetDialog.setOnDismissListener(TabDismissListener(2))
                    bottomSheetView.btnContinue.bindClick(ReturnOptionSheetAction(bottomSheetView,bottomSheetDialog,this))
                } else {
                    // Load the next page of addresses
                    addressOffset = (addressOffset.toInt() + 20).toString()
                    customerProfileViewModel.loadProfileSection(
                        "addresses",
                        addressOffset
                    )
                }
            }
        }
        ordersViewModel.messageLiveData.observe(this) { message ->
            if (::dataBinding.isInitialized && message != null) {
                (activity as MainActivity).showWarningSnackbar(
                    dataBinding.rootMultishipmentLayout,
                    message,
                    false
                )
            }
        }

        ordersViewModel.orderDetailsLiveData.observe(this) { result ->
            if (::dataBinding.isInitialized) {
                val binding = dataBinding
                // The details layout is shown and the progress view hidden even when the result is
                // null. In that case only the fields guarded by result?.let stay unset.
                binding.detailsLayout.visibility = View.VISIBLE
                binding.guestSection.guestContainer.visibility =
                    if (callFromGuestOrder) View.VISIBLE else View.GONE
                result?.let {
                    binding.orderNumberText.text = getString(R.string.order_no) + " " + it.order_no
                    binding.creationDateText.text = getString(R.string.creation_date) + (it.creation_date?.let { date ->
                     Utils.addGmtHours(
                            date, (activity as MainActivity).getPriceDecimals(),
                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "en")
                    })
                }
                binding.progressView.visibility = View.GONE

                invoiceUrl = "${ordersViewModel.repository.getInvoiceUrl(result)}"
                // Missing item lists are stored as empty lists, so the cancel and return actions
                // see an empty list rather than null.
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
                    addressAdapter.updateAddresses(selectedStoreCountry, ordersViewModel.repository.toAddress(addr))
                }

                result?.payment_method?.let { pm ->
                    val methodFilteredList = ordersViewModel.repository.filterPaymentMethods(pm)
                    if (methodFilteredList.isNotEmpty()) {
                        paymentMethodAdapter.paymentMethods = ordersViewModel.repository.toPaymentMethodOrders(methodFilteredList,paymentMethodMap)
                        paymentMethodAdapter.notifyDataSetChanged()
                    } else
                        binding.paymentSection.container.visibility = View.GONE
                }

                result?.total?.let { total ->
                    binding.totalsSection.totalAmountText.text = total.toDouble().toString().priceWithCurrency()
                }

                paymentDetailsAdapter.payments = ordersViewModel.repository.buildPaymentDetails(result,stringLabels,false, 0)
                paymentDetailsAdapter.notifyDataSetChanged()

                result?.shipments?.let { shipments ->
                    // Apply status badge text and colours to each shipment
                    for (shipment in shipments) {
                        val shipmentStatus = shipment.shipment_status
                        if (shipmentStatus != null) {
                            ordersViewModel.repository.getStatusText(shipmentStatus, statusLabels)?.let {
                                shipment.badge_text = it
                            }
                            shipment.shipment_status_code?.let { code ->
                                val statusCode = code.toInt()
                                ordersViewModel.repository.getStatusBackground(statusCode, orderStatusBackgroundColors)?.let {
                                    shipment.badge_backfround = it
                                }
                                ordersViewModel.repository.getStatusTextColor(statusCode, orderStatusTextColors)?.let {
                                    shipment.badge_textColor = it
                                }
                            }
                        }
                    }
                    shipmentAdapter.shipments = shipments
                    shipmentAdapter.notifyDataSetChanged()
                }

                // Visibility is decided from the repository value, not from invoiceUrl. The string
                // template there turns a null URL into the text "null".
                if (ordersViewModel.repository.getInvoiceUrl(result) != null) {
                    binding.btnOrderInvoice.visibility = View.VISIBLE
                }
                result?.cancellable_item?.let { items ->
                    binding.btnCancelOrder.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                }
                result?.returnable_item?.let { items ->
                    if (items.isNotEmpty()) binding.btnReturnOrder.visibility = View.VISIBLE
                } ?: run {
                    binding.btnReturnOrder.visibility = View.GONE
                }
            }
        }
        ordersViewModel.storeListLiveData.observe(this) { response ->
            if (::dataBinding.isInitialized && response != null) {
                response.stores?.let {data ->
                    storeList = data
                }
            }
        }
    }

}
