/*
 * Immutable pair of an optional fee and code that survives a Parcel round trip. writeToParcel and
 * the Creator must agree on field order: a presence int, then the double only when present, then
 * the string.
 */
package com.galletra.mandp.domain.model.orderDetails;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@android.annotation.SuppressLint(value = {"ParcelCreator"})
public final class CouponDetails implements android.os.Parcelable {
    private final java.lang.Double fee;
    private final java.lang.String code;
    public static final android.os.Parcelable.Creator<com.galletra.mandp.domain.model.orderDetails.CouponDetails> CREATOR = new CouponDetails.Creator();
    
    public CouponDetails() {
        // Mask 3 (binary 11) sets both default bits, so fee and code both start null.
        this(null, null, 3, null);
    }
    
    public CouponDetails(java.lang.Double fee, java.lang.String code) {
        this.fee = fee;
        this.code = code;
    }
    
    public CouponDetails(java.lang.Double d, java.lang.String s, int i, DefaultConstructorMarker marker) {
        // Bit 1 replaces d with null and bit 2 replaces s; for example, mask 2 keeps d and nulls
        // s.
        this((i & 1) != 0 ? null : d, (i & 2) != 0 ? null : s);
    }
    
    public final java.lang.Double getFee() {
        return fee;
    }
    
    public final java.lang.String getCode() {
        return code;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        java.lang.Double fee = this.fee;
        // A Parcel cannot hold a null double, so a 0 flag stands for null and a 1 flag comes
        // before the value.
        if (fee == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(fee);
        }
        out.writeString(code);
    }
    
    public static final class Creator implements Parcelable.Creator<com.galletra.mandp.domain.model.orderDetails.CouponDetails> {
        
        public Creator() {
            super();
        }
        
        @java.lang.Override()
        public final com.galletra.mandp.domain.model.orderDetails.CouponDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read first: 0 gives a null fee without reading a double, and otherwise
            // the next double is read and boxed.
            return new CouponDetails(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readString());
        }
        
        @java.lang.Override()
        public final com.galletra.mandp.domain.model.orderDetails.CouponDetails[] newArray(int size) {
            return new com.galletra.mandp.domain.model.orderDetails.CouponDetails[size];
        }
    }
}
