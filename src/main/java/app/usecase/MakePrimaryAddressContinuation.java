/*
 * Holds the suspended state of CustomerProfileUseCase.makeAddressPreferred. When the awaited work
 * completes, the coroutine machinery calls invokeSuspend, which re-enters that method with this
 * same object.
 */
package app.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for makeAddressPreferred: label tracks progress and result holds the value
 * delivered on resume.
 */
@DebugMetadata(c = "com.galletra.mandp.domain.usecase.CustomerProfileUseCase", f = "CustomerProfileUseCase.kt", l = {174}, m = "makeAddressPreferred")
public final class MakePrimaryAddressContinuation extends ContinuationImpl {
    // The use case whose makeAddressPreferred is re-entered on each resume.
    public final CustomerProfileUseCase this$0;
    public int label;
    public Object result;

    public MakePrimaryAddressContinuation(CustomerProfileUseCase customerProfileUseCase, Continuation<? super MakePrimaryAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = customerProfileUseCase;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume; the lower bits still carry the step
        // that was reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.makeAddressPreferred(null, null, false, null, this);
    }
}
