/*
 * Adapts one delegate object to several callback interfaces, and each method casts delegate to the
 * type it needs. Built with kind 1, it holds a HashMap from l7.a_2 keys to t_2 states, which the
 * state methods read and fill under this instance's lock; any other kind holds an ArrayList. The
 * Object and z1_2 constructors store the given object as is. Only the methods that match the
 * delegate's real type may be called, because any other cast throws ClassCastException.
 */
package app.registry;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.j0_2;
import com.facebook.r;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.c1;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l7.s_2;
import l7.t_2;

import od.z_2;

import pb.o5_2;
import pb.q0_2;
import pb.x0_2;
import pb.z1_2;

import y7.h0_2;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCallbackWrapper implements com.google.android.gms.common.api.internal.d_2, x0_2, Continuation, td.a_2 {
    public final Object delegate;

    /**
     * Any kind other than 1, such as 0 or 2, yields an ArrayList, which none of the map methods
     * here can use.
     */
    public TaskCallbackWrapper(int kind) {
        if (kind != 1) {
            delegate = new ArrayList<>();
            return;
        }
        delegate = new HashMap<>();
    }

    /**
     * Merges a batch into the state map. For each key in events.d it gets or creates the state,
     * skips the key if no state can be made, and passes that key's events to state.a in list
     * order. A null batch returns at once; a null event list for a kept key throws
     * IllegalStateException.
     */
    public final synchronized void addEvents(s_2 events) {
        if (events == null) {
            return;
        }
        // Reads are crash-shielded: a failing read yields null.
        Set<l7.a_2> keys;
        if (!d8.a_2.b(events)) {
            try {
                keys = events.d.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "events.keys");
            } catch (Throwable e) {
                d8.a_2.a(events, e);
                keys = null;
            }
        } else {
            keys = null;
        }
        for (l7.a_2 accessTokenAppIdPair : keys) {
            t_2 state = getOrCreateState(accessTokenAppIdPair);
            if (state != null) {
                List<l7.d_2> list;
                if (!d8.a_2.b(events)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
                        list = events.d.get(accessTokenAppIdPair);
                    } catch (Throwable e) {
                        d8.a_2.a(events, e);
                        list = null;
                    }
                } else {
                    list = null;
                }
                if (list == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                for (l7.d_2 event : list) {
                    state.a(event);
                }
            }
        }
    }

    /**
     * Returns the stored state, or builds one from identifiers read off the app context. When
     * those identifiers are null, nothing is stored and null is returned. The put also runs for
     * existing states, which leaves them unchanged.
     */
    public final synchronized t_2 getOrCreateState(l7.a_2 accessTokenAppIdPair) {
        t_2 state = (t_2) ((HashMap) delegate).get(accessTokenAppIdPair);
        if (state == null) {
            HashSet<j0_2> loggingBehaviors = r.a;
            h0_2.g();
            Context context = r.h;
            y7.a_2.a_3 companion = y7.a_2.g;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            companion.getClass();
            y7.a_2 identifiers = y7.a_2.a_3.a(context);
            if (identifiers != null) {
                state = new t_2(identifiers, a8.b_2.w(context));
            } else {
                state = null;
            }
        }
        if (state == null) {
            return null;
        }
        ((HashMap) delegate).put(accessTokenAppIdPair, state);
        return state;
    }

    /**
     * Returns true only when source.e is null or empty and the logger's m(3) check passes; a
     * non-empty e returns false without touching the logger.
     */
    public final boolean isDebugLoggable() {
        z1_2 source = (z1_2) this.delegate;
        if (TextUtils.isEmpty(source.e)) {
            q0_2 logger = source.l;
            z1_2.d(logger);
            if (logger.m(3)) {
                return true;
            }
        }
        return false;
    }

    public TaskCallbackWrapper(Object target) {
        delegate = target;
    }

    public TaskCallbackWrapper(z1_2 source) {
        delegate = source;
    }

    @Override
    public final void a(String name, int status, Throwable error, byte[] body, Map headers) {
        ((o5_2) delegate).k(name, status, error, body, headers);
    }

    @Override
    public final void c(Bundle bundle) {
        ((id.a_2) delegate).c("clx", "_ae", bundle);
    }

    public final synchronized t_2 getState(l7.a_2 accessTokenAppIdPair) {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (t_2) ((HashMap) delegate).get(accessTokenAppIdPair);
    }

    /**
     * Sums c() over every stored state; an empty map gives 0.
     */
    public final synchronized int getEventCount() {
        int count = 0;
        for (t_2 state : (Collection<t_2>) ((HashMap) delegate).values()) {
            count += state.c();
        }
        return count;
    }

    /**
     * Returns the map's live key view, so later changes to the map show through it.
     */
    public final synchronized Set getKeys() {
        Set keys = ((HashMap) delegate).keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "stateMap.keys");
        return keys;
    }

    /**
     * Expects delegate to be a TaskCompletionSource and result to be a Status; both are handed to
     * c1.a.
     */
    @Override
    public final void setResult(Object result) {
        c1.a((Status) result, null, (TaskCompletionSource) delegate);
    }

    /**
     * On a failed task it logs the exception message and passes the literal "NO_RECAPTCHA" to the
     * callback in place of a token. On success the task's result is cast to String, so a result of
     * any other type throws ClassCastException.
     */
    @Override
    public final Object then(Task task) {
        z_2 callback = (z_2) this.delegate;
        String token;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            q_2.i(exception);
            Log.e("RecaptchaCallWrapper",
                    "Failed to get Recaptcha token, error - " + exception.getMessage()
                    + "\n\n Failing open with a fake token.");
            token = "NO_RECAPTCHA";
        } else {
            token = (String) task.getResult();
        }
        return callback.b(token);
    }
}
