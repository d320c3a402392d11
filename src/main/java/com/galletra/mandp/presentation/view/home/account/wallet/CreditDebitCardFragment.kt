/*
 * Shows the customer's saved payment cards in a list and lets them delete a card, or set or clear
 * the default one. On creation it asks CustomerProfileViewModel for payment details. onViewCreated
 * wires up the list adapter, with this fragment as its listener, and observes paymentLiveData to
 * fill the list or show an empty state. deleteCard asks for confirmation in a dialog before
 * calling the view model's deleteCard. setDefault and clearDefault fill the current store's entry
 * in defaultCard and send it through setDefaultPaymentMethod, and a success on status navigates
 * up.
 */
package com.galletra.mandp.presentation.view.home.account.wallet

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletra.mandp.R
import app.databinding.CreditDebitBinding
import androidx.databinding.DataBindingUtil
import com.galletra.mandp.domain.model.customerProfile.DefaultCard
import com.galletra.mandp.domain.model.customerProfile.DefaultPaymentMethod
import com.galletra.mandp.domain.model.customerProfile.MnPStore
import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.account.CustomerProfileViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import extensions.bindClick
import app.di.AppPreferences
import app.ui.ShopViewModel
import app.wallet.ui.PaymentInstrumentAdapter
import app.wallet.ui.PaymentInstrumentListener

@AndroidEntryPoint
class CreditDebitCardFragment : Hilt_CreditDebitCardFragment(), PaymentInstrumentListener {

    private lateinit var cardBinding: CreditDebitBinding
    lateinit var navController: NavController
    val viewModel: CustomerProfileViewModel by viewModels()
    /**
     * Kept for the fragment's lifetime, so store entries set by earlier setDefault or clearDefault
     * calls stay in it and are sent again with later requests.
     */
    private val defaultCard = DefaultCard()
    /**
     * One instance is reused for every store key; each call overwrites its UUID and paymentMethod
     * before attaching it to defaultCard.
     */
    private val mnpStore = MnPStore()
    private lateinit var adapter: PaymentInstrumentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedViewModel =
            ViewModelProvider(requireActivity())[ShopViewModel::class.java]
        // Runs in onCreate rather than per view, so when the view is recreated from the back stack
        // no new request is made here; the observer in onViewCreated receives the results.
        viewModel.getPaymentDetails("payment_instruments", false)
        // The builder is created but never shown
        MaterialAlertDialogBuilder(requireContext())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_debit_card, container, false)
        return cardBinding.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController is taken from the view, so it exists only from here on; the back
        // button and the status observer both depend on it.
        navController = view.findNavController()
        cardBinding.toolbar.toolbarTitle.text = getString(R.string.credit_Debit_cards)
        cardBinding.toolbar.toolbarBackButton.bindClick {
            navController.navigateUp()
        }
        cardBinding.rvCreditDebit.layoutManager = LinearLayoutManager(context)
        // Passing this routes the list's selectCard, deleteCard, setDefault and clearDefault
        // callbacks to this fragment.
        adapter = PaymentInstrumentAdapter(this, false)
        cardBinding.rvCreditDebit.adapter = adapter
        // Any success emitted on status leaves this screen.
        viewModel.status.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                navController.navigateUp()
            }
        }
        // A null result, or one whose data is null, leaves the list unchanged. An empty list
        // clears the adapter and shows the empty state. A non-empty list replaces the adapter
        // contents, hides the empty state and then makes the list visible.
        viewModel.paymentLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    if (data.isEmpty()) {
                        adapter.instruments = data
                        adapter.notifyDataSetChanged()
                        setEmptyVisible(true)
                    } else {
                        setEmptyVisible(false)
                        adapter.instruments = data
                        adapter.notifyDataSetChanged()
                        // The snackbar appears only when the result is marked by isSetPaymentCall.
                        if (it.isSetPaymentCall) {
                            (activity as MainActivity).showSuccessSnackbar(
                                cardBinding.root,
                                getString(R.string.default_payment_method)
                            )
                        }
                        cardBinding.rvCreditDebit.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Tapping a card does nothing on this screen.
     */
    override fun selectCard(item: PaymentInstrument) {}

    /**
     * Shows a custom dialog naming the card; only the positive button deletes, and either button
     * dismisses the dialog.
     */
    override fun deleteCard(item: PaymentInstrument) {
        val dialogView: View = layoutInflater.inflate(R.layout.custom_dialog_layout, null)
        val alertDialog: AlertDialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .show()

        val confirmDeleteButton: TextView = dialogView.findViewById(R.id.PositiveButton)
        val calcelRemoveCardDialog: TextView = dialogView.findViewById(R.id.dialog_text3)
        val cancel: TextView = dialogView.findViewById(R.id.NegativeButton)
        // Without payment_card the dialog text keeps whatever the layout defines.
        item.payment_card?.let {
            // The text is the resource string formatted with card_type, then a space, then
            // number_last_digits.
            calcelRemoveCardDialog.text = StringBuilder().append(
                getString(R.string.cardnumber_last_digts).format(it.card_type)
            ).append(" ").append(it.number_last_digits)

        }
        confirmDeleteButton.bindClick {
            // payment_instrument_id must be non-null here, since !! throws otherwise; the delete
            // request is made before the dialog closes.
            viewModel.deleteCard(item.payment_instrument_id!!)
            alertDialog.dismiss()

        }

        cancel.bindClick {
            alertDialog.dismiss()
        }
    }

    override fun setDefault(item: PaymentInstrument) {
        val makeDefault = DefaultPaymentMethod()
        // The store code picks which of the six defaultCard fields receives mnpStore. For example,
        // store "KW" with instrument id X sets MnP_KW to UUID X and CREDIT_CARD, then the request
        // goes out with true. A code outside the six sets nothing, yet defaultCard is still sent
        // as it stands.
        when (AppPreferences.getDefaultAppStore()) {
            "QA" -> {
                mnpStore.UUID = item.payment_instrument_id
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_QA = mnpStore
            }
            "OM" -> {
                mnpStore.UUID = item.payment_instrument_id
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_OM = mnpStore
            }
            "AE" -> {
                mnpStore.UUID = item.payment_instrument_id
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_AE = mnpStore
            }
            "KW" -> {
                mnpStore.UUID = item.payment_instrument_id
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_KW = mnpStore
            }
            "BH" -> {
                mnpStore.UUID = item.payment_instrument_id
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_BH = mnpStore
            }
            "SA" -> {
                mnpStore.UUID = item.payment_instrument_id
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_SA = mnpStore
            }
        }
        viewModel.setDefaultPaymentMethod(true, defaultCard)
    }

    override fun clearDefault() {
        // Uses the same store mapping as setDefault, but with an empty UUID and false, so the
        // current store's entry is sent with no instrument.
        when (AppPreferences.getDefaultAppStore()) {
            "BH" -> {
                mnpStore.UUID = ""
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_BH = mnpStore
            }
            "SA" -> {
                mnpStore.UUID = ""
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_SA = mnpStore
            }
            "QA" -> {
                mnpStore.UUID = ""
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_QA = mnpStore
            }
            "AE" -> {
                mnpStore.UUID = ""
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_AE = mnpStore
            }
            "KW" -> {
                mnpStore.UUID = ""
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_KW = mnpStore
            }
            "OM" -> {
                mnpStore.UUID = ""
                mnpStore.paymentMethod = "CREDIT_CARD"
                defaultCard.MnP_OM = mnpStore
            }
        }
        viewModel.setDefaultPaymentMethod(false, defaultCard)
    }

    /**
     * Gives the empty-state layout and the list the same visibility from one flag.
     */
    private fun setEmptyVisible(it: Boolean) {
        cardBinding.emptyState.rootLayout.visibility = if (it) View.VISIBLE else View.GONE
        cardBinding.rvCreditDebit.visibility = if (it) View.VISIBLE else View.GONE

    }

}
