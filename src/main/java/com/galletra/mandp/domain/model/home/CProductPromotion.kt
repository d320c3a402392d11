/*
 * Holds a promotion's id, type and callout fields; the image fields are untyped and every field
 * defaults to null.
 */
package com.galletra.mandp.domain.model.home

data class CProductPromotion(
    val _type: String? = null,
    val calloutMsgImage: Any? = null,
    val calloutMsgImageWidth: Any? = null,
    val calloutMsgLink: String? = null,
    val calloutMsgLinkText: String? = null,
    val calloutMsgText: String? = null,
    val promotionId: String? = null
)
