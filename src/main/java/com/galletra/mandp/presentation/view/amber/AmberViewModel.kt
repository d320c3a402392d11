/*
 * Holds the Amber account state for the login and confirmation screens. Each public call raises
 * booleanLiveData and runs a repository request in a coroutine; the fragments observe the result
 * on one of the LiveData fields. amberVerification and getAmberDetails read the auth token and
 * basket customer id from AppPreferences on each request and handle the result themselves. The
 * last three calls pass the coroutine scope and this view model to helper functions, which take
 * over the result handling.
 */
package com.galletra.mandp.presentation.view.amber

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.amber.AmberLoginResponse
import com.galletra.mandp.domain.model.amber.AmberLogoutResponse
import com.galletra.mandp.domain.model.amber.OtpResponse
import com.galletra.mandp.domain.model.amber.VerificationPayload
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.AppPreferences
import app.usecase.AmberUseCase
import app.amber.getAmberDetailsIdentifierCoroutine
import app.amber.logOutAmberCoroutine
import app.amber.verifyAmberCoroutine
import com.galletra.mandp.domain.model.amber.AmberLogoutPayload
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload

@HiltViewModel
class AmberViewModel @Inject constructor(val amberRepository: AmberUseCase) : BaseViewModel() {

    val amberDetailsLiveData: MutableLiveData<AmberDetailResponse> = MutableLiveData()
    val amberLoginLiveData: MutableLiveData<AmberLoginResponse> = MutableLiveData()
    val otpLiveData: MutableLiveData<OtpResponse> = MutableLiveData()
    val logoutLiveData: MutableLiveData<AmberLogoutResponse> = MutableLiveData()

    fun amberVerification(payload: VerificationPayload) {
        booleanLiveData.value = true
        launch {
            // The request runs on the IO dispatcher, but the assignments below happen after
            // withContext returns, outside the IO block, because LiveData.value must be set on the
            // main thread.
            val result = withContext(Dispatchers.IO) {
                amberRepository.sendAmberVerification(
                    AppPreferences.getAuthToken(),
                    AppPreferences.getBasketCustomerId(),
                    payload
                )
            }
            // An Error result only clears the loading flag and leaves otpLiveData unchanged, so
            // observers get no failure signal.
            when (result) {
                is Result2.Success -> {
                    otpLiveData.value = result.data
                    booleanLiveData.value = false
                }
                is Result2.Error -> {
                    booleanLiveData.value = false
                }
            }
        }
    }

    fun getAmberDetails(amberDetails: AmberDetails) {
        booleanLiveData.value = true
        launch {
            // Calling async and then await at once acts like withContext above: the coroutine
            // suspends until the IO request returns.
            val result = async(Dispatchers.IO) {
                amberRepository.getAmberDetails(
                    AppPreferences.getAuthToken(),
                    AppPreferences.getBasketCustomerId(),
                    amberDetails
                )
            }.await()
            when (result) {
                is Result2.Success -> {
                    // A Success that carries null data posts nothing, but the loading flag is
                    // still cleared below.
                    result.data?.let {
                        amberDetailsLiveData.value = it
                    }
                    booleanLiveData.value = false
                }
                is Result2.Error -> {
                    booleanLiveData.value = false
                }
            }
        }
    }


    /** Looks the Amber account up by email or phone; the answer lands on amberLoginLiveData. */
    fun amberLogin(amberIdentifier: String) {
        // The flag is raised here, but nothing in this method or the two below lowers it; the
        // helper coroutine is left to do that.
        booleanLiveData.value = true
        launch { getAmberDetailsIdentifierCoroutine(this, this@AmberViewModel, amberIdentifier) }
    }

    /** Checks the PIN sent to the customer; the linked details land on amberDetailsLiveData. */
    fun verifyAmber(payload: AmberVerifyPayload) {
        booleanLiveData.value = true
        launch { verifyAmberCoroutine(this, this@AmberViewModel, payload) }
    }

    /** Unlinks the Amber account; the answer lands on logoutLiveData. */
    fun logOut(payload: AmberLogoutPayload) {
        booleanLiveData.value = true
        launch { logOutAmberCoroutine(this, this@AmberViewModel, payload) }
    }
}
