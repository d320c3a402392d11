package app.account.ui

import app.usecase.AmberUseCase
import app.di.AppPreferences
import app.security.SecurePreferences
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.AccountFragment
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.galletra.mandp.R
import app.signup.guestCall
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.launch

/**
 * Signs out of Firebase, Google and Facebook, then clears stored session data and shared results.
 */
class SignOutAction(
    private val fragment: AccountFragment
) : () -> Unit {

    override fun invoke() {
        val mainActivity = fragment.activity as MainActivity

        // Firebase logout
        FirebaseAuth.getInstance().signOut()

        // Google sign-out
        GoogleSignIn.getClient(
            fragment.requireContext(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        ).signOut()

        // Facebook logout
        LoginManager.getInstance().logOut()

        // Preferences cleanup
        AppPreferences.setBasketCustomerId("")
        // Stored strings are blanked with empty values, not removed.
        AppPreferences.setAuthToken("")
        AppPreferences.setBasketId("")
        AppPreferences.setWishlistId("")

        // Cached objects are cleared by storing null under their keys.
        AppPreferences.putObject(null, "basket_products")
        AppPreferences.putObject(null, "CUSTOMER_RESPONSE_KEY")
        AppPreferences.putObject(null, "SOCIAL_LOGIN_MODEL_KEY")

        AppPreferences.setWishlistId("")
        AppPreferences.setWishlistIds("")

        SecurePreferences.savePassword("")

        // Shared ViewModel reset
        fragment.appSharedViewModel.run {
            // LiveData.setValue requires the main thread, so invoke must run on it.
            citiesResult.setValue(null)
            basketResult.setValue(null)
            authResult.setValue(null)
            wishListResult.setValue(null)
            statusResult.setValue(null)
        }

        // Amber cleanup
        MainActivity.amberDetail = null
        // Reset with amberDetail so the flag never claims a cleared value is valid.
        AmberUseCase.amberDetailValid = false

        // Auth view model coroutine, launched in the view model's own scope
        fragment.authViewModel.run {
            // Not awaited: invoke returns before the new guest token is fetched.
            launch {
                guestCall(this, this@run)
                // Back to the first tab once the guest token is in: the account tab, still started, takes it and gets the guest a basket.
                (fragment.activity as MainActivity).bottomNavigation?.selectedItemId = R.id.nav_graph_home
            }
        }
    }
}
