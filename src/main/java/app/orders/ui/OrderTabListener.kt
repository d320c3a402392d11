package app.orders.ui

import android.widget.TextView
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.myOrders.MyOrdersMainFragment
import com.google.android.material.tabs.TabLayout

/**
 * Restyles a tab's text when it is selected or unselected; each tab's custom view must be a TextView, or the
 * cast throws.
 */
class OrderTabListener(val fragment: MyOrdersMainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as TextView).setTextAppearance(R.style.TabTextAppearance_Selected)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as TextView).setTextAppearance(R.style.TabTextAppearance_UnSelected)
    }

}
