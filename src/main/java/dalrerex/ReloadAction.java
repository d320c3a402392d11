/*
 * Reloads DalreRexFragment's appointment data by launching GetSessionsCoroutine in its view
 * model's coroutine scope. invoke returns Unit right away, before the load finishes.
 */
package dalrerex;

import com.galletra.mandp.presentation.view.dalrerex.DalreRexFragment;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final DalreRexFragment fragment;

    public ReloadAction(final DalreRexFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DalreRexViewModel viewModel;
        viewModel = fragment.getViewModel();
        // Calling getClass throws NullPointerException here if getViewModel returned null, before
        // anything is launched.
        viewModel.getClass();
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetSessionsCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
