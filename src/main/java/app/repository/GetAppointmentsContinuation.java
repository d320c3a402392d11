package app.repository;

import app.mapper.AppointmentsMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galletra.mandp.data.repositoryimpl.DalreRexRepositoryImpl", f = "DalreRexRepositoryImpl.kt", l = {29}, m = "getAppointments")
public final class GetAppointmentsContinuation extends ContinuationImpl {

    /**
     * The repository whose suspended call this continuation resumes.
     */
    public final DalreRexRepositoryImpl repository;

    /**
     * Holds the state machine label of the suspended call.
     */
    public int label;

    /**
     * The instance of the `AppointmentsMapper` class.
     */
    public AppointmentsMapper appointmentsMapper;

    /**
     * The stored result.
     */
    public Object result;

    public GetAppointmentsContinuation(DalreRexRepositoryImpl repository, Continuation<? super GetAppointmentsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    /**
     * Stores the result and re-enters the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object controllerState) {
        // Set first: on re-entry getAppointments takes the outcome of the awaited step from this
        // field.
        result = controllerState;
        // With the sign bit set, getAppointments treats the call as a resumption and continues
        // from the saved label with this object rather than starting anew.
        label |= Integer.MIN_VALUE;
        return repository.getAppointments(null, null, null, 0, null, this);
    }
}
