/*
 * Turns the remote service's search responses into domain models. searchProducts makes one search
 * call and rebuilds its category, custom and product suggestion sections, while
 * getSearchSuggestions fetches recommendation products and hands them whole to the Einstein
 * mapper. The repository keeps no per-call state beyond the two mappers created with it.
 */
package app.repository

import app.network.api.SearchApi
import com.galletra.mandp.data.remote.OcapiService
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse
import com.galletra.mandp.domain.model.search.CCategorySearchDetail
import com.galletra.mandp.domain.model.search.CPopularSuggestions
import com.galletra.mandp.domain.model.search.CategorySuggestions
import com.galletra.mandp.domain.model.search.CustomSuggestions
import com.galletra.mandp.domain.model.search.Phrase
import com.galletra.mandp.domain.model.search.ProductSuggestions
import com.galletra.mandp.domain.model.search.SearchModel
import com.galletra.mandp.domain.model.search.SearchResponseModel
import app.mapper.EinsteinMapper
import mapping.GiftCardMapper

class SearchRepoImpl(private val api: OcapiService) : SearchApi {
    private val listMapper = GiftCardMapper()
    private val einsteinMapper = EinsteinMapper()

    override suspend fun searchProducts(authToken: String, query: String): SearchResponseModel {
        // The fixed arguments after the query go unchanged into every search request, and any
        // exception from the service call reaches the caller, since nothing here catches it.
        val response = api.getSearchList(authToken, query, "3", true, "YOUR_CLIENT_ID")

        // Each wrapper object is built even when its source section is null, so a missing section
        // gives a wrapper with null fields rather than a null section; the category and product
        // lists go, possibly null, to the list mapper.
        return SearchResponseModel(
            _type = response._type,
            _v = response._v,
            category_suggestions = CategorySuggestions(
                _type = response.category_suggestions?._type,
                c_redirectCategory = response.category_suggestions?.c_redirectCategory,
                categories = listMapper.mapList(response.category_suggestions?.categories)
            ),
            custom_suggestions = CustomSuggestions(
                c_categorySearchDetail = CCategorySearchDetail(
                    categories = response.custom_suggestions?.c_categorySearchDetail?.categories?.map {
                        // A null category list anywhere along the safe-call chain skips map and
                        // leaves categories null; each present entry becomes a SearchModel with
                        // the same seven fields.
                        SearchModel(
                            name = it.name,
                            parent_category_name = it.parent_category_name,
                            product_name = it.product_name,
                            parentName = it.parentName,
                            categoryId = it.categoryId,
                            numberOfProducts = it.numberOfProducts,
                            c_represented_product_id = it.c_represented_product_id
                        )
                    }
                ),
                c_popularSuggestions = CPopularSuggestions(
                    phrases = response.custom_suggestions?.c_popularSuggestions?.phrases?.map {
                        Phrase(
                            number = it.number,
                            url = it.url,
                            value = it.value
                        )
                    }
                )
            ),
            product_suggestions = ProductSuggestions(
                _type = response.product_suggestions?._type,
                products = listMapper.mapList(response.product_suggestions?.products)
            )
        )
    }

    override suspend fun getSearchSuggestions(Id: String): EinsteinProductResponse {
        // The given Id and a fixed client id are forwarded, and the raw response is converted
        // entirely by the Einstein mapper.
        val response = api.getRecommendationProducts(Id, "YOUR_CLIENT_ID")
        return einsteinMapper.mapEinsteinProducts(response)
    }
}
