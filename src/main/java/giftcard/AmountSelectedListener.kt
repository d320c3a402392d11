package giftcard

import android.view.View
import android.widget.AdapterView
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import kotlin.jvm.internal.Ref

/**
 * An amount picked in the spinner is written into the amount field. typing is cleared meanwhile, so
 * AmountTextWatcher does not take the written text for typing and reset the spinner. Index 0 (the
 * "select amount" entry) writes nothing.
 */
class AmountSelectedListener(
    private val typing: Ref.BooleanRef,
    private val fragment: GiftCardFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position <= 0) return
        fragment.selectedAmountPosition = position
        // A selection restored by onViewCreated finds the amount field already holding it.
        if (fragment.isScheduledDelivery) {
            fragment.isScheduledDelivery = false
            return
        }
        typing.element = false
        fragment.binding?.etAmount?.setText(parent.getItemAtPosition(position).toString())
        typing.element = true
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
