/*
 * Wraps the customer profile API for addresses, passwords, payment instruments, the profile,
 * cities, basket merging and email checks. Most methods turn a response into Result2.Success and
 * any thrown Exception into Result2.Error, so callers branch on a value instead of catching. The
 * class holds one API reference, taken from the constructor's repository implementation, and each
 * suspend method passes its arguments straight to it. The companion's static helpers parse the
 * cities JSON in a CitiesResponse with Gson and use it to filter, look up or label addresses, or
 * keep one preferred address in a list.
 */
package app.usecase

import app.network.api.CustomerProfileApi
import app.repository.CustomerProfileRepoImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.CitiesResponse
import com.galletra.mandp.domain.model.basket.merge.BasketMergeModel
import com.galletra.mandp.domain.model.cities.Cities
import com.galletra.mandp.domain.model.cities.CitiesItem
import com.galletra.mandp.domain.model.customerProfile.Addresse
import com.galletra.mandp.domain.model.customerProfile.ChangePassword
import com.galletra.mandp.domain.model.customerProfile.CustomerProfileResponse
import com.galletra.mandp.domain.model.customerProfile.DefaultCard
import com.galletra.mandp.domain.model.customerProfile.PaymentResponse
import com.galletra.mandp.domain.model.customerProfile.paymentinstruments.PaymentInstrumentsResponse
import com.galletra.mandp.domain.model.customerProfile.profilekreature.Profile
import com.galletra.mandp.domain.model.passwordChange.Password
import com.galletra.mandp.domain.model.signUp.ForgotPassword
import com.galletra.mandp.domain.model.signUp.VerifyEmailResponse
import java.util.Locale

class CustomerProfileUseCase(customerProfileRepoImpl: CustomerProfileRepoImpl) {

    @JvmField
    val customerProfileRepo: CustomerProfileApi = customerProfileRepoImpl

    suspend fun addAddress(siteId: String?, authToken: String?, address: Addresse?): Result2<Addresse> {
        // Catching Exception also catches kotlinx CancellationException, so a cancelled coroutine
        // comes back here as Result2.Error rather than propagating; the same holds for every
        // wrapper below.
        return try {
            Result2.Success(customerProfileRepo.addAddress(siteId, authToken, address))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun changePassword(
        siteId: String?,
        authToken: String?,
        changePassword: ChangePassword?
    ): Result2<Password> {
        return try {
            Result2.Success(customerProfileRepo.changePassword(siteId, authToken, changePassword))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun deleteAddress(siteId: String?, authToken: String?, addressId: String?): Result2<Password> {
        return try {
            Result2.Success(customerProfileRepo.deleteAddress(siteId, authToken, addressId))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Unlike the other methods, this returns Unit: an exception is only printed, so the caller
     * gets the same outcome whether the delete succeeded or failed.
     */
    suspend fun deleteCreditCard(siteId: String?, authToken: String?, paymentInstrumentId: String?) {
        try {
            customerProfileRepo.deleteCreditCard(siteId, authToken, paymentInstrumentId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun forgotPassword(siteId: String?, email: String?): Result2<Password> {
        return try {
            // A null email makes email!! throw NullPointerException before any request is sent;
            // the catch below turns it into Result2.Error.
            Result2.Success(customerProfileRepo.forgotPassword(siteId, ForgotPassword(email!!, "email")))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun getAddress(
        siteId: String?,
        authToken: String?,
        customerId: String?,
        offset: String?
    ): Result2<CustomerProfileResponse> {
        return try {
            // A page size is only sent together with an offset
            val limit = if (offset.isNullOrEmpty()) null else "20"
            // The offset is passed as given, so offset "40" sends limit "20", while an empty
            // offset "" is still sent as "" with a null limit.
            Result2.Success(customerProfileRepo.getAddress(siteId, authToken, customerId, offset, limit))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun getCustomerPaymentInstruments(
        siteId: String?,
        authToken: String?
    ): Result2<PaymentInstrumentsResponse> {
        return try {
            Result2.Success(customerProfileRepo.getCustomerPaymentInstruments(siteId, authToken))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun getPaymentDetails(
        siteId: String?,
        authToken: String?,
        customerId: String?
    ): Result2<PaymentResponse> {
        return try {
            Result2.Success(customerProfileRepo.getPaymentDetails(siteId, authToken, customerId))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun getProfile(siteId: String?, authToken: String?): Result2<Profile> {
        return try {
            Result2.Success(customerProfileRepo.getProfile(siteId, authToken))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun loadCities(siteId: String?): Result2<CitiesResponse> {
        return try {
            Result2.Success(customerProfileRepo.loadCities(siteId))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun makeAddressPreferred(
        siteId: String?,
        authToken: String?,
        isPreferred: Boolean,
        addressId: String?
    ): Result2<Addresse> {
        return try {
            Result2.Success(customerProfileRepo.makeAddressPreferred(siteId, authToken, isPreferred, addressId))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun mergeBasket(
        siteId: String?,
        authToken: String?,
        basketMergeModel: BasketMergeModel?
    ): Result2<CustomerProfileResponse> {
        return try {
            Result2.Success(customerProfileRepo.mergeBasket(siteId, authToken, basketMergeModel))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun setPaymentMethod(
        siteId: String?,
        authToken: String?,
        defaultCard: DefaultCard?
    ): Result2<PaymentResponse> {
        return try {
            Result2.Success(customerProfileRepo.setPaymentMethod(siteId, authToken, defaultCard))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun updateAddress(
        siteId: String?,
        authToken: String?,
        addressId: String?,
        address: Addresse?
    ): Result2<Addresse> {
        return try {
            Result2.Success(customerProfileRepo.updateAddress(siteId, authToken, addressId, address))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    suspend fun verifyEmailAddress(
        siteId: String?,
        authToken: String?,
        email: String?
    ): Result2<VerifyEmailResponse> {
        return try {
            Result2.Success(customerProfileRepo.verifyEmailAddress(siteId, authToken, email))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    companion object {
        @JvmStatic
        fun filterAddressesByCountry(
            addresses: List<Addresse>?,
            targetCountryCode: String?,
            cities: CitiesResponse?,
            isArabic: Boolean
        ): List<Addresse> {
            // A null or empty list, or a null target code, yields an empty list even when cities
            // are supplied.
            if (addresses.isNullOrEmpty() || targetCountryCode == null) return emptyList()

            // Step 1: Filter addresses by country code
            val filtered = addresses.filter {
                // Both sides are uppercased with the default locale, so "sa" matches "SA"; an
                // address with a null country_code never matches.
                it.country_code?.uppercase(Locale.getDefault()) == targetCountryCode.uppercase(Locale.getDefault())
            }

            // Step 2: Parse cities (c_value → Cities)
            val cityList = cities?.let {
                // Gson parses the JSON text in c_value into Cities; a null response leaves
                // cityList null, and the country-filtered list is then returned without labels.
                com.google.gson.Gson().fromJson(it.c_value, Cities::class.java) as Cities?
            }

            // Step 3: Enrich addresses with city/area display values if matched
            return cityList?.let { list ->
                filtered.onEach { address ->
                    val matchedCity = list.find {
                        // City values are compared lowercased with Locale.ENGLISH, so an address
                        // city "north" matches a city value "North".
                        it.value.lowercase(Locale.ENGLISH) == address.city?.lowercase(Locale.ENGLISH)
                    }

                    // onEach returns the same objects, so the caller's Addresse instances are
                    // changed in place; city is rewritten to the list's exact casing and
                    // cityToDisplay takes the Arabic or English label.
                    matchedCity?.let {
                        address.city = it.value
                        address.cityToDisplay = if (isArabic) it.label.ar else it.label.en
                    }

                    // Areas are searched only inside the matched city, so an address whose city
                    // has no match gets no area label either.
                    val matchedArea = matchedCity?.areas?.find {
                        it.value.lowercase(Locale.ENGLISH) == address.c_area?.lowercase(Locale.ENGLISH)
                    }

                    // As with the city, c_area is rewritten to the list's casing and areaToDisplay
                    // is set from the label for the chosen language.
                    matchedArea?.let {
                        address.c_area = it.value
                        address.areaToDisplay = if (isArabic) it.label.ar else it.label.en
                    }
                }
            } ?: filtered
        }



        @JvmStatic
        fun findCity(citiesResponse: CitiesResponse?, city: String): CitiesItem? {
            val citiesObject = citiesResponse?.let {
                com.google.gson.Gson().fromJson(it.c_value, Cities::class.java) as Cities?
            }
            return citiesObject?.find {
                it.value.lowercase(Locale.ENGLISH) == city.lowercase(Locale.ENGLISH)
            }
        }



        @JvmStatic
        fun findCityValue(
            citiesResponse: CitiesResponse?,
            sendStateCode: Boolean,
            selectedCity: String
        ): String? {
            // An empty string, not null, is returned for a null response, an empty parsed list, or
            // no match.
            if (citiesResponse == null) return ""

            val cities = com.google.gson.Gson().fromJson(citiesResponse.c_value, Cities::class.java) as Cities?
            if (cities.isNullOrEmpty()) return ""

            for (city in cities) {
                // Unlike findCity, this compares the display labels exactly and case-sensitively,
                // against either the English or the Arabic text; the first city in list order that
                // matches wins.
                if ((city.label.en == selectedCity) || (city.label.ar == selectedCity)) {
                    // sendStateCode chooses which identifier the caller gets back: the city's
                    // stateCode when true, otherwise its value.
                    return if (sendStateCode) city.stateCode else city.value
                }
            }
            return ""
        }

        /**
         * Works on the list's objects in place and returns nothing. With zero or one preferred
         * address nothing changes; with three, the first two in comparator order lose the flag and
         * only the last keeps it.
         */
        @JvmStatic
        fun ensureSinglePreferredAddress(addressList: ArrayList<Addresse>) {
            // 1. Filter preferred addresses
            val preferredAddresses = addressList.filter { it.c_preferredAddress }

            // 2. Sort preferred addresses
            val sortedPreferredAddresses = preferredAddresses.sortedWith(AddressLastModifiedComparator<Addresse>())

            // 3. Set all but the last preferred address to false
            sortedPreferredAddresses.forEachIndexed { index, address ->
                if (index != sortedPreferredAddresses.size - 1) {
                    // Only the flag is cleared; no address is removed, and the list keeps its
                    // original order.
                    address.c_preferredAddress = false
                }
            }
        }

    }
}
