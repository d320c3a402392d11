/*
 * Carries a widget's optional styling settings across Android component or process boundaries by
 * writing them to a Parcel and rebuilding them from one. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: two nested objects, each behind
 * a presence flag, then three strings.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WidgetProperties(
  val image_notification: ImageNotification? = null,
  val label: Label? = null,
  val main_background_color: String? = null,
  val opacity: String? = null,
  val overlay_color: String? = null
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int of 0 marks null and 1 marks a value, so the reader knows whether the
        // nested object's bytes follow.
        if (image_notification == null) { parcel.writeInt(0) } else { parcel.writeInt(1); image_notification.writeToParcel(parcel, flags) }
        if (label == null) { parcel.writeInt(0) } else { parcel.writeInt(1); label.writeToParcel(parcel, flags) }
        parcel.writeString(main_background_color); parcel.writeString(opacity); parcel.writeString(overlay_color)
    }

    companion object CREATOR : Parcelable.Creator<WidgetProperties> {
        override fun createFromParcel(parcel: Parcel): WidgetProperties {
            // Each readInt consumes a flag written above, and a read out of order would misalign
            // every later field.
            return WidgetProperties(
                image_notification = if (parcel.readInt() == 0) null else ImageNotification.CREATOR.createFromParcel(parcel),
                label = if (parcel.readInt() == 0) null else Label.CREATOR.createFromParcel(parcel),
                main_background_color = parcel.readString(), opacity = parcel.readString(), overlay_color = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WidgetProperties?> {
            return arrayOfNulls(size)
        }
    }
}
