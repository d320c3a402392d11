package app.repository;

import app.mapper.EinsteinMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galletra.mandp.data.repositoryimpl.PLPRepositoryImpl", f = "PLPRepositoryImpl.kt", l = {30}, m = "getPLP")
public final class GetPlpContinuation extends ContinuationImpl {

    /**
     * The repository whose suspended call this continuation resumes.
     */
    public final PLPRepositoryImpl repository;

    /**
     * Holds the state machine label of the suspended call.
     */
    public int label;

    /**
     * The instance of the `EinsteinMapper` class.
     */
    public EinsteinMapper einsteinMapper;

    /**
     * The stored result.
     */
    public Object result;

    public GetPlpContinuation(PLPRepositoryImpl repository, Continuation<? super GetPlpContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    /**
     * Stores the result and re-enters the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object controllerState) {
        // Saved before re-entry so getPLP can read the outcome of the step it was waiting on.
        result = controllerState;
        // The sign bit marks a resumption; getPLP then continues from the saved label using this
        // object.
        label |= Integer.MIN_VALUE;
        return repository.getPLP(null, 0, 0, null, this);
    }
}
