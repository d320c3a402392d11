package com.galletra.mandp.presentation.view.bag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.basket.ApplyAssemblyFeeCoroutine
import app.basket.RemoveCouponCoroutine
import app.basket.RemoveGiftCardCoroutine
import app.di.AppComponent
import app.di.AppPreferences
import app.repository.BasketRepositoryImpl
import app.usecase.BasketUseCase
import com.galletra.mandp.AppHost
import com.galletra.mandp.TestServer
import com.galletra.mandp.application.MandPApplication
import com.galletra.mandp.data.model.AuthModel
import com.galletra.mandp.domain.model.basket.AddToBasketItem
import com.galletra.mandp.domain.model.basket.BasketApiCallBack
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.GiftCard
import com.galletra.mandp.domain.model.basket.StoreProductAddToBag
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
 * The bag's jobs through its view model, built as app/di/ViewModelFactory builds it (the application
 * component's OcapiService, BasketRepositoryImpl, BasketUseCase), against the local stand-in server.
 * BagFragment itself waits on MainActivity and the binding classes, so the tests start one step below it,
 * with a guest token as the start leaves it, and call what the bag's handlers call.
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

    private val host = AppHost()
    private lateinit var viewModel: BasketViewModel
    private lateinit var basketId: String

    @Before
    fun guestWithABag() {
        val application = RuntimeEnvironment.getApplication() as MandPApplication
        val ocapi = (application.generatedComponent() as AppComponent).ocapiServiceProvider.get()
        val auth = runBlocking { ocapi.getAuthentication(AuthModel("guest")) } as Response<*>
        AppPreferences.setAuthToken(auth.headers()["Authorization"])
        viewModel = BasketViewModel(BasketUseCase(BasketRepositoryImpl(ocapi)))
        viewModel.createBasket()
        basketId = await(viewModel.basketLiveData).basket_id!!
        AppPreferences.setBasketId(basketId)
        viewModel.addToBasket(basketId, AddToBasketItem("1001-BLK-S", "1"))
        await(viewModel.addToBasketLiveData)
    }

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
    fun bg1_theBagShowsItsItemsAndTotals() {
        val basket = basket { viewModel.getBasket(basketId, BasketApiCallBack.CHECKOUT) }
        assertEquals(1, basket.product_items!!.size)
        assertEquals(1, BasketUseCase.getTotalQuantity(basket))
        // The callback is set before the basket, so the bag's observer sees CHECKOUT with it.
        assertEquals(BasketApiCallBack.CHECKOUT, viewModel.callbackLiveData.value)
    }

    @Test
    fun bg2_quantityChangesAndTooManyIsRefused() {
        val item = viewModel.addToBasketLiveData.value?.product_items?.get(0)
            ?: basket { viewModel.getBasket(basketId) }.product_items!![0]
        val basket = basket { viewModel.updateProductQuantity(basketId, item.item_id!!, AddToBasketItem("1001-BLK-S", "3")) }
        assertEquals(3, basket.product_items!![0].quantity)

        val message = await(viewModel.stringLiveData) {
            viewModel.updateProductQuantity(basketId, item.item_id!!, AddToBasketItem("1001-BLK-S", "50"))
        }
        assertTrue(message, message.isNotEmpty())
    }

    @Test
    fun bg3_removingTheLastItemEmptiesTheBag() {
        val item = basket { viewModel.getBasket(basketId) }.product_items!![0]
        val after = await(viewModel.deleteItemLiveData) { viewModel.deleteItemFromBasket(basketId, item.item_id!!) }
        assertTrue(after.product_items.isNullOrEmpty())
    }

    @Test
    fun bg4_outOfStockItemsAreRemovedOneAfterAnother() {
        await(viewModel.addToBasketLiveData) { viewModel.addToBasket(basketId, AddToBasketItem("2001-BLU-M", "1")) }
        val items = basket { viewModel.getBasket(basketId) }.product_items!!
        assertEquals(2, items.size)
        val after = basket { viewModel.removeOutOfStockItems(ArrayList(items)) }
        assertTrue(after.product_items.isNullOrEmpty())
    }

    @Test
    fun bg6_anItemMovesFromHomeDeliveryToAStore() {
        // The bag removes the line, then its delete observer adds it again at the chosen store.
        val item = basket { viewModel.getBasket(basketId) }.product_items!![0]
        await(viewModel.deleteItemLiveData) { viewModel.deleteItemFromBasket(basketId, item.item_id!!) }
        val moved = await(viewModel.addToBasketLiveData) {
            viewModel.addStoreProductToBasket(
                basketId, StoreProductAddToBag("AE-DXB-01", "inventory_AE-DXB-01", "1001-BLK-S", 1)
            )
        }
        assertEquals("inventory_AE-DXB-01", moved.product_items!![0].inventory_id)
    }

    @Test
    fun bg13_anItemIsGiftWrapped() {
        val item = basket { viewModel.getBasket(basketId) }.product_items!![0]
        val basket = basket { viewModel.applyGiftWrap(basketId, item.item_id!!, GiftCard(true, 1)) }
        assertTrue(basket.product_items!![0].gift)
    }

    @Test
    fun bg7_bg8_aCouponIsAppliedAndRemoved() {
        val notice = await(viewModel.bagNotificationLiveData) { viewModel.addCoupon("WELCOME10", basketId) }
        assertEquals(BagNotificationEnum.COUPON_APPLIED_SUCCESSFULLY, notice)
        val coupon = viewModel.basketLiveData.value!!.coupon_items!![0]

        val removed = await(viewModel.bagNotificationLiveData) {
            viewModel.launch(block = RemoveCouponCoroutine(viewModel, basketId, coupon.coupon_item_id!!))
        }
        assertEquals(BagNotificationEnum.COUPON_REMOVED_SUCCESSFULLY, removed)
        assertTrue(viewModel.basketLiveData.value!!.coupon_items.isNullOrEmpty())
    }

    @Test
    fun bg7_anUnknownCouponShowsTheServersMessage() {
        val message = await(viewModel.stringLiveData) { viewModel.addCoupon("NOSUCHCODE", basketId) }
        assertTrue(message, message.isNotEmpty())
        assertNull(viewModel.bagNotificationLiveData.value)
    }

    @Test
    fun bg9_bg10_aGiftCardIsRedeemedAndRemoved() {
        val notice = await(viewModel.bagNotificationLiveData) {
            viewModel.addGiftCard(basketId, "123456", "6001000000000001")
        }
        assertEquals(BagNotificationEnum.GIFT_CARD_APPLIED_SUCCESSFULLY, notice)
        val instrument = viewModel.basketLiveData.value!!.payment_instruments!![0]

        val removed = await(viewModel.bagNotificationLiveData) {
            viewModel.launch(block = RemoveGiftCardCoroutine(viewModel, basketId, instrument.payment_instrument_id!!))
        }
        assertEquals(BagNotificationEnum.GIFT_CARD_REMOVED_SUCCESSFULLY, removed)
    }

    @Test
    fun bg9_aWrongGiftCardPinShowsTheServersMessage() {
        val message = await(viewModel.stringLiveData) { viewModel.addGiftCard(basketId, "000000", "6001000000000001") }
        assertTrue(message, message.isNotEmpty())
        assertNull(viewModel.bagNotificationLiveData.value)
    }

    @Test
    fun bg12_theAssemblyServiceIsAddedToAFurnitureBag() {
        await(viewModel.addToBasketLiveData) { viewModel.addToBasket(basketId, AddToBasketItem("3003", "1")) }
        val basket = basket { viewModel.launch(block = ApplyAssemblyFeeCoroutine(viewModel, basketId, true)) }
        assertEquals(true, basket.c_assemblyFeeSettings?.applied)
    }
}
