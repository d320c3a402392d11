/*
 * Describes one home widget as a data class whose fields are all nullable and defaulted, so any
 * subset of values can be supplied.
 */
package com.galletra.mandp.data.model.home

import com.galletra.mandp.domain.model.home.DataX

/**
 * Only data, data_source and recommendation_id are var, so they alone can be reassigned later.
 */
data class  Widget(
       val cta: Cta? = null,
       val image: String? = "",
       val items: List<Item?>? = null,
       val link: String? = "",
       val link_type: String? = "",
       val main_item: MainItem? = null,
       val product_list: String? = "",
       val properties: Properties? = null,
       val sub_title: SubTitle? = null,
       val title: Title? = null,
       val title_chunk1: TitleChunk1? = null,
       val title_chunk2: TitleChunk2? = null,
       val type: String? = "",
       var data: List<DataX>? = null,
       var data_source: String?  = null,
       var recommendation_id: String? = null
)
