package app.plp.paging

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.ProductListResponse

import n1.d0_2

internal class PlpLoadAfterFetchLambda(private val dataSource: PLPDataSource, private val params: d0_2.c_2<Int>) {
    suspend operator fun invoke(): Result2<ProductListResponse> {
        // Requests 26 products from params.a with the same refine, sort and refinement state as
        // the initial load; 26 must match the key step in PlpLoadAfterLambda.
        return dataSource.useCase.fetchProducts(
            dataSource.refineOptions,
            params.a,
            26,
            dataSource.sortId,
            dataSource.refinementId
        )

    }
}
