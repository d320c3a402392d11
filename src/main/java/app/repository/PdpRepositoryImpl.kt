package app.repository

import com.galletra.mandp.data.model.PDPRecommendationRequestBody
import com.galletra.mandp.data.model.PDPRecommendationRequestBodyRecs
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.domain.model.home.CStore
import com.galletra.mandp.domain.model.pdp.Availability
import com.galletra.mandp.domain.model.pdp.CAllPDPCallOutMessage
import com.galletra.mandp.domain.model.pdp.CAvailability
import com.galletra.mandp.domain.model.pdp.CImage
import com.galletra.mandp.domain.model.pdp.CPrice
import com.galletra.mandp.domain.model.pdp.CProductPromotion
import com.galletra.mandp.domain.model.pdp.CQuantityModel
import com.galletra.mandp.domain.model.pdp.CTamaraPromo
import com.galletra.mandp.domain.model.pdp.Data
import com.galletra.mandp.domain.model.pdp.Image
import com.galletra.mandp.domain.model.pdp.ImageGroup
import com.galletra.mandp.domain.model.pdp.Inventory
import com.galletra.mandp.domain.model.pdp.Master
import com.galletra.mandp.domain.model.pdp.PDPResponseData
import com.galletra.mandp.domain.model.pdp.PdpMessage
import com.galletra.mandp.domain.model.pdp.RecommendationType
import com.galletra.mandp.domain.model.pdp.Recommendations
import com.galletra.mandp.domain.model.pdp.SizeAttribute
import com.galletra.mandp.domain.model.pdp.Type
import com.galletra.mandp.domain.model.pdp.Variants
import com.galletra.mandp.domain.model.sizeGuide.Category
import com.galletra.mandp.domain.model.sizeGuide.Size
import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse
import com.galletra.mandp.domain.model.sizeGuideContent.Data as SizeGuideContentData
import com.galletra.mandp.domain.model.sizeGuideContent.SizeGuideContent
import app.di.AppPreferences
import app.network.api.PdpApi

/**
 * Implements PdpApi on top of a single KreatureService. Each method forwards to one service call.
 * The read methods rebuild the service's response objects field by field into the domain model
 * types imported above. Instances hold no state besides the service reference, so the methods can
 * be called in any order and any number of times.
 */
class PdpRepositoryImpl(private val kreatureService: KreatureService
) :  PdpApi {

    /**
     * Sends the PDPRecommendationRequestBodyRecs variant of the recommendation payload for
     * productId. The method returns Unit, so callers get no response data. Failures thrown by the
     * service call reach the caller unchanged.
     */
    override suspend fun fetchRecommendations(
        productId: String,
        pdpRecommendationRequestBody: PDPRecommendationRequestBodyRecs
    ) {
        // Uses the same service method as fetchPdpRecommendations, but with the Recs body type.
        // Kotlin resolves which sendPDPRecommendation applies from the argument type. Any value
        // the call returns is dropped here.
        kreatureService.sendPDPRecommendation(productId, pdpRecommendationRequestBody)
    }

    /**
     * Companion to fetchRecommendations that takes the plain PDPRecommendationRequestBody. The
     * product id and body are passed straight through without checks, so an empty productId goes
     * to the service as is.
     */
    override suspend fun fetchPdpRecommendations(
        productId: String,
        pdpRecommendationRequestBody: PDPRecommendationRequestBody
    ) {
        // The result of the service call is dropped, the same as in fetchRecommendations.
        // Exceptions are not caught and reach the caller.
        kreatureService.sendPDPRecommendation(productId, pdpRecommendationRequestBody)
    }

    /**
     * Fetches content by contentId and wraps it as SizeGuideContent. Only each entry's c_body is
     * kept. The result's data is null when the response has no data list, and an empty list when
     * the response list is empty.
     */
    override suspend fun getSizeGuideContent(contentId: String): SizeGuideContent {
        // This is the only network call in this method. Everything after it is in-memory copying
        // of the response.
        val response = kreatureService.getContent(contentId)
        return SizeGuideContent(
            data = response.data?.size?.let {
                // The ArrayList is pre-sized to the source list's size. For example, three source
                // entries give a list with capacity 3 that holds three SizeGuideContentData
                // objects. The size check on the line above decides null versus list, so this
                // block runs only when response.data is non-null.
                ArrayList<SizeGuideContentData>(it).apply {
                    // response.data is read again inside apply. This null check repeats the one
                    // already made through size, so it always succeeds when this block runs.
                    response.data?.let { list ->
                        for (item in list) {
                            // Every source entry becomes one SizeGuideContentData carrying only
                            // its c_body. Any other fields on the entry are dropped, and entry
                            // order is kept.
                            add(SizeGuideContentData(item.c_body))
                        }
                    }
                }
            }
        )

    }

    /**
     * Loads product detail data for contentId in countryCode and converts the whole service
     * response into a PDPResponseData. count and total are copied unchanged. Each non-null entry
     * of data becomes one Data object built from nested copies of its sub-objects and lists.
     */
    override suspend fun getProductDetails(
        countryCode: String,
        contentId: String,
    ): PDPResponseData {
        // The auth token is read from AppPreferences at call time, so a token change takes effect
        // on the next call. The third argument is always true in this method.
        val response = kreatureService.getPDP(AppPreferences.getAuthToken(),countryCode,true,  contentId)

        // count and total come straight from the response, not from the mapped list. Because null
        // entries are skipped below, the list length can be smaller than count.
        return PDPResponseData(
            count = response.count,
            data = response.data?.size?.let {
                // Capacity comes from the raw list size, which still counts null entries. For
                // example, a source of [a, null, b] gives capacity 3 but only two Data entries.
                ArrayList<Data>(it).apply {
                    response.data?.let { list ->
                        for (item in list.filterNotNull()) {
                            add(
                                Data(
                                    brand = item.brand,
                                    c_allPDPCallOutMessages = item.c_allPDPCallOutMessages?.size
                                        ?.let {
                                            // Call-out messages are copied one for one, keeping
                                            // only message. A missing source list yields null
                                            // rather than an empty list.
                                            ArrayList<CAllPDPCallOutMessage>(it).apply {
                                                item.c_allPDPCallOutMessages?.let { innerList ->
                                                    for (inner in innerList) {
                                                        add(CAllPDPCallOutMessage(message = inner.message))
                                                    }
                                                }
                                            }
                                        },
                                    c_availability = CAvailability(
                                        availability = Availability(
                                            availableQuantity = item.c_availability?.availability?.availableQuantity,
                                            inStockDate = item.c_availability?.availability?.inStockDate?.toString(),
                                            messages = item.c_availability?.availability?.messages?.size
                                                ?.let {
                                                    // Availability messages are plain strings copied in
                                                    // order into a list sized to the source, so an empty
                                                    // source gives an empty list, not null.
                                                    ArrayList<String>(it).apply {
                                                        item.c_availability?.availability?.messages?.let { innerList ->
                                                            for (inner in innerList) {
                                                                add(inner)
                                                            }
                                                        }
                                                    }
                                                }
                                        ),
                                        available = item.c_availability?.available,
                                        availableForInStorePickup = item.c_availability?.availableForInStorePickup,
                                        availableOnlyInstore = item.c_availability?.availableOnlyInstore,
                                        id = item.c_availability?.id
                                    ),
                                    c_availableForInStorePickup = item.c_availableForInStorePickup,
                                    c_availableForInStorePickupOnly = item.c_availableForInStorePickupOnly,
                                    c_badges = item.c_badges,
                                    c_brand = item.c_brand,
                                    c_brandCategoryId = item.c_brandCategoryId,
                                    c_categorytype = item.c_categorytype,
                                    c_color = item.c_color,
                                    c_countryoforigin = item.c_countryoforigin,
                                    c_dimensions = item.c_dimensions,
                                    c_gender = item.c_gender,
                                    c_giftable = item.c_giftable,
                                    c_howToUse = item.c_howToUse,
                                    c_images = item.c_images?.size?.let {
                                        // Only the url of each source image is kept in CImage.
                                        ArrayList<CImage>(it).apply {
                                            item.c_images?.let { innerList ->
                                                for (inner in innerList) {
                                                    add(CImage(url = inner.url))
                                                }
                                            }
                                        }
                                    },
                                    c_ingredients = item.c_ingredients,
                                    c_is_rmsbundle = item.c_is_rmsbundle,
                                    c_localizedBrand = item.c_localizedBrand,
                                    c_name_en = item.c_name_en,
                                    c_new = item.c_new,
                                    c_price = CPrice(
                                        discountRate = item.c_price?.discountRate,
                                        list_price = item.c_price?.list_price,
                                        sale_price = item.c_price?.sale_price
                                    ),
                                    c_primaryCategory = item.c_primaryCategory,
                                    c_product_promotions = item.c_product_promotions?.size?.let {
                                        // Each promotion is rebuilt with all seven of its fields
                                        // copied one to one, and order is preserved.
                                        ArrayList<CProductPromotion>(it).apply {
                                            item.c_product_promotions?.let { innerList ->
                                                for (inner in innerList) {
                                                    add(
                                                        CProductPromotion(
                                                            _type = inner._type,
                                                            calloutMsgImage = inner.calloutMsgImage,
                                                            calloutMsgImageWidth = inner.calloutMsgImageWidth,
                                                            calloutMsgLink = inner.calloutMsgLink,
                                                            calloutMsgLinkText = inner.calloutMsgLinkText,
                                                            calloutMsgText = inner.calloutMsgText,
                                                            promotionId = inner.promotionId
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    c_quantityModel = CQuantityModel(
                                        maxOrderQuantity = item.c_quantityModel?.maxOrderQuantity,
                                        minOrderQuantity = item.c_quantityModel?.minOrderQuantity
                                    ),
                                    c_refinementColor = item.c_refinementColor,
                                    c_shippingReturnsText = item.c_shippingReturnsText,
                                    c_size = item.c_size,
                                    c_sizeFitText = item.c_sizeFitText,
                                    c_sizeclassification = item.c_sizeclassification,
                                    c_specification = item.c_specification,
                                    c_stores = item.c_stores?.size?.let {
                                        // Stores are copied with five named fields. The sixth,
                                        // positional argument is the constant false for every
                                        // store, whatever the response holds.
                                        ArrayList<CStore>(it).apply {
                                            item.c_stores?.let { innerList ->
                                                for (inner in innerList) {
                                                    add(
                                                        CStore(
                                                            ID = inner.ID,
                                                            address1 = inner.address1,
                                                            available = inner.available,
                                                            inventoryListId = inner.inventoryListId,
                                                            localizeName = inner.localizeName,
                                                            false
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    c_tabDescription = item.c_tabDescription,
                                    c_tabDetails = item.c_tabDetails,
                                    c_tamaraPromo = item.c_tamaraPromo?.let {
                                        // Unlike price, availability or quantity model, the Tamara
                                        // promo is only built when the source has one. A missing
                                        // promo therefore stays null here instead of becoming an
                                        // object of nulls.
                                        CTamaraPromo(
                                            currency = it.currency,
                                            installmentMaximumAmount = it.installmentMaximumAmount,
                                            installmentMinimumAmount = it.installmentMinimumAmount,
                                            installmentsCount = it.installmentsCount,
                                            monthlyPrice = it.monthlyPrice,
                                            monthlyPriceText = it.monthlyPriceText,
                                            price = it.price
                                        )
                                    },
                                    c_url = item.c_url,
                                    c_video = item.c_video,
                                    currency = item.currency,
                                    id = item.id,
                                    image_groups = item.image_groups?.size
                                        ?.let {
                                            // Image groups are mapped two levels deep, with each
                                            // group's images converted in their own pre-sized list
                                            // inside the group.
                                            ArrayList<ImageGroup>(it).apply {
                                                item.image_groups?.let { innerList ->
                                                    for (inner in innerList) {
                                                        add(
                                                            ImageGroup(
                                                                _type = inner._type,
                                                                images = inner.images?.size
                                                                    ?.let {
                                                                        // A group with a null images list gets null images.
                                                                        // A group with an empty list gets an empty list.
                                                                        ArrayList<Image>(it).apply {
                                                                            inner.images?.let { outerList ->
                                                                                for (outer in outerList.filterNotNull()) {
                                                                                    // Five image fields are copied: _type, alt,
                                                                                    // dis_base_link, link and title.
                                                                                    add(Image(_type = outer._type, alt = outer.alt, dis_base_link = outer.dis_base_link, link = outer.link, title = outer.title))
                                                                                }
                                                                            }
                                                                        }
                                                                    },
                                                                view_type = inner.view_type
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        },
                                    inventory = Inventory(
                                        id = item.inventory?.id,
                                        orderable = item.inventory?.orderable,
                                        stock_level = item.inventory?.stock_level
                                    ),
                                    is_commerce_set = item.is_commerce_set,
                                    isBundleProduct = item.isBundleProduct,
                                    master = Master(
                                        _type = item.master?._type,
                                        link = item.master?.link,
                                        master_id = item.master?.master_id,
                                        orderable = item.master?.orderable
                                    ),
                                    min_order_quantity = item.min_order_quantity,
                                    name = item.name,
                                    pdp_messages = item.pdp_messages?.size?.let {
                                        // PDP messages keep callOutMessages, color_hex and message
                                        // for each entry, in source order.
                                        ArrayList<PdpMessage>(it).apply {
                                            item.pdp_messages?.let { innerList ->
                                                for (inner in innerList) {
                                                    add(
                                                        PdpMessage(
                                                            callOutMessages = inner.callOutMessages,
                                                            color_hex = inner.color_hex,
                                                            message = inner.message
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    price = item.price?.toDouble(),
                                    recommendations = item.recommendations?.size?.let {
                                        // Each recommendation gets a RecommendationType object
                                        // even when the source recommendation_type is null. In
                                        // that case its three fields are null.
                                        ArrayList<Recommendations>(it).apply {
                                            item.recommendations?.let { innerList ->
                                                for (inner in innerList) {
                                                    add(
                                                        Recommendations(
                                                            _type = inner._type,
                                                            recommendation_type = RecommendationType(
                                                                _type = inner.recommendation_type?._type,
                                                                display_value = inner.recommendation_type?.display_value,
                                                                value = inner.recommendation_type?.value
                                                            ),
                                                            recommended_item_link = inner.recommended_item_link,
                                                            recommended_item_id = inner.recommended_item_id
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    short_description = item.short_description,
                                    step_quantity = item.step_quantity,
                                    type = Type(
                                        _type = item.type?._type,
                                        variant = item.type?.variant
                                    ),
                                    variants = item.variants?.size?.let {
                                        // Variants are copied with their nested size_attribute
                                        // lists converted the same pre-sized way as the other
                                        // lists.
                                        ArrayList<Variants>(it).apply {
                                            item.variants?.let { innerList ->
                                                for (inner in innerList) {
                                                    add(
                                                        Variants(
                                                            color = inner.color,
                                                            image_link = inner.image_link,
                                                            orderable = inner.orderable,
                                                            product_id = inner.product_id,
                                                            size_attribute = inner.size_attribute?.size
                                                                ?.let {
                                                                    // A variant with a null size_attribute list keeps
                                                                    // null. Otherwise the list is sized to the source,
                                                                    // including null entries.
                                                                    ArrayList<SizeAttribute>(it).apply {
                                                                        inner.size_attribute?.let { outerList ->
                                                                            for (outer in outerList.filterNotNull()) {
                                                                                // All five size attribute fields, including selected
                                                                                // and orderable, are copied as they are.
                                                                                add(SizeAttribute(size = outer.size, size_with_country_of_origin = outer.size_with_country_of_origin, product_id = outer.product_id, orderable = outer.orderable, selected = outer.selected))
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    c_productNotifiable = item.c_productNotifiable,
                                    c_amberPointsAmount = item.c_amberPointsAmount,
                                )
                            )
                        }
                    }
                }
            },
            total = response.total
        )
    }

    /**
     * Fetches the size guide and rebuilds it as SizeGuideResponse with its label and a two-level
     * list of categories and sizes. The method takes no arguments, so every call asks the service
     * for the same guide.
     */
    override suspend fun getSizeGuide(): SizeGuideResponse {
        // This is the single service call. Its failures are not caught and reach the caller.
        val response = kreatureService.getSizeGuide()

        // label is copied as is. Only categories is transformed, and the trailing comma after it
        // is just Kotlin syntax for the last argument.
        return SizeGuideResponse(
            label = response.label,
            categories = response.categories?.size
                ?.let {
                    // Categories map one for one, with no null filtering at this level. A null
                    // categories list gives null and an empty one gives an empty list.
                    ArrayList<Category>(it).apply {
                        response.categories?.let { list ->
                            for (item in list) {
                                add(
                                    Category(
                                        cid = item.cid,
                                        label = item.label,
                                        placeholder = item.placeholder,
                                        sizes = item.sizes?.size
                                            ?.let {
                                                // Sizes keep only content_id and displayName. A
                                                // category whose sizes list is null keeps null
                                                // sizes.
                                                ArrayList<Size>(it).apply {
                                                    item.sizes?.let { innerList ->
                                                        for (inner in innerList) {
                                                            add(
                                                                Size(
                                                                    content_id = inner.content_id,
                                                                    displayName = inner.displayName
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                    )
                                )
                            }
                        }
                    }
                },


            )
    }

    /**
     * The return type is inferred from getReview, so this method returns whatever that call
     * returns for id, with no mapping or checks.
     */
    override suspend fun getProductStock(id: String) = kreatureService.getReview(id)
}
