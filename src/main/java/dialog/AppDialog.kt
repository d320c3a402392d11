package dialog

import android.content.Context

/**
 * A plain notice: title and message with one OK button and no close icon (the rooted-device
 * warning). With cancelable false it stays until OK is tapped.
 */
class AppDialog(context: Context) : AppAlertDialog(context) {
    init {
        hideNegativeButton()
        hideCloseButton()
    }
}
