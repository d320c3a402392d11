/*
 * Shows the guest account screen, where two buttons return to the previous destination and a third
 * opens guest order tracking. When the app was launched with a path held in
 * MainActivity.intentPath, it selects the account tab in the bottom navigation. For an
 * order-related path it also triggers the tracking button itself, then clears the path.
 */
package com.galletra.mandp.presentation.view.home.account.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.galletra.mandp.R
import com.galletra.mandp.presentation.view.MainActivity
import app.databinding.ButtonBarBaseBinding
import extensions.setSafeOnClickListener
import java.util.Locale
import app.di.AppPreferences

class GuestOrderFragment : Fragment() {
    lateinit var dataBinding: ButtonBarBaseBinding
    lateinit var navController: NavController

    /*Life Cycles*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_guest_tracking through data binding with attachToRoot false, because
        // the fragment manager adds the returned root to the container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_tracking, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        // A pending launch path means the user arrived here from outside the normal tab flow, so
        // the account tab is marked selected; the safe call skips this when bottomNavigation is
        // null.
        if (MainActivity.intentPath.isNotEmpty()) {
            (activity as MainActivity).bottomNavigation?.setSelectedItemId(R.id.nav_graph_account)
        }

        dataBinding.innerToolbar.toolbarTitle.text = getString(R.string.account)

        dataBinding.innerToolbar.toolbarBackButton.setSafeOnClickListener {
            navController.navigateUp()
        }

        dataBinding.thirdButton.setSafeOnClickListener {
            this@GuestOrderFragment.navController.navigate(R.id.action_guestOrderFragment_to_guestOrderTrackingFragment)
        }

        dataBinding.firstButton.setSafeOnClickListener {
            navController.navigateUp()
        }

        dataBinding.secondButton.setSafeOnClickListener {
            this.navController.navigateUp()
        }

        // Opens the tracking screen directly when the app was launched with an order path
        if (MainActivity.intentPath.lowercase(Locale.ENGLISH) == "order" || MainActivity.intentPath.lowercase(Locale.ENGLISH) == "orders" || MainActivity.intentPath.lowercase(Locale.ENGLISH) == "track") {
            // Reuses the third button's listener so the launch path follows the same navigation
            // action as a tap; for example "Orders" lowercases to "orders" and matches. Clearing
            // the path afterwards keeps this from firing again when the view is recreated.
            dataBinding.thirdButton.performClick()
            MainActivity.intentPath = ""
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
