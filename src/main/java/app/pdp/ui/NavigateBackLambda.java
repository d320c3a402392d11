/*
 * Callback that pops one entry off the back stack of the navigation controller the PDF fragment
 * exposes.
 */
package app.pdp.ui;

import com.galletra.mandp.presentation.view.pdp.PdfFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates back from the PDF screen.
 */
public final class NavigateBackLambda extends Lambda implements Function0 {
    public final PdfFragment fragment;

    public NavigateBackLambda(PdfFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // getPdfViewer supplies the fragment's NavController. When it is null, the call throws the
        // Kotlin uninitialized-property exception naming navController, and nothing is popped.
        NavController navController = this.fragment.getPdfViewer();
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
