package giftcard

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date picked for "send later": shown as day/month/year, and kept on the fragment in the form
 * the basket takes (the same form "send now" stamps), at the current time of day.
 */
class DeliveryDateSetListener(private val fragment: GiftCardFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = fragment.calendar
        calendar.set(year, month, dayOfMonth)
        fragment.deliveryDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(calendar.time)
        fragment.binding?.etDeliveryDate?.setText(
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.time)
        )
    }
}
