package mapper

import com.galletra.mandp.data.model.signup.AuthApiResponse
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.domain.model.AuthResponse
import com.google.gson.Gson
import retrofit2.Response

/**
 * Turns the customer answers of the auth, sign-up and profile calls into an AuthEntity.
 */
class ResponseMapper {

    private val gson = Gson()

    /**
     * The customer fields keep the names the server sent; the token is the one the call returned.
     */
    fun map(data: AuthApiResponse, authToken: String): AuthEntity =
        AuthEntity(gson.fromJson(gson.toJsonTree(data), AuthResponse::class.java).copy(authToken = authToken))

    /**
     * A refused call carries only the server's error body, which the view models read as JSON.
     */
    fun mapError(response: Response<*>): AuthEntity =
        AuthEntity(AuthResponse(errorMessage = response.errorBody()?.string()))
}
