package app.mapper

import com.galletra.mandp.data.model.einstein.EinsteinProductApiResponse
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.Fault
import com.galletra.mandp.domain.model.amber.FaultX
import com.galletra.mandp.data.model.home.HomeProductListResponse
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse
import com.galletra.mandp.domain.model.einstein.Rec
import com.galletra.mandp.domain.model.home.ProductListResponse
import com.google.gson.Gson

/**
 * Maps the product, recommendation and Amber responses into their domain models.
 */
class EinsteinMapper {

    private val gson = Gson()

    /**
     * The domain list has the same fields and JSON names as the response, so it is read back from
     * the response's JSON.
     */
    fun mapHomeProductList(response: HomeProductListResponse): ProductListResponse =
        gson.fromJson(gson.toJsonTree(response), ProductListResponse::class.java)

    /**
     * Null entries are dropped; every other recommendation keeps its fields and starts as not
     * favourite.
     */
    fun mapEinsteinProducts(response: EinsteinProductApiResponse): EinsteinProductResponse =
        EinsteinProductResponse(
            recoUUID = response.recoUUID,
            recs = response.recs?.filterNotNull()?.map {
                Rec(id = it.id, image_url = it.image_url, product_name = it.product_name, product_url = it.product_url)
            }
        )

    fun mapFault(fault: com.galletra.mandp.data.model.amber.FaultX?): FaultX? =
        fault?.let { FaultX(type = it.type, message = it.message) }

    /**
     * Every field of the Amber account is copied as it is; a missing fault stays null.
     */
    fun mapDetailResponse(response: com.galletra.mandp.data.model.amber.AmberDetailResponse): AmberDetailResponse =
        AmberDetailResponse(
            cardNumber = response.cardNumber,
            currency = response.currency,
            email = response.email,
            fault = response.fault?.let { Fault(message = it.message, type = it.type) },
            fullName = response.fullName,
            id = response.id,
            image_url = response.image_url,
            linkedStatus = response.linkedStatus,
            phone = response.phone,
            pointsAvailable = response.pointsAvailable,
            pointsValue = response.pointsValue,
            pointsValueStr = response.pointsValueStr,
            tier = response.tier,
            faultMessage = response.faultMessage,
            statusMessage = response.statusMessage
        )
}
