package app.orders.ui

import android.widget.TextView
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.myOrders.MyOrdersMainFragment
import com.google.android.material.tabs.TabLayout

/**
 * Restyles a tab's text when it is selected or unselected; each tab's e must be a TextView, or the
 * cast throws.
 */
class OrderTabListener(val fragment: MyOrdersMainFragment) : TabLayout.d_2 {
    override fun a() {

    }

    override fun b(tab: TabLayout.f?) {
        (tab?.e as TextView).setTextAppearance(R.style.TabTextAppearance_Selected)
    }

    override fun c(tab: TabLayout.f?) {
        (tab?.e as TextView).setTextAppearance(R.style.TabTextAppearance_UnSelected)
    }

}
