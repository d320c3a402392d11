/*
 * Implements AmberApi by copying each domain payload into the data-layer class with the same
 * simple name. It then calls the matching KreatureService suspend method with the token and
 * customer id and rebuilds a domain response from the reply. sendOtp, login and logoutAmber map
 * only the fault through the shared EinsteinMapper and copy the other fields directly. verifyAmber
 * and updateAmberDetails hand the whole reply to mapDetailResponse. No state is kept between calls
 * besides the mapper.
 */
package app.repository

import app.network.api.AmberApi
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.domain.model.amber.AmberDetailResponse
import com.galletra.mandp.domain.model.amber.AmberDetails
import com.galletra.mandp.domain.model.amber.AmberLoginResponse
import com.galletra.mandp.domain.model.amber.AmberLogoutPayload
import com.galletra.mandp.domain.model.amber.AmberLogoutResponse
import com.galletra.mandp.domain.model.amber.AmberVerifyPayload
import com.galletra.mandp.domain.model.amber.CAmberCustomerDetailsX
import com.galletra.mandp.domain.model.amber.OtpResponse
import com.galletra.mandp.domain.model.amber.VerificationPayload

import app.mapper.EinsteinMapper

/**
 * Amber requests through [KreatureService], mapped to domain models
 */
class AmberRepositoryImpl(
    private val service: KreatureService
) : AmberApi {

    /**
     * Network response mapper
     */
    private val mapper = EinsteinMapper()

    override suspend fun sendOtp(
        token: String,
        customerId: String,
        verificationPayload: VerificationPayload
    ): OtpResponse {
        // The fully qualified name is needed because the domain VerificationPayload is imported
        // under the same simple name; both verification fields are copied unchanged.
        val map = com.galletra.mandp.data.model.amber.VerificationPayload(
            c_amberVerification = verificationPayload.c_amberVerification,
            c_sendAmberVerificationCode = verificationPayload.c_sendAmberVerificationCode
        )
        val response = service.amberPinVerification(token, customerId, map)
        // Only fault is converted; fault_message and otpStatus are copied from the reply as they
        // are.
        return OtpResponse(
            fault = mapper.mapFault(response.fault),
            fault_message = response.fault_message,
            otpStatus = response.otpStatus
        )
    }

    override suspend fun login(
        token: String,
        customerId: String,
        flag: Boolean,
        identifier: String
    ): AmberLoginResponse {
        // flag and identifier are passed straight to the service without checks.
        val response = service.getAmnerDetailsIdentifier(token, customerId, flag, identifier)
        return AmberLoginResponse(
            c_amberCustomerDetails = response.c_amberCustomerDetails.let {
                CAmberCustomerDetailsX(
                    email = it?.email,
                    maskedEmail = it?.maskedEmail,
                    maskedPhone = it?.maskedPhone,
                    phone = it?.phone
                )
            },
            fault = mapper.mapFault(response.fault),
            linkedStatus = response.linkedStatus,
            faultMessage = response.faultMessage,
            statusMessage = response.statusMessage
        )
    }

    override suspend fun verifyAmber(
        token: String,
        customerId: String,
        verifyPayload: AmberVerifyPayload
    ): AmberDetailResponse {
        // The PIN and both verification flags are copied into the data-layer payload under the
        // same names.
        val map = com.galletra.mandp.data.model.amber.AmberVerifyPayload(
            c_amberPin = verifyPayload.c_amberPin,
            c_amberVerification = verifyPayload.c_amberVerification,
            c_checkAmberVerification = verifyPayload.c_checkAmberVerification
        )
        val response = service.verifyAmber(token, customerId, map)
        return mapper.mapDetailResponse(response)
    }

    override suspend fun updateAmberDetails(
        token: String,
        customerId: String,
        amberDetails: AmberDetails
    ): AmberDetailResponse {
        // Only c_setAmberRewards is carried over. The reply from service.getAmberDetails is mapped
        // the same way as in verifyAmber.
        val map = com.galletra.mandp.data.model.amber.AmberDetails(
            c_setAmberRewards = amberDetails.c_setAmberRewards
        )
        val response = service.getAmberDetails(token, customerId, map)
        return mapper.mapDetailResponse(response)
    }

    override suspend fun logoutAmber(
        token: String,
        customerId: String,
        logoutPayload: AmberLogoutPayload
    ): AmberLogoutResponse {
        val map = com.galletra.mandp.data.model.amber.AmberLogoutPayload(
            c_logoutAmber = logoutPayload.c_logoutAmber
        )
        val response = service.logOutAmber(token, customerId, map)
        // The logout response keeps linkedStatus and statusMessage alongside the mapped fault; no
        // fault message is copied here.
        return AmberLogoutResponse(
            fault = mapper.mapFault(response.fault),
            linkedStatus = response.linkedStatus,
            statusMessage = response.statusMessage
        )
    }
}
