/*
 * Declares the asynchronous customer profile operations: addresses, saved payment instruments,
 * profile, password change and reset, basket merging, the city list and email verification. Each
 * passes its typed result to the final Continuation and returns it or the Kotlin suspension
 * marker. addAddress, deleteAddress, updateAddress, changePassword and forgotPassword declare
 * IOException, so Java callers of those five must catch or rethrow it.
 */
package app.network.api;

import com.galletra.mandp.domain.model.CitiesResponse;
import com.galletra.mandp.domain.model.basket.merge.BasketMergeModel;
import com.galletra.mandp.domain.model.customerProfile.Addresse;
import com.galletra.mandp.domain.model.customerProfile.ChangePassword;
import com.galletra.mandp.domain.model.customerProfile.CustomerProfileResponse;
import com.galletra.mandp.domain.model.customerProfile.DefaultCard;
import com.galletra.mandp.domain.model.customerProfile.PaymentResponse;
import com.galletra.mandp.domain.model.customerProfile.paymentinstruments.PaymentInstrumentsResponse;
import com.galletra.mandp.domain.model.customerProfile.profilekreature.Profile;
import com.galletra.mandp.domain.model.passwordChange.Password;
import com.galletra.mandp.domain.model.signUp.ForgotPassword;
import com.galletra.mandp.domain.model.signUp.VerifyEmailResponse;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface CustomerProfileApi {
    /**
     * Deletes the saved card paymentInstrumentId; the call gives no result.
     */
    Object deleteCreditCard(
            String accessToken,
            String customerId,
            String paymentInstrumentId,
            Continuation<? super kotlin.Unit> continuation
    );

    Object addAddress(
            String accessToken,
            String customerId,
            Addresse address,
            Continuation<? super Addresse> continuation
    ) throws IOException;

    /**
     * Takes customerId first and the token last, the reverse of the other calls here. Page number
     * and size are strings, unlike the int paging values in ProductListApi.
     */
    Object getAddress(
            String customerId,
            String pageNumber,
            String pageSize,
            String queryCriteria,
            String accessToken,
            Continuation<? super CustomerProfileResponse> continuation
    );

    /**
     * Lists the customer's saved instruments, while getPaymentDetails fetches one by paymentId.
     */
    Object getCustomerPaymentInstruments(
            String authToken,
            String customerId,
            Continuation<? super PaymentInstrumentsResponse> continuation
    );

    Object getPaymentDetails(
            String authToken,
            String customerId,
            String paymentId,
            Continuation<? super PaymentResponse> continuation
    );

    /**
     * Sets or clears the preferred flag of the address addressId.
     */
    Object makeAddressPreferred(
            String accessToken,
            String customerId,
            boolean isPreferred,
            String addressId,
            Continuation<? super Addresse> continuation
    );

    Object getProfile(
            String accessToken,
            String customerId,
            Continuation<? super Profile> continuation
    );

    /**
     * Delete and update name the address by addressName, while makeAddressPreferred takes an
     * addressId. The delete completes with the same Password type the password calls use.
     */
    Object deleteAddress(
            String accessToken,
            String customerId,
            String addressName,
            Continuation<? super Password> continuation
    ) throws IOException;

    Object updateAddress(
            String accessToken,
            String customerId,
            String addressName,
            Addresse address,
            Continuation<? super Addresse> continuation
    ) throws IOException;

    Object changePassword(
            String accessToken,
            String customerId,
            ChangePassword payload,
            Continuation<? super Password> continuation
    ) throws IOException;

    /**
     * Shares its name with BasketApi.setPaymentMethod but takes an id instead of a customerId,
     * sends a DefaultCard and completes with PaymentResponse.
     */
    Object setPaymentMethod(
            String authToken,
            String id,
            DefaultCard card,
            Continuation<? super PaymentResponse> continuation
    );

    /**
     * Takes no customerId, only the token and the payload.
     */
    Object forgotPassword(
            String accessToken,
            ForgotPassword payload,
            Continuation<? super Password> continuation
    ) throws IOException;

    /**
     * Sends a BasketMergeModel for basketId and completes with CustomerProfileResponse, the same
     * type getAddress returns.
     */
    Object mergeBasket(
            String authToken,
            String basketId,
            BasketMergeModel basketMergeModel,
            Continuation<? super CustomerProfileResponse> continuation
    );

    /**
     * Needs only the token.
     */
    Object loadCities(
            String accessToken,
            Continuation<? super CitiesResponse> continuation
    );

    /**
     * The verification code comes before the customerId here.
     */
    Object verifyEmailAddress(
            String authToken,
            String verificationCode,
            String customerId,
            Continuation<? super VerifyEmailResponse> continuation
    );
}
