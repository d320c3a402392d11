/*
 * Yields an activity's ViewModelStore on demand, so view models created through it are scoped to
 * that activity.
 */
package com.galletra.mandp.presentation.view.webView

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(
        private val productDeepLinkActivity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = productDeepLinkActivity.viewModelStore
}
