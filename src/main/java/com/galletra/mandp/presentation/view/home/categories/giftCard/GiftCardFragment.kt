/*
 * Runs the gift card purchase screen. onCreate asks the categories view model for gift card data
 * once and watches its loading flag and result; the result fills the banner, the amount spinner
 * and the image carousel, and formats the minimum and maximum amounts. onViewCreated sets the
 * title, builds a delivery date picker and watches the basket. It also attaches listener objects
 * that receive this fragment, so the mutable fields below act as form state shared with those
 * objects. The binding is inflated once and reused, and onDestroyView detaches the amount
 * listeners before the view goes away.
 */
package com.galletra.mandp.presentation.view.home.categories.giftCard

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ClickActionRouter
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.gift.GiftCardResponseModel
import com.galletra.mandp.presentation.view.home.BasketViewModel
import com.galletra.mandp.presentation.view.home.categories.CategoriesViewModel
import com.galletra.mandp.utils.loadImage
import com.galletra.mandp.utils.priceWithCurrency
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.GiftCardFragmentBinding
import giftcard.AmountSelectedListener
import giftcard.AmountTextWatcher
import giftcard.DeliveryDateSetListener
import giftcard.DeliveryOptionCheckedListener
import ui.fragment.actions.FragmentClickHandler
import giftcard.GiftCardAmountAdapter
import ui.fragment.actions.GiftCardBasketCallback
import ui.fragment.actions.GiftCardImagesAdapter
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.amber.FragmentClickListener

@AndroidEntryPoint
class GiftCardFragment : Hilt_GiftCardFragment() {

    var binding: GiftCardFragmentBinding? = null
    val categoriesViewModel: CategoriesViewModel by viewModels()
    val basketViewModel: BasketViewModel by viewModels()

    var giftCardResponse: GiftCardResponseModel? = null

    var recipientName: String? = null
    var deliveryDate: String? = null
    // The chosen design's template id and image path, written by the add-to-bag validation.
    var templateId: String? = null
    var imagePath: String? = null
    var banner: String? = null
    var minAmountText: String = ""
    var maxAmountText: String = ""
    /**
     * Minus one means no saved spinner position; onViewCreated only restores the selection and
     * sets scheduled delivery when it differs from -1.
     */
    var selectedAmountPosition: Int = -1

    var datePickerDialog: DatePickerDialog? = null
    /**
     * Captured when the fragment is constructed, so the date picker opens on that day rather than
     * on the day the view is recreated.
     */
    val calendar = Calendar.getInstance()
    var isScheduledDelivery = false
    var amountTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        categoriesViewModel.getGiftCard()
        // Observed with the fragment lifecycle rather than the view lifecycle, so emissions can
        // arrive while no view exists; every view access is therefore null-safe.
        categoriesViewModel.booleanLiveData.observe(this) {
            binding?.progressLayout?.root?.isVisible = it
        }
        categoriesViewModel.giftCards.observe(this) {
            // getString and context below need an attached fragment; getString throws when
            // detached, so late results are dropped.
            if (!isAdded) return@observe
            giftCardResponse = it
            binding?.progressLayout?.root?.isVisible = false
            binding?.nsParent?.isVisible = true
            binding?.ivBanner?.loadImage(it.banner_url)
            val amountLimit = it.value?.amountLimit
            if (amountLimit != null) {
                // The numeric limit is turned into text first, then passed through
                // priceWithCurrency for display.
                minAmountText = amountLimit.min.toString().priceWithCurrency()
                maxAmountText = amountLimit.max.toString().priceWithCurrency()
                String.format(
                    getString(R.string.hint_min_to_max_placeholders),
                    minAmountText,
                    maxAmountText
                )
            }

            it.value?.amounts?.let { amount ->
                val list = ArrayList<String>()
                list.addAll(amount)
                // The prompt at index 0 shifts every server amount by one: amounts ["25","50"]
                // become [prompt,"25","50"], so spinner position 2 means "50".
                list.add(0, getString(com.galletra.mandp.R.string.select_amount))
                // The cast throws ClassCastException unless the context is that Hilt wrapper; with
                // no context the adapter is null and the spinner gets no entries.
                val adapter = context?.let { context ->
                    GiftCardAmountAdapter(
                        context as FragmentContextWrapper,
                        list
                    )
                }
                binding?.spAmount?.adapter = adapter
            }

            it.image_carousel?.let { imageList ->
                binding?.vpImages?.layoutManager =
                    LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                binding?.vpImages?.adapter = GiftCardImagesAdapter(imageList)
                // Unlike the calls above, this throws if the binding is null.
                binding?.recyclerViewIndicator?.attachToRecyclerView(binding?.vpImages!!)

            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the binding survives onDestroyView, a recreated view reuses the earlier root and
        // keeps what the onCreate observer already bound.
        if (binding == null) {
            binding =
                GiftCardFragmentBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewToolbar?.title?.text = getString(R.string.gift_card)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        datePickerDialog = DatePickerDialog(
            requireContext(),
            onDateSetListener, year, month, day
        )
        // One second before now keeps today selectable while every earlier day is disabled.
        datePickerDialog?.datePicker?.minDate = System.currentTimeMillis() - 1000

        // Each basket emission runs the basket callback and then shows the added-to-bag toast.
        basketViewModel.basketLiveData.observe(viewLifecycleOwner) {
            GiftCardBasketCallback(this).invoke(it)
            GenericToast.showSingleItem(
                requireContext(), message = getString(R.string.product_added_to_your_bag)
            )
        }

        // Flag shared between the amount text watcher and the amount spinner listener
        val callback = Ref.BooleanRef()
        callback.element = true
        binding?.btnAddToBag?.setOnClickListener(
            FragmentClickHandler(
                this, 0
            )
        )

        // This restore runs again at 167 after the amount listeners are attached, so the second
        // setSelection goes to AmountSelectedListener.
        if (selectedAmountPosition != -1) {
            isScheduledDelivery = true
            binding?.spAmount?.setSelection(selectedAmountPosition)
        }

        amountTextWatcher = AmountTextWatcher(callback, this)
        binding?.etAmount?.addTextChangedListener(amountTextWatcher)
        binding?.spAmount?.onItemSelectedListener = AmountSelectedListener(callback, this)

        binding?.viewToolbar?.logoImage?.setOnClickListener(ClickActionRouter(this, 2))
        binding?.tvDate?.setOnClickListener(FragmentClickListener(this, 2))
        binding?.rbDate?.setOnCheckedChangeListener(DeliveryOptionCheckedListener(this))
        if (selectedAmountPosition != -1) {
            isScheduledDelivery = true
            binding?.spAmount?.setSelection(selectedAmountPosition)
        }
    }

    override fun onDestroyView() {
        // The reused binding would otherwise collect a second text watcher and keep an old spinner
        // listener each time the view is recreated, so both are removed here.
        binding?.spAmount?.onItemSelectedListener = null
        binding?.etAmount?.removeTextChangedListener(amountTextWatcher)
        amountTextWatcher = null
        super.onDestroyView()
    }

    /**
     * Initialised at construction with this fragment, before onViewCreated hands it to the date
     * picker.
     */
    val onDateSetListener = DeliveryDateSetListener(this)

    companion object {
        // Read by the shared click and observer classes (ClickActionRouter, ObserverAdapter)
        const val DEFAULT_INDEX: Int = 0
    }
}
