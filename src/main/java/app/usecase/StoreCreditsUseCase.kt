/*
 * Fetches store credits for a site through the StoreCreditApi view of the repository and hands the
 * response back in Result2, so callers branch on success or error instead of catching.
 */
package app.usecase

import app.network.api.StoreCreditApi
import app.repository.StoreCreditRepoImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.storeCredits.StoreCreditApiResponse

class StoreCreditsUseCase(repositoryImpl: StoreCreditRepoImpl) {

    /**
     * Only StoreCreditApi members can be called through this reference.
     */
    private val repository: StoreCreditApi = repositoryImpl

    /**
     * Returns getStoreCredits' response; queryParams passes through unchanged, and any Exception
     * becomes Result2.Error.
     */
    suspend fun getCreditCards(siteId: String, authHeader: String, queryParams: Boolean): Result2<StoreCreditApiResponse> {
        return try {
            Result2.Success(repository.getStoreCredits(siteId, authHeader, queryParams))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }
}
