/*
 * Acts as a no-argument callback that starts the Google sign-in flow for a SignInFragment.
 */
package account.signin.handlers

import android.content.Intent
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment

class GoogleSignInLauncher(private val fragment: SignInFragment): () -> Unit {
    override fun invoke() {
        // Throws if the fragment's activity is null or is not a MainActivity.
        val signInIntent: Intent = (fragment.activity as MainActivity).googleSignInClient.signInIntent
        fragment.signInLauncher.launch(signInIntent)
    }
}
