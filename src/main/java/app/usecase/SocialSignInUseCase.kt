package app.usecase

import app.network.api.SocialLoginApi
import app.repository.SocialSignInRepoImpl
import com.galletra.mandp.core.Result
import com.galletra.mandp.domain.model.GmailEntity
import com.galletra.mandp.domain.model.account.SocialModel

class SocialSignInUseCase(repositoryImpl: SocialSignInRepoImpl) {

    private val repository: SocialLoginApi = repositoryImpl

    /**
     * The model goes to loginWithGmail unchanged; any Exception becomes Result.Error instead of
     * reaching the caller.
     */
    suspend fun SignInWithSocialCreds(socialModel: SocialModel): Result<GmailEntity> {
        return try {
            Result.Success(repository.loginWithGmail(socialModel))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
