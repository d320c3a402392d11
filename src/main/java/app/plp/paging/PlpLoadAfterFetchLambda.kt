package app.plp.paging

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.ProductListResponse

import androidx.paging.PageKeyedDataSource

internal class PlpLoadAfterFetchLambda(private val dataSource: PlpDataSource, private val params: PageKeyedDataSource.LoadParams<Int>) {
    suspend operator fun invoke(): Result2<ProductListResponse> {
        // Requests 26 products from params.key with the same refine, sort and refinement state as
        // the initial load; 26 must match the key step in PlpLoadAfterLambda.
        return dataSource.useCase.fetchProducts(
            dataSource.refineOptions,
            params.key,
            26,
            dataSource.sortId,
            dataSource.refinementId
        )

    }
}
