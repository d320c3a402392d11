/*
 * Converts customer-profile network models into domain models: profile addresses, payment
 * instruments with a card-validity flag, and error results built from failed Retrofit responses.
 * Every mapper is static and keeps no state between calls. mapCustomerProfile sends each address
 * through mapAddress, and mapPaymentResponse runs isCardExpired on every instrument's card.
 * Instrument strings that are null turn into empty strings, while customer and address fields
 * mostly pass through unchanged, nulls included. The error mappers read the error body as text and
 * let read failures surface as IOException.
 */
package app.profile.mapper;

import com.galletra.mandp.data.model.customerProfile.Data;
import com.galletra.mandp.data.model.customerProfile.PaymentBankAccount;
import com.galletra.mandp.data.model.customerProfile.PaymentCard;
import com.galletra.mandp.data.model.customerProfile.PaymentInstrument;
import com.galletra.mandp.domain.model.customerProfile.Addresse;
import com.galletra.mandp.domain.model.customerProfile.CustomerProfileResponse;
import com.galletra.mandp.domain.model.customerProfile.PaymentResponse;
import com.galletra.mandp.domain.model.passwordChange.Password;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public final class ProfileMapper {
    public final Gson gson = new Gson();

    /**
     * Maps a profile response; a null address list becomes an empty list, otherwise each entry
     * goes through mapAddress in order. The other fields pass unchanged.
     */
    public static CustomerProfileResponse mapCustomerProfile(com.galletra.mandp.data.model.customerProfile.CustomerProfileResponse it) {
        String get_resource_state = it.get_resource_state();
        String get_type = it.get_type();
        String get_v = it.get_v();
        List<Data> address = it.getAddress();
        List<Addresse> addresseList;
        if (address == null) {
            // Collections.emptyList is immutable; adding to the result throws.
            addresseList = Collections.emptyList();
        } else {
            // Sized to the input so the loop never regrows it.
            addresseList = new ArrayList<>(address.size());
            for (Data data : address) {
                addresseList.add(mapAddress(data));
            }
        }
        Integer total = it.getTotal();
        // The total is copied as given and may be null.
        return new CustomerProfileResponse(get_resource_state, get_type, get_v, addresseList, total);
    }

    /**
     * Maps each payment instrument into its domain form, then copies the customer fields. A null
     * or empty instrument list yields an empty immutable list.
     */
    public static PaymentResponse mapPaymentResponse(com.galletra.mandp.data.model.customerProfile.PaymentResponse it) {
        String get_type = it.get_type();
        String get_v = it.get_v();
        Integer count = it.getCount();
        List<PaymentInstrument> data = it.getData();
        List<com.galletra.mandp.domain.model.customerProfile.PaymentInstrument> paymentInstruments;
        if (data == null || data.isEmpty()) {
            paymentInstruments = Collections.emptyList();
        } else {
            paymentInstruments = new ArrayList<>(data.size());
            for (PaymentInstrument instrument : data) {
                String rawType = instrument.get_type();
                // Null string fields of an instrument become empty strings; the two Boolean flags
                // stay as they are and may be null.
                String type = rawType == null ? "" : rawType;
                Boolean c_canBeDefaultPaymentMethod = instrument.getC_canBeDefaultPaymentMethod();
                String c_locale = instrument.getC_locale();
                String locale = c_locale == null ? "" : c_locale;
                String c_paymentProcessor = instrument.getC_paymentProcessor();
                String paymentProcessor = c_paymentProcessor == null ? "" : c_paymentProcessor;
                String creation_date = instrument.getCreation_date();
                String creationDate = creation_date == null ? "" : creation_date;
                String last_modified = instrument.getLast_modified();
                String lastModified = last_modified == null ? "" : last_modified;
                PaymentBankAccount paymentBankAccount = instrument.getPayment_bank_account();
                // A domain bank account is always built; its type is empty when the instrument has
                // no bank account or the type is null.
                String bankAccountType = "";
                if (paymentBankAccount != null) {
                    String accountType = paymentBankAccount.get_type();
                    if (accountType == null) {
                        accountType = "";
                    }
                    bankAccountType = accountType;
                }
                com.galletra.mandp.domain.model.customerProfile.PaymentBankAccount paymentBankAccount1 = new com.galletra.mandp.domain.model.customerProfile.PaymentBankAccount(bankAccountType);
                PaymentCard paymentCard = instrument.getPayment_card();
                // Without a card, every card field is null, yet a domain PaymentCard is still
                // built.
                String cardType = paymentCard != null ? paymentCard.get_type() : null;
                String card_type = paymentCard != null ? paymentCard.getCard_type() : null;
                Boolean credit_card_expired = paymentCard != null ? paymentCard.getCredit_card_expired() : null;
                String credit_card_token = paymentCard != null ? paymentCard.getCredit_card_token() : null;
                Integer expiration_month = paymentCard != null ? paymentCard.getExpiration_month() : null;
                Integer expiration_year = paymentCard != null ? paymentCard.getExpiration_year() : null;
                String holder = paymentCard != null ? paymentCard.getHolder() : null;
                String masked_number = paymentCard != null ? paymentCard.getMasked_number() : null;
                String number_last_digits = paymentCard != null ? paymentCard.getNumber_last_digits() : null;
                // The card's own expired flag is passed as received and is separate from the date
                // check below.
                com.galletra.mandp.domain.model.customerProfile.PaymentCard card = new com.galletra.mandp.domain.model.customerProfile.PaymentCard(cardType, card_type, credit_card_expired, credit_card_token, expiration_month, expiration_year, holder, masked_number, number_last_digits);
                String payment_instrument_id = instrument.getPayment_instrument_id();
                String paymentInstrumentId = payment_instrument_id == null ? "" : payment_instrument_id;
                String payment_method_id = instrument.getPayment_method_id();
                String paymentMethodId = payment_method_id == null ? "" : payment_method_id;
                Boolean c_isDefault = instrument.getC_isDefault();
                // isCardExpired returns true while the card is still in date, so this flag marks a
                // usable card; instruments without card or expiry data get false.
                boolean cardValid = isCardExpired(instrument.getPayment_card());
                // The domain instrument takes the mapped values in this order, ending with the
                // validity flag.
                paymentInstruments.add(new com.galletra.mandp.domain.model.customerProfile.PaymentInstrument(type, c_canBeDefaultPaymentMethod, locale, paymentProcessor, creationDate, lastModified, paymentBankAccount1, card, paymentInstrumentId, paymentMethodId, c_isDefault, cardValid));
            }
        }
        String auth_type = it.getAuth_type();
        String c_amberLoyaltyMemberId = it.getC_amberLoyaltyMemberId();
        String c_amberMembershipLevel = it.getC_amberMembershipLevel();
        String c_checkoutcomCustomerId = it.getC_checkoutcomCustomerId();
        String c_childrenData = it.getC_childrenData();
        String c_deviceId = it.getC_deviceId();
        String c_preferredLocale = it.getC_preferredLocale();
        List<String> c_sscSyncResponseText = it.getC_sscSyncResponseText();
        String c_sscSyncStatus = it.getC_sscSyncStatus();
        String c_ssccid = it.getC_ssccid();
        String c_sscid = it.getC_sscid();
        String c_storedAdditionalInformation = it.getC_storedAdditionalInformation();
        String creation_date = it.getCreation_date();
        String customer_id = it.getCustomer_id();
        String customer_no = it.getCustomer_no();
        String email = it.getEmail();
        Boolean enabled = it.getEnabled();
        // A missing enabled flag counts as false.
        boolean booleanValue = enabled != null ? enabled.booleanValue() : false;
        String first_name = it.getFirst_name();
        String last_login_time = it.getLast_login_time();
        String last_modified = it.getLast_modified();
        String last_name = it.getLast_name();
        String last_visit_time = it.getLast_visit_time();
        String login = it.getLogin();
        String phone_home = it.getPhone_home();
        String previousLoginTime = it.getPrevious_login_time();
        String previousVisitTime = it.getPrevious_visit_time();
        String salutation = it.getSalutation();
        Integer total = it.getTotal();
        // The last argument, isSetPaymentCall, is always false. All other customer fields are
        // passed as received and may be null.
        PaymentResponse paymentResponse = new PaymentResponse(
                get_type, get_v, count, paymentInstruments, auth_type, c_amberLoyaltyMemberId,
                c_amberMembershipLevel, c_checkoutcomCustomerId, c_childrenData, c_deviceId, c_preferredLocale,
                c_sscSyncResponseText, c_sscSyncStatus, c_ssccid, c_sscid, c_storedAdditionalInformation,
                creation_date, customer_id, customer_no, email, booleanValue, first_name,
                last_login_time, last_modified, last_name, last_visit_time, login,
                phone_home, previousLoginTime, previousVisitTime, salutation, total,
                false);
        return paymentResponse;
    }

    // True while the card's expiry month/year has not passed yet.
    public static boolean isCardExpired(PaymentCard card) {
        // A missing card, month or year makes the result false.
        if (card == null)
            return false;
        Number expiration_month = card.getExpiration_month();
        if (expiration_month == null)
            return false;
        int expirationMonth = expiration_month.intValue();
        Number expiration_year = card.getExpiration_year();
        if (expiration_year == null)
            return false;
        int expirationYear = expiration_year.intValue();
        // Year and month come from two separate format calls in Locale.US and are parsed as
        // integers, so a month string such as 03 gives 3.
        int currentYear = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
        int currentMonth = Integer.parseInt(new SimpleDateFormat("MM", Locale.US).format(new Date()));
        // With the current month 5 of year Y, expiry 5/Y is still valid, 4/Y is not, and any month
        // of Y+1 is valid.
        return expirationYear > currentYear || expirationYear == currentYear && expirationMonth >= currentMonth;
    }

    /**
     * apiAddress must not be null. The first argument is null because there is no error text, and
     * the display names and selection start unset.
     */
    public static Addresse mapAddress(Data apiAddress) {
        // Arguments follow Addresse's constructor order, and each API field passes as received,
        // nulls included.
        return new Addresse(null, apiAddress.get_resource_state(), apiAddress.get_type(), apiAddress.getAddress1(), apiAddress.getAddress2(), apiAddress.getAddress_id(), apiAddress.getC_additionalNumber(), apiAddress.getC_addressType(), apiAddress.getC_area(), apiAddress.getC_compound(), apiAddress.getC_customAddressDetails(), apiAddress.getC_email(), apiAddress.getC_governance(), apiAddress.getC_isSmsVerified(), apiAddress.getC_preferredAddress(),apiAddress.getCity(),apiAddress.getCompany_name(),apiAddress.getCountry_code(),apiAddress.getCreation_date(),apiAddress.getFirst_name(),apiAddress.getFull_name(),apiAddress.getLast_modified(),apiAddress.getLast_name(),apiAddress.getPhone(),apiAddress.getPostal_code(),apiAddress.getPreferred(),apiAddress.getSalutation(),apiAddress.getSecond_name(),apiAddress.getState_code(),apiAddress.getTitle(),null,null,false);

    }
    public static Password mapPasswordResponse(Response response,int statusCode) throws IOException {
        // The error body is read to text a single time, as OkHttp's ResponseBody can be consumed
        // only once; a missing body gives null text. The status code is stored boxed, and read
        // failures propagate as IOException.
        return new Password(response.errorBody()!=null ? response.errorBody().string():null, Integer.valueOf(statusCode));

    }
    /**
     * Builds an address that carries only the error body text. Every address field is null or
     * false. A failure while reading the body propagates as IOException.
     */
    public static Addresse mapAddressError(Response response) throws IOException {
        // The lone false among the nulls sits in the slot mapAddress fills from
        // getC_preferredAddress, and the last false in the slot it always sets to false; the null
        // counts must stay aligned with the constructor.
        return new Addresse(response.errorBody()!=null ? response.errorBody().string():null,
                null,null,null,null,null,null,null,null,null,null,null,null,null,
                false,
                null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
                false);

    }

}
