package com.galletra.mandp.presentation.view.home.account.signIn;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import app.usecase.SocialSignInUseCase;

import com.galletra.mandp.domain.model.GmailEntity;

public final class SocialLoginViewModel extends BaseViewModel {

    public final SocialSignInUseCase repository;

    public final MutableLiveData<GmailEntity> _gmailResult;


    public SocialLoginViewModel(SocialSignInUseCase repository) {
        super();

            this.repository = repository;
            // Created with no value, so observers receive nothing until a result is set.
            this._gmailResult = new MutableLiveData<>();
    }

}
