package giftcard

import android.widget.ArrayAdapter
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * The gift card's amount choices for the amount spinner. Index 0 is the "select amount" entry.
 */
class GiftCardAmountAdapter(context: FragmentContextWrapper, amounts: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, amounts) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
