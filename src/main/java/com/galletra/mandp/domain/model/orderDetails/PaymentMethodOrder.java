/*
 * Parcelable holder of an optional OrderPaymentMethod and a last-digits string, both nullable and
 * fixed at construction. Data is written as a nested parcelable and then the string, and the
 * Creator reads them back in the same order. Changing one side without the other misaligns every
 * later read.
 */
package com.galletra.mandp.domain.model.orderDetails;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@android.annotation.SuppressLint(value = {"ParcelCreator"})
public final class PaymentMethodOrder implements android.os.Parcelable {
    private final com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod data;
    private final java.lang.String number_last_digits;
    public static final android.os.Parcelable.Creator<com.galletra.mandp.domain.model.orderDetails.PaymentMethodOrder> CREATOR = new PaymentMethodOrder.Creator();
    
    public PaymentMethodOrder() {
        // Mask 3 marks both parameters as defaulted, which gives null data and null digits.
        this(null, null, 3, null);
    }
    
    public PaymentMethodOrder(com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod data, java.lang.String number_last_digits) {
        this.data = data;
        this.number_last_digits = number_last_digits;
    }
    
    public PaymentMethodOrder(com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod method, java.lang.String s, int i, DefaultConstructorMarker marker) {
        // Bit 1 defaults method to null and bit 2 defaults s; for example, mask 1 keeps s but
        // drops method.
        this((i & 1) != 0 ? null : method, (i & 2) != 0 ? null : s);
    }
    
    public final com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod getData() {
        return data;
    }
    
    public final java.lang.String getNumber_last_digits() {
        return number_last_digits;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable records the class name before the object and writes a null marker when
        // data is null; flags are passed on to the nested write.
        out.writeParcelable(data, flags);
        out.writeString(number_last_digits);
    }
    
    public static final class Creator implements Parcelable.Creator<com.galletra.mandp.domain.model.orderDetails.PaymentMethodOrder> {
        
        public Creator() {
            super();
        }
        
        @java.lang.Override()
        public final com.galletra.mandp.domain.model.orderDetails.PaymentMethodOrder createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This class's loader resolves the recorded class name of the nested object. If a
            // different type was stored, the cast throws ClassCastException.
            return new PaymentMethodOrder((OrderPaymentMethod) parcel.readParcelable(PaymentMethodOrder.class
                    .getClassLoader()), parcel.readString());
        }
        
        @java.lang.Override()
        public final com.galletra.mandp.domain.model.orderDetails.PaymentMethodOrder[] newArray(int size) {
            return new com.galletra.mandp.domain.model.orderDetails.PaymentMethodOrder[size];
        }
    }
}
