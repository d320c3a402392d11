package semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import mh.Segment;
import og.MakePrimaryAddressContinuation;

/**
 * Holds one slot per index; valid indices run from 0 to segmentSize - 1.
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override // mh.Segment
    public final void g(int index, MakePrimaryAddressContinuation continuation) {
        // The slot is set to CANCELLED before h() runs, so h() already sees the new state.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override // mh.Segment
    public final int f() {
        // Must match the slots array length, which is built from the same constant.
        return SemaphoreConstants.segmentSize;
    }

    @Override // mh.Segment
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
