/*
 * Fetches a product listing page and converts it with EinsteinMapper.
 */
package app.repository

import app.network.api.ProductListApi
import com.galletra.mandp.data.remote.KreatureService
import app.mapper.EinsteinMapper
import java.util.HashMap

class ProductListRepositoryImpl(private val service: KreatureService) : ProductListApi {

  private val productListMapper = EinsteinMapper()

  /**
   * true and the fixed field list are sent on every call. tagQuery, count, imageSize and
   * pagination pass through unchanged.
   */
  override suspend fun getProductList(
      tagQuery: HashMap<String, String>,
      count: Int,
      imageSize: Int,
      pagination: String,) =
    productListMapper.mapHomeProductList(
        service.getPLP(
            true,
            tagQuery,
            "availability,images,prices,represented_products,variations",
            count,
            imageSize,
            pagination))

}
