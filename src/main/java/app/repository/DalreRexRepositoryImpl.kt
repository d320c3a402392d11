/*
 * Adapts the OCAPI service's booking endpoints to the DalreRexApi interface and turns raw
 * responses into domain objects. Token and cookie lookups each wrap one response field or header.
 * Cancellation sends one shared Delete body. Booking copies every nested field of each returned
 * appointment into freshly built domain models. The reused Delete instance is the only state kept
 * between calls, so the methods can be called in any order.
 */
package app.repository

import com.galletra.mandp.data.model.dalrerex.Delete
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.dalrerex.AuthTokenDalreRex
import com.galletra.mandp.domain.model.dalrerex.Booking
import com.galletra.mandp.domain.model.dalrerex.CancelResponse
import com.galletra.mandp.domain.model.dalrerex.CookiesList
import com.galletra.mandp.domain.model.dalrerex.Customer
import com.galletra.mandp.domain.model.dalrerex.CustomerData
import com.galletra.mandp.domain.model.dalrerex.CustomerExtraInfo
import com.galletra.mandp.domain.model.dalrerex.Data
import com.galletra.mandp.domain.model.dalrerex.LocationData
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem
import com.galletra.mandp.domain.model.dalrerex.ServiceData
import app.network.api.DalreRexApi
import java.io.Serializable

class DalreRexRepositoryImpl constructor(
    private val ocapiService: OcapiService
) : DalreRexApi {

    /**
     * Built once per repository and passed as the request body of every cancel call, so all
     * cancellations share this same instance.
     */
    private val deleteRequest = Delete()

    /**
     * Keeps only the auth_token field of the service response and wraps it in the domain token
     * type; any other content of the response is dropped.
     */
    override suspend fun getAuthToken(authToken: String) =
        AuthTokenDalreRex(ocapiService.getAuthToken(authToken).auth_token)

    /**
     * Returns null instead of throwing when the session call reports a non-2xx status, so callers
     * must handle a missing cookie list.
     */
    override suspend fun getCookies(authToken: String, sessionId: String): CookiesList? {
        val response = ocapiService.getSession(authToken, sessionId)
        if (response.isSuccessful) {
            // Collects every Set-Cookie header value in response order; a successful response
            // without that header yields an empty list, not null.
            return CookiesList(response.headers().values("Set-Cookie"))
        }
        return null
    }

    override suspend fun cancelAppointment(
        shopperToken: String?,
        sessionID: String?,
        basketId: String,
        appointmentID: Int,
        locale: String
    ): CancelResponse {
        val res = ocapiService.cancelDalreRexAppointments(
            shopperToken,
            sessionID,
            basketId,
            appointmentID,
            locale,
            deleteRequest
        )
        // Only the status code and success flag are carried over; any other field of the cancel
        // response is discarded.
        return CancelResponse(res.httpStatusCode, res.success)
    }

    /**
     * The declared type is Serializable, but the value returned is always an ArrayList of
     * DalreRexAppointmentsItem, empty when the response has no entries.
     */
    override suspend fun bookAppointment(
        shopperToken: String?,
        sessionID: String?,
        basketId: String,
        appointmentID: Int,
        locale: String
    ): Serializable {
        val dalreRexAppointmentsResponse =
            ocapiService.dalreRexAppointments(
                shopperToken,
                sessionID,
                basketId,
                appointmentID,
                locale
            )
        val dalreRexAppointmentsItems = ArrayList<DalreRexAppointmentsItem>()

        for (appointment in dalreRexAppointmentsResponse) {
            // A null entry in the response throws NullPointerException here and aborts the whole
            // mapping, so no partial list is returned.
            val i = appointment!!
            // Every nested domain object is built even when _data or booking is null. It then
            // holds all-null fields rather than being null itself, so callers see, for example, a
            // CustomerData with a null email instead of a missing customerData.
            val domainCustomerData = CustomerData(
                email = i._data?.booking?.customerData?.email,
                firstName = i._data?.booking?.customerData?.firstName,
                id = i._data?.booking?.customerData?.id,
                lastName = i._data?.booking?.customerData?.lastName,
                phone = i._data?.booking?.customerData?.phone,
                status = i._data?.booking?.customerData?.status,
            )
            // Arguments are named, so q5 still lands in the q5 parameter even though it is listed
            // after q7.
            val domainCustomerExtraInfo = CustomerExtraInfo(
                id = i._data?.booking?.customerExtraInfo?.id,
                q1 = i._data?.booking?.customerExtraInfo?.q1,
                q2 = i._data?.booking?.customerExtraInfo?.q2,
                q3 = i._data?.booking?.customerExtraInfo?.q3,
                q4 = i._data?.booking?.customerExtraInfo?.q4,
                q6 = i._data?.booking?.customerExtraInfo?.q6,
                q7 = i._data?.booking?.customerExtraInfo?.q7,
                q5 = i._data?.booking?.customerExtraInfo?.q5,
                q8 = i._data?.booking?.customerExtraInfo?.q8,
            )
            // Links the two domain objects just built; the remaining fields are copied straight
            // from the raw booking.
            val domainBooking = Booking(
                bookingDate = i._data?.booking?.bookingDate,
                customerData = domainCustomerData,
                customerExtraInfo = domainCustomerExtraInfo,
                customerId = i._data?.booking?.customerId,
                endTime = i._data?.booking?.endTime,
                id = i._data?.booking?.id,
                locale = i._data?.booking?.locale,
                locationId = i._data?.booking?.locationId,
                siteId = i._data?.booking?.siteId,
                source = i._data?.booking?.source,
                startTime = i._data?.booking?.startTime,
                status = i._data?.booking?.status,
            )
            // The top-level customer is read from _data.customer, separately from the booking's
            // customerData above, and the two are mapped independently.
            val domainCustomer = Customer(
                email = i._data?.customer?.email,
                firstName = i._data?.customer?.firstName,
                id = i._data?.customer?.id,
                lastName = i._data?.customer?.lastName,
                phone = i._data?.customer?.phone,
                status = i._data?.customer?.status,
            )
            val domainLocationData = LocationData(
                address = i._data?.locationData?.address,
                code = i._data?.locationData?.code,
                contact = i._data?.locationData?.contact,
                countryCode = i._data?.locationData?.countryCode,
                id = i._data?.locationData?.id,
                lat = i._data?.locationData?.lat,
                lng = i._data?.locationData?.lng,
                name = i._data?.locationData?.name,
                operatingHours = i._data?.locationData?.operatingHours,
                siteId = i._data?.locationData?.siteId,
                status = i._data?.locationData?.status,
                translatedAddress = i._data?.locationData?.translatedAddress,
                translatedDescription = i._data?.locationData?.translatedDescription,
            )
            val domainServiceData = ServiceData(
                breakMins = i._data?.serviceData?.breakMins,
                code = i._data?.serviceData?.code,
                img1 = i._data?.serviceData?.img1,
                img2 = i._data?.serviceData?.img2,
                img3 = i._data?.serviceData?.img3,
                name = i._data?.serviceData?.name,
                operatingMins = i._data?.serviceData?.operatingMins,
                siteId = i._data?.serviceData?.siteId,
                status = i._data?.serviceData?.status,
                translatedDescription = i._data?.serviceData?.translatedDescription,
                translatedName = i._data?.serviceData?.translatedName,
            )
            // bookingId and status come from _data itself, while the four nested parts are the
            // domain objects built above.
            val domainData = Data(
                booking = domainBooking,
                bookingId = i._data?.bookingId,
                customer = domainCustomer,
                locationData = domainLocationData,
                serviceData = domainServiceData,
                status = i._data?.status,
            )
            // end, note and start sit on the raw entry outside _data, so they keep their values
            // even when _data is null.
            val item = DalreRexAppointmentsItem(
                _data = domainData,
                end = i.end,
                note = i.note,
                start = i.start,
            )
            dalreRexAppointmentsItems.add(item)
        }
        // Items keep the order of the service response, one output item per input entry.
        return dalreRexAppointmentsItems
    }

}
