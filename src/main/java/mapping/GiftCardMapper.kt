package mapping

import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.domain.model.order.OrderResponse
import com.galletra.mandp.domain.model.orderDetails.BillingAddress
import com.galletra.mandp.domain.model.orderDetails.CancellableItem
import com.galletra.mandp.domain.model.search.SearchModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Maps the data-layer lists and orders the repositories receive into their domain models.
 */
class GiftCardMapper {

    private val gson = Gson()

    /**
     * Every suggestion is copied field for field, in order; a missing list stays null.
     */
    fun mapList(list: List<com.galletra.mandp.data.model.search.SearchModel>?): List<SearchModel>? =
        list?.map {
            SearchModel(
                _type = it._type,
                id = it.id,
                link = it.link,
                name = it.name,
                parent_category_name = it.parent_category_name,
                currency = it.currency,
                price = it.price,
                product_id = it.product_id,
                product_name = it.product_name,
                parentName = it.parentName,
                c_imageURL = it.c_imageURL,
                c_price = it.c_price,
                c_sales_price = it.c_sales_price,
                categoryId = it.categoryId,
                numberOfProducts = it.numberOfProducts,
                c_represented_product_id = it.c_represented_product_id
            )
        }

    // The order models below have the answers' fields under the same JSON names, so each is read
    // back from the answer's JSON.

    fun toOrderResponse(response: com.galletra.mandp.data.model.order.OrderResponse): OrderResponse =
        gson.fromJson(gson.toJsonTree(response), OrderResponse::class.java)

    fun toOrderCreateResponse(response: com.galletra.mandp.data.model.order.OrderCreateApiResponse): OrderCreateResponse =
        gson.fromJson(gson.toJsonTree(response), OrderCreateResponse::class.java)

    fun toBillingAddress(address: com.galletra.mandp.data.model.orderDetails.BillingAddress?): BillingAddress? =
        address?.let { gson.fromJson(gson.toJsonTree(it), BillingAddress::class.java) }

    fun toCancellableItems(items: List<com.galletra.mandp.data.model.orderDetails.CancellableItem>?): List<CancellableItem>? =
        items?.let { gson.fromJson(gson.toJsonTree(it), object : TypeToken<List<CancellableItem>>() {}.type) }
}
