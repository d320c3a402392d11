package com.galletra.mandp.presentation.view.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galletra.mandp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The return and exchange policy, opened from the "Read more" link of the return screen. The
 * close icon dismisses it.
 */
class AboutReturnAndExchangeBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_about_return_exchange, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_close_return_policy).setOnClickListener { dismiss() }
    }
}
