package app.usecase

import app.network.api.WishListService
import app.repository.WishListRepositoryImpl
import com.galletra.mandp.core.Result
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.wishList.AddWishListResponse
import com.galletra.mandp.domain.model.wishList.CreateWishListIdResponse
import com.galletra.mandp.domain.model.wishList.WishListResponse

/**
 * Every method except removeCustomerWishlist maps any Exception to Result.Error.
 */
class WishListUseCase(repositoryImpl: WishListRepositoryImpl) {

    private val repository: WishListService = repositoryImpl

    suspend fun getCustomerWishList(customerId: String, siteId: String): Result<WishListResponse> {
        return try {
            Result.Success(repository.getCustomerWishList(customerId, siteId))
        } catch (e: Exception) {
            Result.Error(e)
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
    ): Result<WishListResponse> {
        // Callers get Result.Success in the lg.d_2 case too, so success alone does not show that
        // getWishList completed.
        return try {
            Result.Success(repository.getWishList(customerId, siteId, wishListId, itemId))
        } catch (e: Exception) {
            // This exception type still counts as a success, with an empty wish list
            if (e is lg.d_2) Result.Success(WishListResponse()) else Result.Error(e)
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
    ): Result<AddWishListResponse> {
        return try {
            Result.Success(repository.addToWishList(customerId, siteId, wishListId, qtyProductId))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    suspend fun createWishListId(
        customerId: String,
        siteId: String
    ): Result<CreateWishListIdResponse> {
        return try {
            Result.Success(repository.createWishList(customerId, siteId))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

}
