package dalrerex

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.CancelBookingCoroutine(
    vm: DalreRexViewModel,
    agent_department_id: String,
    auth_token: String,
    email: String,
    store_id: Int,
    booking_id: String
) {
    // Setting value requires the main thread, so call this from a main-thread scope; the flag
    // marks the request as in progress.
    vm.booleanLiveData.value = true
    val deferredResult = async(Dispatchers.IO) {
        vm.repository.cancelAppointments(
            agent_department_id, auth_token, email,
            store_id, booking_id
        )
    }.await()

    when (deferredResult) {
        is Result2.Success -> {
            if (deferredResult.data != null) {
                // The flag clears here, after the data is published.
                vm.cancelResponseData.value = deferredResult.data!!
                vm.booleanLiveData.value = false
            }

        }

        is Result2.Failure -> {
            vm.stringLiveData.value =
                deferredResult.exception.message
        }
    }
    vm.booleanLiveData.value = false

}

/**
 * The coroutine CancelBookingAction starts: it runs [CancelBookingCoroutine] in the scope it is
 * launched in. The last argument is the launcher's continuation, which the coroutine machinery
 * supplies itself.
 */
class CancelBookingCoroutine(
    private val vm: DalreRexViewModel,
    private val agent_department_id: String,
    private val auth_token: String,
    private val email: String,
    private val store_id: Int,
    private val booking_id: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.CancelBookingCoroutine(vm, agent_department_id, auth_token, email, store_id, booking_id)
}
