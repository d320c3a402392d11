/*
 * Runs a social-credentials sign-in through the view model's repository on the IO dispatcher, then
 * publishes a non-null GmailEntity to the view model's _gmailResult. Failures are only logged.
 */
package account.signin.handlers

import android.util.Log
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.GmailEntity
import com.galletra.mandp.domain.model.account.SocialModel
import com.galletra.mandp.presentation.view.home.account.signIn.SocialLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun signInWithSocialCreds(
    scope: CoroutineScope,
    viewModel: SocialLoginViewModel,
    socialModel: SocialModel
) {
    // await suspends the caller until the repository returns, so the result handling below runs in
    // the caller's context.
    val result = scope.async(Dispatchers.IO) {
        viewModel.repository.SignInWithSocialCreds(socialModel)
    }.await()

    when (result) {
        is Result2.Success -> {
            // Null data leaves _gmailResult unchanged.
            val success = result.data as GmailEntity?
            if (success != null) {
                viewModel._gmailResult.value = success
            }
        }
        is Result2.Failure -> {
            Log.d("RESPONSE", "ERROR")
        }
    }
}
