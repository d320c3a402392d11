package com.galletra.mandp.presentation.view.dalrerex;

import androidx.lifecycle.MutableLiveData;

import app.usecase.DalreRexUseCase;

import com.galletra.mandp.domain.model.dalrerex.CancelResponse;
import com.galletra.mandp.domain.model.dalrerex.CookiesList;
import com.galletra.mandp.domain.model.dalrerex.DalreRexAppointmentsItem;

import coroutines.CoroutineBuildersKt;

import java.util.ArrayList;

import app.ui.BaseViewModel;

import dalrerex.GetAppointmentsCoroutine;

import yg.j;

/**
 * Appointments, the cancel result, cookies and messages are kept as separate data holders, each
 * created in the constructor.
 */
public final class DalreRexViewModel extends BaseViewModel {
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
        // Only dalreRexAppointments is passed to j.g. The values first, second and third
        // reach GetAppointmentsCoroutine as given, including null.
        j.g(dalreRexAppointments, "dalreRexAppointments");
        // Each call launches a separate coroutine. Nothing here cancels a previous fetch.
        CoroutineBuildersKt.launch(this, null, new GetAppointmentsCoroutine(this, first, second, third, 1, dalreRexAppointments, null), 3);
    }
}
