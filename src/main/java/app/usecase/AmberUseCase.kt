/*
 * Turns Amber account operations (detail update, login by identifier, logout, OTP sending and
 * verification) into calls that return a Result2 instead of throwing. Each suspend method passes
 * the session ID, the customer ID and its own argument unchanged to AmberRepositoryImpl. It wraps
 * the response in Success and maps any Exception to Failure. The companion keeps a process-wide
 * linked flag and offers null-safe checks on detail and login responses. Nothing here requires the
 * calls to be made in any particular order.
 */
package app.usecase

import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.amber.AmberLoginResponse
import com.galletra.mandp.domain.model.amber.AmberLogoutPayload
import com.galletra.mandp.domain.model.amber.AmberLogoutResponse
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload
import com.galletra.mandp.domain.model.amber.OtpResponse
import com.galletra.mandp.domain.model.amber.VerificationPayload
import app.repository.AmberRepositoryImpl

class AmberUseCase (amberRepository: AmberRepositoryImpl) {
    val repository = amberRepository

    suspend fun getAmberDetails(sessionId: String, currentCustomerID: String, payload:AmberDetails):
            Result2<AmberDetailResponse> {
        // Only Exception subclasses become Failure; a thrown Error still propagates to the caller.
        return try {
            val response = repository.updateAmberDetails(sessionId, currentCustomerID, payload)
            Result2.Success(response)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun getAmberDetailsIdentifier(sessionId: String, currentCustomerID: String, identifier:String):
            Result2<AmberLoginResponse> {
        // The login call's third argument is fixed to true for every request made through this
        // method.
        val value = true
        return try {
            val response = repository.login(sessionId, currentCustomerID, value, identifier)
            Result2.Success(response)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun logoutAmber(sessionId: String, currentCustomerID: String,
                            payload:AmberLogoutPayload):
            Result2<AmberLogoutResponse> {
        return try {
            val response = repository.logoutAmber(sessionId, currentCustomerID, payload)
            Result2.Success(response)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun sendAmberVerification(sessionId: String, currentCustomerID: String, payload:VerificationPayload):
            Result2<OtpResponse> {
        return try {
            val response = repository.sendOtp(sessionId, currentCustomerID, payload)
            Result2.Success(response)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    suspend fun verifyAmber(sessionId: String, currentCustomerID: String, payload:AmberVerifyPayload):
            Result2<AmberDetailResponse> {
        return try {
            val response = repository.verifyAmber(sessionId, currentCustomerID, payload)
            Result2.Success(response)
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    companion object {
        /**
         * Whether the signed-in customer's Amber account is linked, as last found; the main screen,
         * the Amber widgets and sign-out read and write it.
         */
        @JvmField
        var amberDetailValid: Boolean = false

        // Also records the linked state globally, in amberDetailValid
        fun isLinked(amberDetails: AmberDetailResponse?): Boolean {
            // Comparing linkedStatus with true counts a null linkedStatus as unlinked, so a
            // response with linkedStatus null yields false, as does a null response.
            val  amberDetailValid = amberDetails != null && amberDetails.linkedStatus == true
            // The local val shadows the companion field, so the Companion qualifier is needed to
            // write the shared flag.
            Companion.amberDetailValid = amberDetailValid
            return amberDetailValid
        }

        fun hasCardAndPhone(amberDetailResponse: AmberDetailResponse?): Boolean {
            // Both fields must be non-null, so a response with a card number but a null phone
            // gives false.
            return amberDetailResponse != null && amberDetailResponse.cardNumber != null && amberDetailResponse.phone != null
        }

        fun hasMaskedContact(it: AmberLoginResponse): Boolean {

            // With safe calls, a missing c_amberCustomerDetails makes each side evaluate null !=
            // null, so the result is false.
            return it.c_amberCustomerDetails?.maskedPhone != null && it.c_amberCustomerDetails?.maskedEmail != null
        }
    }
}
