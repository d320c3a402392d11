/*
 * Suspending wrappers around the Android ad-services MeasurementManager, each turning a callback
 * call into a coroutine result. Every working method follows the same steps: wrap the caller's
 * continuation in a cancellable one, adapt it into an OutcomeReceiver, call the manager with a
 * DirectExecutor, then return getResult(). That result is the value if the callback already ran,
 * or COROUTINE_SUSPENDED, in which case the caller is resumed later when the receiver fires.
 * PlatformMeasurementApi is the concrete implementation; it gets its manager from the Context it
 * is constructed with.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import androidx.core.os.OutcomeReceiverKt;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Each method's result is either what getResult() returned or, for registrations, Unit.INSTANCE.
 */
public abstract class MeasurementApi {
    public abstract Object getStatus(Continuation<? super Integer> continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation);

    public abstract Object registerTrigger(Uri uri, Continuation<? super Unit> continuation);

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class PlatformMeasurementApi extends MeasurementApi {
        // getSystemService returns null when the service is not available, and then every platform
        // call below throws NullPointerException.
        public final MeasurementManager manager;

        public PlatformMeasurementApi(Context context) {
            Object systemService = context.getSystemService(MeasurementManager.class);
            this.manager = (MeasurementManager) systemService;
        }

        public Object deleteRegistrations(androidx.privacysandbox.ads.adservices.measurement.DeletionRequest deletionRequestParams, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            new DeletionRequest.Builder();
            throw null;
        }

        @Override
        public Object getStatus(Continuation<? super Integer> continuation) {
            // intercepted() makes the resumption run on the caller's dispatcher, and resume mode 1
            // makes the continuation cancellable.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            // This must run before the receiver is handed out, so that cancelling the caller's job
            // is seen by the pending continuation.
            cancellable.initCancellability();
            // The callback runs on whatever thread the manager delivers it on, with no switch to
            // another executor.
            DirectExecutor executor = new DirectExecutor(0);
            // The receiver resumes the continuation with the value on success, or with the error
            // as an exception, which getResult() or the later resumption then throws.
            OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
            this.manager.getMeasurementApiStatus(executor, receiver);
            Object result = cancellable.getResult();
            // probeCoroutineSuspended runs only when getResult() returned exactly COROUTINE_SUSPENDED;
            // every method here repeats this check.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        }

        @Override
        public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            DirectExecutor executor = new DirectExecutor(0);
            OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
            // Both uri and inputEvent are passed unchanged to the platform call.
            this.manager.registerSource(uri, inputEvent, executor, receiver);
            Object result = cancellable.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            // Any other value from the receiver is dropped; callers only ever see COROUTINE_SUSPENDED or
            // Unit.INSTANCE.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        @Override
        public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            DirectExecutor executor = new DirectExecutor(0);
            OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(cancellable);
            this.manager.registerTrigger(uri, executor, receiver);
            Object result = cancellable.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            // This works the same as registerSource: the caller sees either COROUTINE_SUSPENDED or
            // Unit.INSTANCE.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        public Object registerWebSource(WebSourceRegistrationRequest webSourceRequest, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            throw null;
        }

        public Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRequest, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            throw null;
        }
    }
}
