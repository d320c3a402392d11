package com.galletra.mandp.presentation.view.home

import app.di.AppPreferences
import app.repository.CategoriesRepositoryImpl
import app.repository.HomeRepositoryImpl
import app.repository.ProductsRepositoryImpl
import app.repository.SearchRepoImpl
import app.repository.AuthRepositoryImpl
import app.search.SearchUseCase
import app.usecase.AuthUseCase
import categories.CategoriesUseCase
import com.galletra.mandp.AppHost
import com.galletra.mandp.TestServer
import com.galletra.mandp.application.di.AppModule
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import home.HomeRepository
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recommendation.RecommendationRepository
import java.time.Duration

/**
 * Home and categories view models as ViewModelFactory builds them (cases 3 and 5), against the
 * local server. The screens themselves wait for MainActivity and the binding classes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var kreature: KreatureService
    private lateinit var ocapi: OcapiService
    private val host = AppHost()

    @Before
    fun setUp() {
        TestServer.get()
        val context = RuntimeEnvironment.getApplication()
        AppPreferences.preferences = context.getSharedPreferences("home-test", 0)
        kreature = AppModule.INSTANCE.createKreatureRetrofit(context).create(KreatureService::class.java)
        ocapi = AppModule.INSTANCE.createOcapiRetrofit(context).create(OcapiService::class.java)
    }

    private fun homeViewModel() = HomeViewModel(
        HomeRepository(HomeRepositoryImpl(kreature)),
        SearchUseCase(SearchRepoImpl(ocapi)),
        RecommendationRepository(ProductsRepositoryImpl(kreature, ocapi))
    )

    private fun categoriesViewModel() =
        CategoriesViewModel(CategoriesUseCase(CategoriesRepositoryImpl(kreature)), AuthUseCase(AuthRepositoryImpl(ocapi)))

    /** HM1: the home page arrives as its widgets, in the server's order. */
    @Test
    fun homeItemsBringTheHomePageWidgets() {
        val viewModel = homeViewModel()
        viewModel.getHomeItems()
        assertTrue(host.runUntil({ viewModel.homeData.value != null }, Duration.ofSeconds(10)))
        val widgets = viewModel.homeData.value!!.data!![0].c_body!!
        assertEquals("cta-image-carousel", widgets[0].type)
    }

    /** HM2: an Einstein carousel's recommendations come back stamped with the carousel's position. */
    @Test
    fun einsteinCarouselKeepsItsPosition() {
        val viewModel = homeViewModel()
        viewModel.getProduct(3, com.galletra.mandp.utils.Utils.INSTANCE.getEinsteinFormattedUrl("products-in-all-categories"))
        assertTrue(host.runUntil({ viewModel.einsteinProducts.value != null || viewModel.selectedIndex.value != null }, Duration.ofSeconds(10)))
        assertEquals(3, viewModel.einsteinProducts.value!!.pos)
        assertFalse(viewModel.einsteinProducts.value!!.recs.isNullOrEmpty())
    }

    /** HM6: the category tree. */
    @Test
    fun categoriesBringTheTree() {
        val viewModel = categoriesViewModel()
        // As CategoriesFragment.onCreate starts it.
        viewModel.launch(block = app.categories.GetCategoriesCoroutine(viewModel, null))
        assertTrue(host.runUntil({ viewModel.mainCategories.value != null }, Duration.ofSeconds(10)))
        assertFalse(viewModel.mainCategories.value!!.categories.isNullOrEmpty())
    }

    /** HM7: the navigation widget of the sub-category screen; the loading flag falls when it arrives. */
    @Test
    fun globalNavigationWidgetArrives() {
        val viewModel = categoriesViewModel()
        viewModel.getGlobalNavigationWidget()
        assertTrue(host.runUntil({ viewModel.navigationWidget.value != null }, Duration.ofSeconds(10)))
        assertEquals(false, viewModel.booleanLiveData.value)
    }

    /** HM9: the gift-card options (amount limits). */
    @Test
    fun giftCardOptionsArrive() {
        val viewModel = categoriesViewModel()
        viewModel.getGiftCard()
        assertTrue(host.runUntil({ viewModel.giftCards.value != null }, Duration.ofSeconds(10)))
        assertEquals(2000, viewModel.giftCards.value!!.value!!.amountLimit!!.max)
    }
}
