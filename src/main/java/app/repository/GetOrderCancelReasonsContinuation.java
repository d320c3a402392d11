package app.repository;

import mapping.GiftCardMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galletra.mandp.data.repositoryimpl.OrderRepositoryImpl", f = "OrderRepositoryImpl.kt", l = {208}, m = "getOrderCancelReasons")
public final class GetOrderCancelReasonsContinuation extends ContinuationImpl {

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

    public GetOrderCancelReasonsContinuation(OrderRepositoryImpl repository, Continuation<? super GetOrderCancelReasonsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    /**
     * Stores the result and re-enters the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object controllerState) {
        // Must be set before re-entry; getOrderCancelReasons picks up the awaited outcome from
        // this field.
        result = controllerState;
        // The sign bit flags a resumption, so getOrderCancelReasons continues from the saved label
        // with this object instead of beginning a fresh call.
        label |= Integer.MIN_VALUE;
        return repository.getOrderCancelReasons(null, null, this);
    }
}
