/*
 * Supplies an activity's default CreationExtras as a no-argument function, evaluated only when a
 * view model is created.
 */
package com.galletra.mandp.presentation.view.webView

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(
        private val productDeepLinkActivity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras = productDeepLinkActivity.defaultViewModelCreationExtras
}
