/*
 * Loads the current basket, groups its gift-flagged product items by shipment into rows for a
 * vertical list, and sends the user's gift wrapping choices back through the view model. onCreate
 * starts the basket fetch and registers the LiveData observers. Basket results pass through
 * ifBasketResponseReceived into the adapter, and the button bound in onViewCreated turns checked
 * and unchecked rows into WrappedProductsData for wrapProductsForGiftCall. Two observers navigate
 * onward to payment using navController, which is only assigned in onViewCreated. The binding and
 * adapter are kept across view recreation: the binding is inflated once, and the adapter is
 * attached only to a RecyclerView that has none.
 */
package com.galletra.mandp.presentation.view.giftOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.basket.WrappedProducts
import com.galletra.mandp.domain.model.basket.WrappedProductsData
import com.galletra.mandp.domain.model.basket.shippingmethods.ApplicableShippingMethod
import com.galletra.mandp.domain.model.basket.shippingmethods.ShippingMethodsResponse
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel
import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel
import com.galletra.mandp.domain.model.deliveryoptions.ShippingResource
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.BasketViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CoordinatorBinding
import app.delivery.ui.DeliveryOptionsAdapter
import deliveryoptions.GiftOptionsHelpAction
import app.delivery.ui.GiftOptionsPopAction
import app.deliveryoptions.ui.SelectionListener
import app.di.AppPreferences
import app.util.ViewClickBinder
import app.usecase.BasketUseCase
import app.usecase.DeliveryOptionSortComparator

@AndroidEntryPoint
class GiftOptionsFragment : Hilt_GiftOptionsFragment(), SelectionListener {
    /**
     * Inflated on the first onCreateView and reused afterwards, so later calls return the same
     * root view.
     */
    private lateinit var dataBinding: CoordinatorBinding
    /**
     * Created in onCreate, before any view exists, so basket results arriving early can already
     * fill it. The fragment itself is passed in as the SelectionListener.
     */
    private lateinit var mDeliveryOptionAdapter: DeliveryOptionsAdapter
    private val viewModel: BasketViewModel by viewModels()
    /**
     * Assigned only in onViewCreated; the navigate calls in the observers need this to be set
     * first, because reading an unset lateinit property throws.
     */
    lateinit var navController: NavController
    /**
     * Label lookups keyed by strings such as "CLICK_COLLECT". Replaced in onCreate by the labels
     * MainActivity builds, then read when building rows.
     */
    private var deliverySlotMap = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setBottomNavVisible(false)
        // Fetches only when a basket id is stored; with none, nothing is requested here and the
        // list stays empty.
        AppPreferences.getBasketId()?.let { viewModel.getBasket(it) }
        deliverySlotMap = (activity as MainActivity).buildDeliveryLabels()
        mDeliveryOptionAdapter = DeliveryOptionsAdapter(this@GiftOptionsFragment)
        // The observers are registered with the fragment as lifecycle owner rather than a view
        // lifecycle, so they stay active while the fragment lives, including between views.
        val updateLiveData = viewModel.shippingLiveData
        updateLiveData.observe(
            this@GiftOptionsFragment,
            Observer(::ifBasketResponseUpdated)
        )

        val errorLiveData = viewModel.booleanLiveData
        errorLiveData.observe(
            this@GiftOptionsFragment,
            Observer(::ifErrorHappens)
        )

        val errorMessageLiveData = viewModel.stringLiveData
        errorMessageLiveData.observe(
            this@GiftOptionsFragment,
            Observer(::ifMessageToBeShown)
        )
        val basketResponseLiveData = viewModel.basketLiveData
        basketResponseLiveData.observe(
            this@GiftOptionsFragment,
            Observer(::ifBasketResponseReceived)
        )
        val deeplinkLiveData = viewModel.giftWrapLiveData
        deeplinkLiveData.observe(
            this@GiftOptionsFragment,
            Observer(::ifDeepLinkHasBeenReceived)
        )
    }

    /**
     * The payload is ignored: any emission, null included, navigates to payment options.
     */
    private fun ifBasketResponseUpdated(basketResponse: BasketResponse?) {
        navController.navigate(
            R.id.action_deliveryOptionsFragment_to_paymentOptionsFragment,
            null,
            null
        )
    }

    private fun ifErrorHappens(bool: Boolean?) {
        if (bool != null) {
            activity as BaseActivity
        }
    }

    /**
     * Null or empty messages are dropped. Anything else becomes a warning snackbar anchored to the
     * binding's coordinator view, so the binding must already be inflated.
     */
    private fun ifMessageToBeShown(message: String?) {
        if (!message.isNullOrEmpty()) {
            (activity as MainActivity).showWarningSnackbar(
                dataBinding.coordinator,
                message,
                false
            )
        }
    }

    /**
     * Builds one list row per non-email shipment that holds gift items. The work only runs for a
     * non-null response while a basket id is still stored.
     */
    private fun ifBasketResponseReceived(basketResponse: BasketResponse?) {
        basketResponse?.apply {
            //Get Shipping Methods from basket response
            if (AppPreferences.getBasketId() != null) {
                activity as BaseActivity
                // Keyed by shipment id; each value wraps a single method that carries nothing but
                // that shipment id.
                val applicableShippingMethodMap = HashMap<String, ShippingMethodsResponse>()
                (basketResponse.shipments ?: arrayListOf()).filter { it.c_delivery_slot != "Email" }
                    .forEach { shipment ->
                        val id = shipment.shipment_id ?: ""
                        val methodsResponse = ShippingMethodsResponse(
                            applicable_shipping_methods = arrayListOf(
                                ApplicableShippingMethod(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    shipment.shipment_id,
                                    null,
                                    null,
                                )
                            )
                        )
                        // A repeated shipment id overwrites the earlier entry, leaving one row per
                        // distinct id.
                        applicableShippingMethodMap[id] = methodsResponse
                    }
                val response = basketResponse

                val resources = (activity as MainActivity).buildShippingResources()
                val labels = deliverySlotMap
                // Falls back to "en" when no default language is stored.
                val defaultLanguage: String = AppPreferences.getDefaultLanguage() ?: "en"
                val deliveryOptionsModels = ArrayList<DeliveryOptionsModel>()
                val productItems = response.product_items
                // For each shipment, collects the product items whose shipment_id matches the key.
                // The first collected item then decides the row's view type.
                applicableShippingMethodMap.forEach { (shipmentIdKey, value) ->
                    val productItemsForShipment = ArrayList<ProductItem>()
                    productItems?.forEach { item ->
                        if (item.shipment_id == shipmentIdKey) {
                            productItemsForShipment.add(item)
                        }
                    }
                    val deliveryOptionsModel = DeliveryOptionsModel()
                    deliveryOptionsModel.shipment_id = shipmentIdKey
                    if (productItemsForShipment.isNotEmpty()) {
                        val productItem = productItemsForShipment[0]
                        // View types: 1 delivery, 2 gift card, 4 click & collect
                        val isHomeDelivery = when {
                            productItem.c_isGiftCard == true -> 2
                            productItem.c_fromStoreId == null -> 1
                            else -> 4
                        }
                        if (isHomeDelivery == 1 || isHomeDelivery == 2 || isHomeDelivery == 4) {
                            deliveryOptionsModel.viewType = isHomeDelivery
                            val homeDeliveryProducts = ArrayList<HomeDeliveryProductModel>()
                            productItemsForShipment.forEach { item ->
                                val homeDeliveryProductModel = HomeDeliveryProductModel()
                                homeDeliveryProductModel.imageUrl = BasketUseCase.getItemImageUrl(item) ?: ""
                                homeDeliveryProductModel.productName = BasketUseCase.getItemText(item)
                                homeDeliveryProductModel.shipmentId = shipmentIdKey

                                val quantity = item.quantity
                                // A missing quantity becomes 0; toInt drops any fraction, e.g. 2.7
                                // becomes 2.
                                homeDeliveryProductModel.quantity = quantity?.toInt() ?: 0
                                homeDeliveryProductModel.giftMessageStatus = item.gift

                                homeDeliveryProductModel.item_id = item.item_id
                                homeDeliveryProductModel.c_giftWrapUUID=item.c_giftWrapUUID
                                homeDeliveryProductModel.sizeOrColor = BasketUseCase.buildItemDescription(item)
                                // The price is stored as the text of a Double, e.g. a price of 12
                                // becomes "12.0". A null price leaves the field at its default.
                                item.price?.let { itemPrice ->
                                    homeDeliveryProductModel.price = itemPrice.toDouble().toString()
                                }
                                // Only gift-flagged items become rows. A non-gift first item still
                                // sets the view type for the shipment's gift items.
                                if (item.gift) homeDeliveryProducts.add(homeDeliveryProductModel)
                            }
                            deliveryOptionsModel.homeDeliveryProducts = homeDeliveryProducts
                            // Click & collect rows use the "CLICK_COLLECT" label (empty if absent)
                            // with the click-collect icon. Other rows look up their resource by
                            // the first item's shipment id in a copy of resources.
                            deliveryOptionsModel.storeImageResource =
                                if (isHomeDelivery == 4) {
                                    val string: String =
                                        labels["CLICK_COLLECT"]
                                            ?: ""
                                    ShippingResource(string, R.drawable.ic_click_collect)
                                } else BasketUseCase.getShippingResource(
                                    response,
                                    productItemsForShipment[0].shipment_id,
                                    HashMap<String?, ShippingResource>(resources)
                                )
                            // Sub-options are built from the single placeholder method made above,
                            // together with the labels and the language.
                            value.applicable_shipping_methods?.let { shippingMethods ->
                                deliveryOptionsModel.deliverySubOptions =
                                    BasketUseCase.buildDeliveryOptions(
                                        shippingMethods,
                                        labels,
                                        defaultLanguage,
                                        value.default_shipping_method_id ?: ""
                                    )
                            }

                            // Shipments without gift items are dropped, e.g. a shipment of three
                            // items with no gift flag yields no row.
                            if (deliveryOptionsModel.homeDeliveryProducts.size > 0) deliveryOptionsModels.add(
                                deliveryOptionsModel
                            )
                        }
                    }
                }
                // Sorting happens only when there are at least two rows.
                if (deliveryOptionsModels.isNotEmpty() && deliveryOptionsModels.size > 1) {
                    deliveryOptionsModels.sortWith(DeliveryOptionSortComparator<DeliveryOptionsModel>())
                }
                // When no row qualifies, the adapter keeps whatever items it already had rather
                // than being cleared.
                if (deliveryOptionsModels.isNotEmpty()) {
                    mDeliveryOptionAdapter.items = deliveryOptionsModels
                    mDeliveryOptionAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The payload is ignored; every emission navigates straight to payment options.
     */
    private fun ifDeepLinkHasBeenReceived(basketResponse: BasketResponse?) {
        activity as BaseActivity
        navController.navigate(R.id.action_giftOptionsFragment_to_paymentOptions, null, null)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only once, so returning to this fragment reuses the same view tree and its
        // state.
        if (!this::dataBinding.isInitialized) {
            dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_gift_options,
                container,
                false
            )
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on the observers can navigate.
        navController = view.findNavController()

        //Toolbar Title
        dataBinding.includedBinding.titleView.text = getString(R.string.gift_options)
        // The close button opens help and the back button pops. Both actions receive this
        // fragment.
        ViewClickBinder.bind(
            dataBinding.includedBinding.closeButton,
            GiftOptionsHelpAction(this))
        //Toolbar Back Button
        ViewClickBinder.bind(dataBinding.includedBinding.backButton,
            GiftOptionsPopAction(this))

        // Set up only once, because the binding, and with it the RecyclerView, survives view
        // recreation.
        if (dataBinding.recyclerView.adapter == null) {
            dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            dataBinding.recyclerView.adapter = mDeliveryOptionAdapter
        }
        // Builds the wrap request from the adapter's current rows and sends it through the view
        // model.
        ViewClickBinder.bind(dataBinding.button) {
            if (this::mDeliveryOptionAdapter.isInitialized) {

                // Fetch Home Delivery Gift Items which are checked and those which are unchecked
                val listRequest = arrayListOf<WrappedProductsData>()
                // Walks every row; rows with a null or empty product list add nothing.
                mDeliveryOptionAdapter.items?.let { it2 ->
                    if (it2.isNotEmpty()) {
                        for (it1 in it2) {
                            it1.homeDeliveryProducts?.let { homeDeliveryProducts ->
                                if (homeDeliveryProducts.isNotEmpty()) {
                                    // The checked and unchecked items of the same row are
                                    // separated so that each group can be requested differently.
                                    val homeDeliveryProductsChecked =
                                        arrayListOf<HomeDeliveryProductModel>()
                                    for (model in it1.homeDeliveryProducts) {
                                        if (model.checkBoxChecked) {
                                            homeDeliveryProductsChecked.add(model)
                                        }
                                    }

                                    val homeDeliveryProductsUnChecked =
                                        arrayListOf<HomeDeliveryProductModel>()
                                    for (model in it1.homeDeliveryProducts) {
                                        if (model.checkBoxChecked.not()) {
                                            homeDeliveryProductsUnChecked.add(model)
                                        }
                                    }

                                    // All checked items of a row share one request that uses the
                                    // text of the last checked item. For example, checked A ("Hi")
                                    // and B ("Bye") give ("Bye", [A, B]). An item without item_id
                                    // is left out of the ids, but its text can still be the one
                                    // chosen.
                                    if (homeDeliveryProductsChecked.isNotEmpty()) {
                                        val giftIds = arrayListOf<String>()
                                        for (model in homeDeliveryProductsChecked) {
                                            model.item_id?.let { it ->
                                                giftIds.add(it)
                                            }
                                        }
                                        listRequest.add(
                                            WrappedProductsData(
                                                homeDeliveryProductsChecked.get(
                                                    homeDeliveryProductsChecked.size - 1
                                                ).textValue, giftIds
                                            )
                                        )
                                    }

                                    // Each unchecked item with an id gets its own request. Its
                                    // text is the item's own textValue, or the row's textValue
                                    // when the item's is blank.
                                    if (homeDeliveryProductsUnChecked.isNotEmpty()) {
                                        for (model in homeDeliveryProductsUnChecked) {
                                            model.item_id?.let { it ->
                                                listRequest.add(
                                                    WrappedProductsData(
                                                        if (model.textValue.isBlank()) it1.textValue
                                                        else model.textValue,
                                                        arrayListOf(it)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Sent even when listRequest is empty, e.g. when the adapter has no rows.
                viewModel.wrapProductsForGiftCall(WrappedProducts(listRequest))
            }
        }
    }

    /**
     * Forwards the adapter's contactless flag unchanged to the view model.
     */
    override fun onSelectionChanged(isAnyContactLess: Boolean) {
        viewModel.updateContactLessStatus(isAnyContactLess)
    }

    companion object {
        // Read by the shared click and observer classes
        const val defaultValue = 0
    }
}
