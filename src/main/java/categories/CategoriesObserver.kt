package categories

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.CategoriesAdapter
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.categories.MainCategoriesModel
import com.galletra.mandp.presentation.view.home.categories.CategoriesFragment

/**
 * Shows the category tree when it arrives: the shimmer stops and gives way to the top-level
 * categories; a tap opens the sub-category screen with that category's name and its l2 list.
 */
class CategoriesObserver(private val fragment: CategoriesFragment) : (MainCategoriesModel?) -> Unit {
    override fun invoke(model: MainCategoriesModel?) {
        val binding = fragment.binding ?: return
        binding.shimmerText.stopShimmerAnimation()
        binding.shimmerText.visibility = View.GONE
        binding.rvCategories.visibility = View.VISIBLE
        binding.rvCategories.layoutManager = LinearLayoutManager(fragment.context)
        binding.rvCategories.adapter = CategoriesAdapter(model?.categories ?: emptyList()) { category ->
            val bundle = bundleOf(
                "name" to category.name,
                "argCategoriesList" to ArrayList(category.l2_subCategories ?: emptyList())
            )
            fragment.findNavController().navigate(R.id.subCategoryFragment, bundle)
        }
    }
}
