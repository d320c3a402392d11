package com.galletra.mandp.application

import app.di.AppComponent
import app.di.AppPreferences
import com.galletra.mandp.TestServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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

    private val application get() = RuntimeEnvironment.getApplication() as MandPApplication

    @Test
    fun theManifestsApplicationStartsWithItsComponent() {
        assertSame(application, MandPApplication.instance)
        assertNotNull(AppPreferences.preferences)
        val component = application.generatedComponent() as AppComponent
        // One component for the life of the application, and one client per service.
        assertSame(component, application.generatedComponent())
        assertSame(component.ocapiServiceProvider.get(), component.ocapiServiceProvider.get())

        val server = TestServer.get().baseUrl().toHttpUrl()
        for (retrofit in listOf(component.ocapiServiceRetrofit.get(), component.kreatureRetrofit.get())) {
            assertEquals(server.host, retrofit.baseUrl().host)
            assertEquals(server.port, retrofit.baseUrl().port)
        }
    }
}
