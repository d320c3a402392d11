/*
 * Fetches the current customer's store credit and publishes it through LiveData, together with the
 * booleanLiveData loading flag from BaseViewModel. loadStoreCredits raises the flag and calls the
 * use case on Dispatchers.Default with the auth token and basket customer id from AppPreferences.
 * Back in the launching coroutine, it posts the response and lowers the flag.
 */
package com.galletra.mandp.presentation.view.home.account.wallet

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.di.AppPreferences
import app.usecase.StoreCreditsUseCase
import app.ui.BaseViewModel
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.storeCredits.StoreCreditApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StoreCreditViewModel
@Inject constructor(private val repository: StoreCreditsUseCase) : BaseViewModel() {
    val storeCreditsLiveData: MutableLiveData<StoreCreditApiResponse> =
        MutableLiveData<StoreCreditApiResponse>()

    fun loadStoreCredits(
    ) {
        // The flag is set synchronously before the coroutine starts, so the loader shows at once.
        booleanLiveData.value = true
        launch {
            val result = withContext(Dispatchers.Default) {
                repository.getCreditCards(
                    AppPreferences.getAuthToken(),
                    AppPreferences.getBasketCustomerId(),
                    true
                )
            }
            // Only a non-null Success payload reaches observers, and the loader flag is cleared in
            // the same step.
            if (result is Result2.Success) {
                val storeCredits = result.data
                storeCredits?.let {
                    storeCreditsLiveData.value = it
                    booleanLiveData.value = false
                }
            } else if (result is Result2.Failure) {
                Log.d("RESPONSE", "ERROR")
                booleanLiveData.value = false
            }
        }
    }
}
