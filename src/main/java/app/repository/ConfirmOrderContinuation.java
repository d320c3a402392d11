package app.repository;

import mapping.GiftCardMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galletra.mandp.data.repositoryimpl.OrderRepositoryImpl", f = "OrderRepositoryImpl.kt", l = {147}, m = "confirmOrder")
public final class ConfirmOrderContinuation extends ContinuationImpl {

    /**
     * The repository whose suspended call this continuation resumes.
     */
    public final OrderRepositoryImpl repository;

    /**
     * Holds the state machine label of the suspended call.
     */
    public int label;

    /**
     * The instance of the `GiftCardMapper` class.
     */
    public GiftCardMapper giftCardMapper;

    /**
     * The stored result.
     */
    public Object result;

    public ConfirmOrderContinuation(OrderRepositoryImpl repository, Continuation<? super ConfirmOrderContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    /**
     * Stores the result and re-enters the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object controllerState) {
        // Stored first; confirmOrder reads the awaited step's outcome from here once re-entered.
        result = controllerState;
        // Setting the sign bit tells confirmOrder it is resuming, so it reuses this object and its
        // saved label rather than starting over.
        label |= Integer.MIN_VALUE;
        return repository.confirmOrder(null, null, this);
    }
}
