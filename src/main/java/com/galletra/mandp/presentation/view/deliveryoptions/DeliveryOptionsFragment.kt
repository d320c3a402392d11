/*
 * Drives the checkout step where the user reviews delivery options for the stored basket. onCreate
 * fetches the basket, and the basket observer asks for shipping methods for the first shipment.
 * The resulting map is passed to loadDeliveryOptions in a coroutine, and a contactless response
 * may add a viewType 3 item to the adapter's list. Saving passes the other items to
 * basketShippingMethodContinuation, and the shippingLiveData observer then opens gift options or
 * payment. The companion helpers read navController and dataBinding, so they need onViewCreated to
 * have run.
 */
package com.galletra.mandp.presentation.view.deliveryoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.ContactlessDeliveryResponse
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel
import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import app.databinding.DeliveryOptionsBinding
import app.deliveryoptions.ui.DeliveryOptionsAdapter
import app.deliveryoptions.ui.SelectionListener
import app.basket.basketShippingMethodContinuation
import app.basket.shippingMethodCoroutine
import extensions.bindClick
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.galletra.mandp.domain.model.basket.shippingmethods.ShippingMethodsResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.usecase.DeliveryOptionViewTypeComparator
import org.json.JSONObject
import app.di.AppPreferences

/**
 * The adapter is built with this fragment as its SelectionListener, so contactless toggles come
 * back through onSelectionChanged.
 */
class DeliveryOptionsFragment : Hilt_DeliveryOptionsFragment(),
    SelectionListener {
    // Binding and navigation
    private lateinit var dataBinding: DeliveryOptionsBinding
    private lateinit var navController: NavController

    // Recycler view adapter
    internal lateinit var mDeliveryOptionAdapter: DeliveryOptionsAdapter

    // App components
    internal var addressMap: HashMap<String, String> = hashMapOf()
    /**
     * Scoped to this fragment by viewModels(), so each new instance of the fragment starts with
     * fresh basket state.
     */
    internal val basketViewModel: BasketViewModel by viewModels()

    companion object {
        const val INITIAL_INDEX = 0
        // Registered users go to the shipping address screen with arg_call_back_to_bag set to
        // true; other users just pop the back stack.
        fun navigateBack(fragment: DeliveryOptionsFragment) {
            if (AppPreferences.isRegisteredUser()) {
                fragment.navController.navigate(
                    R.id.action_navBag_to_shippingAddressFragment,
                    bundleOf(
                        fragment.getString(R.string.arg_call_back_to_bag) to true
                    ),
                    null
                )
            } else {
                fragment.navController.popBackStack()
            }
        }
        // Picks the next screen by scanning the adapter's items and stopping at the first gift
        // match; with no match, or with no items, it goes to payment.
        fun navigateToNextStep(fragment: DeliveryOptionsFragment) {
            fragment.dataBinding.progressLayout.root.visibility = View.GONE
            // Check if Gift Options screen should be displayed
            var showGiftOptions = false
            // The isInitialized check keeps an unbuilt adapter from throwing here and sends the
            // user to payment.
            if (fragment::mDeliveryOptionAdapter.isInitialized && fragment.mDeliveryOptionAdapter.items.isNotEmpty()) {
                for (item: DeliveryOptionsModel in fragment.mDeliveryOptionAdapter.items) {
                    if (!item.homeDeliveryProducts.isNullOrEmpty()) {
                        if (item.homeDeliveryProducts.any { p: HomeDeliveryProductModel ->
                                p.giftMessageStatus
                            }) {
                            showGiftOptions = true
                            break
                        }
                    } else if (!item.clickCollectProducts?.clickCollectProducts.isNullOrEmpty()) {
                        if (item.clickCollectProducts?.clickCollectProducts?.any {
                                it.gift
                            } == true
                        ) {
                            showGiftOptions = true
                            break
                        }
                    }
                }
            }
            fragment.navController.navigate(if (showGiftOptions) {
                R.id.action_deliveryOptionsFragment_to_giftOptionsFragment
            } else {
                R.id.action_deliveryOptionsFragment_to_paymentOptionsFragment
            }, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(false)
        (AppPreferences.getBasketId())?.let {
            basketViewModel.getBasket(it)
        }
        addressMap = (activity as MainActivity).buildDeliveryLabels()
        mDeliveryOptionAdapter = DeliveryOptionsAdapter(this)
        // Listeners
        basketViewModel.shippingLiveData.observe(this, { navigateToNextStep(this) })
        basketViewModel.basketLiveData.observe(this, { response: BasketResponse? ->
            if (response != null) {
                AppPreferences.getBasketId()?.let { basketId ->
                    basketViewModel.booleanLiveData.value = true
                    if (!response.shipments.isNullOrEmpty()) {
                        // Only the first shipment's id starts the request, with index 0 and the
                        // full shipments list; if that id is null, nothing is requested.
                        response.shipments!![0].shipment_id?.let { shipmentId ->
                            val shipments = response.shipments
                            basketViewModel.shippingMethodCoroutine(0, shipmentId, shipments, basketId)
                        }
                    }
                }
            }
        })
        // The response id is parsed as JSON. A null id gives an empty string, which throws, and so
        // does a missing key; both are swallowed, and the list is still set again and redrawn.
        basketViewModel.contactlessLiveData.observe(this,  { contactlessDeliveryResponse: ContactlessDeliveryResponse ->
            val deliveryOptions: MutableList<DeliveryOptionsModel> =
                mDeliveryOptionAdapter.items
            val status: Boolean? = basketViewModel.basketLiveData.value?.c_contactless
            try {
                val jsonObject = JSONObject(contactlessDeliveryResponse.id ?: "")
                // Only an explicit false adds the option.
                if (jsonObject.get("contactlessDeliveryDisabled") == false) {
                    // Removing any earlier viewType 3 item first keeps repeated emissions from
                    // adding duplicate contactless rows.
                    deliveryOptions.removeAll { it.viewType == 3 }
                    val contactlessOption = DeliveryOptionsModel()
                    // A null c_contactless counts as off.
                    contactlessOption.contactlessDeliveryStatus = status == true
                    contactlessOption.viewType = 3
                    deliveryOptions.add(contactlessOption)
                    if (deliveryOptions.size > 1) {
                        deliveryOptions.sortWith(DeliveryOptionViewTypeComparator<DeliveryOptionsModel>())
                    }
                }
            } catch (_: Exception) {
            }
            // deliveryOptions was read from items, so the edits above were made on that same list
            // before it is set back.
            mDeliveryOptionAdapter.items = deliveryOptions
            mDeliveryOptionAdapter.notifyDataSetChanged()
        })
        // A non-null map of shipping methods by shipment id hides the progress layout and builds the
        // delivery options from it; null only clears the loading flag.
        basketViewModel.shippingMethodsLiveData.observe(this, { response: HashMap<String, ShippingMethodsResponse>? ->
            if (response != null) {
                dataBinding.progressLayout.root.visibility = View.GONE
                // loadDeliveryOptions runs on a GlobalScope coroutine rather than in this observer
                // callback.
                GlobalScope.launch {
                    loadDeliveryOptions(response)
                }
            } else {
                basketViewModel.booleanLiveData.value = false
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_options, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The companion navigation helpers read navController, so they can run only after this
        // assignment.
        navController = view.findNavController()
        // The progress layout stays up until shipping methods arrive or navigateToNextStep hides
        // it.
        dataBinding.progressLayout.root.visibility = View.VISIBLE
        // Setup listeners and adapters
        dataBinding.toolbarOrder.titleView.text = getString(R.string.delivery_options)
        // The close button opens the help dialog and does not leave the screen.
        dataBinding.toolbarOrder.closeButton.bindClick {
            (requireActivity() as MainActivity).showHelpDialog(context as ViewComponentManager.FragmentContextWrapper?)
        }
        dataBinding.toolbarOrder.backButton.bindClick { navigateBack(this) }
        dataBinding.deliveryOptionsList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.deliveryOptionsList.adapter = mDeliveryOptionAdapter
        // Only real shipping choices are sent on. For example, items with view types [1, 3] send
        // one item, while a list holding only the contactless row skips the request and goes
        // straight to the next step.
        dataBinding.saveContinueButton.bindClick {
            dataBinding.progressLayout.root.visibility = View.VISIBLE
            // Leave out view types 4 and 3 (the contactless delivery option)
            val deliveryOptions = mDeliveryOptionAdapter.items
                .filter { it.viewType != 4 }
                .filter { it.viewType != 3 }
            if (deliveryOptions.isNotEmpty()) {
                basketViewModel.booleanLiveData.value = true
                basketViewModel.launch {
                    // The continuation starts at index 0; its result reaches shippingLiveData,
                    // whose observer then navigates.
                    basketShippingMethodContinuation(0, basketViewModel, deliveryOptions)
                }
            } else {
                navigateToNextStep(this)
            }
        }
        // Handle back press via dispatcher
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack(this@DeliveryOptionsFragment)
                }
            }
        )
    }

    /**
     * The adapter reports the contactless toggle here, and the new state is sent in a coroutine
     * launched on the view model.
     */
    override fun onSelectionChanged(selected: Boolean) {
        basketViewModel.launch {
            basketViewModel.updateContactLessStatus(selected)
        }
    }

    override fun onStop() {
        super.onStop()
        activity as MainActivity
    }
}
