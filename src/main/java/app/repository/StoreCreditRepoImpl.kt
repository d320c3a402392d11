/*
 * Fetches a customer's store-credit record from the remote service and copies it into the domain
 * StoreCreditApiResponse. Most customer fields pass through unchanged. Only the nested
 * store-credit detail is rebuilt: the balance amount is converted to a Double and each credit
 * entry is copied field by field. The repository keeps no per-call state.
 */
package app.repository

import app.network.api.StoreCreditApi
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.storeCredits.Balance
import com.galletra.mandp.domain.model.storeCredits.CStoreCreditDetail
import com.galletra.mandp.domain.model.storeCredits.StoreCredit
import com.galletra.mandp.domain.model.storeCredits.StoreCreditApiResponse
import mapping.GiftCardMapper

class StoreCreditRepoImpl(private val api: OcapiService) : StoreCreditApi {
    private val listMapper = GiftCardMapper()

    override suspend fun getStoreCredits(customerId:String,siteId:String,refresh:Boolean): StoreCreditApiResponse {
        // The customer id, site id and refresh flag are forwarded as given, and exceptions from
        // the call reach the caller, since none are caught here.
        val response = api.getStoreCredits(customerId, siteId, refresh)

        // When the response has no store-credit detail, c_storeCreditDetail stays null rather than
        // becoming an empty detail object.
        return StoreCreditApiResponse(
            _resource_state = response._resource_state,
            _type = response._type,
            _v = response._v,
            auth_type = response.auth_type,
            c_checkoutcomCustomerId = response.c_checkoutcomCustomerId,
            c_defaultPaymentMethods = response.c_defaultPaymentMethods,
            c_deviceId = response.c_deviceId,
            c_preferredLocale = response.c_preferredLocale,
            c_sscSyncResponseText = response.c_sscSyncResponseText,
            c_sscSyncStatus = response.c_sscSyncStatus,
            c_ssccid = response.c_ssccid,
            c_sscid = response.c_sscid,
            c_storeCreditDetail = response.c_storeCreditDetail?.let {
                // A balance is built only when an amount is present, so a missing amount leaves
                // balance null. A missing currency becomes an empty string, so an amount of 12.5
                // with no currency gives Balance(12.5, ""). A null storeCredits list stays null,
                // and each present entry is copied into a StoreCredit with the same eleven fields.
                CStoreCreditDetail(
                    balance = it.balance?.amount?.let { a ->
                        Balance(amount = a.toDouble(), currency = it.balance.currency ?: "")
                    },
                    storeCredits = it.storeCredits?.map { store ->
                        StoreCredit(
                            amount = store.amount,
                            balance = store.balance,
                            creationDate = store.creationDate,
                            currency = store.currency,
                            ID = store.ID,
                            activityBalance = store.activityBalance,
                            customerNo = store.customerNo,
                            expiryDate = store.expiryDate,
                            statusInString = store.statusInString,
                            status = store.status,
                            type = store.type
                        )
                    }
                )
            },
            creation_date = response.creation_date,
            customer_id = response.customer_id,
            customer_no = response.customer_no,
            email = response.email,
            enabled = response.enabled,
            first_name = response.first_name,
            gender = response.gender,
            last_login_time = response.last_login_time,
            last_modified = response.last_modified,
            last_name = response.last_name,
            last_visit_time = response.last_visit_time,
            login = response.login,
            phone_home = response.phone_home,
            previous_login_time = response.previous_login_time,
            previous_visit_time = response.previous_visit_time,
            salutation = response.salutation
        )
    }
}
