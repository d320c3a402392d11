package giftcard

import android.text.Editable
import android.text.TextWatcher
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import kotlin.jvm.internal.Ref

/**
 * An amount typed by hand puts the amount spinner back on its "select amount" entry. Text written
 * by AmountSelectedListener (typing false) leaves the spinner as it is.
 */
class AmountTextWatcher(
    private val typing: Ref.BooleanRef,
    private val fragment: GiftCardFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!typing.element) return
        fragment.selectedAmountPosition = -1
        fragment.binding?.spAmount?.setSelection(0)
    }
}
