/*
 * Declares the asynchronous DalreRex calls: reading a cookie list, booking and cancelling
 * appointments, and fetching an AuthTokenDalreRex. Each passes its result through the final
 * Continuation and returns it or the Kotlin suspension marker.
 */
package app.network.api;

import com.galletra.mandp.domain.model.dalrerex.AuthTokenDalreRex;
import com.galletra.mandp.domain.model.dalrerex.CancelResponse;
import com.galletra.mandp.domain.model.dalrerex.CookiesList;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface DalreRexApi {
    Object getCookies(
            String accessToken,
            String customerId,
            Continuation<? super CookiesList> continuation
    );

    /**
     * The result (an ArrayList of appointments) comes back through a raw Continuation, so its type is unchecked.
     */
    Object bookAppointment(
            String authToken,
            String customerId,
            String appointmentId,
            int timeSlot,
            String notes,
            Continuation continuation
    );

    /**
     * Takes the same five arguments as bookAppointment, but its Continuation is typed to
     * CancelResponse.
     */
    Object cancelAppointment(
            String authToken,
            String customerId,
            String appointmentId,
            int timeSlot,
            String notes,
            Continuation<? super CancelResponse> continuation
    );

    Object getAuthToken(
            String authToken,
            Continuation<? super AuthTokenDalreRex> continuation
    );
}
