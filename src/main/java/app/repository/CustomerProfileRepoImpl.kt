/*
 * Implements the customer profile API by calling two remote services, mostly the OCAPI service
 * and, for reading the profile, the Kreature service, and converting between domain models and the
 * data-layer request and response models. Each method makes one service call and then either hands
 * the result to ProfileMapper or builds the domain object field by field. Write calls that report
 * only success or failure return a Password that holds just the HTTP status code when the call
 * succeeds. On failure they pass the raw response to a mapper. The shared Gson and SecureRandom
 * instances hold no per-call state, so the methods can be called in any order.
 */
package app.repository

import app.network.api.CustomerProfileApi
import app.profile.mapper.ProfileMapper
import com.galletra.mandp.data.model.customerProfile.Data
import com.galletra.mandp.data.model.customerProfile.DefaultPaymentMethod
import com.galletra.mandp.data.model.customerProfile.MakePrimaryAddress
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.CitiesResponse
import com.galletra.mandp.domain.model.basket.merge.BasketMergeModel
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.domain.model.customerProfile.ChangePassword
import com.galletra.mandp.domain.model.customerProfile.CustomerProfileResponse
import com.galletra.mandp.domain.model.customerProfile.DefaultCard
import com.galletra.mandp.domain.model.customerProfile.PaymentBankAccount
import com.galletra.mandp.domain.model.customerProfile.PaymentCard
import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument
import com.galletra.mandp.domain.model.customerProfile.PaymentResponse
import com.galletra.mandp.domain.model.customerProfile.paymentinstruments.PaymentInstrumentsResponse
import com.galletra.mandp.domain.model.customerProfile.profilekreature.CommunicationMode
import com.galletra.mandp.domain.model.customerProfile.profilekreature.Profile
import com.galletra.mandp.domain.model.passwordChange.Password
import com.galletra.mandp.domain.model.signUp.CChildrenData
import com.galletra.mandp.domain.model.signUp.ForgotPassword
import com.galletra.mandp.domain.model.signUp.VerifyEmailResponse
import com.google.gson.Gson
import java.security.SecureRandom

class CustomerProfileRepoImpl(
    private val kreatureService: KreatureService,
    private val ocapiService: OcapiService,
) : CustomerProfileApi {


    /**
     * Used only for the Gson instance it exposes, which getProfile uses to parse the children JSON
     * string.
     */
    private val mapper = ProfileMapper()
    /**
     * Serializes the DefaultCard into the JSON string that setPaymentMethod sends.
     */
    private val gson = Gson()
    /**
     * Source of the random characters in the per-call Kreature auth token built by getProfile.
     */
    private val secureRandom = SecureRandom()

    /**
     * The card is not sent as a nested object: it is turned into a JSON string and wrapped in
     * DefaultPaymentMethod, so the body carries the card as one string field.
     */
    override suspend fun setPaymentMethod(
        customerId: String,
        token: String,
        card: DefaultCard
    ): PaymentResponse {
        return ProfileMapper.mapPaymentResponse(
            ocapiService.updatePaymentMethod(
                customerId,
                token, DefaultPaymentMethod(gson.toJson(card))
            ).body() as com.galletra.mandp.data.model.customerProfile.PaymentResponse
        )
    }

    override suspend fun addAddress(
        customerId: String,
        token: String,
        addresse: Addresse
    ): Addresse {

        // The domain address is converted with toRemoteAddress, which leaves server-owned fields
        // such as ids and dates null.
        val response =
            ocapiService.addAddress(customerId, token, addresse.toRemoteAddress())

        if (response.isSuccessful)
            return ProfileMapper.mapAddress(response.body() as Data)

        // On a non-successful response the whole Response, not just its body, goes to the error
        // mapper, so status and error body are both available to it.
        return ProfileMapper.mapAddressError(response)
    }

    override suspend fun getProfile(customerId: String, customerBearerToken: String): Profile {
        // Builds a new 26-character token on each call: nextInt(62) yields an index from 0 to 61,
        // which picks one character from the 62-character letter-and-digit alphabet, and the 26
        // picks are joined.
        val kreatureAuthToken = (1..26)
            .map { secureRandom.nextInt(62) }
            .map { "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[it] }
            .joinToString("")
        val response =
            kreatureService.getProfile(customerId, customerBearerToken, kreatureAuthToken)

        // run makes the remote profile the receiver, so the unqualified names below read the
        // response's fields.
        return response.run {
            // Children data arrives as a JSON array string
            val childrenData: Array<CChildrenData>? =
                mapper.gson.fromJson(c_childrenData, Array<CChildrenData>::class.java)
            // An empty or absent children array is stored as null rather than an empty list. Gson
            // returns null for a null JSON string, so both cases end up in the same branch.
            Profile(
                auth_type = auth_type,
                c_childrenData = if (childrenData != null && childrenData.isNotEmpty())
                    ArrayList(childrenData.toList()) else null,
                c_preferredLocale = c_preferredLocale,
                c_ssccid = c_ssccid,
                c_sscid = c_sscid,
                c_notificationPreferences = c_notificationPreferences,
                c_storedAdditionalInformation = c_storedAdditionalInformation,
                communication_mode = CommunicationMode(
                    communication_mode?.isEmail,
                    communication_mode?.isSMS
                ),
                customer_id = customer_id,
                customer_no = customer_no,
                email = email,
                enabled = enabled,
                first_name = first_name,
                gender = gender,
                last_name = last_name,
                login = login,
                phone_home = phone_home,
                salutation = salutation,
                c_customerType = c_customerType
            )
        }
    }

    /**
     * The domain ChangePassword is copied into the data-layer class of the same simple name, which
     * is why that class is written out with its full package.
     */
    override suspend fun changePassword(
        customerId: String,
        customerBearerToken: String,
        password: ChangePassword
    ): Password {
        val response =
            ocapiService.changePassword(
                customerId,
                customerBearerToken,
                com.galletra.mandp.data.model.customerProfile.ChangePassword(
                    current_password = password.current_password,
                    password = password.password
                )
            )

        if (response.isSuccessful) {
            // A success carries no body data, so the only value returned is the status code, for
            // example 200 or 204.
            return Password(statusCode = response.code())
        }

        // The status code is passed alongside the response so the mapper can build a Password
        // carrying it on the error path.
        return ProfileMapper.mapPasswordResponse(response, response.code())

    }

    override suspend fun deleteAddress(
        customerId: String,
        customerBearerToken: String,
        addressId: String
    ): Password {
        // Uses the same success-or-mapped-error pattern as changePassword, returning a Password
        // only as a status holder.
        val response = ocapiService.deleteAddress(
            customerId, customerBearerToken,
            addressId
        )

        if (response.isSuccessful) {
            return Password(statusCode = response.code())
        }

        return ProfileMapper.mapPasswordResponse(response, response.code())

    }

    override suspend fun updateAddress(
        customerId: String,
        customerBearerToken: String,
        addressId: String,
        addresse: Addresse,
    ): Addresse {

        // The address id selects the record in the path, while the body is the full converted
        // address, so every field in toRemoteAddress is sent on each update.
        val response =
            ocapiService.updateAddress(
                customerId,
                customerBearerToken,
                addressId, addresse.toRemoteAddress()
            )

        if (response.isSuccessful)
            return ProfileMapper.mapAddress(response.body() as Data)

        return ProfileMapper.mapAddressError(response)

    }

    override suspend fun deleteCreditCard(
        customerId: String,
        customerBearerToken: String,
        cardId: String
    ) {
        // The service result is discarded. Callers get no status and learn of a failure only if
        // the service call throws.
        ocapiService.deleteCreditCard(
            customerId,
            customerBearerToken, cardId
        )
    }

    override suspend fun makeAddressPreferred(
        customerId: String,
        customerBearerToken: String,
        isPrimary: Boolean,
        addressId: String,
    ): Addresse {
        // The service result is handed to mapAddress directly, with no Response unwrapping or
        // success check here. The flag is wrapped in MakePrimaryAddress, so the same call can set
        // or clear the primary mark.
        return ProfileMapper.mapAddress(
            ocapiService.makePrimaryAddress(
                customerId, customerBearerToken, addressId,
                MakePrimaryAddress(isPrimary)
            )
        )
    }

    override suspend fun forgotPassword(
        siteId: String,
        password: ForgotPassword
    ): Password {

        // No customer token is needed here. The site id and the identification with its type are
        // all the service receives.
        val response =
            ocapiService.forgotPassword(
                siteId,
                com.galletra.mandp.data.model.signup.ForgotPassword(
                    type = password.type,
                    identification = password.identification
                )
            )

        if (response.isSuccessful)
            return Password(statusCode = response.code())

        return ProfileMapper.mapPasswordResponse(response, response.code())

    }

    override suspend fun mergeBasket(
        customerId: String,
        customerBearerToken: String,
        model: BasketMergeModel
    ): CustomerProfileResponse {
        // Copies the domain merge model into the data-layer model. A null stored-item list stays
        // null, and each item is mapped one to one.
        return ProfileMapper.mapCustomerProfile(
            ocapiService.mergeBasket(
                customerId,
                customerBearerToken, com.galletra.mandp.data.model.basket.merge.BasketMergeModel(
                    c_mergeBasket = model.c_mergeBasket,
                    c_storedBasketItems = model.c_storedBasketItems?.map {
                        // Gift card fields gain a c_ prefix on the remote side. The message is the
                        // one exception in naming: giftMessage maps to c_giftCardMessage.
                        com.galletra.mandp.data.model.basket.merge.CStoredBasketItem(
                            productId = it.productId,
                            quantity = it.quantity,
                            inventory_id = it.inventory_id,
                            c_fromStoreId = it.c_fromStoreId,
                            c_giftCardObject =
                            it.c_giftCardObject?.let { itx ->
                                com.galletra.mandp.data.model.basket.merge.CGiftCardObject(
                                    c_giftCardAmount = itx.giftCardAmount,
                                    c_giftCardDate = itx.giftCardDate,
                                    c_giftCardDeliveryDate = itx.giftCardDeliveryDate,
                                    c_giftCardRecipientEmail = itx.giftCardRecipientEmail,
                                    c_giftCardRecipientName = itx.giftCardRecipientName,
                                    c_giftCardTemplate = itx.giftCardTemplate,
                                    c_giftCardTemplateID = itx.giftCardTemplateID,
                                    c_giftCardMessage = itx.giftMessage,
                                )
                            }, isGiftCard = it.isGiftCard,
                        )
                    }
                )
            )
        )
    }

    override suspend fun getAddress(
        customerId: String,
        customerBearerToken: String,
        siteId: String,
        locale: String,
        addressId: String,
    ): CustomerProfileResponse {

        // The body is cast to the data-layer CustomerProfileResponse and then mapped to the domain
        // type of the same name.
        return ProfileMapper.mapCustomerProfile(
            ocapiService.getAddress(
                customerId,
                customerBearerToken,
                siteId, locale, addressId
            ).body() as com.galletra.mandp.data.model.customerProfile.CustomerProfileResponse
        )
    }


    override suspend fun getCustomerPaymentInstruments(
        customerId: String,
        customerToken: String
    ): PaymentInstrumentsResponse {
        // The service takes the token before the customer id here, the reverse of the other calls
        // in this class.
        return ocapiService.getCustomerPaymentInstruments(customerToken, customerId)
            .run {
                PaymentInstrumentsResponse(
                    _type = _type,
                    _v = _v,
                    count = count,
                    data = data?.map {
                        // A bank account is built only when its _type is present. An account with
                        // a null _type becomes null, and _type is its only copied field.
                        PaymentInstrument(
                            _type = it._type,
                            c_canBeDefaultPaymentMethod = it.c_canBeDefaultPaymentMethod,
                            c_locale = it.c_locale,
                            c_paymentProcessor = it.c_paymentProcessor,
                            creation_date = it.creation_date,
                            last_modified = it.last_modified,
                            payment_bank_account = it.payment_bank_account?._type?.let { type ->
                                PaymentBankAccount(
                                    _type = type
                                )
                            },
                            payment_card = it.payment_card?.run {
                                // Inside this run the receiver is the remote payment card, so
                                // these names are the card's fields and not the instrument's.
                                PaymentCard(
                                    _type = _type,
                                    card_type = card_type,
                                    credit_card_expired = credit_card_expired,
                                    credit_card_token = credit_card_token,
                                    expiration_month = expiration_month,
                                    expiration_year = expiration_year,
                                    holder = holder,
                                    masked_number = masked_number,
                                    number_last_digits = number_last_digits
                                )
                            },
                            payment_instrument_id = it.payment_instrument_id,
                            payment_method_id = it.payment_method_id,
                            c_isDefault = it.c_isDefault,
                            isValid = ProfileMapper.isCardExpired(it.payment_card),
                        )
                    },
                    total = total
                )
            }

    }

    override suspend fun getPaymentDetails(
        customerId: String,
        token: String,
        paymentId: String
    ): PaymentResponse {

        // Same unwrap-cast-map path as setPaymentMethod, but it reads one instrument by its
        // payment id.
        return ProfileMapper.mapPaymentResponse(
            ocapiService.getPaymentDetails(
                customerId,
                token,
                paymentId
            ).body() as com.galletra.mandp.data.model.customerProfile.PaymentResponse
        )

    }

    override suspend fun loadCities(testType: String): CitiesResponse {
        // Each nullable remote field defaults to an empty string, so CitiesResponse never holds
        // null for these five values.
        return ocapiService.loadCities(testType).run {
            CitiesResponse(
                _type = _type ?: "",
                _v = _v ?: "",
                c_value = c_value ?: "",
                key_property = key_property ?: "",
                object_type = object_type ?: ""
            )
        }

    }

    override suspend fun verifyEmailAddress(
        locale: String,
        customerBearerToken: String,
        email: String
    ): VerifyEmailResponse {
        // Nulls become empty strings, and a missing registeredCustomer becomes false. The
        // receiver's locale is written as this.locale because the locale parameter would otherwise
        // shadow it inside run.
        return ocapiService.verifyEmailAddress(locale, customerBearerToken, email).run {
            VerifyEmailResponse(
                action = action ?: "",
                registeredCustomer = registeredCustomer ?: false,
                locale = this.locale ?: "",
                queryString = queryString ?: ""
            )
        }
    }

    /**
     * Builds Data by position, so the argument order must match Data's constructor exactly.
     * Swapping two arguments of the same type would compile but send values in the wrong fields.
     * The nulls leave server-assigned fields unset, and the literal false is always sent for its
     * slot.
     */
    private fun Addresse.toRemoteAddress() = Data(
        null,
        null,
        address1,
        address2,
        address_id,
        c_additionalNumber,
        c_addressType,
        c_area,
        c_compound,
        null,
        c_email,
        c_governance,
        false,
        c_preferredAddress,
        city,
        null,
        country_code,
        null,
        first_name,
        full_name,
        null,
        last_name,
        phone,
        postal_code,
        preferred,
        salutation,
        null,
        state_code,
        null
    )
}
