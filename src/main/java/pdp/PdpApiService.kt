package pdp

import app.network.api.PdpApi
import app.repository.PdpRepositoryImpl
import com.galletra.mandp.core.Result2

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
}
