/*
 * Forwards cookie, appointment, cancellation and auth-token requests to the repository through its
 * DalreRexApi type, and wraps each returned value in Result2.Success. The four suspend methods
 * share only that repository reference. None of them reads another's result, so callers pass the
 * dwSid and token values themselves.
 */
package app.usecase

import app.network.api.DalreRexApi
import app.repository.DalreRexRepositoryImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.dalrerex.AuthTokenDalreRex
import com.galletra.mandp.domain.model.dalrerex.CancelResponse
import com.galletra.mandp.domain.model.dalrerex.CookiesList
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem

/**
 * Repository failures never propagate: every method returns Result2.Error carrying the caught
 * Exception instead of throwing.
 */
class DalreRexUseCase(repositoryImpl: DalreRexRepositoryImpl) {

    /**
     * Typed as DalreRexApi, so only that interface's members are reachable here.
     */
    private val repository: DalreRexApi = repositoryImpl

    suspend fun getSessions(customerId: String, dwSid: String): Result2<CookiesList> {
        return try {
            Result2.Success(repository.getCookies(customerId, dwSid))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun getAppointments(
        siteId: String, token: String, locale: String,
        storeID: Int, dwSid: String
    ): Result2<ArrayList<DalreRexAppointmentsItem>> {
        return try {
            // The value from bookAppointment is cast to ArrayList here. If that cast throws
            // ClassCastException, the catch below returns it as Result2.Error, like any repository
            // failure.
            Result2.Success(repository.bookAppointment(siteId, token, locale, storeID, dwSid) as ArrayList<DalreRexAppointmentsItem>)
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun cancelAppointments(
        siteId: String, token: String, locale: String,
        storeID: Int, dwSid: String
    ): Result2<CancelResponse> {
        return try {
            // The same five arguments as in getAppointments go to cancelAppointment, in the same
            // order.
            Result2.Success(repository.cancelAppointment(siteId, token, locale, storeID, dwSid))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun getAuthToken(token: String): Result2<AuthTokenDalreRex> {
        return try {
            Result2.Success(repository.getAuthToken(token))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }
}
