/*
 * Shares the product through the system chooser as plain text: share_message, the product name and
 * the first product entry's c_url, one per line, with the name as subject. If the response, its
 * data, the first entry or c_url is null, nothing happens.
 */
package app.pdp.ui

import android.content.Intent
import com.galletra.mandp.BaseActivity
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.pdp.PDPFragment

class ShareProductAction(private val fragment: PDPFragment) : () -> Unit {
    override fun invoke() {
        val d = fragment
        d.productResponse?.data?.get(0)?.c_url?.let { cUrl ->
            (d.activity as BaseActivity).run {
                val url = cUrl
                val name = d.productName
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT,
                        resources.getString(R.string.share_message) + "\n" + name + "\n" + url)
                    putExtra(Intent.EXTRA_SUBJECT, name)
                }.also { startActivity(Intent.createChooser(it, getString(R.string.share_product_to_label))) }
            }
        }
    }
}
