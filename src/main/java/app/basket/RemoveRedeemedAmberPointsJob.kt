/*
 * Sets booleanLiveData true and awaits the removal request in the given scope. On success it
 * publishes the new basket response and a removal notification, then clears the flag; a Failure
 * goes to handleFailure.
 */
package app.basket

import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.bag.BagNotificationEnum
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RemoveRedeemedAmberPointsJob(private val viewModel: BasketViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        // Calling async and then await at once runs the fetch in the scope's context and suspends
        // run until the fetch finishes.
        val result = scope.async {
            RemoveRedeemedAmberPointsFetch(viewModel).run()
        }.await()

        when (result) {
            is Result2.Success -> {
                viewModel.basketLiveData.value = result.data.basketResponse
                viewModel.bagNotificationLiveData.value = BagNotificationEnum.AMBER_REMOVED_SUCCESSFULLY
                viewModel.booleanLiveData.value = false
            }
            is Result2.Failure -> {
                viewModel.handleFailure(result)
            }
        }
    }
}
