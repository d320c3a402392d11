package home

import app.network.api.HomeApi
import app.repository.HomeRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.HomeData

/**
 * The home page call of [HomeApi] for HomeViewModel: the result comes back as Result2, and any
 * Exception, a malformed layout body included, becomes Result2.Failure instead of reaching the
 * caller.
 */
class HomeRepository(homeRepository: HomeRepositoryImpl) {

    private val repository: HomeApi = homeRepository

    suspend fun fetchHomeResponse(): Result2<HomeData> {
        return try {
            Result2.Success(repository.getHome())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }
}
