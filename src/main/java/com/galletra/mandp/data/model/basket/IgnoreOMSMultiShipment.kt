/*
 * Plain holder of three Boolean flags; only c_creditCard defaults to a non-null false.
 */
package com.galletra.mandp.data.model.basket

data class IgnoreOMSMultiShipment(
    val c_creditCard: Boolean = false,
    val c_ignoreOMSMultiShipment: Boolean? = null,
    val c_checkFastTrackCheckout: Boolean? = null

)
