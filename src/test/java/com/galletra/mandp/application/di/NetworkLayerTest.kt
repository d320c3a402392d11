/*
 * Builds the two Retrofit clients straight from AppModule instead of through the component, and
 * checks that their calls reach the local server: an OCAPI guest login and basket in the chosen
 * store, and an outside review URL.
 */
package com.galletra.mandp.application.di

import app.di.AppPreferences
import com.galletra.mandp.TestServer
import com.galletra.mandp.data.model.AuthModel
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.data.remote.OcapiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @Test
    fun ocapiCallsReachTheLocalServerInTheChosenStore() {
        TestServer.get()
        val context = RuntimeEnvironment.getApplication()
        // A separate preferences file under its own name, so the store and language set next do
        // not depend on values another test stored.
        AppPreferences.preferences = context.getSharedPreferences("network-test", 0)
        AppPreferences.setDefaultAppStore("KW")
        AppPreferences.setDefaultLanguage("ar")
        val service = AppModule.INSTANCE.createOcapiRetrofit(context).create(OcapiService::class.java)

        val auth = runBlocking { service.getAuthentication(AuthModel("guest")) }
        assertEquals(200, auth.code())
        // The !! fails the test if the login answer has no Authorization header, and the token is
        // then passed as it is to the basket call.
        val token = auth.headers()["Authorization"]!!
        assertTrue(token.startsWith("Bearer "))

        // The {MnP_LOCALE} segment became MnP_KW, so the basket is priced in the Kuwaiti store.
        val basket = runBlocking { service.createBasketId(token) }
        assertEquals("KWD", basket.currency)
    }

    @Test
    fun outsideHostsAreAnsweredByTheLocalServer() {
        TestServer.get()
        val context = RuntimeEnvironment.getApplication()
        AppPreferences.preferences = context.getSharedPreferences("network-test", 0)
        val service = AppModule.INSTANCE.createKreatureRetrofit(context).create(KreatureService::class.java)

        val reviews = runBlocking {
            // A full outside URL is passed, and the answer must name product 1001 from its path,
            // which shows the local server answered the request.
            service.getReview("https://display.powerreviews.com/m/MERCHANT_ID/l/en_AE/product/1001/reviews?apikey=x")
        }
        assertTrue(reviews.contains("1001"))
    }
}
