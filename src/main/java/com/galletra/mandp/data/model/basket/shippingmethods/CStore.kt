/*
 * Holds one store's details (address parts, map link, coordinates, image, contact, inventory list
 * id and hours). Every field is nullable and defaults to null, so any subset can be built.
 */
package com.galletra.mandp.data.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize

data class CStore(
    val ID: String?=null,
    val address1: String?=null,
    val address2: String?=null,
    val city: String?=null,
    val countryCode: String?=null,
    val googleMapLink: String?=null,
    val imageUrl: String?=null,
    val inventoryListId: String?=null,
    val latitude: Double?=null,
    val localizeName: String?=null,
    val longitude: Double?=null,
    val name: String?=null,
    val phone: String?=null,
    val postalCode: String?=null,
    val stateCode: String?=null,
    val storeHours: String?=null,
):Parcelable
