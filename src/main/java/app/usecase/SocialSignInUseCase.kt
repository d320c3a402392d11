package app.usecase

import app.network.api.SocialLoginApi
import app.repository.SocialSignInRepoImpl
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.GmailEntity
import com.galletra.mandp.domain.model.account.SocialModel

class SocialSignInUseCase(repositoryImpl: SocialSignInRepoImpl) {

    private val repository: SocialLoginApi = repositoryImpl

    /**
     * The model goes to loginWithGmail unchanged; any Exception becomes Result2.Error instead of
     * reaching the caller.
     */
    suspend fun SignInWithSocialCreds(socialModel: SocialModel): Result2<GmailEntity> {
        return try {
            Result2.Success(repository.loginWithGmail(socialModel))
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }
}
