/*
 * Loads the page after params.key for the product list paging source and passes it to the paging
 * callback. The fetch runs in an async block on the main dispatcher and is awaited. On success,
 * favourites are marked, SUCCESS is posted and the next key is computed. On failure, the error
 * message and FAILED are set and the callback is not called.
 */
package app.plp.paging

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.DataX

import androidx.paging.PageKeyedDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PlpLoadAfterLambda(private val dataSource: PlpDataSource, private val params: PageKeyedDataSource.LoadParams<Int>, private val callback: PageKeyedDataSource.LoadCallback<Int, DataX>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val plpResult = scope.async(Dispatchers.Main) { PlpLoadAfterFetchLambda(dataSource, params).invoke() }.await()
        when (plpResult) {
            is Result2.Success -> {
                val productListResponse = plpResult.data
                val productList = productListResponse.products
                PlpDataSource.markFavorites(dataSource, productList)
                dataSource.pagingStatus.postValue(PagingStatus.SUCCESS)
                // The next key is the response's start plus the page size 26, so start 26 gives
                // 52. start must be non-null, and a null list still advances the key.
                if (productList != null) {
                    /* next page key gotten from (start) response that returns list of products*/
                    callback.onResult(productList, productListResponse.start!! + 26)
                } else callback.onResult(
                    arrayListOf(),
                    productListResponse.start!! + 26
                )
            }
            is Result2.Failure -> {
                dataSource.message.postValue(plpResult.exception.message)
                dataSource.pagingStatus.setValue(PagingStatus.FAILED)
            }
        }
    }

}
