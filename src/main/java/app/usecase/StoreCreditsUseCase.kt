package app.usecase

import app.network.api.StoreCreditApi
import app.repository.StoreCreditRepoImpl
import com.galletra.mandp.core.Result
import com.galletra.mandp.domain.model.storeCredits.StoreCreditApiResponse

class StoreCreditsUseCase(repositoryImpl: StoreCreditRepoImpl) {

    private val repository: StoreCreditApi = repositoryImpl

    /**
     * Returns getStoreCredits' response; queryParams passes through unchanged, and any Exception
     * becomes Result.Error.
     */
    suspend fun getCreditCards(siteId: String, authHeader: String, queryParams: Boolean): Result<StoreCreditApiResponse> {
        return try {
            Result.Success(repository.getStoreCredits(siteId, authHeader, queryParams))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
