/*
 * Handles dismissal of a size bottom sheet backed by a SizeAdapter, in one of two modes fixed at
 * construction. Outside size-guide mode, a picked size plus a done press updates the PDPFragment's
 * selected size, displayed size text and product id, clears basketUpdated, shows the price section
 * and reloads the product. In size-guide mode no done press is needed. A picked size hides the
 * guide's WebView, resets the age label and sets the category label in sizeGuideDialog. It then
 * stores the picked position as the category index and asks the fragment to load the guide
 * content.
 */
package app.pdp.ui

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.pdp.PDPFragment
import app.databinding.SortBottomSheetBinding
import kotlin.jvm.internal.Ref

class SizeGuideDismissListener(
    private val isSizeGuideMode: Boolean,
    private val binding: SortBottomSheetBinding,
    private val doneButtonClicked: Ref.BooleanRef,
    private val fragment: PDPFragment
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        if (!isSizeGuideMode) {
            val selectedOption = binding.sortOptions.adapter!!
                .let { (it as SizeAdapter).selectedSize }
            if (selectedOption?.size != null && doneButtonClicked.element) {
                fragment.let { pdpFragment ->
                    pdpFragment.selectedSize =
                        (binding.sortOptions.adapter!!)
                            .let { (it as SizeAdapter).selectedSize }?.size

                    // This shows the size with its country of origin when present, and otherwise
                    // the bare size just stored in selectedSize.
                    pdpFragment.dataBinding.textView23.text =
                        (binding.sortOptions.adapter!!)
                            .let { (it as SizeAdapter).selectedSize }?.size_with_country_of_origin
                            ?: pdpFragment.selectedSize

                    pdpFragment.productId = (binding.sortOptions.adapter!!)
                        .let { (it as SizeAdapter).selectedSize }?.product_id.toString()

                    // basketUpdated is cleared before the new product id loads;
                    // StoreSelectDismissListener checks it together with bagActionPending.
                    pdpFragment.basketUpdated = false
                    pdpFragment.dataBinding.priceSection.root.visibility = View.VISIBLE
                    pdpFragment.loadProduct(pdpFragment.productId)
                }
            }
        } else {
            val selectedOption =
                (binding.sortOptions.adapter!!)
                    .let { (it as SizeAdapter).selectedSize }

            if (selectedOption?.size != null) {
                fragment.let {
                    it.sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)?.visibility =
                        View.GONE
                    it.sizeGuideDialog?.findViewById<WebView>(R.id.tvHtmlText)
                        ?.loadDataWithBaseURL("", "", "", "", "")

                    // The age label takes the first category's placeholder, or empty text when
                    // there are no categories or the placeholder is null.
                    if (fragment.sizeGuideResponse?.categories?.isNotEmpty() == true) {
                        fragment.sizeGuideDialog?.findViewById<TextView>(R.id.tvAgeValue)?.text =
                            fragment.sizeGuideResponse?.categories?.get(0)?.placeholder.orEmpty()
                    } else {
                        fragment.sizeGuideDialog?.findViewById<TextView>(R.id.tvAgeValue)?.text =
                            ""
                    }

                    fragment.sizeGuideDialog?.findViewById<TextView>(R.id.tvCategoryValue)
                        ?.text = (binding.sortOptions.adapter!!)
                        .let { (it as SizeAdapter).selectedSize }?.size

                    // Before loadSizeGuideContent runs, the size index is reset to -1 and the
                    // category index takes the sheet's picked position.
                    it.selectedSizeIndex = -1
                    it.selectedCategoryIndex =
                        (binding.sortOptions.adapter!!).let { (it as SizeAdapter).selectedPosition }

                    it.id
                    it.loadSizeGuideContent()

                }
            }
        }
    }
}
