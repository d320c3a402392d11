package com.galletra.mandp.presentation.view.dalrerex;

import androidx.lifecycle.s_2;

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
    public final s_2<ArrayList<DalreRexAppointmentsItem>> appointmentsData;
    public final s_2<CancelResponse> cancelResponseData;
    public final s_2<CookiesList> cookiesData;
    public final s_2<String> messageData;
    public final DalreRexUseCase repository;

    public DalreRexViewModel(DalreRexUseCase dalreRexUseCase) {
        this.repository = dalreRexUseCase;
        this.messageData = new s_2<>();
        this.appointmentsData = new s_2<>();
        this.cancelResponseData = new s_2<>();
        this.cookiesData = new s_2<>();
    }

    public final void fetchAppointments(String first, String second, String third, String dalreRexAppointments) {
        // Only dalreRexAppointments is passed to j.g. The values first, second and third
        // reach GetAppointmentsCoroutine as given, including null.
        j.g(dalreRexAppointments, "dalreRexAppointments");
        // Each call launches a separate coroutine. Nothing here cancels a previous fetch.
        CoroutineBuildersKt.launch(this, null, new GetAppointmentsCoroutine(this, first, second, third, 1, dalreRexAppointments, null), 3);
    }
}
