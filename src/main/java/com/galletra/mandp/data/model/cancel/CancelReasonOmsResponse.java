/*
 * A list of CancellableReason values, for example a parsed cancel-reason response, built on
 * ArrayList. The final Object-typed overrides of contains, indexOf, lastIndexOf and remove reject
 * arguments of any other type, then pass to the typed overloads. Those overloads reach ArrayList
 * through super with an explicit Object cast, so the final overrides are not re-entered.
 */
package com.galletra.mandp.data.model.cancel;

import com.galletra.mandp.domain.model.orderDetails.CancellableReason;

import java.util.ArrayList;

public final class CancelReasonOmsResponse extends ArrayList<CancellableReason> {
    public boolean contains(CancellableReason cancellableReason) {
        return super.contains((Object) cancellableReason);
    }

    @Override
    public final boolean contains(Object obj) {
        // null is not an instance of CancellableReason, so it is reported absent here even if the
        // list stores a null element.
        if (!(obj instanceof CancellableReason)) {
            return false;
        }
        return contains((CancellableReason) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CancellableReason cancellableReason) {
        return super.indexOf((Object) cancellableReason);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof CancellableReason)) {
            // For an argument of the wrong type, for example an Integer, the result is -1
            // immediately.
            return -1;
        }
        return indexOf((CancellableReason) obj);
    }

    public int lastIndexOf(CancellableReason cancellableReason) {
        return super.lastIndexOf((Object) cancellableReason);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CancellableReason)) {
            return -1;
        }
        return lastIndexOf((CancellableReason) obj);
    }

    public boolean remove(CancellableReason cancellableReason) {
        return super.remove((Object) cancellableReason);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof CancellableReason)) {
            return false;
        }
        return remove((CancellableReason) obj);
    }

    @Override
    public final CancellableReason remove(int index) {
        // remove(int) and removeAt share one implementation, the ArrayList index removal, which
        // returns the element it removed.
        return removeAt(index);
    }

    public CancellableReason removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        // size() goes through getSize, which reads super.size(), so the two always agree.
        return getSize();
    }
}
