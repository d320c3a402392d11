/*
 * When run, hides the fragment's included layout by setting its root, which must be a
 * ConstraintLayout, to GONE.
 */
package com.galletra.mandp.presentation.view.pdp

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class HideLayoutRunnable(private val fragment: PDPFragment) : Runnable {

    override fun run() {
        val root = fragment.dataBinding.includedBinding.rootView
        val layout = root as ConstraintLayout
        layout.visibility = View.GONE
    }
}
