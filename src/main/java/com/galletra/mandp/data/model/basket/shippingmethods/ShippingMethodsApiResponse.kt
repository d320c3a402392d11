/*
 * Wraps the applicable shipping methods and the default method's id, plus _type and _v; any field
 * may be null, including the list.
 */
package com.galletra.mandp.data.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize

data class ShippingMethodsApiResponse(
    val _type: String? = null,
    val _v: String? = null,
    val applicable_shipping_methods: List<ApplicableShippingMethod>? = null,
    val default_shipping_method_id: String? = null,
):Parcelable
