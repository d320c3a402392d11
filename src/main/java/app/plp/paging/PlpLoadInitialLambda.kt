/*
 * Loads the first page for the product list paging source. On success, it marks favourites, stores
 * the whole response in productList, posts SUCCESS and passes the products to the callback with no
 * previous key and 26 as the next key. On failure, it posts the error message and FAILED without
 * calling the callback.
 */
package app.plp.paging

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.home.DataX

import androidx.paging.PageKeyedDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PlpLoadInitialLambda(private val dataSource: PlpDataSource, private val callback: PageKeyedDataSource.LoadInitialCallback<Int, DataX>) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val plpResult = scope.async(Dispatchers.Main) { PlpLoadInitialFetchLambda(dataSource).invoke() }.await()

        when (plpResult) {
            is Result2.Success -> {
                PlpDataSource.markFavorites(dataSource, plpResult.data.products)
                plpResult.data?.let { dataSource.productList.setValue(it) }
                dataSource.pagingStatus.postValue(PagingStatus.SUCCESS)
                // A null product list is passed on as an empty list, so the callback is still
                // called.
                plpResult.data.products?.let {
                    callback.onResult(
                        it, null, 26
                    )
                }
                    ?: callback.onResult(arrayListOf(), null, 26)
            }
            is Result2.Failure -> {
                dataSource.message.postValue(plpResult.exception.message)
                dataSource.pagingStatus.setValue(PagingStatus.FAILED)
            }
        }
    }

}
