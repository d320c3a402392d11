/*
 * Callback for a Widget that bundles its title text as "name" and its call-to-action link as "id",
 * then navigates along the home-to-plp action.
 */
package com.galletra.mandp.presentation.view.home

import android.os.Bundle
import com.galletra.mandp.R
import com.galletra.mandp.data.model.home.Widget
import kotlin.jvm.internal.Lambda

class PlpNavigator(private val home: HomeFragment) : Lambda<Unit>(1), (Widget) -> Unit {

    override fun invoke(widget: Widget) {
        // A missing title or cta leaves the value null, and Bundle stores that null.
        val dataText = widget.title?.value
        val data = widget.cta?.link

        val bundle = Bundle()

        bundle.putString("name", dataText)
        bundle.putString("id", data)

        home.navController.navigate(R.id.home_to_plp_fragment, bundle, null)
    }
}
