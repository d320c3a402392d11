package home

import app.network.api.HomeApi
import app.repository.HomeRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.HomeData

/**
 * The home call of [HomeApi] for HomeViewModel: the page comes back as Result2, and any Exception
 * (a failed request, a body without "widgets") becomes Result2.Failure instead of reaching the caller.
 */
class HomeRepository(homeRepositoryImpl: HomeRepositoryImpl) {

    private val repository: HomeApi = homeRepositoryImpl

    suspend fun fetchHomeResponse(): Result2<HomeData> {
        return try {
            Result2.Success(repository.getHome())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }
}
