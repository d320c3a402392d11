package app.plp.paging

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.DataX

import n1.d0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PlpLoadInitialLambda(private val dataSource: PLPDataSource, private val callback: d0_2.b_2<Int, DataX>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val plpResult = scope.async(Dispatchers.Main) { PlpLoadInitialFetchLambda(dataSource).invoke() }.await()

        when (plpResult) {
            is Result2.Success -> {
                PLPDataSource.markFavorites(dataSource, plpResult.data.products)
                // The whole response is kept, not only its products.
                plpResult.data?.let { dataSource.productList.k(it) }
                dataSource.pagingStatus.i(PagingStatus.SUCCESS)
                // A null product list still calls back with an empty list and key 26, so paging
                // continues on success.
                plpResult.data.products?.let {
                    callback.a(
                        it, 26
                    )
                }
                    ?: callback.a(arrayListOf(), 26)
            }
            is Result2.Failure -> {
                // On failure the callback is not called.
                dataSource.message.i(plpResult.exception.message)
                dataSource.pagingStatus.k(PagingStatus.FAILED)
            }
        }
    }

}
