/*
 * Serves product data from two backends. Catalogue listings come from the Kreature service, while
 * brand onboarding text, back-in-stock registration and recommendations go through OCAPI. Each
 * method makes one service call and passes the result through one of two mappers created with the
 * repository. The back-in-stock call is the exception: it builds its own request from stored
 * preferences.
 */
package app.repository

import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.RecommendationRequest
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse
import com.galletra.mandp.domain.model.onboarding.OnBoarding
import com.galletra.mandp.domain.model.pdp.NotifyResponse
import app.di.AppPreferences
import app.mapper.EinsteinMapper
import app.network.api.RecommendationApi
import app.onboarding.OnBoardingMapper

class ProductsRepositoryImpl(
    private val kreatureService: KreatureService,
    private val ocapiService: OcapiService
) : RecommendationApi {

    private val productMapper = EinsteinMapper()
    private val onBoardingMapper = OnBoardingMapper()
    /*
    *
    * OCAPI END POINTS
    * FOR BRAND THEME AND ONBOARDING
    * */
    override suspend fun getBrandDescription(brand: String): OnBoarding {

        val result = ocapiService.getBrandDescription(brand)

        // Only the onBoardingData part of the response is mapped, and the result is rewrapped in a
        // new OnBoarding.
        val onBoardingData = onBoardingMapper.mapOnBoardingData(result.onBoardingData)

        return OnBoarding(onBoardingData)

    }

    override suspend fun notifyBackInStock(productID: String): NotifyResponse {
        // Both stored values must already be set: a missing auth token or basket customer id
        // throws NullPointerException before any request is sent.
        val shopperToken: String? = AppPreferences.getAuthToken()!!
        val basketCustomerID: String = AppPreferences.getBasketCustomerId()!!
        // The request payload is the c_backInStock flag set to true plus the product to watch,
        // sent for the customer id read from preferences.
        val params = hashMapOf<String, Any>(
            "c_backInStock" to true,
            "c_backInStockProductId" to productID
        )
        val productsNotifiableTruePayload = ocapiService.setProductNotifiable(
            shopperToken,
            basketCustomerID,
            params
        )
        // Returns just the c_addBackInStockProductToWishlist value from the reply.
        return NotifyResponse(productsNotifiableTruePayload.c_addBackInStockProductToWishlist)
    }

    /*
    * KREATURE END POINTS
    * */
    override suspend fun getProducts(
        acceptText: String,
        updateSortText: String,
        offset: String
    ) = productMapper.mapHomeProductList(
        kreatureService.getProducts(
            acceptText,
            updateSortText,
            offset,
        )
    )

    /*
    * Einstein Recommendation EndPoint
    * Ocapi End Point
    * */
    override suspend fun getRecommendationProducts(
        siteId: String,
        sessionId: String,
        recommendationRequest: RecommendationRequest
    ) = productMapper.mapEinsteinProducts(
        ocapiService.getRecommendationProducts(
            siteId,
            sessionId,
            recommendationRequest
        )
    )

}
