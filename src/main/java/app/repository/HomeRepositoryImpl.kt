/*
 * Fetches the home page from KreatureService and rebuilds it as HomeData. Each data entry's c_body
 * string is parsed as JSON. Every element of its "widgets" array becomes a Widget: nested objects
 * are decoded by Gson, optional string fields fall back to empty strings, and "items" are
 * collected into a list. A fault, when present, is copied into the domain Fault along with its
 * arguments.
 */
package app.repository

import app.mapper.HomeDataMapper
import app.network.api.HomeApi
import com.galletra.mandp.data.model.home.Cta
import com.galletra.mandp.data.model.home.Item
import com.galletra.mandp.data.model.home.MainItem
import com.galletra.mandp.data.model.home.Properties
import com.galletra.mandp.data.model.home.SubTitle
import com.galletra.mandp.data.model.home.Title
import com.galletra.mandp.data.model.home.TitleChunk1
import com.galletra.mandp.data.model.home.TitleChunk2
import com.galletra.mandp.data.model.home.Widget
import com.galletra.mandp.data.remote.KreatureService
import com.galletra.mandp.domain.model.home.Arguments
import com.galletra.mandp.domain.model.home.Data
import com.galletra.mandp.domain.model.home.Fault
import com.galletra.mandp.domain.model.home.HomeData
import com.galletra.mandp.utils.Utils
import com.google.gson.Gson
import org.json.JSONObject

class HomeRepositoryImpl(private val service: KreatureService) : HomeApi {

    private val homeDataMapper = HomeDataMapper()

    override suspend fun getHome(): HomeData {
        // The request key is the base key followed by "-home-page", wrapped in parentheses.
        val homeData =
            service.getHomeData("(${Utils.INSTANCE.getBASE_KEY()}-home-page)")

        // An entry whose c_body is null keeps a null widget list. Only entries with a body are
        // parsed.
        return HomeData(
            data = homeData.data?.map { data ->
                Data(
                    // The body is a JSON document whose "widgets" array is parsed field by field
                    c_body = data.c_body?.let { body ->
                        val jsonObject = JSONObject(body)
                        // JSONObject throws JSONException on a body that is not valid JSON, and
                        // getJSONArray throws when "widgets" is missing or is not an array. Either
                        // case aborts the whole getHome call rather than skipping one entry.
                        val jsonArray = jsonObject.getJSONArray("widgets")
                        val widgetList = ArrayList<Widget>()
                        for (i in 0 until jsonArray.length()) {
                            val widgetItem = jsonArray.getJSONObject(i)

                            // getJSONObject throws when a key is absent, so cta, main_item,
                            // properties, sub_title, title, title_chunk1 and title_chunk2 are
                            // required on every widget. Each one is turned back into text so Gson
                            // can map it onto its data class.
                            val cta =
                                Gson().fromJson(widgetItem.getJSONObject("cta").toString(), Cta::class.java)
                            val mainItem =
                                Gson().fromJson(widgetItem.getJSONObject("main_item").toString(), MainItem::class.java)
                            val properties =
                                Gson().fromJson(widgetItem.getJSONObject("properties").toString(), Properties::class.java)
                            val subTitle =
                                Gson().fromJson(widgetItem.getJSONObject("sub_title").toString(), SubTitle::class.java)
                            val title =
                                Gson().fromJson(widgetItem.getJSONObject("title").toString(), Title::class.java)
                            val titleChunk1 =
                                Gson().fromJson(widgetItem.getJSONObject("title_chunk1").toString(), TitleChunk1::class.java)
                            val titleChunk2 =
                                Gson().fromJson(widgetItem.getJSONObject("title_chunk2").toString(), TitleChunk2::class.java)
                            val itemArrayList = ArrayList<Item>()
                            // These keys are optional, and an absent key yields "" rather than
                            // null. For example, a widget without "image" gets image "".
                            val image = if (widgetItem.has("image")) widgetItem.getString("image") else ""
                            val link = if (widgetItem.has("link")) widgetItem.getString("link") else ""
                            val linkType = if (widgetItem.has("link_type")) widgetItem.getString("link_type") else ""
                            val type = if (widgetItem.has("type")) widgetItem.getString("type") else ""
                            val dataSource = if (widgetItem.has("data_source")) widgetItem.getString("data_source") else ""
                            val recommendationId = if (widgetItem.has("recommendation_id")) widgetItem.getString("recommendation_id") else ""
                            val productList = if (widgetItem.has("product_list")) widgetItem.getString("product_list") else ""

                            // When "items" is absent the widget gets an empty list, not null.
                            if (widgetItem.has("items")) {
                                val itemsArray = widgetItem.getJSONArray("items")
                                for (j in 0 until itemsArray.length()) {
                                    // Each array element is converted back to text and decoded by
                                    // Gson, so the items keep the order they have in the array.
                                    val itemItem =
                                        Gson().fromJson(itemsArray.get(j).toString(), Item::class.java)
                                    itemArrayList.add(itemItem)
                                }
                            }

                            val widget = Widget(
                                cta = cta,
                                image = image,
                                items = itemArrayList,
                                link = link,
                                link_type = linkType,
                                main_item = mainItem,
                                product_list = productList,
                                properties = properties,
                                sub_title = subTitle,
                                title = title,
                                title_chunk1 = titleChunk1,
                                title_chunk2 = titleChunk2,
                                type = type,
                                data_source = dataSource,
                                recommendation_id = recommendationId
                            )
                            widgetList.add(widget)
                        }
                        // The widgets appear in the same order as the JSON array. A two-element
                        // "widgets" array gives a two-element list.
                        widgetList
                    },
                    id = data.id,
                    name = data.name
                )
            },
            fault = homeData.fault?.let {
                // Fault is built only when the response carries one, and a missing arguments
                // object stays null.
                Fault(
                    arguments = it.arguments?.let { arg ->
                        Arguments(
                            method = arg.method,
                            path = arg.path
                        )
                    },
                    message = it.message,
                    type = it.type
                )
            }
        )
    }
}
