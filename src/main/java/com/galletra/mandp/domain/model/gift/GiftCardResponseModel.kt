/*
 * Groups a banner URL, image carousel, product id and Value, with every field defaulting to null.
 */
package com.galletra.mandp.domain.model.gift

data class GiftCardResponseModel(
    val banner_url: String? = null,
    val image_carousel: List<ImageCarousel>? = null,
    val product_id: String? = null,
    val value: Value? = null
)
