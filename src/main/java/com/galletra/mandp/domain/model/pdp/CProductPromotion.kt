/*
 * Holds promotion id, type and callout fields; both image fields are typed Any? and default null,
 * the others empty.
 */
package com.galletra.mandp.domain.model.pdp

data class CProductPromotion(
    val _type: String? = "",
    val calloutMsgImage: Any? = null,
    val calloutMsgImageWidth: Any? = null,
    val calloutMsgLink: String? = "",
    val calloutMsgLinkText: String? = "",
    val calloutMsgText: String? = "",
    val promotionId: String? = ""
)
