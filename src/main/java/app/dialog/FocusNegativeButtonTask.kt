/*
 * Runnable that requests focus for its dialog button when run.
 */
package app.dialog

import com.afollestad.materialdialogs.internal.button.DialogActionButton

class FocusNegativeButtonTask(val button: DialogActionButton) : Runnable {
    override fun run() {
        button.requestFocus()
    }
}
