package app.repository;

import app.profile.mapper.ProfileMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galletra.mandp.data.repositoryimpl.CustomerProfileRepoImpl", f = "CustomerProfileRepoImpl.kt", l = {263}, m = "makePrimaryAddress")
public final class MakePrimaryAddressContinuation extends ContinuationImpl {

    /**
     * The repository whose suspended call this continuation resumes.
     */
    public final CustomerProfileRepoImpl repository;

    /**
     * Holds the state machine label of the suspended call.
     */
    public int label;

    /**
     * The instance of the `ProfileMapper` class.
     */
    public ProfileMapper profileMapper;

    /**
     * The stored result.
     */
    public Object result;

    public MakePrimaryAddressContinuation(CustomerProfileRepoImpl repository, Continuation<? super MakePrimaryAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    /**
     * Stores the result and re-enters the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object controllerState) {
        // Stored before re-entry because the resumed call reads the outcome of the awaited step
        // from this field.
        result = controllerState;
        // The sign bit marks this as a resumption, so makePrimaryAddress continues from the saved
        // label with this object.
        label |= Integer.MIN_VALUE;
        return repository.makePrimaryAddress(null, null, false, null, this);
    }
}
