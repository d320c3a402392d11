/*
 * Carries one contactless flag, which callers must supply because it has no default.
 */
package com.galletra.mandp.domain.model.deliveryoptions

data class ContactlessDeliveryModel(
    val c_contactless: Boolean
)
