/*
 * Wraps two search repository calls so each result comes back as Result2, turning any thrown
 * Exception into Failure instead of propagating it.
 */
package app.search

import app.network.api.SearchApi
import app.repository.SearchRepoImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse
import com.galletra.mandp.domain.model.search.SearchResponseModel

class SearchUseCase(searchRepository : SearchRepoImpl) {
    /**
     * Held through the SearchApi type, so only that interface's methods are reachable here.
     */
    val searchRepository : SearchApi = searchRepository

     suspend fun getSearchData(searchQuery: String, searchRefinement: String): Result2<SearchResponseModel> {
          return try {
               val response = searchRepository.searchProducts(searchQuery,searchRefinement)
               Result2.Success(response)
          } catch (e: Exception) {
               Result2.Failure(e)
          }
     }

    suspend fun getSearchRecommendationData(pos:Int,searchQuery: String): Result2<EinsteinProductResponse> {
        return try {
            val response = searchRepository.getSearchSuggestions(searchQuery)
            // Stamps the caller's position onto the response, for example pos 3, so the caller can
            // tell which request it answers.
            response.pos=pos
            Result2.Success(response)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }
}
