package task;

import hh.k0_2;

import java.util.concurrent.CancellationException;

import lg.Unit;

import t.b_2;
import t.d_2;

import xg.Function1;

import yg.Lambda;

public final class FutureCompletionHandler extends Lambda implements Function1 {
    public final b_2<Object> state;
    public final k0_2<Object> deferred;

    public FutureCompletionHandler(b_2<Object> state, k0_2<Object> deferred) {
        super(1);
        this.state = state;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        b_2<Object> completer = this.state;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                // d is set on every path, even when there is no future or it rejects the outcome.
                completer.d = true;
                d_2<Object> future = completer.b;
                if (future != null && future.e.cancel(true)) {
                    // Fields a, b and c are cleared only when the future accepts the outcome.
                    // Otherwise they are kept.
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            } else {
                completer.d = true;
                d_2<Object> future = completer.b;
                if (future != null && future.e.n(throwable)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        } else {
            // The value is read from deferred only on success, after it has completed without a
            // cause.
            Object value = this.deferred.e();
            completer.d = true;
            d_2<Object> future = completer.b;
            if (future != null && future.e.m(value)) {
                completer.a = null;
                completer.b = null;
                completer.c = null;
            }
        }
        return Unit.INSTANCE;
    }
}
