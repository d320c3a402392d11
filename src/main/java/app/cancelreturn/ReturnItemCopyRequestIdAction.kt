/*
 * Copies the host fragment's return request id to the clipboard as plain text, then shows a
 * success snackbar on the fragment's root view.
 */
package app.cancelreturn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.cancelorder.ReturnItemDetailsFragment

class ReturnItemCopyRequestIdAction(private val host: ReturnItemDetailsFragment) : () -> Unit {
    override fun invoke() {
        val returnDetails = host.mOrderDetails

        // Any exception while reading request_id is printed and treated as a missing id, so
        // nothing is copied and no snackbar appears.
        val requestId = try {
            returnDetails.request_id
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        requestId?.let {
            val clipboard = host.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", it)
            clipboard.setPrimaryClip(clip)
            (host.activity as MainActivity).showSuccessSnackbar(
                host.dataBinding.root,
                host.getString(com.galletra.mandp.R.string.order_no_clip_text)
            )
        }
    }
}
