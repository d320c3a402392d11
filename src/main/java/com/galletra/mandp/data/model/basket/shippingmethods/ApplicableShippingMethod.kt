/*
 * Carries one applicable shipping method, with its delivery slots and store, across Android Parcel
 * boundaries using hand-written serialization. writeToParcel emits the fields in a fixed order,
 * and Creator.createFromParcel reads them back in exactly that order, so any field added, removed
 * or reordered must change in both places together. Every nullable non-String field is preceded by
 * an int flag, 0 for null and 1 for present, while Strings rely on Parcel's own null handling.
 * Nested slots go through CDeliverySlot's writeToParcel and CREATOR, and the store is read back
 * through parcelize's creator.
 */
package com.galletra.mandp.data.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class ApplicableShippingMethod(
    val _type: String? = null,
    val c_defaultSlotId: String? = null,
    val c_deliverySlotKey: String? = null,
    val c_deliverySlots: List<CDeliverySlot>? = null,
    val c_estimatedArrivalDaysToAdd: Int? = null,
    val c_estimatedArrivalTime: String? = null,
    val c_shipping_type: String? = null,
    val c_location_type: String? = null,
    val c_store: CStore? = null,
    val c_storePickupEnabled: Boolean? = null,
    val c_useWithDeliverySlots: Boolean? = null,
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicableShippingMethod> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicableShippingMethod> {
        override fun createFromParcel(parcel: Parcel): ApplicableShippingMethod {
            return ApplicableShippingMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { i ->
                    when (i) {
                        // Flag 0 means the list was null. Any other flag is followed by an element
                        // count and then that many slots.
                        0 -> {
                            null
                        }

                        else -> {
                            val items = mutableListOf<CDeliverySlot>()
                            // A list that is present but empty was written as 1, 0, so it reads
                            // back as an empty list and not as null.
                            repeat(parcel.readInt()) {
                                items.add(CDeliverySlot.CREATOR.createFromParcel(parcel))
                            }
                            items
                        }
                    }
                },
                parcel.readInt().let { i ->
                    when (i) {
                        0 -> {
                            null
                        }

                        else -> {
                            // The value is read only after a non-zero flag, so a null day count
                            // consumes one int and a set one consumes two.
                            parcel.readInt()
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { i ->
                    when (i) {
                        0 -> {
                            null
                        }

                        else -> {
                            // writeToParcel writes the store with c_store.writeToParcel, so this
                            // creator must read the same layout that method produces.
                            parcelableCreator<CStore>().createFromParcel(parcel)
                        }
                    }
                },
                parcel.readInt().let { i ->
                    when (i) {
                        0 -> {
                            null
                        }

                        else -> {
                            // A non-zero value is read as true. For example, false is written as
                            // 1, 0 and read back as false, while null is written as a single 0.
                            parcel.readInt() != 0
                        }
                    }
                },
                parcel.readInt().let { i ->
                    when (i) {
                        0 -> {
                            null
                        }

                        else -> {
                            parcel.readInt() != 0
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { i ->
                    when (i) {
                        0 -> {
                            null
                        }

                        else -> {
                            parcel.readDouble()
                        }
                    }
                })
        }

        /**
         * Supplies a typed array of nulls for Parcel code that reads arrays of this class.
         */
        override fun newArray(size: Int): Array<ApplicableShippingMethod?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(c_defaultSlotId)
        out.writeString(c_deliverySlotKey)
        // For two slots this writes 1, then 2, then each slot's own fields. A null list writes
        // only 0.
        c_deliverySlots?.let {
            out.writeInt(1)
            it.let {
                out.writeInt(it.size)
                it.forEach { value -> value.writeToParcel(out, flags) }
            }
        } ?: out.writeInt(0)
        c_estimatedArrivalDaysToAdd?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        out.writeString(c_estimatedArrivalTime)
        out.writeString(c_shipping_type)
        out.writeString(c_location_type)
        // Inside the lambda, c_store is used directly because a val property can be smart-cast to
        // non-null there.
        c_store?.let { out.writeInt(1); c_store.writeToParcel(out, flags) } ?: out.writeInt(0)
        c_storePickupEnabled?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        c_useWithDeliverySlots?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        out.writeString(id)
        out.writeString(name)
        // Price is written last, as a flag followed by the double, which matches the last argument
        // read in createFromParcel.
        price?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)

    }


}
