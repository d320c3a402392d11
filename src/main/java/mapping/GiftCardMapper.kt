package mapping

import com.galletra.mandp.domain.model.search.SearchModel

/**
 * Maps the data-layer lists and orders the repositories receive into their domain models.
 */
class GiftCardMapper {

    /**
     * Every suggestion is copied field for field, in order; a missing list stays null.
     */
    fun mapList(list: List<com.galletra.mandp.data.model.search.SearchModel>?): List<SearchModel>? =
        list?.map {
            SearchModel(
                _type = it._type,
                id = it.id,
                link = it.link,
                name = it.name,
                parent_category_name = it.parent_category_name,
                currency = it.currency,
                price = it.price,
                product_id = it.product_id,
                product_name = it.product_name,
                parentName = it.parentName,
                c_imageURL = it.c_imageURL,
                c_price = it.c_price,
                c_sales_price = it.c_sales_price,
                categoryId = it.categoryId,
                numberOfProducts = it.numberOfProducts,
                c_represented_product_id = it.c_represented_product_id
            )
        }
}
