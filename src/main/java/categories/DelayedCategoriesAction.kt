package categories

import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.categories.CategoriesFragment

/** Run 200 ms after the categories view is created: the tab's screen shows the bottom navigation. */
class DelayedCategoriesAction(private val fragment: CategoriesFragment) : (String) -> Unit {
    override fun invoke(ignored: String) {
        (fragment.activity as? MainActivity)?.setBottomNavVisible(true)
    }
}
