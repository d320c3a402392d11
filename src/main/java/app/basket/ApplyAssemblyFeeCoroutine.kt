/*
 * Turns the assembly fee on or off for a basket, in the same order as the other basket updates. It
 * sets the busy flag, awaits the token-gated request, then either logs the event and publishes the
 * basket or passes the failure to handleFailure. The class wraps the call so it can be passed as a
 * suspend block taking a scope.
 */
package app.basket

import app.di.AppPreferences
import analytics.AnalyticsTracker
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.BasketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun applyAssemblyFeeCoroutine(
    scope: CoroutineScope,
    viewModel: BasketViewModel,
    basketId: String,
    apply: Boolean
) {
    viewModel.booleanLiveData.value = true
    // Awaiting at once means the caller stays suspended until the request completes.
    val basketResult = scope.async {
        val token = AppPreferences.getAuthToken() ?: return@async null
        viewModel.basketUseCase.applyAssemblyFee(token, basketId, apply)
    }.await()

    when (basketResult) {
        is Result2.Success -> {
            if (AnalyticsTracker.instance == null) AnalyticsTracker.instance = AnalyticsTracker()
            AnalyticsTracker.instance?.logEvent("add_assembly_service", null, null)
            viewModel.basketLiveData.value = basketResult.data.basketResponse
            viewModel.booleanLiveData.value = false
        }
        is Result2.Failure -> viewModel.handleFailure(basketResult)
        else -> Unit
    }
}

/** The assembly-fee request as a block launched in the view model's scope (BagCheckedChangeListener). */
class ApplyAssemblyFeeCoroutine(
    private val viewModel: BasketViewModel,
    private val basketId: String,
    private val apply: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The basket id and apply flag are fixed when the object is built, so every call sends the
     * same request.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        applyAssemblyFeeCoroutine(scope, viewModel, basketId, apply)
}
