/*
 * Shows the items of one order that can be cancelled or returned, lets the user choose items, a
 * quantity and a reason for each, and submits once the choice is complete. onCreate reads the
 * launch arguments into the item list and the cancel-or-return flag, asks the view model for the
 * matching reason list, and observes errors, reasons and submission results; a successful cancel
 * or return navigates to the submission screen. onViewCreated hands the shared cancelItems list to
 * CancelItemAdapter, which calls back through CancelItemListener to open a quantity sheet or a
 * reason sheet, or to toggle a selection. Each callback edits the CancellableItem objects in
 * place, re-submits the list and re-checks updateSubmitButton, while clearSelections wipes those
 * edits when the user leaves with back.
 */
package com.galletra.mandp.presentation.view.cancel

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cancelorder.CancelItemAdapter
import app.cancelorder.CancelReasonAdapter
import app.cancelorder.CancelItemListener
import app.cancelorder.CancelConfirmAction
import app.cancelorder.InjectActivityAction
import app.cancelorder.QuantityAdapter
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.Quantity
import com.galletra.mandp.domain.model.cancel.CancelOrderPayload
import com.galletra.mandp.domain.model.orderDetails.CancellableItem
import com.galletra.mandp.domain.model.orderDetails.CancellableReason
import com.galletra.mandp.domain.model.orderDetails.ReturnableItem
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.myOrders.OrdersViewModel
import com.galletra.mandp.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseOrderCancelBinding
import app.databinding.QuantityBaseBinding
import app.databinding.AbstractListBinding
import androidx.databinding.DataBindingUtil
import extensions.setSafeOnClickListener
import app.di.AppPreferences
import app.usecase.OrdersUseCase
import java.util.ArrayList

/**
 * Also serves as the adapter's CancelItemListener, so row events from CancelItemAdapter arrive at
 * showQuantitySelection, onItemReturnChanged and onItemSelectionChanged below.
 */
@AndroidEntryPoint
class CancelFragment : Hilt_CancelFragment(), CancelItemListener {
    lateinit var cancelDataBinding: BaseOrderCancelBinding
    @JvmField var orderNo: String? = null
    private var orderName: String? = null
    lateinit var navController: NavController
    lateinit var cancelAdapter: CancelItemAdapter
    /**
     * True for a cancellation and false for a return; it picks the title, the button text, the
     * reason type requested and whether the policy text is shown.
     */
    @JvmField var callFromCancellation: Boolean = false
    @JvmField var addressId: String? = null
    /**
     * The same item objects are edited by every sheet and selection callback and re-submitted to
     * the adapter. The list can become null when a bundle lookup yields null.
     */
    @JvmField var cancelItems: ArrayList<CancellableItem>? = ArrayList()
    /**
     * Filled only by the cancellableReasonsResponse observer; it stays empty until reasons arrive.
     */
    private var reasonList: ArrayList<CancellableReason>? = ArrayList()
    /**
     * One adapter instance is reused by every reason sheet, so its selection flags carry over
     * unless they are reset.
     */
    private val reasonAdapter = CancelReasonAdapter()
    @JvmField val cancelPayload = CancelOrderPayload()
    private var callFromGuestOrder: Boolean = false
    val viewModel: OrdersViewModel by viewModels()

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide bottom navigation when this fragment is displayed
        (activity as MainActivity).setBottomNavVisible(false)

        // Each key is checked first, so an absent key leaves the field at its default.
        arguments?.let { bundle ->
            try {
                if (bundle.containsKey("argOrderNo")) {
                    orderNo = bundle.getString("argOrderNo")
                }
                if (bundle.containsKey("argName")) {
                    orderName = bundle.getString("argName")
                }
                if (bundle.containsKey("argCancelProducts")) {
                    cancelItems =
                        bundle.getParcelableArrayList("argCancelProducts")
                }
                // When both product keys are present, the return products replace the cancel
                // products because they are read later.
                if (bundle.containsKey("argReturnProducts")) {

                    val returnProducts = bundle.getParcelableArrayList<ReturnableItem>(
                        "argReturnProducts"
                    )

                    // Returned products are shown as cancellable items
                    val cancellableItem =
                        returnProducts?.let { OrdersUseCase.toCancellableItems(it) }


                    // Becomes null when the bundle holds no list under this key.
                    cancelItems = cancellableItem

                }
                if (bundle.containsKey("argCallFromCancellation")) {
                    callFromCancellation =
                        bundle.getBoolean("argCallFromCancellation")
                }
                if (bundle.containsKey("argAddressId")) {
                    // The string template turns a null value into the text "null" instead of
                    // keeping null.
                    addressId = "${bundle.getString("argAddressId")}"
                }
                if (bundle.containsKey("argCallFromGuestOrder")) {
                    // The cast throws if the stored value is not a Boolean; the catch below then
                    // leaves callFromGuestOrder false.
                    callFromGuestOrder = bundle.get("argCallFromGuestOrder")
                            as Boolean
                }
            } catch (e: Exception) {
                // Fields read before the failing key keep their values; the remaining fields keep
                // their defaults.
                e.printStackTrace()
            }
        }

        // Observers are bound to the fragment, not to its view, and the binding exists only from
        // onCreateView, so each one checks it before touching views.
        viewModel.stringLiveData.observe(this, { errorText ->
            if (::cancelDataBinding.isInitialized && errorText != null) {
                (activity as MainActivity).showWarningSnackbar(
                    cancelDataBinding.rootLayout,
                    errorText,
                    false
                )
            }
        })
        viewModel.cancellableReasonsResponse.observe(this, { reasons ->
            if (::cancelDataBinding.isInitialized && reasons != null) {
                // A reason list that arrives while the binding is not yet built is not stored.
                reasonList = reasons
            }
        })
        // Relies on callFromCancellation having been read from the arguments above.
        if (callFromCancellation) {
            viewModel.getOrderCancelReasons("CancelationReasons")
        } else {
            viewModel.getOrderCancelReasons("ReturningReasons")
        }

        // Check for cancellation submission success response
        viewModel.cancelOrderResponse.observe(this) {
            if (::cancelDataBinding.isInitialized) {
                // Cancel and return success both lead to the same destination and differ only in
                // the arg_call_from_cancel value.
                val bundle = bundleOf(
                    getString(R.string.arg_call_from_cancel) to true,
                    "argCallFromGuestOrder" to callFromGuestOrder
                )
                navController.navigate(
                    R.id.action_cancelFragment_to_cancellationSubmissionFragment,
                    bundle,
                    null
                )
            }
        }
        viewModel.returnsOrderResponse.observe(this) {
            if (::cancelDataBinding.isInitialized) {
                val bundle = bundleOf(
                    getString(R.string.arg_call_from_cancel) to false,
                    "argCallFromGuestOrder" to callFromGuestOrder
                )
                navController.navigate(
                    R.id.action_cancelFragment_to_cancellationSubmissionFragment,
                    bundle,
                    null
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        cancelDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel, container, false)
        return cancelDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and used later by the success observers and both back handlers, all of which
        // navigate.
        navController = view.findNavController()

        cancelDataBinding.toolbar.titleView.text =
            if (callFromCancellation) getString(R.string.cancel_order) else getString(R.string.return_order)
        // Clears edits on the items before leaving, the same as the system back callback below.
        cancelDataBinding.toolbar.backButton.setSafeOnClickListener {
            clearSelections()
            navController.navigateUp()
        }

        cancelDataBinding.btnCancel.text =
            if (callFromCancellation) getString(R.string.cancel_item_s) else
                getString(R.string.return_button_text)

        if (callFromCancellation) {
            cancelDataBinding.tvReturnPolicy.visibility = View.GONE
        } else {
            cancelDataBinding.tvReturnPolicy.visibility = View.VISIBLE
            // Builds "Read more", a space and the policy text; only the first part is clickable
            // and coloured.
            val spannableStringBuilder = SpannableStringBuilder()
            val textToUnderline = Utils.INSTANCE.getUnderlineText(getString(R.string.read_more))

            // Make "Read More" clickable
            textToUnderline.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val dialog = AboutReturnAndExchangeBottomSheet()
                        dialog.show(
                            requireActivity().supportFragmentManager,
                            resources.getString(R.string.about_return_and_exchange_policy)
                        )
                    }
                },
                0,
                textToUnderline.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Set text color after applying the underline
            val primaryColor =
                ContextCompat.getColor(requireContext(), R.color.neutral_black)
            // Both spans cover the whole "Read more" text, from 0 to its length.
            textToUnderline.setSpan(
                ForegroundColorSpan(primaryColor),
                0,
                textToUnderline.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.append(textToUnderline)
            // Append the rest of the text
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(getString(R.string.about_return_and_exchange_policy))

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            cancelDataBinding.tvReturnPolicy.movementMethod = LinkMovementMethod.getInstance()
            cancelDataBinding.tvReturnPolicy.text = spannableStringBuilder
        }

        cancelDataBinding.btnCancel.setSafeOnClickListener {
                // With no selected item, or a null list, a warning is shown and nothing is sent.
                if (cancelItems?.find { it.isSelectedForCancelReturn } == null) {
                    (activity as MainActivity).showWarningSnackbar(
                        cancelDataBinding.rootLayout,
                        getString(R.string.please_select_at_least_1_item_from_the_list),
                        true
                    )
                } else {
                    // The "== true" comparison turns a null list into false.
                    val hasEmptyReason = cancelItems?.any {
                        it.isSelectedForCancelReturn && it.reasonCode == null
                    } == true

                    // This check uses reasonCode, while updateSubmitButton checks reasonToCancel.
                    if (hasEmptyReason) {
                        (activity as MainActivity).showWarningSnackbar(
                            cancelDataBinding.rootLayout,
                            getString(R.string.all_selected_items_must_have_a_reason_to_cancel),
                            true
                        )
                    } else {

                        // Cancel confirms in a sheet first; return sends the return request
                        CancelConfirmAction(this).invoke()
                    }
                }
        }
        cancelDataBinding.toolbar.closeButton.setSafeOnClickListener(InjectActivityAction(this))

        cancelAdapter = CancelItemAdapter(this)
        cancelDataBinding.rvCancelItems.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The divider is added only when the activity is attached and the separator drawable
        // resolves.
        val divider = activity?.let {
            DividerItemDecoration(
                it,
                DividerItemDecoration.VERTICAL
            )
        }
        val separator = activity?.let {
            ContextCompat.getDrawable(it, R.drawable.list_separator)
        }
        if (divider != null && separator != null) {
            divider.setDrawable(separator)
            cancelDataBinding.rvCancelItems.addItemDecoration(divider)
        }
        // The list goes to the adapter with the currency of the default store and the
        // cancel-or-return flag.
        cancelItems?.let {
            cancelAdapter.submitItems(
                Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore()),
                it, callFromCancellation
            )
        }
        updateSubmitButton()


        cancelDataBinding.rvCancelItems.adapter = cancelAdapter
        // A null orderName is printed as the text "null" by string concatenation.
        cancelDataBinding.tvCancelInfo.text =
            getString(R.string.cancel_text_1) + " " +
                    orderName + " " + getString(R.string.cancel_text_2)
        if (!callFromCancellation) {
            cancelDataBinding.tvCancelNote.text = getString(R.string.cancel_text_4)
        }
        updateSubmitButton()

        // Applies to the whole activity window, so it remains set after this fragment is left.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when this view is
        // destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearSelections()
                navController.navigateUp()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )


    }

    /**
     * Opens a bottom sheet listing quantities for one item; the tapped quantity is written to the
     * item, and Update closes the sheet and refreshes that row.
     */
    override fun showQuantitySelection(item: CancellableItem, itemPosition: Int) {
        val bindingQty: QuantityBaseBinding = DataBindingUtil.inflate(
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_quantity_selection, null, false
        )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(bindingQty.root)
        bottomSheetDialog.show()
        bindingQty.closeIcon.setSafeOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bindingQty.quantityList.layoutManager = layoutManager
        val divider = activity?.let { DividerItemDecoration(it, DividerItemDecoration.VERTICAL) }
        val separator = activity?.let {
            ContextCompat.getDrawable(it, R.drawable.list_separator)
        }
        if (divider != null && separator != null) {
            divider.setDrawable(separator)
            bindingQty.quantityList.addItemDecoration(divider)
        }
        val totalItems = item.cancellable_quantity
        // One entry per quantity from 1 up to the cancellable quantity
        val items = ArrayList<Quantity>()
        // With cancellable_quantity 3 the list holds 1, 2 and 3; with 0 or less the range is empty
        // and the sheet shows no rows.
        for (quantity in 1..totalItems) {
            items.add(Quantity(quantity))
        }
        val quantityAdapter = QuantityAdapter(items)
        bindingQty.quantityList.adapter = quantityAdapter
        // The tapped quantity is written to the item at once, not when Update is pressed. The row
        // at position 2 stores 3. Closing with the close icon keeps the value but leaves the row
        // and the button unrefreshed.
        quantityAdapter.selectionListener = { quantity ->
            item.selectedQuantity = quantity.quantity
        }
        // Only the row at itemPosition is refreshed, then the submit button is checked again.
        bindingQty.updateButton.setSafeOnClickListener {
            bottomSheetDialog.dismiss() // Close the dialog
            cancelAdapter.notifyItemChanged(itemPosition) // Notify the adapter to refresh the list
            updateSubmitButton()
        }
    }

    /**
     * Opens a bottom sheet listing reasons for one item. isCancelReturnCaseDifference picks the
     * sheet title and is passed as the flag when the list is re-submitted.
     */
    override fun onItemReturnChanged(
        item: CancellableItem,
        position: Int,
        isCancelReturnCaseDifference: Boolean
    ) {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingReason: AbstractListBinding = DataBindingUtil.inflate(inflater, R.layout.layout_reason_to_cancel, null, false)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bindingReason.root)
        bottomSheetDialog.show()

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bindingReason.recyclerView.layoutManager = layoutManager

        val divider = activity?.let {
            DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
        }
        val separator = activity?.let {
            ContextCompat.getDrawable(it, R.drawable.list_separator)
        }
        if (divider != null && separator != null) {
            divider.setDrawable(separator)
            bindingReason.recyclerView.addItemDecoration(divider)
        }

        // Reason fields already written to the item by onReasonClick are kept when the sheet is
        // closed this way.
        bindingReason.toolbarInclude.toolbarBackButton.setSafeOnClickListener {
            // Reset all reason selections
            reasonAdapter.reasons.forEach { it.isSelected = false }
            bottomSheetDialog.dismiss()
        }

        bindingReason.toolbarInclude.toolbarTitle.text =
            if (isCancelReturnCaseDifference)
                getString(R.string.reason_to_cancel)
            else
                getString(R.string.reason_to_return)

        // Set reasons list and language check
        reasonList?.let { reasons ->
            val isEnglish = AppPreferences.getDefaultLanguage() == "en"
            // If reasonList is null, the shared adapter keeps whatever reasons it held before.
            reasonAdapter.reasons = reasons
            reasonAdapter.isEnglish = isEnglish
            reasonAdapter.notifyDataSetChanged()
        }

        bindingReason.recyclerView.adapter = reasonAdapter
        // Each tap writes to the item at once, so the last tapped reason wins, even if the sheet
        // is then closed without pressing the action button.
        reasonAdapter.onReasonClick = { reason ->
            val reasonName =
                if (AppPreferences.getDefaultLanguage() == "en") {
                    // A null label gives a null reason name, which updateSubmitButton treats as no
                    // reason.
                    reason.label?.en
                } else {
                    reason.label?.ar
                }
            // Update reason name and cancel reason code
            item.reasonToCancel = reasonName
            item.reasonCode = reason.value
        }

        bindingReason.actionButton.setSafeOnClickListener {
            bottomSheetDialog.dismiss()
            cancelItems?.let { itemList ->
                try {
                    // Only reasonToCancel is copied into the list entry at position; the try block
                    // catches an index outside the list.
                    itemList[position].reasonToCancel = item.reasonToCancel
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Re-submits the whole list with the store currency so the row shows the chosen
                // reason.
                cancelAdapter.submitItems(
                    Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore()),
                    itemList,
                    isCancelReturnCaseDifference
                )
            }
            // The button state is checked again after the list is refreshed, before the shared
            // selection flags are reset.
            updateSubmitButton()
            // Reset all reason selections
            reasonAdapter.reasons.forEach { it.isSelected = false }
        }
    }


    override fun onItemSelectionChanged(
        item: CancellableItem,
        position: Int,
        isSelected: Boolean
    ) {
        // Updates the entry at position in cancelItems rather than the item argument; get throws
        // if position is outside the list.
        val itemToUpdate = cancelItems?.get(position)
        itemToUpdate?.isSelectedForCancelReturn = isSelected
        // The list is not refreshed while the recyclerView is in a layout pass
        if (!cancelDataBinding.rvCancelItems.isComputingLayout) {
            // When a layout pass is running, the flag is still stored but the list and button are
            // not refreshed until a later update.
            cancelItems?.let {
                cancelAdapter.submitItems(
                    Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore()),
                    it, callFromCancellation
                )
            }
            updateSubmitButton()
        }
    }

    /**
     * Enables or disables the submit button from the current selection, reason and quantity on
     * each selected item.
     */
    fun updateSubmitButton() {
        // Enabled only when there are selected items and each has a reason and a quantity
        val selectedItems = cancelItems?.filter { it.isSelectedForCancelReturn }
        // Starts false, so an empty selection or a null list leaves the button disabled.
        var allSelectedValid = false
        if (selectedItems != null) {
            for (item in selectedItems) {
                // Two selected items, the first with reason "Damaged" and quantity 2 and the
                // second with no reason, give true and then false, and the loop stops at false.
                allSelectedValid =
                    !item.reasonToCancel.isNullOrEmpty() && item.selectedQuantity != null
                if (!allSelectedValid) {
                    break
                }
            }
        }
        cancelDataBinding.btnCancel.isEnabled = allSelectedValid
        cancelDataBinding.btnCancel.isClickable = allSelectedValid
    }




    /**
     * Resets the selection, reason code, reason text and quantity on every item in cancelItems; it
     * does nothing when the list is null.
     */
    fun clearSelections() {
        cancelItems?.forEach {
            it.isSelectedForCancelReturn = false
            it.reasonCode = null
            it.reasonToCancel = null
            it.selectedQuantity = null
        }
    }
}
