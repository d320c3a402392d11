/*
 * ViewModel that starts a social sign-in coroutine on request and passes itself, which holds the
 * sign-in use case and the result holder, to a top-level suspend helper.
 */
package com.galletra.mandp.presentation.view.home.account.signIn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import account.signin.handlers.SocialCredsSignInContinuationKt;
import com.galletra.mandp.domain.model.account.SocialModel;
import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import app.usecase.SocialSignInUseCase;

import com.galletra.mandp.domain.model.GmailEntity;

public final class SocialLoginViewModel extends BaseViewModel {

    /**
     * Public so the helper that receives this view model can reach the use case.
     */
    public final SocialSignInUseCase repository;

    /**
     * Created without a value, so observers receive nothing until a sign-in answer is posted.
     */
    public final MutableLiveData<GmailEntity> _gmailResult;


    public SocialLoginViewModel(SocialSignInUseCase repository) {
        super();

            this.repository = repository;
            this._gmailResult = new MutableLiveData<>();
    }

    /** Signs in again with the stored social credentials; the answer lands in _gmailResult. */
    public final void getGmailLogin(SocialModel socialModel) {
        // Uses this view model as the coroutine scope, with an empty extra context and default
        // start, so the method returns at once while the sign-in runs in the coroutine.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SocialCredsSignInContinuationKt.signInWithSocialCreds(scope, this, socialModel, continuation));
    }
}
