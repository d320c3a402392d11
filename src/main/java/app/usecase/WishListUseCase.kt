package app.usecase

import app.network.api.WishListService
import app.repository.WishListRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.wishList.AddWishListResponse
import com.galletra.mandp.domain.model.wishList.CreateWishListIdResponse
import com.galletra.mandp.domain.model.wishList.WishListResponse

/**
 * Every method except removeCustomerWishlist maps any Exception to Result2.Error.
 */
class WishListUseCase(repositoryImpl: WishListRepositoryImpl) {

    private val repository: WishListService = repositoryImpl

    suspend fun getCustomerWishList(customerId: String, siteId: String): Result2<WishListResponse> {
        return try {
            Result2.Success(repository.getCustomerWishList(customerId, siteId))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Delegates to getWishList with all four ids in order and returns its WishListResponse.
     */
    suspend fun removeCustomerWishlist(
        customerId: String,
        siteId: String,
        wishListId: String,
        itemId: String
    ): Result2<WishListResponse> {
        // Callers get Result2.Success when the answer has no body too, so success alone does not
        // show that getWishList returned a list.
        return try {
            Result2.Success(repository.getWishList(customerId, siteId, wishListId, itemId))
        } catch (e: Exception) {
            // An answer without a body still counts as a success, with an empty wish list
            if (e is KotlinNullPointerException) Result2.Success(WishListResponse()) else Result2.Error(e)
        }
    }

    /**
     * qtyProductId is an AddToWishListRequest passed to addToWishList as given.
     */
    suspend fun addCustomerWishlist(
        customerId: String,
        siteId: String,
        wishListId: String,
        qtyProductId: AddToWishListRequest
    ): Result2<AddWishListResponse> {
        return try {
            Result2.Success(repository.addToWishList(customerId, siteId, wishListId, qtyProductId))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }
    suspend fun createWishListId(
        customerId: String,
        siteId: String
    ): Result2<CreateWishListIdResponse> {
        return try {
            Result2.Success(repository.createWishList(customerId, siteId))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

}
