/*
 * Saves edits to an existing address. The use case runs on the IO dispatcher with the auth token,
 * basket customer id, addressId and the new Addresse. The reply goes either to addressLiveData or
 * to handleError, and the loading flag is cleared afterwards.
 */
package app.account.ui

import android.util.Log
import app.di.AppPreferences
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class EditAddressAction(
    private val viewModel: CustomerProfileViewModel,
    private val addressId: String,
    private val address: Addresse
) {
    suspend fun execute(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true
        val response = scope.async(Dispatchers.IO) {
            viewModel.customerProfileUseCase.updateAddress(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketCustomerId(),
                addressId,
                address
            )
        }.await()

        if (response is Result2.Success) {
            response.data?.let {
                // Only a null errorMessage counts as success here, so even an empty message goes
                // to handleError.
                if (it.errorMessage == null) {
                    viewModel.addressLiveData.value = it
                } else {
                    CustomerProfileViewModel.handleError(viewModel, it.errorMessage!!, true)
                }
            }
            viewModel.booleanLiveData.value = false
        } else if (response is Result2.Failure) {
            // A failure is only logged; nothing is posted to stringLiveData, unlike in the other
            // actions.
            Log.d("RESPONSE", response.exception.toString())
            viewModel.booleanLiveData.value = false
        }
    }
}
