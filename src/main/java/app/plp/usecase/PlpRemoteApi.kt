package app.plp.usecase

import com.galletra.mandp.domain.model.home.Value
import app.network.api.ProductListApi
import app.repository.ProductListRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.ProductListResponse
import java.util.HashMap

/**
 * The product list call of [ProductListApi] for PLPViewModel and its paging source: each page comes
 * back as Result2, and any Exception becomes Result2.Failure instead of reaching the caller.
 */
class PlpRemoteApi(productListRepository: ProductListRepositoryImpl) {

    private val repository: ProductListApi = productListRepository

    /**
     * The last page the server sent; its refinements are the filters the list screen offers.
     */
    @JvmField
    var plpResponse: ProductListResponse? = null

    /**
     * count products from start, filtered by refineOptions and sorted by sortId. refinementId, the
     * category or query of the list, already stands among refineOptions and is not sent again.
     */
    suspend fun fetchProducts(
        refineOptions: HashMap<String, String>,
        start: Int,
        count: Int,
        sortId: String,
        refinementId: String
    ): Result2<ProductListResponse> {
        return try {
            val response = repository.getProductList(refineOptions, start, count, sortId)
            plpResponse = response
            Result2.Success(response)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    /** True when the filter group has values and every one of them is selected. */
    fun allSelected(values: List<Value>?): Boolean = !values.isNullOrEmpty() && values.all { it.is_selected }
}
