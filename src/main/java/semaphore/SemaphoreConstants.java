package semaphore;

import a8.b_2;
import g.Marker;

public final class SemaphoreConstants {
    public static final int maxSpinCycles = b_2.M("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final Marker PERMIT = new Marker("PERMIT", 6);
    public static final Marker TAKEN = new Marker("TAKEN", 6);
    public static final Marker BROKEN = new Marker("BROKEN", 6);
    public static final Marker CANCELLED = new Marker("CANCELLED", 6);
    /**
     * Also the slot count of every SemaphoreSegment, so changing it changes how many waiters one
     * segment holds.
     */
    public static final int segmentSize = b_2.M("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
