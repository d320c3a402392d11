/*
 * Recursive category node: each sublist holds more Category objects, so depth isn't fixed; every
 * field defaults to null, needing null checks.
 */
package com.galletra.mandp.data.model.categories

data class Category(
    val app_banner: AppBanner?=null,
    val app_category_main_banner: String? = null,
    val app_link: String? = null,
    val app_link_type: String? = null,
    val customStyle: String? = null,
    val l2_subCategories: List<Category>? = null,
    val l3_subCategories: List<Category>? = null,
    val l4_subCategories: List<Category>? = null,
    val name: String? = null,
)
