/*
 * Restyles a tab's custom TextView when the selection changes: a selected tab gets the Selected
 * text appearance, an unselected tab gets UnSelected, and reselection does nothing. Every tab
 * needs a TextView custom view, or the cast throws.
 */
package app.cancelreturn

import android.widget.TextView
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.cancelorder.CancelReturnMainFragment
import com.google.android.material.tabs.TabLayout

class TabTextStyleListener(private val host: CancelReturnMainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as TextView).setTextAppearance(R.style.TabTextAppearance_Selected)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as TextView).setTextAppearance(R.style.TabTextAppearance_UnSelected)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
