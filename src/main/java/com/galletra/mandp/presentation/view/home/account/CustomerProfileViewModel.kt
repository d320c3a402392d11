/*
 * The view model backs the customer account screens by starting a coroutine through the base
 * class's launch for each request, then calling either the use case or a helper from
 * app.account.ui. Results are published on the MutableLiveData fields the UI observes. The methods
 * that call the use case directly set booleanLiveData to true before the request and back to false
 * on every outcome, so it works as a busy flag. The auth token and basket customer id are read
 * from AppPreferences each time a request is made. The companion's handleError turns an error body
 * into a message on stringLiveData or statusMessageLiveData.
 */
package com.galletra.mandp.presentation.view.home.account

import app.account.ui.loadCities
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.account.ui.DeleteCreditCardAction
import app.account.ui.loadPaymentInstruments
import app.account.ui.loadProfile
import app.account.ui.setPaymentMethod
import app.account.ui.verifyEmailAddress as checkEmailAddress
import com.galletra.mandp.domain.model.customerProfile.DefaultCard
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
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CustomerProfileViewModel(val useCase: CustomerProfileUseCase) : BaseViewModel() {

    @JvmField
    val customerProfileUseCase = useCase

    val customerProfileLiveData = MutableLiveData<CustomerProfileResponse>()
    val textLiveData = MutableLiveData<String>()
    val citiesLiveData = MutableLiveData<CitiesResponse>()
    val addressLiveData = MutableLiveData<Addresse>()
    val profileLiveData = MutableLiveData<Profile>()
    val statusMessageLiveData = MutableLiveData<String>()
    val paymentLiveData = MutableLiveData<PaymentResponse>()
    val verifyEmailLiveData = MutableLiveData<VerifyEmailResponse>()
    val paymentInstrumentsLiveData = MutableLiveData<PaymentInstrumentsResponse>()
    val changePasswordStatus = MutableLiveData<String>()
    val status = MutableLiveData<Result<Unit>>()

    /** Loads the customer's saved cards into paymentInstrumentsLiveData. */
    fun fetchPaymentInstruments(customerId: String) {
        launch { loadPaymentInstruments(customerId) }
    }

    fun fetchCities() {
        launch { loadCities(this) }
    }

    fun getProfile() {
        launch { loadProfile(this) }
    }

    /** Saves a new address for the signed-in customer; the saved one is posted on addressLiveData. */
    fun addAddress(address: Addresse) {
        launch { app.account.ui.AddAddressJob(this@CustomerProfileViewModel, address).run(this) }
    }

    /** Checks whether the e-mail belongs to a registered customer; url is the storefront check page. */
    fun verifyEmailAddress(url: String, email: String) {
        // The helper takes the e-mail before the url, the reverse of this method's parameter
        // order.
        launch { checkEmailAddress(this, email, url) }
    }

    fun deleteCard(paymentInstrumentId: String) {
        // If no basket customer id is stored, an empty string is passed instead of null.
        launch { DeleteCreditCardAction(this@CustomerProfileViewModel, AppPreferences.getBasketCustomerId() ?: "", paymentInstrumentId).execute(this) }
    }

    fun setDefaultPaymentMethod(isDefault: Boolean, card: DefaultCard) {
        launch { setPaymentMethod(this, isDefault, card) }
    }

    fun getAddress(expandCustomerProfile: String, addressId: String?) {
        launch {
            booleanLiveData.setValue(true)
            // Awaiting straight away makes the coroutine suspend until the result arrives; no
            // dispatcher is given, so the work runs in launch's context.
            val addressResult = async {
                useCase.getAddress(AppPreferences.getAuthToken(), AppPreferences.getBasketCustomerId(), expandCustomerProfile, addressId)
            }.await()
            when (addressResult) {
                is Result2.Success<*> -> {
                    // The nullable cast lets a null payload be posted as null rather than
                    // throwing.
                    val customerProfile = addressResult.data as CustomerProfileResponse?
                    customerProfileLiveData.setValue(customerProfile)
                    booleanLiveData.setValue(false)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", "ERROR")
                    booleanLiveData.setValue(false)
                }
            }
        }
    }

    fun getPaymentDetails(expandCustomerProfile: String,setPaymentCall : Boolean) {
        launch {
            booleanLiveData.setValue(true)
            val addressResult = async {
                useCase.getPaymentDetails(AppPreferences.getAuthToken(), AppPreferences.getBasketCustomerId(), expandCustomerProfile)
            }.await()
            when (addressResult) {
                is Result2.Success<*> -> {
                    // The cast is not nullable, so a Success must carry a non-null
                    // PaymentResponse.
                    val paymentCardResponse = addressResult.data as PaymentResponse
                    // The caller's flag is copied onto the response so observers can tell which
                    // call produced it; getPaymentDetails(x, true) posts a response with
                    // isSetPaymentCall true.
                    paymentCardResponse.isSetPaymentCall = setPaymentCall
                    paymentLiveData.setValue(paymentCardResponse)
                    booleanLiveData.setValue(false)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", "ERROR")
                    booleanLiveData.setValue(false)
                }
            }
        }
    }

    fun makePrimaryAddress(addressId : String?, defaultAddress : Boolean) {
        launch {
            booleanLiveData.setValue(true)
            // Unlike getAddress and getPaymentDetails, this request runs on Dispatchers.IO.
            val addressDefaultResult = async(Dispatchers.IO) {
                useCase.makeAddressPreferred(AppPreferences.getAuthToken(), AppPreferences.getBasketCustomerId(), defaultAddress,addressId)
            }.await()
            when (addressDefaultResult) {
                is Result2.Success<*> -> {
                    val addresse = addressDefaultResult.data as Addresse?
                    if (addresse != null) {
                        addressLiveData.setValue(addresse)
                    }
                    booleanLiveData.setValue(false)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", addressDefaultResult.exception.toString())
                    booleanLiveData.setValue(false)
                }
            }
        }
    }

    fun mergeGuestBasketToCustomerBasket(basketMergeModel: BasketMergeModel?){
        launch {
            booleanLiveData.setValue(true)
            // The !! checks throw before the request if the token or customer id is missing;
            // nothing in this method catches that exception.
            val mergeCustomerBasketLiveData = withContext(Dispatchers.IO){
                useCase.mergeBasket(AppPreferences.getAuthToken()!!, AppPreferences.getBasketCustomerId()!!, basketMergeModel)
            }
            // The else branch clears the busy flag for any other Result2 type.
            when (mergeCustomerBasketLiveData) {
                is Result2.Success -> {
                    booleanLiveData.setValue(false)
                    // The merged result is posted on customerProfileLiveData, and a null payload
                    // throws here after the busy flag is already false.
                    customerProfileLiveData.setValue(mergeCustomerBasketLiveData.data!!)
                }
                is Result2.Failure -> {
                    Log.d("RESPONSE", "ERROR")
                    booleanLiveData.setValue(false)
                }
                else -> booleanLiveData.setValue(false)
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
                // fault is read as text and parsed again, so this works whether fault is a nested
                // object or a string holding JSON.
                val jsonFault = JSONObject(jsonObj.getString("fault"))
                // arguments must be a JSON object; a failed cast falls into the catch like any
                // parse error. For {"fault":{"arguments":{"statusMessage":"X"}}}, "X" is posted.
                val jsonArguments = jsonFault["arguments"] as JSONObject
                val statusMessage = jsonArguments.getString("statusMessage")
                if (toStringLiveData) {
                    stringLiveData.setValue(statusMessage)
                } else {
                    model.statusMessageLiveData.setValue(statusMessage)
                }
            } catch (e: Exception) {
                // On any failure the raw response goes to stringLiveData, whatever
                // toStringLiveData says.
                stringLiveData.setValue(response)
                e.printStackTrace()
            }
            // The busy flag is cleared on both the success and failure paths.
            model.booleanLiveData.setValue(false)
        }
    }

}
