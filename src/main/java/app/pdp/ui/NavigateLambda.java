/*
 * Back-navigation handler that pops the current destination off the fragment's navigation back
 * stack.
 */
package app.pdp.ui;

import androidx.navigation.fragment.NavHostFragment;

import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public NavigateLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
