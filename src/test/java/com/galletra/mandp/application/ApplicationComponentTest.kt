/*
 * Checks three things: the application Robolectric builds is the manifest's MandPApplication with
 * a single Hilt component, the component's Retrofit clients point at the local server that
 * TestServer starts, and the component's view model factory can build every listed view model. The
 * server starts once for the class before either test runs. Both tests read the component from the
 * same application instance.
 */
package com.galletra.mandp.application

import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.AppPreferences
import app.di.ComponentBinding
import app.di.ViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import com.galletra.mandp.TestServer
import com.galletra.mandp.presentation.view.amber.AmberViewModel
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.HomeViewModel
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel
import com.galletra.mandp.presentation.view.home.account.signUp.AuthViewModel
import com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditViewModel
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import com.galletra.mandp.presentation.view.home.search.SearchViewModel
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import com.galletra.mandp.presentation.view.onboarding.SplashViewModel
import com.galletra.mandp.presentation.view.pdp.PDPViewModel
import com.galletra.mandp.presentation.view.plp.PLPViewModel
import com.galletra.mandp.presentation.view.products.ProductsViewModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {

    companion object {
        // The `keys` stand-in must know the server's address before the component makes its
        // Retrofit clients.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.get()
        }
    }

    /**
     * The application is read again on each use, and the cast throws ClassCastException if the
     * manifest names another application class.
     */
    private val application get() = RuntimeEnvironment.getApplication() as MandPApplication

    @Test
    fun theManifestsApplicationStartsWithItsComponent() {
        // The application's static instance must be the object Robolectric created, and its
        // preferences must already be set up when it starts.
        assertSame(application, MandPApplication.instance)
        assertNotNull(AppPreferences.preferences)
        val component = application.generatedComponent() as AppComponent
        // One component for the life of the application, and one client per service.
        assertSame(component, application.generatedComponent())
        // Two gets of the provider return one object, so the service binding is scoped to the
        // component and not rebuilt on each request.
        assertSame(component.ocapiServiceProvider.get(), component.ocapiServiceProvider.get())

        // Only host and port are compared below, so a path in either base URL does not matter: a
        // server on port 8080 and a client based at that host and port with an added path still
        // match.
        val server = TestServer.get().baseUrl().toHttpUrl()
        for (retrofit in listOf(component.ocapiServiceRetrofit.get(), component.kreatureRetrofit.get())) {
            assertEquals(server.host, retrofit.baseUrl().host)
            assertEquals(server.port, retrofit.baseUrl().port)
        }
    }

    @Test
    fun theComponentBuildsEveryViewModelTheFactoryNames() {
        val component = application.generatedComponent() as AppComponent
        // A retained session component is built first, and the factory needs it together with a
        // saved state handle and a retained lifecycle before build returns the ViewModelFactory.
        val session = component.retainedComponentBuilder().build()
        val factory = ComponentBinding(component, session)
            .savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl())
            .build() as ViewModelFactory

        // The map is keyed by class name, so each class is looked up as Hilt's factory does.
        val viewModels = factory.hiltViewModelMap
        // The size must equal the sixteen classes listed below, and each of them must be found, so
        // the map holds exactly these classes; adding or removing a view model means changing
        // both.
        assertEquals(16, viewModels.size)
        for (viewModelClass in listOf(
            AmberViewModel::class, AuthViewModel::class, BasketViewModel::class, CategoriesViewModel::class,
            CustomerProfileViewModel::class, HomeViewModel::class, OrdersViewModel::class, PDPViewModel::class,
            PLPViewModel::class, DalreRexViewModel::class, ProductsViewModel::class, SearchViewModel::class,
            SocialLoginViewModel::class, SplashViewModel::class, StoreCreditViewModel::class, WishListViewModel::class
        ).map { it.java }) {
            // The !! throws NullPointerException when a class has no entry, which fails the test
            // before get is called.
            val provider = viewModels[viewModelClass]!!
            val viewModel = provider.get()
            // The class name is the failure message, so a wrong type shows which entry built it.
            assertTrue(viewModelClass.name, viewModelClass.isInstance(viewModel))
            // Nothing is cached: each request builds a new view model over new repositories.
            assertNotSame(viewModel, provider.get())
        }
    }
}
