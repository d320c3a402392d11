package dalrerex

import android.widget.TextView
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.dalrerex.DalreRexMainFragment
import com.google.android.material.tabs.TabLayout

class DalreRexTabListener(private val fragment: DalreRexMainFragment) : TabLayout.OnTabSelectedListener {
    /**
     * Applies the selected or unselected text appearance to the custom title view
     * of the tabs in the Personal Shopping screen.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab must carry a TextView custom view; a null tab or any other view type makes this
        // cast throw.
        val tvTabTitle = tab?.customView as TextView
        tvTabTitle.setTextAppearance(R.style.TabTextAppearance_Selected)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tvTabTitle = tab?.customView as TextView
        tvTabTitle.setTextAppearance(R.style.TabTextAppearance_UnSelected)

    }

    /**
     * Reselecting keeps the selected appearance already applied.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        //nothing to do
    }
}
