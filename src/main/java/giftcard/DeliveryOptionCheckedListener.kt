package giftcard

import android.view.View
import android.widget.RadioGroup
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment

/**
 * "Send later" shows the delivery date row; "send now" hides it and drops a date picked before,
 * since validation stamps the current time for it.
 */
class DeliveryOptionCheckedListener(private val fragment: GiftCardFragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val sendLater = checkedId == R.id.rbSendLater
        val visibility = if (sendLater) View.VISIBLE else View.GONE
        fragment.binding?.tvDate?.visibility = visibility
        fragment.binding?.etDeliveryDate?.visibility = visibility
        if (!sendLater) {
            fragment.deliveryDate = null
            fragment.binding?.etDeliveryDate?.setText("")
        }
    }
}
