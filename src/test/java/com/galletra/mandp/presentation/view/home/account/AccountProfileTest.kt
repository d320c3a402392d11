package com.galletra.mandp.presentation.view.home.account

import android.os.Looper
import androidx.lifecycle.LiveData
import app.account.ui.ChangePasswordAction
import app.di.AppComponent
import app.di.AppPreferences
import app.repository.AuthRepositoryImpl
import app.repository.CustomerProfileRepoImpl
import app.usecase.AuthUseCase
import app.usecase.CustomerProfileUseCase
import com.galletra.mandp.TestServer
import com.galletra.mandp.application.MandPApplication
import com.galletra.mandp.core.Result2
import com.galletra.mandp.domain.model.AuthEntity
import com.galletra.mandp.domain.model.customerProfile.ChangePassword
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account tab's profile and password jobs (AC9 load, AC10) through CustomerProfileViewModel as
 * the app's ViewModelFactory builds it, against the local server, for the seeded customer. The
 * screens (SettingsFragment, PasswordChangeFragment) wait for MainActivity and their bindings.
 */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    private lateinit var viewModel: CustomerProfileViewModel

    @Before
    fun signIn() {
        TestServer.get()
        val component = (RuntimeEnvironment.getApplication() as MandPApplication).generatedComponent() as AppComponent
        val ocapi = component.ocapiServiceProvider.get()
        val signIn = runBlocking { AuthUseCase(AuthRepositoryImpl(ocapi)).signIn("credentials", "test.customer@example.com", "Passw0rd!") }
        val auth = ((signIn as Result2.Success).data as AuthEntity).authResponse
        AppPreferences.setAuthToken(auth.authToken)
        AppPreferences.setBasketCustomerId(auth.customer_id)
        viewModel = CustomerProfileViewModel(CustomerProfileUseCase(CustomerProfileRepoImpl(component.kreatureServiceProvider.get(), ocapi)))
    }

    private fun <T> await(data: LiveData<T>): T? {
        for (i in 0 until 800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (data.value != null) return data.value
            Thread.sleep(25)
        }
        return data.value
    }

    private fun changePassword(current: String, new: String) {
        val request = ChangePassword().apply { current_password = current; password = new }
        viewModel.launch { ChangePasswordAction(viewModel, request).execute(this) }
    }

    @Test
    fun settingsLoadsTheSignedInCustomersProfile() {
        viewModel.getProfile()
        val profile = await(viewModel.profileLiveData)
        assertNotNull(profile)
        assertEquals("test.customer@example.com", profile!!.email)
    }

    @Test
    fun passwordChangeSucceedsWithTheCurrentPassword() {
        changePassword("Passw0rd!", "N3wPassw0rd!")
        assertEquals("Password Change Successful Status", await(viewModel.changePasswordStatus))
        // Back to the seeded password, so the other tests still sign in.
        viewModel.changePasswordStatus.value = null
        changePassword("N3wPassw0rd!", "Passw0rd!")
        assertEquals("Password Change Successful Status", await(viewModel.changePasswordStatus))
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        changePassword("wrong-password", "N3wPassw0rd!")
        assertNotNull(await(viewModel.statusMessageLiveData))
        assertNull(viewModel.changePasswordStatus.value)
    }
}
