/*
 * Wraps each authentication and profile call on OcapiService and turns the HTTP response into an
 * AuthEntity, using ResponseMapper.map on success and mapError otherwise. Guest login, sign-in,
 * sign-up, email subscription and social login save the "authorization" response header in
 * authToken when they succeed. updateCustomer does not read its own headers; it maps with whatever
 * token an earlier successful call left behind, or the empty string if none has succeeded yet. All
 * calls share one instance's token, so their order decides which token updateCustomer reports.
 */
package app.repository

import app.network.api.AuthApi
import mapper.ResponseMapper
import com.galletra.mandp.data.model.AuthModel
import com.galletra.mandp.data.model.signup.AuthApiResponse
import com.galletra.mandp.data.model.signup.CChildrenData
import com.galletra.mandp.data.model.signup.CStoredAdditionalInformation
import com.galletra.mandp.data.model.signup.Customer
import com.galletra.mandp.data.model.signup.SignUpPayload
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.domain.model.signUp.ChildModel
import com.galletra.mandp.domain.model.signUp.SignUp
import com.google.gson.Gson
import okio.ByteString.Companion.toByteString
import java.nio.charset.StandardCharsets

class AuthRepositoryImpl(
    private val ocapiService: OcapiService
) : AuthApi {
    /**
     * Starts empty and is overwritten only on a successful guest, sign-in, sign-up, subscribe or
     * social call; failed calls leave the previous token in place.
     */
    private var authToken = ""
    /**
     * Set only in the guest, sign-in and social success branches, and read right after it is set;
     * it stays uninitialised until one of those succeeds.
     */
    private lateinit var data: AuthApiResponse
    private val responseMapper = ResponseMapper()
    private val gson = Gson() // Serializes the profile lists sent in the update payload

    override suspend fun getGuestAuthServiceDetails(authType: String): AuthEntity {
        val authModel = AuthModel(authType)
        val response = ocapiService.getAuthentication(authModel)

        return if (response.isSuccessful) {
            data = response.body() as AuthApiResponse
            // If the header is absent, the nullable value's toString() stores the literal text
            // "null" as the token.
            authToken = response.headers()["authorization"].toString()
            responseMapper.map(data, authToken)
        } else {
            responseMapper.mapError(response)
        }
    }

    override suspend fun signIn(
        authType: String,
        username: String,
        password: String
    ): AuthEntity {
        val credentials = "$username:$password"

        // Basic auth header: base64 of "username:password" in ISO-8859-1
        val base64Encoded = "Basic " + credentials.toByteArray(StandardCharsets.ISO_8859_1).toByteString().base64()

        val authModel = AuthModel(authType)
        val response = ocapiService.signInCustomer(base64Encoded, authModel)

        return if (response.isSuccessful) {
            data = response.body() as AuthApiResponse
            authToken = response.headers()["authorization"].toString()
            responseMapper.map(data, authToken)
        } else {
            responseMapper.mapError(response)
        }
    }

    override suspend fun updateCustomer(
        siteId: String,
        profileId: String,
        childData: ChildModel
    ): AuthEntity {

        // A null list maps to null, and Gson serialises that to the string "null"; an empty list
        // becomes "[]".
        val uppdateInfo = childData.c_storedAdditionalInformation?.map {
            CStoredAdditionalInformation(
                it.birthDate,
                it.gender,
                it.genderLabel,
                it.name,
            )
        }
        val getAdditionalInfo =
            gson.toJson(uppdateInfo)

        val uppdateInfo2 = childData.c_childrenData?.map {
            CChildrenData(
                it.birthDate,
                it.gender,
                it.genderLabel,
                it.name,
            )
        }
        val getAdditionalInfo2 =
            gson.toJson(uppdateInfo2)
        // This local shadows the data field, so the cached response body is not touched here; the
        // children JSON goes in before the additional-information JSON, matching the constructor's
        // positional order.
        val data = com.galletra.mandp.data.model.signup.ChildModel(
            childData.first_name,
            childData.c_categorypreference,
            childData.c_customerType,
            childData.phone_home,
            childData.last_name,
            childData.email,
            childData.salutation,
            childData.c_email,
            childData.c_notificationPreferences,
            getAdditionalInfo2,
            getAdditionalInfo,
        )

        val response = ocapiService.updateProfile(
            siteId,
            profileId,
            true,
            data
        )

        return if (response.isSuccessful) {
            val authResponse = response.body() as AuthApiResponse
            // Uses the token saved by an earlier call rather than a header from this response.
            responseMapper.map(authResponse, authToken)
        } else {
            responseMapper.mapError(response)
        }
    }

    override suspend fun signUpCustomer(
        siteId: String,
        userData: SignUp
    ): AuthEntity {
        val signUpPayload = SignUpPayload(
            userData.customer?.let {
                Customer(
                    it.c_allowEmail,
                    it.email,
                    it.first_name,
                    it.last_name,
                    it.login,
                    it.phone_home,
                    it.salutation,
                    it.c_notificationPreferences,
                    it.c_consent,
                    it.c_email,
                    it.c_categorypreference,
                    it.c_customerType
                )
            },
            userData.password
        )

        val response = ocapiService.signUpCustomer(
            siteId,
            signUpPayload
        )

        return if (response.isSuccessful) {
            val authResponse = response.body() as AuthApiResponse
            authToken = response.headers()["authorization"].toString()
            responseMapper.map(authResponse, authToken)
        } else {
            responseMapper.mapError(response)
        }
    }

    override suspend fun subscribeEmail(siteId: String, userName: String): AuthEntity {
        // Always authenticates as "guest", whatever the caller is signed in as.
        val authModel = AuthModel("guest")
        val response = ocapiService.subscribeEmail(
            siteId,
            "<OCAPI_CLIENT_ID>",
            true,
            userName,
            authModel
        )

        return if (response.isSuccessful) {
            val authResponse = response.body() as AuthApiResponse
            authToken = response.headers()["authorization"].toString()
            responseMapper.map(authResponse, authToken)
        } else {
            responseMapper.mapError(response)
        }
    }

    override suspend fun socialLogin(authType: String, socialToken: String): AuthEntity {
        val authModel = AuthModel(authType)
        // The social provider's token travels as its own argument next to the caller-chosen auth
        // type; on success the body and header are stored just as in sign-in.
        val response = ocapiService.getSocialAuthentication(socialToken, authModel)

        return if (response.isSuccessful) {
            data = response.body() as AuthApiResponse
            authToken = response.headers()["authorization"].toString()
            responseMapper.map(data, authToken)
        } else {
            responseMapper.mapError(response)
        }
    }

}
