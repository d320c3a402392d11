package com.galletra.mandp.presentation.view.pdp

import androidx.lifecycle.Observer

/**
 * Registering this observer still makes the observed LiveData active; T plays no part.
 */
internal class StringChangeObserver<T> : Observer<String> {
    // The received value is not used.
    override fun onChanged(o: String) {
    }
}
