package dalrerex

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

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
                // The flag clears only here, after the data is published.
                vm.cancelResponseData.value = deferredResult.data!!
                vm.booleanLiveData.value = false
            }

        }

        is Result2.Failure -> {
            vm.stringLiveData.value =
                deferredResult.exception.message
        }
    }

}
