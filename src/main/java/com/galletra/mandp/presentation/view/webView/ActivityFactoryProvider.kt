/*
 * Wraps an activity's default ViewModelProvider.Factory in a no-argument function for use as a
 * factory producer.
 */
package com.galletra.mandp.presentation.view.webView

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryProvider(
        private val webActivity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = webActivity.defaultViewModelProviderFactory
}
