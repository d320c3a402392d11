/*
 * Adapts three KreatureService calls into the domain models behind CategoriesApi. Global
 * navigation passes the response data straight through, gift cards are copied field by field into
 * GiftCardResponseModel, and categories are handed to CategoriesMapper. The methods do not depend
 * on each other and can be called in any order.
 */
package app.repository

import app.network.api.CategoriesApi
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.domain.model.categories.MainCategoriesModel
import com.galletra.mandp.domain.model.categories.subcategory.GlobalNavigationWidgetResponse
import com.galletra.mandp.domain.model.gift.AmountLimit
import com.galletra.mandp.domain.model.gift.GiftCardResponseModel
import com.galletra.mandp.domain.model.gift.ImageCarousel
import com.galletra.mandp.domain.model.gift.Value
import com.galletra.mandp.utils.Utils
import mapper.CategoriesMapper
import mapping.GiftCardMapper

class CategoriesRepositoryImpl(private val service: KreatureService) : CategoriesApi {

override suspend fun getGlobalNavigation(): GlobalNavigationWidgetResponse {
    // The request key is the base key followed by "-global-navi-widget", all wrapped in
    // parentheses.
    val response =
        service.getGlobalNavigationWidgets("(${Utils.INSTANCE.getBASE_KEY()}-global-navi-widget)")
    return GlobalNavigationWidgetResponse(
        data = response.data
    )
}

private val categoryMapper = CategoriesMapper()

private val giftCardMapper = GiftCardMapper()

override suspend fun getGiftCards(): GiftCardResponseModel {
    val response = service.getGiftCardDetails()
    // Absent amount limits become 0, so a response with no value yields min 0 and max 0; amounts
    // keep only their non-null entries.
    return GiftCardResponseModel(
        banner_url = response?.banner_url,
        image_carousel = response?.image_carousel?.filterNotNull()?.map {
            // Null carousel entries are filtered out first, so each ImageCarousel is copied from a
            // non-null element.
            ImageCarousel(
                id = it.id,
                name = it.name,
                path = it.path,
                templateID = it.templateID
            )
        },
        product_id = response?.product_id,
        value = Value(amountLimit = AmountLimit(min = response.value?.amountLimit?.min?: 0, max = response.value?.amountLimit?.max?: 0), amounts = response.value?.amounts?.mapNotNull {it}?.toList())
    )
}

override suspend fun getCategories(): MainCategoriesModel {
    val response = service.getCategories()
    // Conversion of the category list is left entirely to CategoriesMapper.
    return MainCategoriesModel(categories = categoryMapper.mapCategories(response.categories))
}
}
