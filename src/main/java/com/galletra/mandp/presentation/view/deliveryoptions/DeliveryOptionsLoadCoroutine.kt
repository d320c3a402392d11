/*
 * Builds the delivery-option cards for the delivery options screen from the basket's product items
 * and a map of shipping methods keyed by shipment id, then hands them to the fragment's adapter.
 * The nested builder runs on the IO dispatcher. It makes one card per shipment that has products,
 * picks the card type from that shipment's first product, and sorts the cards with
 * DeliveryOptionModelComparator. The Main dispatcher then swaps in the adapter items, posts false
 * to booleanLiveData and may start a contactless delivery update. The code reads basketLiveData
 * and addressMap from the fragment, so both should be filled before this runs.
 */
package com.galletra.mandp.presentation.view.deliveryoptions

import app.basket.ContactlessDeliveryUpdate
import app.di.AppPreferences
import app.usecase.BasketUseCase
import app.usecase.DeliveryOptionModelComparator
import com.galletra.mandp.domain.model.basket.shippingmethods.ShippingMethodsResponse
import com.galletra.mandp.domain.model.deliveryoptions.ClickCollectProduct
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionClickCollect
import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel
import com.galletra.mandp.domain.model.deliveryoptions.HomeDeliveryProductModel
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.domain.model.deliveryoptions.ShippingResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Must be called from a coroutine. If the basket is not loaded or no shipment matches any product,
 * nothing on screen changes and booleanLiveData is not posted.
 */
internal suspend fun DeliveryOptionsFragment.loadDeliveryOptions(shippingMethodsMap: HashMap<String, ShippingMethodsResponse>) {
    suspend fun buildDeliveryOptionModel(): List<DeliveryOptionsModel>? {
        return withContext(Dispatchers.IO) {
            // A missing basket makes the builder return null, so the block at the final let is
            // skipped entirely.
            val itemsList = basketViewModel.basketLiveData.value ?: return@withContext null
            // Throws if the fragment is not attached to a MainActivity, because the cast does not
            // allow null or another activity type.
            val filteredMap = (activity as MainActivity).buildShippingResources()
            val deliverySlotsMap = addressMap
            // Falls back to "en" when no default language is stored.
            val language = AppPreferences.getDefaultLanguage() ?: "en"
            val deliveryOptionModelList = ArrayList<DeliveryOptionsModel>()
            // When product_items is null, no cards are built and an empty list is returned.
            itemsList.product_items?.let { productsList ->
                shippingMethodsMap.forEach { response ->
                    val shipmentId = response.key
                    // Collects the products whose shipment_id equals the map key. For example, map
                    // keys "me" and "s2" with two products on "me" give one card for "me" with two
                    // products. "s2" is dropped by the emptiness check below.
                    val productModelList =
                        ArrayList(productsList.filter { it.shipment_id == shipmentId })
                    val deliveryOptionModel = DeliveryOptionsModel()
                    deliveryOptionModel.shipment_id = shipmentId

                    if (!productModelList.isNullOrEmpty()) {
                        // Only the first product decides the card type for the whole group.
                        val firstProduct = productModelList[0]
                        // 2: gift card, 1: home delivery, 4: click and collect
                        val viewType = when {
                            // The gift card test comes first, so a gift card that also has
                            // c_fromStoreId still gets type 2.
                            firstProduct.c_isGiftCard == true -> 2
                            firstProduct.c_fromStoreId == null -> 1
                            else -> 4
                        }
                        // Gift card and home delivery cards are filled the same way and differ
                        // only in viewType.
                        if (viewType == 1 || viewType == 2) {
                            deliveryOptionModel.viewType = viewType
                            val homeDeliveryProducts = productModelList.map { productResponse ->
                                HomeDeliveryProductModel().apply {
                                    imageUrl = BasketUseCase.getItemImageUrl(productResponse) ?: ""
                                    productName = BasketUseCase.getItemText(productResponse)
                                    this.shipmentId = shipmentId
                                    // A missing quantity becomes 0, and toInt drops any fractional
                                    // part.
                                    quantity = productResponse.quantity?.toInt() ?: 0
                                    giftMessageStatus = productResponse.gift
                                    item_id = productResponse.item_id
                                    c_giftWrapUUID = productResponse.c_giftWrapUUID
                                    sizeOrColor = BasketUseCase.buildItemDescription(productResponse)
                                    // Set only when price is present, and stored as the text of a
                                    // double, so 12 becomes "12.0".
                                    productResponse.price?.let { price = it.toDouble().toString();};
                                    giftStatus = if (productResponse.c_isGiftCard == true) {
                                        // Any delivery date value other than "later", including
                                        // null, shows "ASAP".
                                        if (productResponse.c_giftCardDeliveryDate != "later")
                                            "ASAP"
                                        else
                                            try {
                                                val fromFormat =
                                                    SimpleDateFormat(
                                                        "yyyy-MM-dd",
                                                        Locale.ENGLISH
                                                    )
                                                val toFormat =
                                                    SimpleDateFormat(
                                                        "dd MMMM yyyy",
                                                        Locale.ENGLISH
                                                    )
                                                // Converts a yyyy-MM-dd value into day, full English
                                                // month name and year. A null or unparsable date is
                                                // caught below and leaves giftStatus null.
                                                toFormat.format(fromFormat.parse(productResponse.c_giftCardDate))
                                            } catch (e: Exception) {
                                                null
                                            }
                                    } else {
                                        null
                                    }
                                }
                            }
                            deliveryOptionModel.homeDeliveryProducts =
                                ArrayList<HomeDeliveryProductModel>(
                                    homeDeliveryProducts
                                )
                            // The shipment id of the first product equals shipmentId here, because
                            // the group was filtered on it.
                            deliveryOptionModel.storeImageResource =
                                BasketUseCase.getShippingResource(
                                    itemsList,
                                    productModelList[0].shipment_id,
                                    HashMap<String?, ShippingResource>(filteredMap)
                                )
                            // Without applicable shipping methods, deliverySubOptions is left
                            // unset. A missing default method id is passed as an empty string.
                            response.value.applicable_shipping_methods?.let { deliveryOptions ->
                                deliveryOptionModel.deliverySubOptions =
                                    BasketUseCase.buildDeliveryOptions(
                                        deliveryOptions,
                                        deliverySlotsMap,
                                        language,
                                        response.value.default_shipping_method_id ?: ""
                                    )
                            }
                        } else {
                            // Click and collect details are taken from the group's first product
                            // only.
                            deliveryOptionModel.viewType = 4
                            val productResponse = productModelList[0]
                            deliveryOptionModel.clickCollectProducts =
                                DeliveryOptionClickCollect().apply {
                                    // An unknown store gives an empty collection-time text.
                                    collectFromStoreInHours =
                                        BasketUseCase.getSelectedStore(productResponse)?.collectInHour
                                            ?: ""
                                    val storeInformation = StringBuilder()
                                    // Produces the localized store name, the first address line, a
                                    // blank line and the opening hours. With no selected store,
                                    // the text is empty.
                                    BasketUseCase.getSelectedStore(productResponse)
                                        ?.let { storeInformation.append(it.localizeName).append("\n").append(it.address1).append("\n\n").append(it.storeHours) }
                                    this.storeInformation = storeInformation.toString()
                                    productResponse.c_fromStoreId?.let { clickCollectStoreId ->
                                        val clickCollectProductsList =
                                            ArrayList<ClickCollectProduct>()
                                        // Filters the whole basket by store id, not just this
                                        // shipment's group, so every basket product with the same
                                        // c_fromStoreId is listed.
                                        productsList.filter { clickCollectStoreId == it.c_fromStoreId }
                                            .forEach { clickProduct ->
                                                clickCollectProductsList.add(ClickCollectProduct().apply {
                                                    imageUrl =
                                                        BasketUseCase.getItemImageUrl(clickProduct)
                                                            ?: ""
                                                    // A null product name leaves productName at the
                                                    // model's own default.
                                                    clickProduct.product_name?.let {
                                                        productName = it
                                                    }
                                                    sizeOrColor = BasketUseCase.buildItemDescription(clickProduct)
                                                    // Sale and listed prices are kept as text of
                                                    // doubles, and each is set only when its value is
                                                    // present.
                                                    clickProduct.c_price?.salePrice?.value?.let {
                                                        salePrice = it.toDouble().toString()
                                                    }
                                                    clickProduct.c_price?.listedPrice?.value?.let {
                                                        listedPrice = it.toDouble().toString()
                                                    }
                                                    // A null quantity leaves the model's default
                                                    // quantity in place.
                                                    clickProduct.quantity?.let {
                                                        quantity = it.toInt()
                                                    }
                                                    gift = clickProduct.gift
                                                })
                                            }
                                        // This assignment always runs here, because type 4 is
                                        // reached only when c_fromStoreId is non-null.
                                        clickCollectProducts = clickCollectProductsList
                                    }
                                }
                        }
                        // Only shipments that have at least one product reach the list.
                        deliveryOptionModelList.add(deliveryOptionModel)
                    }
                }
            }
            // Sorting runs only when there are two or more cards.
            if (deliveryOptionModelList.isNotEmpty() && deliveryOptionModelList.size > 1) {
                deliveryOptionModelList.sortWith(DeliveryOptionModelComparator<DeliveryOptionsModel>())
            }
            return@withContext deliveryOptionModelList
        }
    }

    // A null result means the basket was not loaded.
    buildDeliveryOptionModel()?.let { deliveryOptionList ->
        // Return if list is empty
        if (deliveryOptionList.isNullOrEmpty()) {
            // An empty list leaves the adapter items and booleanLiveData untouched.
            return@let
        }
        // The adapter is replaced and refreshed on the main thread, as view updates require.
        withContext(Dispatchers.Main) {
            mDeliveryOptionAdapter.items = deliveryOptionList
            mDeliveryOptionAdapter.notifyDataSetChanged()
            basketViewModel.booleanLiveData.postValue(false)
            basketViewModel.basketLiveData.value?.let { basketResponse ->
                if (BasketUseCase.hasNoGiftCardItems(basketResponse) && basketResponse.product_items?.find { it.c_fromStoreId != null } == null) {
                    basketViewModel.launch {
                        ContactlessDeliveryUpdate(basketViewModel).update()
                    }
                }
            }
        }
    }
}
