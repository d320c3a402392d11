/*
 * Tests WishListViewModel's error paths with the real use case and repository over the app's
 * injected OcapiService. Before each test it signs in with Basic credentials, stores the returned
 * token and customer id in AppPreferences and clears the wishlist id. The view model's calls
 * finish asynchronously, so each result is polled by advancing the main looper.
 */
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
 * The wishlist's refusals through WishListViewModel as app/di/ViewModelFactory builds it (OcapiService →
 * WishListRepositoryImpl → WishListUseCase), signed in as the stand-in server's seed customer; the jobs
 * themselves run from the start in WishlistJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
class WishListViewModelTest {

    private lateinit var viewModel: WishListViewModel

    @Before
    fun signIn() {
        TestServer.get()
        val app = RuntimeEnvironment.getApplication() as MandPApplication
        val ocapi = (app.generatedComponent() as AppComponent).ocapiServiceProvider.get()
        // HTTP Basic auth sends Base64 of "email:password" after the "Basic " prefix.
        val basic = "Basic " + Base64.getEncoder().encodeToString("test.customer@example.com:Passw0rd!".toByteArray())
        val auth = runBlocking { ocapi.signInCustomer(basic, AuthModel("credentials")) }
        // The Authorization header of the sign-in response becomes the token for later calls.
        AppPreferences.setAuthToken(auth.headers()["Authorization"])
        AppPreferences.setBasketCustomerId(auth.body()!!.customer_id)
        // An empty wishlist id makes each test start without a list.
        AppPreferences.setWishlistId("")
        viewModel = WishListViewModel(WishListUseCase(WishListRepositoryImpl(ocapi)))
    }

    /**
     * Polls for up to ten seconds. Each turn advances the main looper by 50 ms so posted updates
     * run, checks the condition, then sleeps 20 ms. One last check runs after the deadline.
     */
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
    fun anUnknownProductIsReportedAndNotAdded() {
        viewModel.createWishListId()
        // A list must exist before the add, so the error that follows comes from the unknown
        // product and not from a missing list.
        assertTrue(runUntil { !AppPreferences.getWishlistId().isNullOrEmpty() })
        viewModel.addToWishList(AddToWishListRequest(product_id = "no-such-product"))
        assertTrue(runUntil { viewModel.errorMessage.value != null })
        // On refusal, only errorMessage is set; the add response stays null.
        assertEquals(null, viewModel.addWishListResponse.value)
    }

    @Test
    fun removingFromAListThatIsNotTheCustomersIsReported() {
        viewModel.removeFromWishList("no-such-list", "no-such-item")
        assertTrue(runUntil { viewModel.errorMessage.value != null })
        // Here the remove response stays null and errorMessage carries the refusal.
        assertEquals(null, viewModel.removeWishListResponse.value)
    }
}
