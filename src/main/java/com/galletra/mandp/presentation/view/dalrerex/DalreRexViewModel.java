/*
 * Holds a DalreRex screen's state in four LiveData holders and starts loading its appointments.
 * fetchAppointments launches GetAppointmentsCoroutine on this view model, which BaseViewModel
 * makes a coroutine scope, and passes the coroutine its four strings and this instance.
 */
package com.galletra.mandp.presentation.view.dalrerex;

import androidx.lifecycle.MutableLiveData;

import app.usecase.DalreRexUseCase;

import com.galletra.mandp.domain.model.dalrerex.CancelResponse;
import com.galletra.mandp.domain.model.dalrerex.CookiesList;
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

import app.ui.BaseViewModel;

import dalrerex.GetAppointmentsCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class DalreRexViewModel extends BaseViewModel {
    /**
     * These four holders are created empty in the constructor and are final, so an observer that
     * subscribes early keeps the same instance for the view model's life.
     */
    public final MutableLiveData<ArrayList<DalreRexAppointmentsItem>> appointmentsData;
    public final MutableLiveData<CancelResponse> cancelResponseData;
    public final MutableLiveData<CookiesList> cookiesData;
    public final MutableLiveData<String> messageData;
    public final DalreRexUseCase repository;

    public DalreRexViewModel(DalreRexUseCase dalreRexUseCase) {
        this.repository = dalreRexUseCase;
        this.messageData = new MutableLiveData<>();
        this.appointmentsData = new MutableLiveData<>();
        this.cancelResponseData = new MutableLiveData<>();
        this.cookiesData = new MutableLiveData<>();
    }

    public final void fetchAppointments(String first, String second, String third, String dalreRexAppointments) {
        // Only dalreRexAppointments is checked for null. The values first, second and third
        // reach GetAppointmentsCoroutine as given, including null.
        Intrinsics.checkNotNullParameter(dalreRexAppointments, "dalreRexAppointments");
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // body at once; the returned Job is not kept.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetAppointmentsCoroutine(this, first, second, third, 1, dalreRexAppointments, null));
    }
}
