/*
 * Unwraps a flow of Update values for a downstream collector: plain values are forwarded, stored
 * read or write exceptions are rethrown, and a DismissDialogAction throws IllegalStateException.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class DataStoreCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<Update<T>> {

    override suspend fun emit(value: Update<T>) {
        when (value) {
            is ReadException -> throw value.readException
            is WriteException -> throw value.writeException
            is UpdateValue -> upstream.emit(value.value)
            is DismissDialogAction -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }
}
