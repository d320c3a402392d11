package app.mapper

import app.usecase.BasketEntity
import com.galletra.mandp.data.model.basket.BasketApiResponse
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.wishList.CustomerProductItems
import com.galletra.mandp.domain.model.wishList.Data
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Maps the basket and wish-list answers into their domain models. The domain classes carry the
 * answers' fields under the same JSON names, so each is read back from the answer's JSON.
 */
class HomeDataMapper {

    private val gson = Gson()

    /**
     * The one field named otherwise, the COD one-time password, is carried over by hand, and the delivery
     * methods each item offers are read from its availability.
     */
    fun toBasketEntity(response: BasketApiResponse): BasketEntity =
        BasketEntity(gson.fromJson(gson.toJsonTree(response), BasketResponse::class.java).copy(otp = response.c_otp).also { basket ->
            // The delivery methods a row offers come from the item's in-store pickup flags.
            basket.product_items = basket.product_items?.zip(response.product_items.orEmpty()) { item, answer ->
                val pickup = answer.c_availability?.availableForInStorePickup == true
                val storeOnly = answer.c_availability?.availableForInStorePickupOnly == true
                item.copy(isClickCollectOnlyAvailable = storeOnly, isHomeDeliveryAndClickCollectAvailable = pickup && !storeOnly, isHomeDeliveryOnlyAvailable = !pickup)
            }
        })

    fun mapWishListData(data: List<com.galletra.mandp.data.model.wishList.Data>?): MutableList<Data>? =
        data?.let { gson.fromJson(gson.toJsonTree(it), object : TypeToken<MutableList<Data>>() {}.type) }

    fun mapProductItems(items: List<com.galletra.mandp.data.model.wishList.CustomerProductItems>?): MutableList<CustomerProductItems>? =
        items?.let { gson.fromJson(gson.toJsonTree(it), object : TypeToken<MutableList<CustomerProductItems>>() {}.type) }
}
