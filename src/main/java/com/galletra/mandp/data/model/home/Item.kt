/*
 * Holds nullable link and display strings plus a CtaX, with every field defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class Item(
    val cta: CtaX?=null,
    val image: String?=null,
    val link: String?=null,
    val link_type: String?=null,
    val title: String?=null,
    val subtitle: String?=null
)
