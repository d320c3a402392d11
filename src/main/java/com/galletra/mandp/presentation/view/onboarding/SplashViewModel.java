/*
 * Holds an onboarding use case and two LiveData holders, one for OnBoarding data and one for
 * message text, which observers can watch.
 */
package com.galletra.mandp.presentation.view.onboarding;

import androidx.lifecycle.MutableLiveData;

import app.usecase.OnBoardingUseCase;

import com.galletra.mandp.domain.model.onboarding.OnBoarding;

import app.ui.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

  public final OnBoardingUseCase repository;
  public final MutableLiveData<OnBoarding> onBoardingData;
  public final MutableLiveData<String> messageData;

  /**
   * Both holders start with no value, so observers get nothing until a value is set.
   */
  public SplashViewModel(final OnBoardingUseCase repository) {
    this.repository = repository;
    onBoardingData = new MutableLiveData<>();
    messageData = new MutableLiveData<>();
  }

}
