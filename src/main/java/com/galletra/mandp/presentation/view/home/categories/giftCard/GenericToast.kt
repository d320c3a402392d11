package com.galletra.mandp.presentation.view.home.categories.giftCard

import android.content.Context
import android.widget.Toast

/** Short confirmations shown as a toast, e.g. a gift card added to the bag. */
object GenericToast {
    fun showSingleItem(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
