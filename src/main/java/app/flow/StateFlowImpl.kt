/*
 * Holds one current value for collectors to observe. Setting value swaps the state under a lock,
 * and a setter that finds sequence even walks the slots to wake their collectors. Each collector
 * owns a slot, emits whenever the state differs by equals from what it last emitted, and suspends
 * on its slot between changes. A null value is stored as a8.b_2.t and turned back into null on
 * every read.
 */
package app.flow

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlowSlot
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext

internal class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T> {
    @JvmField
    var sequence = 0

    /**
     * This field must stay volatile because STATE updates it through AtomicReferenceFieldUpdater.
     */
    @Volatile
    private var _state: Any? = initialState

    override var value: T
        @Suppress("UNCHECKED_CAST")
        get() {
            val state = STATE.get(this)
            return (if (state === a8.b_2.t) null else state) as T
        }
        set(value) {
            val newState = value ?: a8.b_2.t
            var curSequence: Int
            var curSlots: Array<StateFlowSlot?>?
            synchronized(this) {
                // The comparison uses equals, so setting an equal value wakes nobody.
                if (STATE.get(this) == newState) return // Don't do anything if the state is the same
                STATE.set(this, newState)
                curSequence = sequence
                if ((curSequence and 1) != 0) {
                    // slots are already being notified; make that loop run once more
                    sequence = curSequence + 2
                    return
                }
                curSequence++ // update sequence counter
                sequence = curSequence
                curSlots = slots
            }
            // Worked case: sequence goes from 0 to 1 here. A second setter meanwhile turns 1 into
            // 3 and returns. This loop then sees 3, notifies again and finally stores 4.
            while (true) {
                curSlots?.let { slotArray ->
                    for (slot in slotArray) {
                        if (slot == null) continue
                        // mark the slot pending and wake its collector if it is suspended
                        while (true) {
                            // A null slot field ends the attempt and l is left as it is. k becomes
                            // l, and any other value is taken as a suspended continuation, swapped
                            // for k and resumed.
                            val state = StateFlowSlot.a.get(slot) ?: break
                            if (state === a8.b_2.l) break
                            if (state === a8.b_2.k) {
                                if (StateFlowSlot.a.compareAndSet(slot, state, a8.b_2.l)) break
                            } else if (StateFlowSlot.a.compareAndSet(slot, state, a8.b_2.k)) {
                                @Suppress("UNCHECKED_CAST")
                                (state as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
                // This is rechecked under the lock, so a setter that bumped sequence during the
                // loop gets another pass with the current slots.
                curSlots = synchronized(this) {
                    if (sequence == curSequence) {
                        sequence = curSequence + 1
                        return
                    }
                    curSequence = sequence
                    slots
                }
            }
        }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribingCollector<*>) collector.subscribe()
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE.get(this)
                // The job is checked on every pass, so a cancelled collector stops even when
                // states keep changing and it never suspends.
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // oldState starts as null, so the first pass always emits.
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === a8.b_2.t) null else newState) as T)
                    oldState = newState
                }
                // take the pending mark, or suspend until the slot gets one
                if (StateFlowSlot.a.getAndSet(slot, a8.b_2.k)!! !== a8.b_2.l) {
                    // If the swap from k to the continuation fails, a setter has already replaced
                    // k, so the coroutine resumes at once instead of missing that change.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!StateFlowSlot.a.compareAndSet(slot, a8.b_2.k, cont)) {
                            cont.resumeWith(Result.success(Unit))
                        }
                    }
                }
            }
        } finally {
            // collect only ever leaves by exception, and this returns the slot either way.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override fun createSlot() = StateFlowSlot()

    override fun e(): Array<StateFlowSlot?> = arrayOfNulls(2)

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<StateFlowImpl<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state")
    }
}
