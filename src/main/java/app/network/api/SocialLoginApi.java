/*
 * Declares one asynchronous Gmail login that takes a SocialModel and no token, and completes with
 * GmailEntity.
 */
package app.network.api;

import com.galletra.mandp.domain.model.GmailEntity;
import com.galletra.mandp.domain.model.account.SocialModel;

import kotlin.coroutines.Continuation;

public interface SocialLoginApi {
    Object loginWithGmail(
            SocialModel socialModel,
            Continuation<? super GmailEntity> continuation
    );
}
