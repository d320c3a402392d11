package pdp

import app.network.api.PdpApi
import app.repository.PdpRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.data.model.PDPRecommendationRequestBody
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs

/**
 * The product detail calls of [PdpApi] for PDPViewModel: each result comes back as Result2, and any
 * Exception becomes Result2.Failure instead of reaching the caller.
 */
class PdpApiService(pdpRepository: PdpRepositoryImpl) {

    private val repository: PdpApi = pdpRepository

    /**
     * Loads one product; expand names the parts (availability, variations, images, ...) the server
     * adds to it.
     */
    suspend fun getPdp(productId: String, expand: String): Result2<Any> {
        return try {
            Result2.Success(repository.getProductDetails(productId, expand))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** The size guide: its categories and each category's sizes. */
    suspend fun getSizeGuide(): Result2<Any> {
        return try {
            Result2.Success(repository.getSizeGuide())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** The size guide text of one size (its content id). */
    suspend fun getSizeGuideContent(contentId: String): Result2<Any> {
        return try {
            Result2.Success(repository.getSizeGuideContent(contentId))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** The reviews of a product as the review service's text; url is the full reviews address. */
    suspend fun getReview(productId: String, url: String): Result2<Any> {
        return try {
            Result2.Success(repository.getProductStock(url))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** Sends a recommender view event to url; only success or failure comes back. */
    suspend fun sendViewRecommendation(url: String, body: PDPRecommendationRequestBody): Result2<Any> {
        return try {
            Result2.Success(repository.fetchPdpRecommendations(url, body))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** Sends a product view event to url; only success or failure comes back. */
    suspend fun sendViewProductRecommendation(url: String, body: PDPRecommendationRequestBodyRecs): Result2<Any> {
        return try {
            Result2.Success(repository.fetchRecommendations(url, body))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }
}
