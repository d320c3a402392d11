/*
 * Opens the product page from the bag through the bagFragment_to_pdp action, passing the tapped
 * product's id under the "id" argument key.
 */
package bagviews

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.home.DataX
import com.galletra.mandp.presentation.view.bag.BagFragment

/** A tap on a bag recommendation opens its product page. */
class RecommendationClickListener(private val fragment: BagFragment) : (DataX) -> Unit {
    override fun invoke(data: DataX) {
        val bundle = Bundle()
        bundle.putString("id", data.id)
        fragment.findNavController().navigate(R.id.bagFragment_to_pdp, bundle)
    }
}
