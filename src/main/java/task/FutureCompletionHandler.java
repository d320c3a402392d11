package task;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

public final class FutureCompletionHandler extends Lambda implements Function1 {
    public final CallbackToFutureAdapter.Completer<Object> state;
    public final Deferred<Object> deferred;

    public FutureCompletionHandler(CallbackToFutureAdapter.Completer<Object> state, Deferred<Object> deferred) {
        super(1);
        this.state = state;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        CallbackToFutureAdapter.Completer<Object> completer = this.state;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                // The completer counts as set on every path, even when there is no future or it
                // rejects the outcome. It lets go of the future only when the future accepts it.
                completer.setCancelled();
            } else {
                completer.setException(throwable);
            }
        } else {
            // The value is read from deferred only on success, after it has completed without a
            // cause.
            Object value = this.deferred.getCompleted();
            completer.set(value);
        }
        return Unit.INSTANCE;
    }
}
