/*
 * Carries one required link string, with no default and no null allowed.
 */
package com.galletra.mandp.data.model

data class DeepLinkRequest(
    val deeplinkURL: String
)
