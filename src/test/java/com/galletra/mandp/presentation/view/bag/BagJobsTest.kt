/*
 * Checks the bag's server-side error messages without the UI by driving a BasketViewModel that is
 * wired by hand. Before each test, guestWithABag gets a guest token, stores it with the basket id
 * in AppPreferences, creates a basket and adds one item. Each test then fires one view-model call
 * inside await, which clears a LiveData, observes it, runs the call and runs the app until a
 * non-null value is posted. viewModel and basketId are set up fresh for every test, and the server
 * is started once per class.
 */
package com.galletra.mandp.presentation.view.bag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.di.AppComponent
import app.di.AppPreferences
import app.repository.BasketRepositoryImpl
import app.usecase.BasketUseCase
import com.galletra.mandp.AppHost
import com.galletra.mandp.TestServer
import com.galletra.mandp.application.MandPApplication
import com.galletra.mandp.data.model.AuthModel
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.time.Duration

/**
 * The bag's rules its from-the-start tests (BagTest, CheckoutTest) don't reach: a quantity over the stock, an
 * unknown coupon and a wrong gift-card PIN. They go through
 * the bag's view model, built as app/di/ViewModelFactory builds it, against the local stand-in server, with a guest
 * token as the start leaves it, and call what the bag's handlers call.
 */
@RunWith(RobolectricTestRunner::class)
class BagJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.get()
        }
    }

    /**
     * Used only to run the app's loop until a condition holds, inside await.
     */
    private val host = AppHost()
    private lateinit var viewModel: BasketViewModel
    private lateinit var basketId: String

    @Before
    fun guestWithABag() {
        val application = RuntimeEnvironment.getApplication() as MandPApplication
        val ocapi = (application.generatedComponent() as AppComponent).ocapiServiceProvider.get()
        // The guest token comes back in the response's Authorization header, not its body.
        val auth = runBlocking { ocapi.getAuthentication(AuthModel("guest")) } as Response<*>
        // Stored so that the repository's later calls carry the guest token.
        AppPreferences.setAuthToken(auth.headers()["Authorization"])
        // The same chain of view model, use case and repository that the app builds, here over the
        // service taken from the app's component.
        viewModel = BasketViewModel(BasketUseCase(BasketRepositoryImpl(ocapi)))
        viewModel.createBasket()
        // await resets the value first, so this takes the basket that is posted while the host
        // runs after that reset. basket_id must be set, or the !! fails the setup.
        basketId = await(viewModel.basketLiveData).basket_id!!
        AppPreferences.setBasketId(basketId)
        // Every test starts with one unit of this product in the bag.
        viewModel.addToBasket(basketId, AddToBasketItem("1001-BLK-S", "1"))
        await(viewModel.addToBasketLiveData)
    }

    /**
     * Clearing first keeps a value from an earlier call from being returned. The observer skips
     * nulls, including that reset. The action runs only after observing starts, so a post made
     * during the call itself is caught. After 20 seconds with nothing posted, this throws an
     * AssertionError.
     */
    private fun <T> await(live: MutableLiveData<T>, action: () -> Unit = {}): T {
        live.value = null
        var value: T? = null
        val observer = Observer<T> { if (it != null) value = it }
        live.observeForever(observer)
        action()
        host.runUntil({ value != null }, Duration.ofSeconds(20))
        live.removeObserver(observer)
        return value ?: throw AssertionError("nothing was posted")
    }

    private fun basket(action: () -> Unit): BasketResponse = await(viewModel.basketLiveData, action)

    @Test
    fun tooManyIsRefused() {
        // Takes the first item from the add response if it is still held, and otherwise reads the
        // basket again.
        val item = viewModel.addToBasketLiveData.value?.product_items?.get(0)
            ?: basket { viewModel.getBasket(basketId) }.product_items!![0]
        val message = await(viewModel.stringLiveData) {
            // Asks for 50 of the item. The test expects this to be refused with a message rather
            // than a basket.
            viewModel.updateProductQuantity(basketId, item.item_id!!, AddToBasketItem("1001-BLK-S", "50"))
        }
        // Passing the message as the assertion text shows what the server said.
        assertTrue(message, message.isNotEmpty())
    }

    @Test
    fun anUnknownCouponShowsTheServersMessage() {
        val message = await(viewModel.stringLiveData) { viewModel.addCoupon("NOSUCHCODE", basketId) }
        assertTrue(message, message.isNotEmpty())
        // A refused coupon posts only the message and leaves the bag notification unset.
        assertNull(viewModel.bagNotificationLiveData.value)
    }

    @Test
    fun aWrongGiftCardPinShowsTheServersMessage() {
        val message = await(viewModel.stringLiveData) { viewModel.addGiftCard(basketId, "000000", "6001000000000001") }
        assertTrue(message, message.isNotEmpty())
        // As with the coupon, a refused gift card leaves the bag notification unset.
        assertNull(viewModel.bagNotificationLiveData.value)
    }

}
