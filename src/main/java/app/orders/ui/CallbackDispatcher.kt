/*
 * Routes callbacks from activity results, LiveData, Google Play tasks, Firebase and the Marketing
 * Cloud SDK into app screens through one class. Each registration site builds an instance with its
 * own target and kind, and those two constructor values are the only state. Each callback casts
 * its argument to the type it expects, then writes into the target's views, view models or
 * completion source.
 */
package app.orders.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import account.signin.handlers.signInWithSocialCreds
import com.galletra.mandp.utils.hideKeyboard
import com.galletra.mandp.DeepLinkingActivity
import com.galletra.mandp.R
import com.galletra.mandp.application.MandPApplication
import com.galletra.mandp.domain.model.order.Orders
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment
import com.galletra.mandp.presentation.view.myOrders.OrderFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSubscriber
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Each callback method picks its behaviour from kind, and target must have the type that branch
 * casts to. A mismatch throws ClassCastException. The decompiled class also carried event-store,
 * deferred-component and scheduler code merged into it from the libraries; those libraries keep
 * their own copies, so only the app's callbacks stand here.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : Observer<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    Continuation<Any?, Any?>,
    NotificationManager.NotificationBuilder,
    ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    MarketingCloudSdk.InitializationListener {

    /** Passes o through target, which must be a one-argument function. */
    override fun apply(o: Any?): Any? = (target as (Any?) -> Any?).invoke(o)

    /**
     * Kind 1 fills the street field (sixthInput) and kind 2 fills emailInput, both from the arg_location
     * extra. Any other kind handles a Google sign-in result.
     */
    override fun onActivityResult(o: Any?) = when (kind) {
        // Kind 1 copies the picker's location string into the add-address form only when the
        // result is RESULT_OK and carries an intent; a cancelled pick leaves the field untouched.
        1 -> (target as AddAddressFragment).let { fragment ->
            val result = o as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val address = it.getStringExtra(fragment.getString(R.string.arg_location))
                    fragment.dataBinding.sixthInput.setText(address)
                }
            }
        }
        // This is the same flow for the edit-address form, so the result intent must carry the
        // address under the arg_location string for either form to read it.
        2 -> (target as EditAddressFragment).let { fragment ->
            val result = o as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val address = it.getStringExtra(fragment.getString(R.string.arg_location))
                    fragment.dataBinding.emailInput.setText(address)
                }
            }
        }
        else -> (target as SignInFragment).let { fragment ->
            val result = o as ActivityResult
            // The keyboard is hidden before the result code is checked, so it closes even when
            // sign-in is cancelled.
            fragment.hideKeyboard()
            if (result.resultCode == Activity.RESULT_OK) {
                // The Google API turns the returned intent into a Task, and the isSuccessful guard
                // below lets getResult return without throwing ApiException.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

                if (task.isSuccessful) {
                    val socialModel = fragment.socialModel
                    val account: GoogleSignInAccount? =
                        task.getResult(ApiException::class.java)
                    // Each account field is copied only when non-null, so a missing value keeps
                    // whatever socialModel already held.
                    account?.displayName?.let {
                        socialModel.fullname = it
                    }
                    account?.familyName?.let {
                        socialModel.lastname = it
                    }
                    account?.givenName?.let {
                        socialModel.firstname = it
                    }
                    account?.id?.let {
                        socialModel.userid = it
                    }
                    account?.email?.let {
                        socialModel.email = it
                    }
                    socialModel.provider = "Google-MnP"
                    fragment.loginType = "No"
                    val socialLoginViewModel = fragment.socialLoginViewModel
                    // The flag is raised synchronously before the coroutine starts, so observers
                    // see it before any sign-in work runs.
                    socialLoginViewModel.booleanLiveData.setValue(true)
                    // signInWithSocialCreds receives the launched coroutine's scope together with
                    // the view model and the filled model.
                    socialLoginViewModel.launch {
                        signInWithSocialCreds(this, socialLoginViewModel, socialModel)
                    }
                }
            }
        }
    }

    /**
     * Kind 0 renders an order list into OrderFragment, and any other kind forwards the value to
     * target as a plain one-argument function.
     */
    override fun onChanged(o: Any?) = when (kind) {
        0 -> (target as OrderFragment).let { fragment ->
            val orders = o as Orders?
            if (fragment.ordersBinding != null) {
                // A null Orders value and an empty or null results list both show the empty
                // layout. For example, results of size 3 hides it and hands all 3 to the adapter.
                if (orders != null) {
                    val list = orders.results
                    if (!list.isNullOrEmpty()) {
                        fragment.showEmptyLayout(false)
                        val results = orders.results
                        // The value from MainActivity.getPriceDecimals is stored as the adapter's
                        // gmtOffset together with the list, and notifyDataSetChanged rebinds every
                        // row.
                        val gmtOffset = MainActivity.getPriceDecimals()
                        fragment.adapter.run {
                            this.orders = results!!
                            this.gmtOffset = gmtOffset
                            notifyDataSetChanged()
                        }
                    } else {
                        fragment.showEmptyLayout(true)
                    }
                } else {
                    fragment.showEmptyLayout(true)
                }
            }
            // The loading flag is cleared on every emission, even when the binding is null and
            // nothing is drawn.
            fragment.viewModel.booleanLiveData.setValue(false)
        }
        else -> (target as (Any?) -> Unit).invoke(o)
    }

    /**
     * o must be the TopicsSubscriber and target the FirebaseMessaging instance; either mismatch
     * throws ClassCastException.
     */
    override fun onSuccess(o: Any?) {
        val subscriber = o as TopicsSubscriber
        // The topics sync starts only while FCM auto-init is enabled.
        if ((target as FirebaseMessaging).isAutoInitEnabled()) {
            subscriber.startTopicsSyncIfNecessary()
        }
    }

    /**
     * The passed context is not used, and the default channel and builder are created from the
     * application context of target.
     */
    override fun setupNotificationBuilder(
        context: Context,
        notificationMessage: NotificationMessage
    ) = NotificationManager.getDefaultNotificationBuilder(
        ((target as MandPApplication).applicationContext),
        notificationMessage,
        NotificationManager.createDefaultNotificationChannel(
            ((target as MandPApplication).applicationContext)
        ),
        R.drawable.launch_logo
    ).apply {
        // The tap intent opens DeepLinkingActivity with the message URL under the notification
        // extra, wrapped for the SDK's open tracking. A random request code keeps each
        // notification's PendingIntent separate, since extras do not make two PendingIntents
        // distinct and FLAG_UPDATE_CURRENT would replace an earlier one's URL.
        setContentIntent(NotificationManager.redirectIntentForAnalytics(
            ((target as MandPApplication).applicationContext), PendingIntent.getActivity(
                ((target as MandPApplication).applicationContext),
                Random.nextInt(),
                Intent((target as MandPApplication).applicationContext, DeepLinkingActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    .putExtra("notification", notificationMessage.url()),
                PendingIntent.FLAG_UPDATE_CURRENT
            ), notificationMessage, true
        ))
    }

    /**
     * The status is not read, so the listener gets the SDK instance whatever the initialization
     * outcome.
     */
    override fun complete(status: InitializationStatus) = (target as ModuleReadyListener).run {
        ready(MarketingCloudSdk.getInstance())
    }

    /**
     * Copies the task's outcome into target's TaskCompletionSource, and a failed task whose
     * exception is null leaves the source unset. The return value is always null.
     */
    override fun then(task: Task<Any?>): Any? {
        val taskCompletionSource = target as TaskCompletionSource<Any?>
        if (task.isSuccessful()) taskCompletionSource.setResult(task.result)
        else task.exception?.let { taskCompletionSource.setException(it) }
        return null
    }
}
