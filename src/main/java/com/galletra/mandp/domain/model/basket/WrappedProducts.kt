/*
 * Holds a list of WrappedProductsData in one mutable c_wrappedProducts property.
 */
package com.galletra.mandp.domain.model.basket

data class WrappedProducts(
    var c_wrappedProducts : List<WrappedProductsData>
)
