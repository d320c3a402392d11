package mapper

import com.galletra.mandp.domain.model.categories.Category
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Maps the category tree of the categories response into the domain tree.
 */
class CategoriesMapper {

    private val gson = Gson()

    /**
     * The domain categories have the response's fields and JSON names at every level, so the tree
     * is read back from the response's JSON; a missing list stays null.
     */
    fun mapCategories(categories: List<com.galletra.mandp.data.model.categories.Category>?): List<Category>? =
        categories?.let { gson.fromJson(gson.toJsonTree(it), object : TypeToken<List<Category>>() {}.type) }
}
