package com.galletra.mandp.presentation.view.home.account

import android.util.Log
import androidx.lifecycle.s_2
import app.di.AppPreferences
import app.ui.BaseViewModel
import app.usecase.CustomerProfileUseCase
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.CitiesResponse
import com.galletra.mandp.domain.model.basket.merge.BasketMergeModel
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.domain.model.customerProfile.CustomerProfileResponse
import com.galletra.mandp.domain.model.customerProfile.PaymentResponse
import com.galletra.mandp.domain.model.customerProfile.paymentinstruments.PaymentInstrumentsResponse
import com.galletra.mandp.domain.model.customerProfile.profilekreature.Profile
import com.galletra.mandp.domain.model.signUp.VerifyEmailResponse
import hh.async
import hh.launch
import hh.s0_2
import hh.withContext
import org.json.JSONObject

class CustomerProfileViewModel(val useCase: CustomerProfileUseCase) : BaseViewModel() {

    val customerProfileLiveData = s_2<CustomerProfileResponse>()
    val textLiveData = s_2<String>()
    val citiesLiveData = s_2<CitiesResponse>()
    val addressLiveData = s_2<Addresse>()
    val profileLiveData = s_2<Profile>()
    val statusMessageLiveData = s_2<String>()
    val paymentLiveData = s_2<PaymentResponse>()
    val verifyEmailLiveData = s_2<VerifyEmailResponse>()
    val paymentInstrumentsLiveData = s_2<PaymentInstrumentsResponse>()

    fun getAddress(expandCustomerProfile: String, addressId: String?) {
        launch {
            // Raised before the request and cleared on each branch, so no outcome leaves it set.
            booleanLiveData.k(true)
            val addressResult = async {
                useCase.getAddress(AppPreferences.getAuthToken(), AppPreferences.getBasketCustomerId(), expandCustomerProfile, addressId)
            }.await()
            when (addressResult) {
                is Result2.Success<*> -> {
                    // A null body is still posted, so observers must accept null.
                    val customerProfile = addressResult.data as CustomerProfileResponse?
                    customerProfileLiveData.k(customerProfile)
                    booleanLiveData.k(false)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", "ERROR")
                    booleanLiveData.k(false)
                }
            }
        }
    }

    fun getPaymentDetails(expandCustomerProfile: String,setPaymentCall : Boolean) {
        launch {
            booleanLiveData.k(true)
            val addressResult = async {
                useCase.getPaymentDetails(AppPreferences.getAuthToken(), AppPreferences.getBasketCustomerId(), expandCustomerProfile)
            }.await()
            when (addressResult) {
                is Result2.Success<*> -> {
                    val paymentCardResponse = addressResult.data as PaymentResponse
                    // Passes the caller's flag along with the response to paymentLiveData
                    // observers.
                    paymentCardResponse.setPaymentCall = setPaymentCall
                    paymentLiveData.k(paymentCardResponse)
                    booleanLiveData.k(false)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", "ERROR")
                    booleanLiveData.k(false)
                }
            }
        }
    }

    fun makePrimaryAddress(addressId : String?, defaultAddress : Boolean) {
        launch {
            booleanLiveData.k(true)
            val addressDefaultResult = async(s0_2.b) {
                useCase.getDefaultAddress(AppPreferences.getAuthToken(), AppPreferences.getBasketCustomerId(), defaultAddress,addressId)
            }.await()
            when (addressDefaultResult) {
                is Result2.Success<*> -> {
                    // A null result is not posted, so addressLiveData keeps its previous value.
                    val addresse = addressDefaultResult.data as Addresse?
                    if (addresse != null) {
                        addressLiveData.k(addresse)
                    }
                    booleanLiveData.k(false)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", addressDefaultResult.exception.toString())
                    booleanLiveData.k(false)
                }
            }
        }
    }

    fun mergeGuestBasketToCustomerBasket(basketMergeModel: BasketMergeModel?){
        launch {
            booleanLiveData.k(true)
            val mergeCustomerBasketLiveData = withContext(s0_2.b){
                // Requires a stored auth token and basket customer id; either being null throws
                // here before any request is made.
                useCase.mergeBasket(AppPreferences.getAuthToken()!!, AppPreferences.getBasketCustomerId()!!, basketMergeModel)
            }
            // Every outcome, including Result2 kinds other than Success and Failure, clears the
            // flag.
            when (mergeCustomerBasketLiveData) {
                is Result2.Success -> {
                    booleanLiveData.k(false)
                    customerProfileLiveData.k(mergeCustomerBasketLiveData.data!!)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", "ERROR")
                    booleanLiveData.k(false)
                }
                else -> booleanLiveData.k(false)
            }
        }
    }

    companion object {
        // Posts the fault's statusMessage from an error response, or the raw response if it can't be parsed
        @JvmStatic
        fun handleError(model: CustomerProfileViewModel, response: String, toStringLiveData: Boolean) {
            val stringLiveData = model.stringLiveData
            try {
                val jsonObj = JSONObject(response)
                // getString returns the text of "fault" whether it is a nested object or a
                // JSON-encoded string, so reparsing handles both shapes.
                val jsonFault = JSONObject(jsonObj.getString("fault"))
                // A non-object "arguments" fails this cast; the catch below then treats it like
                // any other parse failure.
                val jsonArguments = jsonFault["arguments"] as JSONObject
                val statusMessage = jsonArguments.getString("statusMessage")
                if (toStringLiveData) {
                    stringLiveData.k(statusMessage)
                } else {
                    model.statusMessageLiveData.k(statusMessage)
                }
            } catch (e: Exception) {
                // If anything in the fault path is missing or malformed, the raw response is
                // posted to stringLiveData, whatever toStringLiveData says.
                stringLiveData.k(response)
                e.printStackTrace()
            }
            // Runs after both the parsed and fallback paths, so the flag is always cleared.
            model.booleanLiveData.k(false)
        }
    }

}
