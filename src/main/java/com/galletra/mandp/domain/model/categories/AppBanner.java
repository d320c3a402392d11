/*
 * Parcelable type with no fields whose parcel form is a single int marker, written by
 * writeToParcel and consumed by its Creator.
 */
package com.galletra.mandp.domain.model.categories;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppBanner implements android.os.Parcelable {
    /**
     * Android looks up this static CREATOR by name when it unparcels an AppBanner.
     */
    public static final Parcelable.Creator<AppBanner> CREATOR = new AppBanner.Creator();
    
    public AppBanner() {
        super();
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int, so createFromParcel must read exactly one int to keep later reads from
        // the same parcel aligned.
        out.writeInt(1);
    }
    
    public static final class Creator implements android.os.Parcelable.Creator<com.galletra.mandp.domain.model.categories.AppBanner> {
        
        public Creator() {
            super();
        }
        
        @java.lang.Override()
        public final com.galletra.mandp.domain.model.categories.AppBanner createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads and discards the marker so the parcel position moves past this object's data.
            parcel.readInt();
            return new AppBanner();
        }
        
        @java.lang.Override()
        public final com.galletra.mandp.domain.model.categories.AppBanner[] newArray(int size) {
            return new com.galletra.mandp.domain.model.categories.AppBanner[size];
        }
    }
}
