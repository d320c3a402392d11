package app.repository;

import app.mapper.EinsteinMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galletra.mandp.data.repositoryimpl.ProductsRepositoryImpl", f = "ProductsRepositoryImpl.kt", l = {36}, m = "getProducts")
public final class GetProductsContinuation extends ContinuationImpl {

    /**
     * The repository whose suspended call this continuation resumes.
     */
    public final ProductsRepositoryImpl repository;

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

    public GetProductsContinuation(ProductsRepositoryImpl repository, Continuation<? super GetProductsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    /**
     * Stores the result and re-enters the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object controllerState) {
        // Stored before re-entry, since getProducts reads the awaited step's outcome from here.
        result = controllerState;
        // The sign bit flags this call as a resumption, so getProducts continues from the saved
        // label using this object instead of a new one.
        label |= Integer.MIN_VALUE;
        return repository.getProducts(null, null, null, this);
    }
}
