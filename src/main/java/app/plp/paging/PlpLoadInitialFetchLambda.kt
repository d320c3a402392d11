/*
 * Fetches the first page, 26 products from offset 0, using the data source's current refine
 * options, sort id and refinement id.
 */
package app.plp.paging

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.ProductListResponse

internal class PlpLoadInitialFetchLambda(private val dataSource: PlpDataSource) {

    suspend operator fun invoke(): Result2<ProductListResponse> {
        return dataSource.useCase.fetchProducts(
            dataSource.refineOptions,
            0,
            26,
            dataSource.sortId,
            dataSource.refinementId
        )
    }
}
