package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import hh.l_2;

import j0.f;

import lg.o_2;

import og.d_2;

/**
 * Each method's result is either what l_2.u() returned or, for registrations, o_2.a.
 */
public abstract class MeasurementApi {
    public abstract Object getStatus(d_2<? super Integer> continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, d_2<? super o_2> continuation);

    public abstract Object registerTrigger(Uri uri, d_2<? super o_2> continuation);

    /**
     * Lint API-level checks are suppressed here, so callers must guard these calls by SDK level
     * themselves.
     */
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class PlatformMeasurementApi extends MeasurementApi {
        public final MeasurementManager manager;

        public PlatformMeasurementApi(Context context) {
            // getSystemService returns null where this service is unavailable; construct this only
            // where a MeasurementManager exists.
            Object systemService = context.getSystemService(MeasurementManager.class);
            this.manager = (MeasurementManager) systemService;
        }

        public Object deleteRegistrations(DeletionRequestParams deletionRequestParams, d_2<? super o_2> continuation) {
            l_2 cancellable = new l_2(1, a8.b_2.C(continuation));
            cancellable.v();
            new DeletionRequest.Builder();
            throw null;
        }

        @Override
        public Object getStatus(d_2<? super Integer> continuation) {
            l_2 cancellable = new l_2(1, a8.b_2.C(continuation));
            cancellable.v();
            StatusExecutor executor = new StatusExecutor(0);
            f receiver = ed.b_2.n(cancellable);
            this.manager.getMeasurementApiStatus(executor, receiver);
            Object result = cancellable.u();
            // a8.b_2.H runs only when u() returned exactly a8.b_2.x(); every method here repeats
            // this check.
            if (result == a8.b_2.x()) {
                a8.b_2.H(continuation);
            }
            return result;
        }

        @Override
        public Object registerSource(Uri uri, InputEvent inputEvent, d_2<? super o_2> continuation) {
            l_2 cancellable = new l_2(1, a8.b_2.C(continuation));
            cancellable.v();
            RegistrationExecutor executor = new RegistrationExecutor(0);
            f receiver = ed.b_2.n(cancellable);
            this.manager.registerSource(uri, inputEvent, executor, receiver);
            Object result = cancellable.u();
            if (result == a8.b_2.x()) {
                a8.b_2.H(continuation);
            }
            // Any other value from the receiver is dropped; callers only ever see a8.b_2.x() or
            // o_2.a.
            return result == a8.b_2.x() ? result : o_2.a;
        }

        @Override
        public Object registerTrigger(Uri uri, d_2<? super o_2> continuation) {
            l_2 cancellable = new l_2(1, a8.b_2.C(continuation));
            cancellable.v();
            RegistrationExecutor executor = new RegistrationExecutor(0);
            f receiver = ed.b_2.n(cancellable);
            this.manager.registerTrigger(uri, executor, receiver);
            Object result = cancellable.u();
            if (result == a8.b_2.x()) {
                a8.b_2.H(continuation);
            }
            return result == a8.b_2.x() ? result : o_2.a;
        }

        public Object registerWebSource(WebSourceRequest webSourceRequest, d_2<? super o_2> continuation) {
            l_2 cancellable = new l_2(1, a8.b_2.C(continuation));
            cancellable.v();
            throw null;
        }

        public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, d_2<? super o_2> continuation) {
            l_2 cancellable = new l_2(1, a8.b_2.C(continuation));
            cancellable.v();
            throw null;
        }
    }
}
