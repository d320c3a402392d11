package semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * Holds one slot per index; valid indices run from 0 to segmentSize - 1.
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override // Segment
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // The slot is set to CANCELLED before onSlotCleaned() runs, so it already sees the new state.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override // Segment
    public final int getNumberOfSlots() {
        // Must match the slots array length, which is built from the same constant.
        return SemaphoreConstants.segmentSize;
    }

    @Override // Segment
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
