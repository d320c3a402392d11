/*
 * Carries one promotion's id, type and callout text, link and image values, each defaulting to
 * null.
 */
package com.galletra.mandp.data.model.pdp

data class CProductPromotion(
	val _type: String? = null,
	val calloutMsgImage: Any? = null,
	val calloutMsgImageWidth: Any? = null,
	val calloutMsgLink: String? = null,
	val calloutMsgLinkText: String? = null,
	val calloutMsgText: String? = null,
	val promotionId: String? = null
)
