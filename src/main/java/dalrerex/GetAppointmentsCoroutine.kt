/*
 * Loads a booking's appointments through the view model's repository and publishes the outcome to
 * the view model's LiveData. The extension function raises the busy flag, runs getAppointments on
 * the IO dispatcher and waits, then posts data or the failure message; the class runs that same
 * function in the scope it is handed.
 */
package dalrerex

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.GetAppointmentsCoroutine(
    vm: DalreRexViewModel,
    agent_department_id: String,
    auth_token: String,
    email: String,
    store_id: Int,
    booking_id: String
) {
    // LiveData value is set directly, so the calling scope must run on the main thread.
    vm.booleanLiveData.value = true
    // Awaiting immediately suspends until the IO call finishes; an exception thrown there
    // propagates to the caller and skips the flag reset below.
    val deferredResult = async(Dispatchers.IO) {
        vm.repository.getAppointments(
            agent_department_id, auth_token, email,
            store_id, booking_id
        )
    }.await()

    when (deferredResult) {
        is Result2.Success -> {
            // A Success with null data publishes nothing.
            if (deferredResult.data != null) {
                vm.appointmentsData.value = deferredResult.data
                vm.booleanLiveData.value = false
            }

        }

        is Result2.Failure -> {
            vm.stringLiveData.value =
                deferredResult.exception.message
        }
    }
    // Clears the flag after success, failure or null data alike.
    vm.booleanLiveData.value = false

}

/**
 * The coroutine DalreRexViewModel.fetchAppointments starts: it runs [GetAppointmentsCoroutine] in
 * the scope it is launched in. The last argument is the launcher's continuation, which the
 * coroutine machinery supplies itself.
 */
class GetAppointmentsCoroutine(
    private val vm: DalreRexViewModel,
    private val agent_department_id: String,
    private val auth_token: String,
    private val email: String,
    private val store_id: Int,
    private val booking_id: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.GetAppointmentsCoroutine(vm, agent_department_id, auth_token, email, store_id, booking_id)
}
