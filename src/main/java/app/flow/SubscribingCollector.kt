/*
 * A collector whose subscribe and emit both end by throwing NullPointerException. subscribe first
 * builds a SafeCollector and releases its intercepted state in finally.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

internal class SubscribingCollector<T> : FlowCollector<T> {

    suspend fun subscribe() {
        val safeCollector = SafeCollector<T>(null, coroutineContext)
        try {
            // no action is set to run against the collector
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
