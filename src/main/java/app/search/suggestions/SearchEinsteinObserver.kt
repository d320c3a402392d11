package app.search.suggestions

import androidx.lifecycle.Observer
import com.galletra.mandp.domain.model.einstein.EinsteinProductResponse
import com.galletra.mandp.presentation.view.home.search.SearchFragment
import kotlinx.coroutines.launch

/**
 * Einstein's recommendations for an empty search name products by id only; their details are
 * fetched in one request (SearchProductsFetch), which fills productResults.
 */
class SearchEinsteinObserver(private val fragment: SearchFragment) : Observer<EinsteinProductResponse> {
    override fun onChanged(value: EinsteinProductResponse) {
        val ids = value.recs?.mapNotNull { it.id }?.joinToString(",")
        if (ids.isNullOrEmpty()) return
        val viewModel = fragment.searchViewModel
        viewModel.launch {
            SearchProductsFetch(
                viewModel, ids, "true", "availability,variations,images,prices,promotions&all_images=true", 0
            ).invoke()
        }
    }
}
