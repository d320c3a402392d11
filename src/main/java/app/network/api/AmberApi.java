/*
 * Declares the asynchronous Amber operations: login, verification, OTP sending, updating details
 * and logout. Each method follows the Kotlin suspend convention. The typed response is passed to
 * the final Continuation, and the returned Object is either that response or the marker meaning
 * the call has suspended. Every call needs a token and a customer id, both passed as strings.
 */
package app.network.api;

import com.galletra.mandp.domain.model.amber.AmberDetailResponse;
import com.galletra.mandp.domain.model.amber.AmberDetails;
import com.galletra.mandp.domain.model.amber.AmberLoginResponse;
import com.galletra.mandp.domain.model.amber.AmberLogoutPayload;
import com.galletra.mandp.domain.model.amber.AmberLogoutResponse;
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload;
import com.galletra.mandp.domain.model.amber.OtpResponse;
import com.galletra.mandp.domain.model.amber.VerificationPayload;

import kotlin.coroutines.Continuation;

public interface AmberApi {
    /**
     * Unlike the other calls here, the request body is a plain String, and a boolean preference is
     * sent with it.
     */
    Object login(
            String accessToken,
            String customerId,
            boolean preference,
            String body,
            Continuation<? super AmberLoginResponse> continuation
    );

    Object verifyAmber(
            String authToken,
            String customerId,
            AmberVerifyPayload payload,
            Continuation<? super AmberDetailResponse> continuation
    );

    Object sendOtp(
            String accessToken,
            String customerId,
            VerificationPayload payload,
            Continuation<? super OtpResponse> continuation
    );

    Object updateAmberDetails(
            String accessToken,
            String customerId,
            AmberDetails body,
            Continuation<? super AmberDetailResponse> continuation
    );

    Object logoutAmber(
            String authToken,
            String customerId,
            AmberLogoutPayload payload,
            Continuation<? super AmberLogoutResponse> continuation
    );
}
