/*
 * Adds, lists and removes wishlist items through WishListUseCase, reading the customer id,
 * wishlist id and auth token from AppPreferences inside async blocks on Dispatchers.IO. Each
 * operation then writes its outcome to LiveData once the result is awaited. booleanLiveData and
 * stringLiveData from BaseViewModel carry the loading flag and error text for every operation. The
 * add and remove flows end by calling loadCustomerWishList, so wishList is refreshed after each
 * change. The many alias members route to these few methods and fields.
 */
package com.galletra.mandp.presentation.view.home.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.wishlist.ui.createWishListIdCoroutine
import app.di.AppPreferences
import app.ui.BaseViewModel
import app.usecase.WishListUseCase
import com.galletra.mandp.core.Result2
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.wishList.AddWishListResponse
import com.galletra.mandp.domain.model.wishList.WishListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WishListViewModel(
    val repository: WishListUseCase
) : BaseViewModel() {

    /**
     * Holds the latest fetched list; a failed fetch or a success with null data replaces it with
     * an empty WishListResponse.
     */
    val wishList = MutableLiveData<WishListResponse>()
    val wishlistMessage = MutableLiveData<String>()
    val removeResult = MutableLiveData<WishListResponse>()
    val addResult = MutableLiveData<AddWishListResponse>()

    // The screens read the same values under these names.
    val state: LiveData<WishListResponse> get() = wishList
    val wishListLiveData: LiveData<WishListResponse> get() = wishList
    val wishListResponse: LiveData<WishListResponse> get() = wishList
    val addToWishListLiveData: LiveData<AddWishListResponse> get() = addResult
    val addWishListResponse: LiveData<AddWishListResponse> get() = addResult
    val removeFromWishListLiveData: LiveData<WishListResponse> get() = removeResult
    val removeWishListResponse: LiveData<WishListResponse> get() = removeResult
    /**
     * Both names expose stringLiveData, which every failure and fallback branch in this class
     * writes.
     */
    val errorMessage: LiveData<String> get() = stringLiveData
    val error: LiveData<String> get() = stringLiveData

    fun getWishlist() = loadCustomerWishList()
    fun createWishListId() { launch { createWishListIdCoroutine(this@WishListViewModel) } }
    fun addToWishList(addToWishListRequest: AddToWishListRequest) = addWishlist(addToWishListRequest)
    fun addToWishlist(addToWishListRequest: AddToWishListRequest) = addWishlist(addToWishListRequest)
    fun uploadItemToWishList(addToWishListRequest: AddToWishListRequest) = addWishlist(addToWishListRequest)
    fun removeFromWishList(wishList_id: String, item_id: String) = removeWishlist(wishList_id, item_id)
    fun removeFromWishlist(wishList_id: String, item_id: String) = removeWishlist(wishList_id, item_id)
    /**
     * Adds the items one at a time: each success launches a new coroutine for index + 1. For a
     * list of three starting at 0, requests go out for 0, 1 and 2, then a single refresh runs. A
     * failure stops the chain, so later items are not sent. index must be a valid position in
     * list, or list[index] throws before anything is launched.
     */
    fun addProductToWishlist(index: Int, list: List<ProductItem>) {
        val item = list[index]

        launch {
            booleanLiveData.value = true

            val result = async(Dispatchers.IO) {
                // A missing customer id or wishlist id makes the block return null. That null
                // lands in the else branch, which shows the generic message.
                val customerId = AppPreferences.getBasketCustomerId() ?: return@async null
                val wishId = AppPreferences.getWishlistId() ?: return@async null
                val token = AppPreferences.getAuthToken()

                repository.addCustomerWishlist(
                    token,
                    customerId,
                    wishId,
                    AddToWishListRequest(product_id = item.product_id)
                )
            }.await()

            when (result) {

                is Result2.Success -> {

                    // The loading flag stays true between items and is cleared only after the last
                    // item or on an error.
                    val nextIndex = index + 1

                    if (nextIndex < list.size) {
                        // call next
                        addProductToWishlist(nextIndex, list)
                    } else {
                        // LAST ITEM finished → refresh
                        loadCustomerWishList()
                        booleanLiveData.value = false
                    }
                }

                is Result2.Failure -> {
                    booleanLiveData.value = false
                    stringLiveData.value = result.exception.message
                }
                else -> {
                    booleanLiveData.value = false
                    stringLiveData.value = "Something went wrong"
                }
            }
        }
    }

    fun addWishlist(parameter: AddToWishListRequest) {
        launch {
            booleanLiveData.value = true
            val result = async(Dispatchers.IO) {
                val customerId = AppPreferences.getBasketCustomerId() ?: return@async null
                val wishListId = AppPreferences.getWishlistId() ?: return@async null
                val authToken = AppPreferences.getAuthToken()
                repository.addCustomerWishlist(authToken, customerId, wishListId, parameter)
            }.await()

            when (result) {
                is Result2.Success -> {
                    // A success with null data sets neither addResult nor starts a refresh. The
                    // flag is still cleared below.
                    result.data?.let {
                        addResult.value = it
                        loadCustomerWishList()
                    }
                }
                is Result2.Failure -> {
                    stringLiveData.value = result.exception.message
                }
                else -> stringLiveData.value = "Something went wrong"
            }
            // This runs after every branch, so the loading flag is reset whatever the outcome.
            booleanLiveData.value = false
        }
    }

    fun loadCustomerWishList() {
        launch {
            booleanLiveData.value = true
            val result = async(Dispatchers.IO) {
                val authToken = AppPreferences.getAuthToken()
                // This path has no null check on the customer id, so the id is passed to the use
                // case as read.
                val customerId = AppPreferences.getBasketCustomerId()
                repository.getCustomerWishList(authToken, customerId)
            }.await()

            when(result) {
                is Result2.Success -> {
                    result.data?.let {
                        booleanLiveData.value = false
                        wishList.value = it
                    } ?: run {
                        wishList.value = WishListResponse()
                    }
                }
                is Result2.Failure -> {
                    booleanLiveData.value = false
                    wishList.value = WishListResponse()
                    stringLiveData.value = result.exception.message
                }
                else -> {
                    booleanLiveData.value = false
                    stringLiveData.value = "Something went wrong"
                }
            }
        }
    }

    fun removeWishlist(wishList_id: String, item_id: String) {
        launch {
            booleanLiveData.value = true
            val result = async(Dispatchers.IO) {
                val customerId = AppPreferences.getBasketCustomerId() ?: return@async null
                val authToken = AppPreferences.getAuthToken()
                repository.removeCustomerWishlist(authToken, customerId, wishList_id, item_id)
            }.await()

            when(result) {
                is Result2.Success -> {
                    // A new empty WishListResponse is posted as a signal that the removal
                    // succeeded, not the server's data.
                    removeResult.value = WishListResponse()
                }
                is Result2.Failure -> {
                    booleanLiveData.value = false
                    stringLiveData.value  = result.exception.message
                }
                else -> {
                    booleanLiveData.value = false
                    stringLiveData.value  = "Something went wrong"
                }
            }
            // The refresh runs after every outcome, including a failure or a missing customer id.
            // On a successful fetch it also clears the loading flag set above.
            loadCustomerWishList()
        }
    }
}
