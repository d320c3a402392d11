package app.plp.paging

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.DataX

import n1.d0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PlpLoadAfterLambda(private val dataSource: PLPDataSource, private val params: d0_2.c_2<Int>, private val callback: d0_2.a_2<Int, DataX>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The fetch runs on the Main dispatcher and is awaited, so a result is handled only after
        // it completes.
        val plpResult = scope.async(Dispatchers.Main) { PlpLoadAfterFetchLambda(dataSource, params).invoke() }.await()
        when (plpResult) {
            is Result2.Success -> {
                val productListResponse = plpResult.data
                val productList = productListResponse.products
                // Favourites are marked before the list is passed on.
                PLPDataSource.markFavorites(dataSource, productList)
                dataSource.pagingStatus.i(PagingStatus.SUCCESS)
                // 26 matches the page size requested by PlpLoadAfterFetchLambda, so start 26 gives
                // key 52; start must be non-null or !! throws.
                if (productList != null) {
                    /* next page key gotten from (start) response that returns list of products*/
                    callback.a(productListResponse.start!! + 26, productList)
                } else callback.a(
                    productListResponse.start!! + 26,
                    arrayListOf()
                )
            }
            is Result2.Failure -> {
                // On failure the callback is not called.
                dataSource.message.i(plpResult.exception.message)
                dataSource.pagingStatus.k(PagingStatus.FAILED)
            }
        }
    }

}
