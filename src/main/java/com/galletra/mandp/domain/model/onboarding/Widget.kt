/*
 * Models one onboarding screen: a screen type, widget properties and three optional lists of
 * country-select, push-notification and user-location widgets. Gson maps the hyphenated JSON keys
 * onto the list fields. writeToParcel emits the fields in declaration order and createFromParcel
 * consumes them in that same order, so adding or moving a field means editing both. Each nullable
 * object or list is prefixed by a 0 or 1 presence int, and a list also by its size.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Widget(
    @SerializedName("country-select-widgets")
    val countrySelectWidgets: List<CountrySelectWidget>? = null,
    val properties: WidgetProperties? = null,
    @SerializedName("push-notifications-widgets")
    val pushNotificationsWidgets: List<PushNotificationsWidget>? = null,
    val screen_type: String? = null,
    @SerializedName("user-location-widgets")
    val userLocationWidgets: List<UserLocationWidget>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A list of two widgets is written as 1, then 2, then both item payloads, while a null
        // list writes only 0. An empty list writes 1 and 0 and reads back as an empty list, not
        // null.
        if (countrySelectWidgets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(countrySelectWidgets.size)
            for (item in countrySelectWidgets) {
                item.writeToParcel(out, flags)
            }
        }
        if (properties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            properties.writeToParcel(out, flags)
        }
        if (pushNotificationsWidgets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pushNotificationsWidgets.size)
            for (item in pushNotificationsWidgets) {
                item.writeToParcel(out, flags)
            }
        }
        // screen_type sits between the push-notification and user-location lists, so the reader
        // must take the string at exactly this position.
        out.writeString(screen_type)
        if (userLocationWidgets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userLocationWidgets.size)
            for (item in userLocationWidgets) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Widget> {
        override fun createFromParcel(parcel: Parcel): Widget {
            return Widget(
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    CountrySelectWidget.CREATOR.createFromParcel(
                        parcel
                    )
                },
                if (parcel.readInt() == 0) null else WidgetProperties.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    PushNotificationsWidget.CREATOR.createFromParcel(
                        parcel
                    )
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    UserLocationWidget.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<Widget?> {
            return arrayOfNulls(size)
        }
    }
}
