/*
 * Runs the add-address flow: it raises the view model's busy flag, runs the request on the IO
 * dispatcher through AddAddressRequestJob, and handles the result back on the caller's context. On
 * success it logs an analytics event, then publishes the returned address or passes its
 * errorMessage to handleError. On failure it reads a message from an HTTP 400 error body into
 * stringLiveData. The busy flag is cleared in both branches.
 */
package app.account.ui

import app.di.AppPreferences
import analytics.AnalyticsTracker
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.core.Result2
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Body of CustomerProfileViewModel.addAddress: posts the address and updates the view model.
 */
class AddAddressJob(
    private val viewModel: CustomerProfileViewModel,
    private val address: Addresse
) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.booleanLiveData.value = true

        // The request runs on IO while this coroutine is suspended by await, so every LiveData
        // write below happens on the caller's dispatcher.
        val result = scope.async(Dispatchers.IO) {
            AddAddressRequestJob(viewModel, address).run()
        }.await()

        if (result is Result2.Success) {

            // Analytics event
            if (AnalyticsTracker.instance == null) {
                // The shared tracker is created on first use, and the event is logged even when
                // the response carries an errorMessage.
                AnalyticsTracker.instance = AnalyticsTracker()
            }
            AnalyticsTracker.instance!!.logEvent("add_address", null, null)

            // A null body publishes nothing and calls no error handler, but the busy flag is still
            // cleared below.
            val response = result.data as Addresse?
            if (response != null) {
                if (response.errorMessage == null) {
                    viewModel.addressLiveData.value = response
                } else {
                    CustomerProfileViewModel.handleError(viewModel, response.errorMessage!!, true)
                }
            }

            viewModel.booleanLiveData.value = false

        } else if (result is Result2.Failure) {
            try {
                // A non-HTTP exception fails this cast and is only printed, and codes other than
                // 400 leave stringLiveData untouched.
                val error = result.exception as HttpException
                if (error.code() == 400) {
                    // A missing body makes this throw into the catch; "fault" is read as text and
                    // parsed again to reach "message".
                    val jObjError = JSONObject(error.response()?.errorBody()?.string())
                    viewModel.stringLiveData.value =
                        JSONObject(jObjError.getString("fault")).get("message").toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            viewModel.booleanLiveData.value = false
        }
    }

    /**
     * Suspend addAddress use case call, run on the IO dispatcher
     */
    private class AddAddressRequestJob(
        private val viewModel: CustomerProfileViewModel,
        private val address: Addresse
    ) {

        suspend fun run(): Result2<Addresse> {
            // The token and customer id are read from AppPreferences at the moment of the call.
            return viewModel.useCase.addAddress(
                AppPreferences.getAuthToken(),
                AppPreferences.getBasketCustomerId(),
                address
            )
        }
    }
}
