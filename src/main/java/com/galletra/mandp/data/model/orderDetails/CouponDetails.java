/*
 * Holds a coupon code and an optional fee and flattens them into a Parcel so they can pass between
 * Android components. Creator rebuilds an instance by reading the values back in the same order
 * that writeToParcel wrote them.
 */
package com.galletra.mandp.data.model.orderDetails;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class CouponDetails implements Parcelable {
    public static final Parcelable.Creator<CouponDetails> CREATOR = new CouponDetails.Creator();
    private final String code;
    private final Double fee;

    public static final class Creator implements Parcelable.Creator<CouponDetails> {
        @Override
        public final CouponDetails createFromParcel(Parcel parcel) {
            // Java evaluates arguments from left to right, so the flag and fee are read before the
            // code string, which matches the write order.
            return new CouponDetails(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readString());
        }

        @Override
        public final CouponDetails[] newArray(int size) {
            return new CouponDetails[size];
        }
    }

    /**
     * Creates a coupon whose code and fee are both null; it serializes as flag 0 followed by a
     * null string.
     */
    public CouponDetails() {
        this(null, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final Double getFee() {
        return this.fee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A leading 0/1 flag marks whether the fee is present.
        if (this.fee == null) {
            // The fee is written after its flag, so a null fee takes one int and a present one
            // takes an int and a double. For example, fee 5.0 with code "X" is written as 1, 5.0,
            // "X".
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.fee);
        }
        parcel.writeString(this.code);
    }

    public CouponDetails(Double d, String str) {
        this.fee = d;
        this.code = str;
    }
}
