/*
 * Asks the view model's repository to create a wishlist id and, on success, stores the returned id
 * in AppPreferences. On failure it puts the exception message into stringLiveData.
 */
package app.wishlist.ui

import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.wishList.CreateWishListIdResponse
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createWishListIdCoroutine(viewModel: WishListViewModel) {
    // Only the repository call runs on the IO dispatcher. The result is handled back on the
    // caller's context, which must be the main thread for the LiveData assignment below.
    val result = withContext(Dispatchers.IO) {
        viewModel.repository.createWishListId(
            AppPreferences.getAuthToken()!!,
            AppPreferences.getBasketCustomerId()!!
        )
    }
    when (result) {
        is Result2.Success -> {
            // The success payload is cast to CreateWishListIdResponse, so any other payload type
            // throws here.
            AppPreferences.setWishlistId((result.data as CreateWishListIdResponse).id)
        }

        is Result2.Failure -> {
            viewModel.stringLiveData.value = result.exception.message
        }

        else -> {}
    }
}
