package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galletra.mandp.domain.model.home.Refinement

/**
 * Activity-wide state of the product list: the filters (refinements with values) of the list last
 * loaded, published after each page so other screens of the activity can read them.
 */
class SharedViewModel : ViewModel() {
    val refinements = MutableLiveData<List<Refinement>>()
}
