package dalrerex

import android.util.Log
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel
import app.di.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.GetSessionsCoroutine(vm: DalreRexViewModel) {
    val deferredResult = async(
        Dispatchers.IO
    ) {
        // The token and customer id are read from AppPreferences at call time.
        vm.repository.getSessions(
            AppPreferences
                .getAuthToken(),
            AppPreferences.getBasketCustomerId()
        )
    }.await()
    when (deferredResult) {

        is Result2.Success -> {
            if (deferredResult.data != null) {
                vm.cookiesData.value = deferredResult.data
            }

        }

        is Result2.Failure -> {

            // Failures are only logged; cookiesData keeps its previous value.
            Log.d("RESPONSE", "ERROR")

        }
    }

}

/**
 * The coroutine the refresh actions start: it runs [GetSessionsCoroutine] in the scope it is
 * launched in. The last argument is the launcher's continuation, which the coroutine machinery
 * supplies itself.
 */
class GetSessionsCoroutine(
    private val vm: DalreRexViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.GetSessionsCoroutine(vm)
}
