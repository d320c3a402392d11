/*
 * Handles the end of a PDF download for a PdfFragment. On success it opens the file at
 * directory/fileName in the fragment's pdfView, starting at page 0 with vertical swipe and double
 * tap enabled. On error it shows a warning snackbar with the error appended to the message. Each
 * path that reaches the hosting activity calls setFlagEnabled(true).
 */
package app.pdp.ui

import app.ui.LocaleActivity
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.pdp.PdfFragment
import com.downloader.Error
import com.downloader.OnDownloadListener
import java.io.File

class PdfDownloadCallback(
    private val directory: String,
    private val fileName: String,
    private val fragment: PdfFragment
) : OnDownloadListener {

    override fun onDownloadComplete() {
        val file = File(directory, fileName)
        fragment.apply {

            // The file is loaded only while the fragment is visible; otherwise nothing runs and
            // the flag stays as it was.
            if (isVisible) {
                (activity as LocaleActivity).setFlagEnabled(true)
                dataBinding.pdfView.fromFile(file)
                    .password(null)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .onPageError { _, _ ->
                        (activity as LocaleActivity).setFlagEnabled(true)
                    }
                    .load()
            }
        }

    }

    override fun onError(it: Error) {
        fragment.apply {
            // Without this guard, a detached fragment's null activity would fail the cast, and
            // getString would throw.
            if (!isAdded) return

            (activity as MainActivity).showWarningSnackbar(
                dataBinding.coordinatorLayout,
                getString(R.string.error_in_downloading_file) + it,
                false
            )
            (activity as LocaleActivity).setFlagEnabled(true)

        }
    }

}
