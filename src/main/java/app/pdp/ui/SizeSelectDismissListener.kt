/*
 * When a size sheet is dismissed with a size picked in its SizeAdapter, stores that position as
 * the PDPFragment's selectedSizeIndex and calls loadSizeGuideContent. There is no done-button
 * check, so any dismissal with a selection applies it.
 */
package app.pdp.ui

import android.content.DialogInterface
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import app.databinding.SortBottomSheetBinding

class SizeSelectDismissListener(
    private val binding: SortBottomSheetBinding,
    private val fragment: PDPFragment,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        val selectedOption =
            (binding.sortOptions.adapter!!)
                .let { (it as SizeAdapter).selectedSize }

        if (selectedOption?.size != null) {
            fragment.let {
                it.selectedSizeIndex =
                    (binding.sortOptions.adapter!!)
                        .let { (it as SizeAdapter).selectedPosition }

                it.id
                it.loadSizeGuideContent()

            }
        }
    }
}
