/*
 * Runs sign-in, sign-up and profile-update calls through AuthUseCase in coroutines on the IO
 * dispatcher and publishes the outcomes through LiveData. Each call first sets the inherited
 * booleanLiveData to true as a loading flag, and every branch sets it back to false. A server
 * answer with a null errorMessage goes to a result LiveData. Otherwise the JSON "fault" body is
 * parsed and a readable message is posted to the inherited stringLiveData. Newsletter, guest-token
 * and session login are handed to top-level functions in app.signup, which receive this view
 * model.
 */
package com.galletra.mandp.presentation.view.home.account.signUp

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.domain.model.AuthResponse
import com.galletra.mandp.domain.model.signUp.ChildModel
import com.galletra.mandp.domain.model.signUp.SignUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.di.AppPreferences
import retrofit2.HttpException
import app.usecase.AuthUseCase
import app.signup.guestCall
import app.signup.socialLogin

class AuthViewModel(val authUseCase: AuthUseCase) : BaseViewModel() {
    val authResponseLiveData = MutableLiveData<AuthResponse>()
    val updateProfileLiveData = MutableLiveData<AuthResponse>()
    val socialLoginLiveData = MutableLiveData<AuthResponse>()
    /**
     * Receives the fixed marker "ARG_WISHLIST_CALLBACK" when a login started with fromWishlist
     * succeeds.
     */
    val wishlistCallbackLiveData = MutableLiveData<String>()

    fun customerLogin(email: String, password: String, fromWishlist: Boolean) {
        launch {
            booleanLiveData.setValue(true)
            var response = withContext(Dispatchers.IO) {
                // "credentials" is sent as the first argument for an email and password login.
                authUseCase.signIn("credentials", email, password)
            }
            when (response) {
                is Result2.Success -> {
                    booleanLiveData.setValue(false)
                    // The cast expects Success to carry an AuthEntity; any other payload throws
                    // inside the coroutine.
                    val authEntity = response.data as AuthEntity
                    val authResponse = authEntity.authResponse
                    if (fromWishlist && authResponse.errorMessage == null) {
                        // This fires only when the server accepted the login (null errorMessage).
                        wishlistCallbackLiveData.setValue("ARG_WISHLIST_CALLBACK")
                    }
                    if (authResponse.errorMessage == null) {
                        authResponseLiveData.setValue(authResponse)
                    } else {
                        // Declared outside the try so the finally block can see whether a status
                        // message was found. For a fault of
                        // {"arguments":{"statusMessage":"Locked"}}, "Locked" is posted. If parsing
                        // fails, the raw errorMessage is posted, and then "INVALID_LOGIN" is
                        // posted after it.
                        var statusMessage = ""
                        try {
                            val response = JSONObject(authResponse.errorMessage)
                            // The "fault" value is itself a JSON string, so it is parsed a second
                            // time.
                            val error = JSONObject(response.getString("fault"))
                            // If "arguments" is missing or is not an object, this throws and the
                            // catch branch runs.
                            val arg = error["arguments"] as JSONObject
                            statusMessage = arg.getString("statusMessage")
                            if (statusMessage.isNotEmpty()) {
                                stringLiveData.setValue(statusMessage)
                            }
                        } catch (e: Exception) {
                            stringLiveData.setValue(authResponse.errorMessage)
                        } finally {
                            // No status message could be read: report a generic login failure
                            if (statusMessage.isEmpty()) {
                                stringLiveData.setValue("INVALID_LOGIN")
                            }
                        }
                        // Loading is cleared here for the error branch, and at the top of the
                        // Success branch for a successful login.
                        booleanLiveData.setValue(false)
                    }
                }
                is Result2.Failure -> {
                    val msg = response.exception.message
                    // A Failure whose exception has no message falls back to "INVALID_LOGIN".
                    stringLiveData.setValue(msg ?: "INVALID_LOGIN")
                    booleanLiveData.setValue(false)
                }
            }

        }
    }

    fun signUpCustomer(mSignUp: SignUp) {
        launch {
            booleanLiveData.setValue(true)
            var response = withContext(Dispatchers.IO) {
                // The stored auth token is sent along with the sign-up data.
                authUseCase.signUpCustomer(AppPreferences.getAuthToken(), mSignUp)
            }
            when (response) {
                is Result2.Success -> {
                    val authEntity = response.data as AuthEntity
                    val authResponse = authEntity.authResponse
                    if (authResponse.errorMessage == null) {
                        authResponseLiveData.setValue(authResponse)
                    } else {
                        // signUpError also clears the loading flag, so it is cleared twice on this
                        // path.
                        signUpError(authResponse)
                    }
                    booleanLiveData.setValue(false)
                }
                is Result2.Failure -> {
                    httpError(response)
                    booleanLiveData.setValue(false)
                }
            }

        }
    }

    fun updateProfile(childModel: ChildModel) {

        launch {
            booleanLiveData.setValue(true)
            // Starting async and awaiting it straight away suspends just as withContext would.
            var response = async(Dispatchers.IO) {
                authUseCase.updateProfile(
                    AppPreferences.getAuthToken(),
                    AppPreferences.getBasketCustomerId(), childModel
                )

            }
            when (val result = response.await()) {
                is Result2.Success -> {
                    val authEntity = result.data as AuthEntity
                    val authResponse = authEntity.authResponse
                    if (authResponse.errorMessage == null) {
                        updateProfileLiveData.setValue(authResponse)
                    } else {
                        updateProfileError(authResponse)
                    }
                    booleanLiveData.setValue(false)
                }

                is Result2.Failure -> {
                    httpError(result)
                    booleanLiveData.setValue(false)
                }
            }
        }
    }

    /**
     * Reads fault.message, not arguments.statusMessage. If parsing fails, the raw errorMessage is
     * shown instead.
     */
    private fun updateProfileError(response: AuthResponse) {
        try {
            val error = JSONObject(response.errorMessage)
            val fault = error.getString("fault")
            val msg = JSONObject(fault)
            stringLiveData.setValue(msg.get("message").toString())
        } catch (e: Exception) {
            stringLiveData.setValue(response.errorMessage)
            e.printStackTrace()
        }
        booleanLiveData.setValue(false)
    }


    /**
     * Follows fault, then arguments, then statusMessage to the message shown. Any missing or
     * malformed step falls back to the raw errorMessage.
     */
    fun signUpError(response: AuthResponse) {
        try {
            val error = JSONObject(response.errorMessage)
            val fault = error.getString("fault")
            val msg = JSONObject(fault)
            val arg = msg["arguments"] as JSONObject
            val errorMsg = arg.getString("statusMessage")
            stringLiveData.setValue(errorMsg)
        } catch (e: Exception) {
            stringLiveData.setValue(response.errorMessage)
            e.printStackTrace()
        }
        booleanLiveData.setValue(false)
    }

    /**
     * Only an HttpException with code 400 posts a message, taken from fault.message in the error
     * body. Other codes post nothing. A non-HTTP exception fails the cast and is only printed. In
     * every case, loading is cleared.
     */
    fun httpError(response: Result2.Failure<*>) {

        try {
            val exception = response.exception as HttpException
            if (exception.code() == 400) {
                // A null body makes the JSONObject constructor throw, which lands in the catch.
                val errorString = exception.response()?.errorBody()?.string()
                val error = JSONObject(errorString)
                val fault = error.getString("fault")
                val msg = JSONObject(fault)
                stringLiveData.setValue(msg.get("message").toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        booleanLiveData.setValue(false)
    }

    // The newsletter answer (app/signup/SubscribeEmailCoroutine)
    val subscribeResponse = MutableLiveData<AuthResponse>()

    fun subscribeEmail(email: String) {
        // The package-qualified name calls the top-level function; an unqualified subscribeEmail
        // here would resolve to this member and call itself.
        launch { app.signup.subscribeEmail(this@AuthViewModel, email) }
    }

    // A guest token when none is stored (app/signup/GuestCallCoroutine)
    fun getAuth() {
        // Passes the launched coroutine's scope as well as this view model.
        launch { guestCall(this, this@AuthViewModel) }
    }

    // Signs in with a social login's session cookie (app/signup/SocialLoginCoroutine)
    fun loginWithSession(dwsidCookie: String) {
        // The session cookie is passed on unchanged, along with the scope and this view model.
        launch { socialLogin(this, this@AuthViewModel, dwsidCookie) }
    }
}
