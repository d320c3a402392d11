/*
 * Groups a gift card's banner URL, carousel images, product ID and amount Value; every field is
 * nullable.
 */
package com.galletra.mandp.data.model.gift

data class GiftCardResponseModel(
    val banner_url: String? = null,
    val image_carousel: List<ImageCarousel?>? = null,
    val product_id: String? = null,
    val value: Value? = null
)
