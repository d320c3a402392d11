/*
 * Deferred call: execute casts its two stored objects and returns the result of calling u with the
 * second on the first one's c field. A wrong type fails with a ClassCastException at execute, not
 * at construction.
 */
package task;

import aa.l_2;

import u9.s_2;

public final class ExecuteTask implements ca.b_2.a_2 {
    public final Object owner;
    public final Object request;

    public ExecuteTask(Object owner, Object request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object execute() {
        l_2 target = (l_2) this.owner;
        s_2 context = (s_2) this.request;
        return target.c.u(context);
    }
}
