/*
 * Lock-free select state kept in one volatile field that changes only through compare-and-set on
 * STATE_UPDATER. register collects clause objects into a list and returns an int code telling
 * whether the clause was added or why not. c moves the state to the db.a_2.o marker, and invoke
 * calls c with its argument, so the object can serve as a one-argument handler. A failed
 * compare-and-set always leads to re-reading the state and trying again.
 */
package select;

import a8.f;

import g.l_2;

import hh.i_2;
import hh.k_2;
import hh.m2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;


import mh.t_2;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class SelectBuilderImpl<R> extends i_2 implements SelectInstance, m2_2 {
    /**
     * The updater finds the field by the name "state", and that field must stay volatile; renaming
     * it or dropping volatile makes newUpdater throw when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SelectBuilderImpl.class,
            Object.class,
            "state"
    );

    private volatile Object state;

    public final class CancelledState {
    }

    @Override
    public final CoroutineContext getContext() {
        return null;
    }

    @Override
    public final void c(Throwable cause) {
        // Any state other than db.a_2.n is replaced by db.a_2.o; the cause itself is not used. If
        // another thread changes the state between the read and the compare-and-set, the outer
        // loop reads it again.
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object current = updater.get(this);
            if (current == db.a_2.n) {
                return;
            }
            l_2 cancelled = db.a_2.o;
            while (true) {
                int result;
                if (updater.compareAndSet(this, current, cancelled)) {
                    result = 1;
                } else {
                    if (updater.get(this) == current) {
                        continue;
                    }
                    result = 0;
                }
                if (result != 0) {
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        this.c((Throwable) object);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean trySelect(Object clauseObject, Object result) {
        return this.register(clauseObject) == 0;
    }

    public final int register(Object clauseObject) {
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object current = updater.get(this);
            // While the state holds a k_2 instance, the loop re-reads without changing anything.
            if (current instanceof k_2) {
                continue;
            }
            // Returns 3 for db.a_2.n or a CancelledState, and 2 once c has stored db.a_2.o.
            if (Intrinsics.areEqual(current, db.a_2.n) ? true : current instanceof SelectBuilderImpl.CancelledState) {
                return 3;
            }
            if (Intrinsics.areEqual(current, db.a_2.o)) {
                return 2;
            }
            // The first clause is only accepted while the state equals db.a_2.m; the state then
            // becomes the list f.O builds from the clause, and 1 is returned.
            boolean registering = Intrinsics.areEqual(current, db.a_2.m);
            int updated = 0;
            if (registering) {
                List list = f.O(clauseObject);
                do {
                    if (updater.compareAndSet(this, current, list)) {
                        updated = 1;
                        break;
                    }
                } while (updater.get(this) == current);
                if (updated != 0) {
                    return 1;
                }
                continue;
            }
            // Any state other than the markers and a List is rejected with IllegalStateException.
            if (!(current instanceof List)) {
                throw new IllegalStateException("Unexpected state: " + current);
            }
            // Later clauses publish the CollectionsKt.plus result by CAS against the exact list read above. A
            // concurrent append makes this CAS fail, so the loop re-reads and appends again.
            ArrayList list = kotlin.collections.CollectionsKt.plus((Collection) current, clauseObject);
            do {
                if (updater.compareAndSet(this, current, list)) {
                    updated = 1;
                    break;
                }
            } while (updater.get(this) == current);
            if (updated != 0) {
                return 1;
            }
        }
    }

    @Override
    public final void a(t_2<?> segment, int index) {
    }
}
