/*
 * Describes one promotion's callout text, link and image alongside its id and type; every field
 * may be null.
 */
package com.galletra.mandp.data.model.home

data class CProductPromotion(
    val _type: String? = null,
    val calloutMsgImage : Any? = null,
    val calloutMsgImageWidth : Any? = null,
    val calloutMsgLink: String? = null,
    val calloutMsgLinkText: String? = null,
    val calloutMsgText: String? = null,
    val promotionId: String? = null
)
