/*
 * Reports the review-order basket and created order to analytics in one pass. Calling invoke makes
 * a fresh instance through create and runs invokeSuspend, which never suspends and does all its
 * work only when the basket LiveData holds a value. In order it logs an add_payment_info event, a
 * Firebase purchase event with transaction-id tracking, and finally one Adjust event carrying
 * revenue and many parameters. The first basket snapshot feeds most fields, while grand total, tax
 * and coupon are also re-read from the LiveData, and the order number comes from the orders view
 * model.
 */
package app.review;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.galletra.domain.entities.basket.CouponItem;
import com.galletra.mandp.R;
import com.galletra.mandp.application.MandPApplication;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.basket.BillingAddress;
import com.galletra.mandp.domain.model.basket.CustomerInfo;
import com.galletra.mandp.domain.model.basket.PaymentInstrument;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.domain.model.basket.Shipment;
import com.galletra.mandp.domain.model.basket.ShippingAddress;
import com.galletra.mandp.domain.model.basket.ShippingMethod;
import com.galletra.mandp.domain.model.order.OrderCreateResponse;
import com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import app.di.AppPreferences;
import app.usecase.BasketUseCase;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@DebugMetadata(c = "com.galletra.mandp.presentation.view.revieworder.ReviewOrderFragment$trackEvents$1", f = "ReviewOrderFragment.kt", l = {}, m = "invokeSuspend")
public final class ReviewOrderTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the basket and orders view models, the context for language strings, and orderId.
    public final ReviewOrderFragment this$0;

    public ReviewOrderTrackingCoroutine(ReviewOrderFragment reviewOrderFragment, Continuation<? super ReviewOrderTrackingCoroutine> continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = reviewOrderFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so repeated runs share no state, then
        // runs the body with Unit as the resumed result.
        return ((ReviewOrderTrackingCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReviewOrderTrackingCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed to the coroutine is rethrown here, before any event is built.
        ResultKt.throwOnFailure(obj);
        // The product list starts empty and is replaced by the product event bundles once a basket
        // snapshot exists.
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        objectRef2.element = new ArrayList();
        ReviewOrderFragment reviewOrderFragment = this.this$0;
        BasketResponse value = reviewOrderFragment.getBasketViewModel().basketLiveData.getValue();
        // With no basket snapshot nothing is logged and the coroutine simply returns Unit.
        if (value != null) {
            ExtensionsKt.getProductEventBundle(value);
            Collection productEventBundle = ExtensionsKt.getProductEventBundle(value);
            objectRef2.element = productEventBundle;
            // The add_payment_info parameters are currency, value, coupon, shipping_tier and
            // payment_type, in that order.
            Pair[] pairArr = new Pair[5];
            pairArr[0] = new Pair("currency", ExtensionsKt.getCurrentCurrencyAsPerStore());
            BasketResponse value2 = reviewOrderFragment.getBasketViewModel().basketLiveData.getValue();
            // The value is sent as text; a missing basket or grand total becomes "null" through
            // String.valueOf, while a total of 150.5 becomes "150.5".
            pairArr[1] = new Pair(FirebaseAnalytics.Param.VALUE, String.valueOf(value2 != null ? value2.getC_grandTotal() : null));
            BasketResponse value3 = reviewOrderFragment.getBasketViewModel().basketLiveData.getValue();
            String str = "";
            List<CouponItem> coupon_items;
            CouponItem couponItem;
            String code;
            // Only the first coupon item counts; a missing basket, a null or empty list, a null
            // first item or a null code all give "".
            if (value3 == null || (coupon_items = value3.getCoupon_items()) == null || coupon_items.isEmpty()
                    || (couponItem = coupon_items.get(0)) == null || (code = couponItem.getCode()) == null) {
                code = "";
            }
            pairArr[2] = new Pair(FirebaseAnalytics.Param.COUPON, code);
            // The getClass() calls only force a null check on basketUseCase; the helpers called
            // after them are the companion's.
            reviewOrderFragment.getBasketViewModel().basketUseCase.getClass();
            // Delivery slots and payment summary are both derived from the first snapshot value,
            // not from a re-read of the LiveData.
            pairArr[3] = new Pair("shipping_tier", BasketUseCase.Companion.getDeliverySlotsString(value));
            reviewOrderFragment.getBasketViewModel().basketUseCase.getClass();
            pairArr[4] = new Pair("payment_type", BasketUseCase.Companion.getPaymentCardsSummary(value));
            HashMap hashMapOf2 = MapsKt.hashMapOf(pairArr);
            // The shared tracker is created on first use before each logging call, so every call
            // below finds an instance.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            // The product bundles travel as a Parcelable array alongside the parameter map.
            AnalyticsTracker.instance.logEvent("add_payment_info", hashMapOf2, (Parcelable[]) productEventBundle.toArray(new Parcelable[0]));
            reviewOrderFragment.getBasketViewModel().basketUseCase.getClass();
            String paymentCardsSummary = BasketUseCase.Companion.getPaymentCardsSummary(value);
            // The payment method is recorded through logUxCamEvent only when the card summary is
            // non-empty.
            if (paymentCardsSummary.length() > 0) {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker();
                }
                AnalyticsTracker.logUxCamEvent("payment_method", paymentCardsSummary, "add_payment_info");
            }
            // The purchase bundle reuses the product list gathered for add_payment_info.
            Collection pb = (ArrayList) objectRef2.element;
            Bundle bundle = new Bundle();
            OrderCreateResponse value4 = reviewOrderFragment.getOrdersViewModel().getOrderCreateResponse().getValue();
            String order_no;
            // Without a created order, or with a null order number, the transaction id is "".
            if (value4 == null || (order_no = value4.getOrder_no()) == null) {
                order_no = "";
            }
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, order_no);
            reviewOrderFragment.getBasketViewModel().basketUseCase.getClass();
            // Affiliation carries the same payment-card summary sent as payment_type above.
            bundle.putString(FirebaseAnalytics.Param.AFFILIATION, BasketUseCase.Companion.getPaymentCardsSummary(value));
            reviewOrderFragment.getBasketViewModel().basketUseCase.getClass();
            bundle.putString(FirebaseAnalytics.Param.SHIPPING_TIER, BasketUseCase.Companion.getDeliverySlotsString(value));
            reviewOrderFragment.getBasketViewModel().basketUseCase.getClass();
            // DELIVERY_CITY comes from the billing address city, "" when absent, while the Adjust
            // delivery_city further down uses the first shipment's shipping address instead.
            BillingAddress billing_address = value.getBilling_address();
            String deliveryCity2;
            if (billing_address == null || (deliveryCity2 = billing_address.getCity()) == null) {
                deliveryCity2 = "";
            }
            bundle.putString("DELIVERY_CITY", deliveryCity2);
            bundle.putString("currency", ExtensionsKt.getCurrentCurrencyAsPerStore());
            BasketResponse value5 = reviewOrderFragment.getBasketViewModel().basketLiveData.getValue();
            Double c_grandTotal;
            // The grand total is narrowed to float for the bundle; a missing basket or total gives
            // 0.0f, so 150.5 is stored as 150.5f.
            bundle.putFloat(FirebaseAnalytics.Param.VALUE, (value5 == null || (c_grandTotal = value5.getC_grandTotal()) == null) ? 0.0f : (float) c_grandTotal.doubleValue());
            BasketResponse value6 = reviewOrderFragment.getBasketViewModel().basketLiveData.getValue();
            // Tax stays 0 when the basket or its tax_total is missing.
            float tax = 0.0f;
            if (value6 != null) {
                Double tax_total = value6.getTax_total();
                if (tax_total != null) {
                    tax = (float) tax_total.doubleValue();
                }
            }
            bundle.putFloat(FirebaseAnalytics.Param.TAX, tax);
            BasketResponse value7 = reviewOrderFragment.getBasketViewModel().basketLiveData.getValue();
            // Same first-coupon rule as for add_payment_info, defaulting to "" through str.
            if (value7 != null) {
                List<CouponItem> coupon_items2 = value7.getCoupon_items();
                if (coupon_items2 != null && !coupon_items2.isEmpty()) {
                    CouponItem couponItem2 = coupon_items2.get(0);
                    if (couponItem2 != null) {
                        String code2 = couponItem2.getCode();
                        if (code2 != null) {
                            str = code2;
                        }
                    }
                }
            }
            bundle.putString(FirebaseAnalytics.Param.COUPON, str);
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
            Parcelable[] parcelables = (Parcelable[]) pb.toArray(new Parcelable[0]);
            // The ITEMS array is attached here, so it is part of the bundle by the time the
            // purchase event is logged.
            if (parcelables != null) {
                bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, parcelables);
            }
            // Firebase is obtained lazily from the application context; when
            // MandPApplication.instance is null nothing is assigned and the purchase event is not
            // logged at all. When firebaseAnalytics is already set it logs directly.
            if (analyticsTracker.firebaseAnalytics == null) {
                Context context = MandPApplication.instance;
                Unit unit;
                if (context != null) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
                    Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                    analyticsTracker.firebaseAnalytics = firebaseAnalytics;
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit != null) {
                    analyticsTracker.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
                }
            } else {
                analyticsTracker.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
            }
            // The transaction id is saved through logUxCamEvent only for a non-empty order
            // number.
            OrderCreateResponse value8 = reviewOrderFragment.getOrdersViewModel().getOrderCreateResponse().getValue();
            if (value8 != null) {
                String order_no2 = value8.getOrder_no();
                if (order_no2 != null && order_no2.length() > 0) {
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker();
                    }
                    AnalyticsTracker.logUxCamEvent(FirebaseAnalytics.Param.TRANSACTION_ID, order_no2, FirebaseAnalytics.Event.PURCHASE);
                }
            }
            String currentCurrencyAsPerStore = ExtensionsKt.getCurrentCurrencyAsPerStore();
            // Every parameter below is added twice, as callback and as partner parameter, and only
            // when its source value is non-null.
            AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            Number c_grandTotal2 = value.getC_grandTotal();
            if (c_grandTotal2 != null) {
                // Revenue uses the snapshot's grand total in the store currency and is left unset
                // when the total is null.
                adjustEvent.setRevenue(c_grandTotal2.doubleValue(), currentCurrencyAsPerStore);
            }
            CustomerInfo customer_info = value.getCustomer_info();
            String customer_id = customer_info != null ? customer_info.getCustomer_id() : null;
            if (customer_id != null) {
                adjustEvent.addCallbackParameter("user_id", customer_id);
                adjustEvent.addPartnerParameter("user_id", customer_id);
            }
            Context context2 = reviewOrderFragment.getContext();
            // Language defaults to the english resource string and is replaced by the arabic one
            // when AppPreferences.isArabic(); a null context leaves it null, so no language
            // parameter is added.
            String string = context2 != null ? context2.getString(R.string.english) : null;
            if (AppPreferences.isArabic()) {
                Context context3 = reviewOrderFragment.getContext();
                string = context3 != null ? context3.getString(R.string.arabic) : null;
            }
            if (string != null) {
                adjustEvent.addCallbackParameter("language", string);
                adjustEvent.addPartnerParameter("language", string);
            }
            Number c_amberCardNo = value.getC_amberCardNo();
            if (c_amberCardNo != null) {
                // The card number is sent as double text, so 12345 becomes "12345.0".
                String valueOf = String.valueOf(c_amberCardNo.doubleValue());
                adjustEvent.addCallbackParameter("user_amber_id", valueOf);
                adjustEvent.addPartnerParameter("user_amber_id", valueOf);
            }
            List<Shipment> shipments = value.getShipments();
            if (shipments != null) {
                // Phone and email both come from the first shipment's shipping address and are
                // passed through Utils.md5 before being added as hashed_phone and hashed_email.
                Shipment shipment = shipments.get(0);
                ShippingAddress shipping_address = shipment != null ? shipment.getShipping_address() : null;
                if (shipping_address != null) {
                    String phone = shipping_address.getPhone();
                    if (phone != null) {
                        String hashedPhone = Utils.INSTANCE.md5(phone);
                        adjustEvent.addCallbackParameter("hashed_phone", hashedPhone);
                        adjustEvent.addPartnerParameter("hashed_phone", hashedPhone);
                    }
                }
            }
            List<Shipment> shipments2 = value.getShipments();
            if (shipments2 != null) {
                Shipment shipment2 = shipments2.get(0);
                ShippingAddress shipping_address2 = shipment2 != null ? shipment2.getShipping_address() : null;
                if (shipping_address2 != null) {
                    String c_email = shipping_address2.getC_email();
                    if (c_email != null) {
                        String hashedEmail = Utils.INSTANCE.md5(c_email);
                        adjustEvent.addCallbackParameter("hashed_email", hashedEmail);
                        adjustEvent.addPartnerParameter("hashed_email", hashedEmail);
                    }
                }
            }
            // Country is whatever getDefaultAppStore returns, turned into text with
            // String.valueOf.
            String country = String.valueOf(AppPreferences.getDefaultAppStore());
            adjustEvent.addCallbackParameter("country", country);
            adjustEvent.addPartnerParameter("country", country);
            // This transaction id is the fragment's orderId, not the order number from
            // orderCreateResponse that Firebase receives.
            String str2 = reviewOrderFragment.orderId;
            // Added without a null check, unlike most parameters here.
            adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.TRANSACTION_ID, str2);
            adjustEvent.addPartnerParameter(FirebaseAnalytics.Param.TRANSACTION_ID, str2);
            String currentCurrencyAsPerStore2 = ExtensionsKt.getCurrentCurrencyAsPerStore();
            adjustEvent.addCallbackParameter("currency", currentCurrencyAsPerStore2);
            adjustEvent.addPartnerParameter("currency", currentCurrencyAsPerStore2);
            // tot_revenue repeats the grand total as text, so 150.5 becomes "150.5".
            Number c_grandTotal3 = value.getC_grandTotal();
            if (c_grandTotal3 != null) {
                String valueOf2 = String.valueOf(c_grandTotal3.doubleValue());
                adjustEvent.addCallbackParameter("tot_revenue", valueOf2);
                adjustEvent.addPartnerParameter("tot_revenue", valueOf2);
            }
            List<CouponItem> coupon_items3 = value.getCoupon_items();
            // The coupon here is the first one whose coupon_item_id equals "coupon_item", which
            // need not be the first coupon item that Firebase received.
            if (coupon_items3 != null) {
                // first coupon whose item id is "coupon_item"
                CouponItem couponItem3 = null;
                for (CouponItem candidate : coupon_items3) {
                    if (Intrinsics.areEqual(candidate.getCoupon_item_id(), "coupon_item")) {
                        couponItem3 = candidate;
                        break;
                    }
                }
                if (couponItem3 != null) {
                    String code3 = couponItem3.getCode();
                    if (code3 != null) {
                        adjustEvent.addCallbackParameter(FirebaseAnalytics.Param.COUPON, code3);
                        adjustEvent.addPartnerParameter(FirebaseAnalytics.Param.COUPON, code3);
                    }
                }
            }
            List<ProductItem> product_items = value.getProduct_items();
            if (product_items != null) {
                ArrayList arrayList2 = new ArrayList();
                // Null product ids are skipped and the list prints in brackets, so ids A1, null,
                // B2 give "[A1, B2]" and a basket with no ids gives "[]".
                for (ProductItem productItem : product_items) {
                    String product_id = productItem.getProduct_id();
                    if (product_id != null) {
                        arrayList2.add(product_id);
                    }
                }
                String obj4 = arrayList2.toString();
                Intrinsics.checkNotNullExpressionValue(obj4, "toString(...)");
                adjustEvent.addCallbackParameter("item_ids", obj4);
                adjustEvent.addPartnerParameter("item_ids", obj4);
            }
            List<PaymentInstrument> payment_instruments = value.getPayment_instruments();
            if (payment_instruments != null) {
                ArrayList arrayList3 = new ArrayList();
                // Adjust's payment_type is the bracketed list of payment method ids, for example
                // "[CREDIT_CARD, STORE_CREDIT]", whereas Firebase received the payment-card
                // summary under the same name.
                for (PaymentInstrument paymentInstrument : payment_instruments) {
                    String payment_method_id = paymentInstrument.getPayment_method_id();
                    if (payment_method_id != null) {
                        arrayList3.add(payment_method_id);
                    }
                }
                String obj5 = arrayList3.toString();
                Intrinsics.checkNotNullExpressionValue(obj5, "toString(...)");
                adjustEvent.addCallbackParameter("payment_type", obj5);
                adjustEvent.addPartnerParameter("payment_type", obj5);
            }
            List<Shipment> shipments3 = value.getShipments();
            if (shipments3 != null) {
                Shipment shipment3 = shipments3.get(0);
                // Adjust's shipping_tier is the first shipment's shipping method name, not the
                // delivery slots string sent to Firebase.
                ShippingMethod shipping_method = shipment3 != null ? shipment3.getShipping_method() : null;
                if (shipping_method != null) {
                    String name = shipping_method.getName();
                    if (name != null) {
                        adjustEvent.addCallbackParameter("shipping_tier", name);
                        adjustEvent.addPartnerParameter("shipping_tier", name);
                    }
                }
            }
            List<Shipment> shipments4 = value.getShipments();
            if (shipments4 != null) {
                Shipment shipment4 = shipments4.get(0);
                ShippingAddress shipping_address3 = shipment4 != null ? shipment4.getShipping_address() : null;
                String deliveryCity;
                // delivery_city is added only when the first shipment has a shipping address with
                // a city.
                if (shipping_address3 != null && (deliveryCity = shipping_address3.getCity()) != null) {
                    adjustEvent.addCallbackParameter("delivery_city", deliveryCity);
                    adjustEvent.addPartnerParameter("delivery_city", deliveryCity);
                }
            }
            Number c_amberPointsAppliedAmount = value.getC_amberPointsAppliedAmount();
            if (c_amberPointsAppliedAmount != null) {
                // The applied amber points amount is sent as double text, so 20 becomes "20.0".
                String amberPoints = String.valueOf(c_amberPointsAppliedAmount.doubleValue());
                adjustEvent.addCallbackParameter("amber_points", amberPoints);
                adjustEvent.addPartnerParameter("amber_points", amberPoints);
            }
            List<PaymentInstrument> payment_instruments2 = value.getPayment_instruments();
            if (payment_instruments2 != null) {
                PaymentInstrument storeCredit = null;
                // store_credits is the amount of the first instrument whose method id is
                // STORE_CREDIT; nothing is added when none matches or its amount is null.
                for (PaymentInstrument candidate : payment_instruments2) {
                    if (Intrinsics.areEqual(candidate.getPayment_method_id(), "STORE_CREDIT")) {
                        storeCredit = candidate;
                        break;
                    }
                }
                if (storeCredit != null) {
                    Number amount = storeCredit.getAmount();
                    if (amount != null) {
                        String valueOf3 = String.valueOf(amount.doubleValue());
                        adjustEvent.addCallbackParameter("store_credits", valueOf3);
                        adjustEvent.addPartnerParameter("store_credits", valueOf3);
                    }
                }
            }
            List<PaymentInstrument> payment_instruments3 = value.getPayment_instruments();
            if (payment_instruments3 != null) {
                PaymentInstrument giftCard = null;
                for (PaymentInstrument candidate : payment_instruments3) {
                    // giftcard_value follows the same rule for the first instrument with method id
                    // QWIKCILVER.
                    if (Intrinsics.areEqual(candidate.getPayment_method_id(), "QWIKCILVER")) {
                        giftCard = candidate;
                        break;
                    }
                }
                if (giftCard != null) {
                    Number amount = giftCard.getAmount();
                    if (amount != null) {
                        String valueOf4 = String.valueOf(amount.doubleValue());
                        adjustEvent.addCallbackParameter("giftcard_value", valueOf4);
                        adjustEvent.addPartnerParameter("giftcard_value", valueOf4);
                    }
                }
            }
            // Tracking runs once, after every parameter has been attached to the event.
            Adjust.trackEvent(adjustEvent);
        }
        // Unit is returned whether or not a basket existed, since the body never suspends.
        return Unit.INSTANCE;
    }
}
