/*
 * Holds four nullable strings for an image, link, link type and title, each defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class MainItem(
    val image: String?=null,
    val link: String?=null,
    val link_type: String?=null,
    val title: String?=null
)
