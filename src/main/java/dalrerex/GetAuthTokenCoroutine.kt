package dalrerex

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.dalrerex.AuthTokenDalreRex
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.GetAuthTokenCoroutine(
    vm: DalreRexViewModel,
    agent_department_id: String,

    ) {
    // No dispatcher is given, so the request runs on the scope's own dispatcher.
    val deferredResult = async { vm.repository.getAuthToken(agent_department_id) }.await()
    when (deferredResult) {
        is Result2.Success -> {
            // Success data must be a non-null AuthTokenDalreRex; anything else makes the
            // cast throw.
            val auth_token = (deferredResult.data as AuthTokenDalreRex).auth_token
            if (auth_token != null) {
                vm.messageData.value = auth_token
            }

        }

        is Result2.Failure -> {
            vm.stringLiveData.value =
                deferredResult.exception.message
        }
    }

}

/**
 * The coroutine the personal shopping screens start for a booking token: it runs
 * [GetAuthTokenCoroutine] in the scope it is launched in (the token arrives in messageData). The
 * last argument is the launcher's continuation, which the coroutine machinery supplies itself.
 */
class GetAuthTokenCoroutine(
    private val vm: DalreRexViewModel,
    private val agent_department_id: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.GetAuthTokenCoroutine(vm, agent_department_id)
}
