/*
 * Cancels the booking shown in a DalreRexDetailsFragment. When invoked, it reads the fragment's
 * auth token and the stored language and app store, then builds a cancel URL from the booking's
 * id. It launches CancelBookingCoroutine in the view model's coroutine scope and returns Unit
 * right away, without waiting for the request.
 */
package dalrerex;

import com.galletra.mandp.domain.model.dalrerex.Booking;
import com.galletra.mandp.domain.model.dalrerex.Data;
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexDetailsFragment;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexViewModel;
import com.galletra.mandp.utils.Utils;

import app.di.AppPreferences;
import app.usecase.DalreRexUseCase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelBookingAction extends Lambda implements Function0 {
    public final DalreRexDetailsFragment fragment;

    public CancelBookingAction(final DalreRexDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final DalreRexViewModel viewModel = this.fragment.getViewModel();
        final String authToken = this.fragment.authToken;
        final String defaultLanguage = AppPreferences.getDefaultLanguage();
        final String defaultAppStore = AppPreferences.getDefaultAppStore();
        final Utils utils = Utils.INSTANCE;
        final DalreRexUseCase useCase = this.fragment.getViewModel().repository;
        final DalreRexAppointmentsItem bookingDetails = this.fragment.bookingDetails;
        // Calling getClass on the use case, and later on the view model, acts as a null check that
        // throws NullPointerException early if either is null.
        useCase.getClass();
        // bookingDetails must be set on the fragment before invoke; a null value throws here.
        Intrinsics.checkNotNullParameter((Object)bookingDetails, "mbookingDetails");
        final Data get_data = bookingDetails.get_data();
        // With no data or no booking, a null id is passed to getDalreRexCancel instead of failing
        // here.
        Booking booking = null;
        if (get_data != null) {
            booking = get_data.getBooking();
        }
        final String dalreRexCancel = utils.getDalreRexCancel("bookings/edit/", booking != null ? booking.getId() : null);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter((Object)dalreRexCancel, "dalreRexCancel");
        // Arguments go in this order: token, language, store, the literal 1, then the URL; default
        // start schedules the coroutine at once.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelBookingCoroutine(viewModel, authToken, defaultLanguage, defaultAppStore, 1, dalreRexCancel, null));
        return Unit.INSTANCE;
    }
}
