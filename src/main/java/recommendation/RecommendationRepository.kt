package recommendation

import app.network.api.RecommendationApi
import app.repository.ProductsRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.RecommendationRequest
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse
import com.galletra.mandp.domain.model.einstein.Rec
import com.galletra.mandp.domain.model.home.ProductListResponse
import com.galletra.mandp.domain.model.onboarding.OnBoarding
import com.galletra.mandp.domain.model.pdp.NotifyResponse

/**
 * The product and recommendation calls of [RecommendationApi] for the view models: each result
 * comes back as Result2, and any Exception becomes Result2.Failure instead of reaching the caller.
 */
class RecommendationRepository(productsRepository: ProductsRepositoryImpl) {

    private val repository: RecommendationApi = productsRepository

    /**
     * The products with the given ids. The request has no paging, so page only tells which page
     * of the caller's list this is and is not sent.
     */
    suspend fun getProducts(
        productIds: String,
        allImages: String,
        expand: String,
        page: Int
    ): Result2<ProductListResponse> {
        return try {
            Result2.Success(repository.getProducts(productIds, allImages, expand) as ProductListResponse)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getRecommendations(
        url: String,
        clientId: String,
        request: RecommendationRequest
    ): Result2<EinsteinProductResponse> {
        return try {
            Result2.Success(repository.getRecommendationProducts(url, clientId, request))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** The recommendations the last search fetched, kept while the app runs. */
    var savedRecommendations: List<Rec>? = null
        private set

    fun saveRecommendations(recs: List<Rec>?) {
        savedRecommendations = recs
    }

    /** The brand's description, as onboarding content (c_body). */
    suspend fun getBrandDescription(brand: String): Result2<OnBoarding> {
        return try {
            Result2.Success(repository.getBrandDescription(brand))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** Asks to be told when the product is back in stock (the signed-in customer). */
    suspend fun notifyProduct(productId: String): Result2<NotifyResponse> {
        return try {
            Result2.Success(repository.notifyBackInStock(productId))
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }
}
