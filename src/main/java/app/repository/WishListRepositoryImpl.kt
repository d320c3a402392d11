/*
 * Carries out wish-list operations by calling OcapiService and rebuilding each reply as a domain
 * response. One HomeDataMapper converts the list data and product items for both the remove and
 * fetch paths, so the two always return the same shape. Create and add replies are copied field by
 * field without the mapper.
 */
package app.repository

import app.mapper.HomeDataMapper
import app.network.api.WishListService
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.data.model.wishList.CreateWishListId
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.wishList.AddWishListResponse
import com.galletra.mandp.domain.model.wishList.CreateWishListIdResponse
import com.galletra.mandp.domain.model.wishList.WishListResponse

class WishListRepositoryImpl(private val ocapiService: OcapiService) :
    WishListService {

    /**
     * Created once per repository and shared by removeWishList and getCustomerWishList.
     */
    private val mapper: HomeDataMapper = HomeDataMapper()

    override suspend fun removeWishList(
        customerId: String,
        siteId: String,
        wishListId: String,
        object_id: String
    ): WishListResponse? {
        // When the service returns a null reply, the safe call skips mapping and the method
        // returns null. A non-null reply is fully rebuilt with mapped data and items.
        return ocapiService.removeWishlist(customerId, siteId, wishListId, object_id)
            ?.let {
                mapper.mapWishListData(it.data).let { data ->
                    WishListResponse(
                        _type = it._type,
                        _v = it._v,
                        count = it.count,
                        data = data,
                        customer_product_list_items = mapper.mapProductItems(it.customer_product_list_items),
                        start = it.start,
                        total = it.total
                    )
                }
            }
    }

    override suspend fun createWishList(
        customerId: String,
        siteId: String
    ): CreateWishListIdResponse {
        // Every list created here has the type "wish_list", whatever the caller wants.
        return ocapiService.createWishListId(customerId, siteId, CreateWishListId("wish_list"))
            .let {
                // Each nullable field falls back to an empty string, or to false for public, so
                // callers get no nulls. For example, a missing id becomes "".
                CreateWishListIdResponse(
                    _resource_state = it._resource_state.orEmpty(),
                    _type = it._type.orEmpty(),
                    _v = it._v.orEmpty(),
                    creation_date = it.creation_date.orEmpty(),
                    id = it.id.orEmpty(),
                    last_modified = it.last_modified.orEmpty(),
                    public = it.public ?: false,
                    type = it.type.orEmpty()
                )
            }
    }

    override suspend fun addToWishList(
        customerId: String,
        siteId: String,
        wishListId: String,
        addWishListRequest: AddToWishListRequest
    ): AddWishListResponse {
        return ocapiService.addWishlist(customerId, siteId, wishListId, addWishListRequest)
            .let {
                // Only id and product_id from the service reply reach the caller.
                AddWishListResponse(
                    id = it.id,
                    product_id = it.product_id
                )
            }
    }

    override suspend fun getCustomerWishList(
        customerId: String,
        siteId: String
    ): WishListResponse {
        // The reply goes straight into mapping, with data and items converted the same way as in
        // removeWishList.
        return ocapiService.getCustomerWishList(customerId,siteId)
            .let {
                WishListResponse(
                    _type = it._type,
                    _v = it._v,
                    count = it.count,
                    data = mapper.mapWishListData(it.data),
                    customer_product_list_items = mapper.mapProductItems(it.customer_product_list_items),
                    start = it.start,
                    total = it.total
                )
            }
    }

}
