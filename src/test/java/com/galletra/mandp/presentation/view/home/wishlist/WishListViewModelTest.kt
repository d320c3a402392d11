package com.galletra.mandp.presentation.view.home.wishlist

import android.os.Looper
import app.di.AppComponent
import app.di.AppPreferences
import app.repository.WishListRepositoryImpl
import app.usecase.WishListUseCase
import com.galletra.mandp.TestServer
import com.galletra.mandp.application.MandPApplication
import com.galletra.mandp.data.model.AuthModel
import com.galletra.mandp.data.model.wishList.AddToWishListRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Base64

/**
 * The wishlist jobs through WishListViewModel as app/di/ViewModelFactory builds it (OcapiService →
 * WishListRepositoryImpl → WishListUseCase), signed in as the stand-in server's seed customer.
 * WishlistFragment itself waits for MainActivity to come into the build.
 */
@RunWith(RobolectricTestRunner::class)
class WishListViewModelTest {

    private lateinit var viewModel: WishListViewModel

    @Before
    fun signIn() {
        TestServer.get()
        val app = RuntimeEnvironment.getApplication() as MandPApplication
        val ocapi = (app.generatedComponent() as AppComponent).ocapiServiceProvider.get()
        val basic = "Basic " + Base64.getEncoder().encodeToString("test.customer@example.com:Passw0rd!".toByteArray())
        val auth = runBlocking { ocapi.signInCustomer(basic, AuthModel("credentials")) }
        AppPreferences.setAuthToken(auth.headers()["Authorization"])
        AppPreferences.setBasketCustomerId(auth.body()!!.customer_id)
        AppPreferences.setWishlistId("")
        viewModel = WishListViewModel(WishListUseCase(WishListRepositoryImpl(ocapi)))
    }

    private fun runUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + Duration.ofSeconds(10).toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    @Test
    fun createAddViewAndRemoveAProduct() {
        // WL2: MainActivity asks for a list when none is stored.
        viewModel.createWishListId()
        assertTrue(runUntil { !AppPreferences.getWishlistId().isNullOrEmpty() })

        // WL3: the heart adds the product, then the list reloads with it.
        viewModel.addToWishList(AddToWishListRequest(product_id = "1001"))
        assertTrue(runUntil { viewModel.addWishListResponse.value != null })
        assertEquals("1001", viewModel.addWishListResponse.value!!.product_id)
        assertTrue(runUntil { viewModel.state.value?.data?.firstOrNull()?.customer_product_list_items?.size == 1 })

        // WL1: the wishlist screen's load gives the list and its items.
        val list = viewModel.state.value!!.data!![0]
        assertEquals(AppPreferences.getWishlistId(), list.id)
        val item = list.customer_product_list_items!![0]
        assertEquals("1001", item.product_id)

        // WL4: the row's remove deletes the entry, and the reload shows the list empty.
        viewModel.removeFromWishList(list.id!!, item.id!!)
        assertTrue(runUntil { viewModel.removeWishListResponse.value != null })
        assertTrue(runUntil { viewModel.state.value?.data?.firstOrNull()?.customer_product_list_items.isNullOrEmpty() })
    }

    @Test
    fun anUnknownProductIsReportedAndNotAdded() {
        viewModel.createWishListId()
        assertTrue(runUntil { !AppPreferences.getWishlistId().isNullOrEmpty() })
        viewModel.addToWishList(AddToWishListRequest(product_id = "no-such-product"))
        assertTrue(runUntil { viewModel.errorMessage.value != null })
        assertEquals(null, viewModel.addWishListResponse.value)
    }

    @Test
    fun removingFromAListThatIsNotTheCustomersIsReported() {
        viewModel.removeFromWishList("no-such-list", "no-such-item")
        assertTrue(runUntil { viewModel.errorMessage.value != null })
        assertEquals(null, viewModel.removeWishListResponse.value)
    }
}
