/*
 * Wraps three suspend repository calls, for the category tree, the global navigation widgets and
 * the gift cards, in the same try/catch shape. The implementation is held through its
 * CategoriesApi type, so only that interface's calls are reachable. No method switches dispatcher;
 * each runs on the caller's coroutine context.
 */
package categories

import app.network.api.CategoriesApi
import app.repository.CategoriesRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.categories.MainCategoriesModel
import com.galletra.mandp.domain.model.categories.subcategory.GlobalNavigationWidgetResponse
import com.galletra.mandp.domain.model.gift.GiftCardResponseModel

/**
 * The category calls of [CategoriesApi] for CategoriesViewModel: each result comes back as
 * Result2, and any Exception becomes Result2.Failure instead of reaching the caller.
 */
class CategoriesUseCase(categoriesRepository: CategoriesRepositoryImpl) {

    private val repository: CategoriesApi = categoriesRepository

    suspend fun getCategories(): Result2<MainCategoriesModel> {
        return try {
            Result2.Success(repository.getCategories())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getGlobalNavWidgets(): Result2<GlobalNavigationWidgetResponse> {
        return try {
            Result2.Success(repository.getGlobalNavigation())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getGiftCard(): Result2<GiftCardResponseModel> {
        return try {
            Result2.Success(repository.getGiftCards())
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }
}
