/*
 * Handles two unrelated click actions chosen by an integer kind: 0 submits the gift card form of a
 * GiftCardFragment, and any other value builds and shows the filter bottom sheet of a PLPFragment.
 * On submit, validateGiftCard returns the first error message or null. As it runs, it also stores
 * templateId, imagePath and, for "send now", deliveryDate on the fragment, and the request is then
 * built from those fields. The filter path creates a new BottomSheetDialog, stores it on the
 * fragment, wires its buttons, dismiss listener and list, forces it to full height, and shows it
 * last.
 */
package ui.fragment.actions

import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.basket.CreateGiftCardCoroutine
import app.databinding.FilterBaseBinding
import app.di.AppPreferences
import app.orders.ui.DismissSheetClickListener
import app.plp.handlers.DismissFilterAction
import app.plp.handlers.FilterDismissListener
import app.plp.handlers.FilterSheetLauncher
import app.plp.handlers.ShowAllFilterAction
import extensions.bindClick
import com.airbnb.lottie.LottieAnimationView
import com.galletra.mandp.R
import com.galletra.mandp.data.model.basket.giftCard.CreateGiftCardRequest
import com.galletra.mandp.domain.model.gift.GiftCardResponseModel
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.categories.giftCard.GiftCardFragment
import com.galletra.mandp.presentation.view.plp.PLPFragment
import app.filter.ui.RefinementAdapter
import com.galletra.mandp.utils.SimpleDividerItemDecoration
import com.galletra.mandp.utils.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * One instance serves one button, and the constructor pairs the fragment with the action. The
 * fragment's type must match kind, because onClick casts it without a check and a mismatch throws
 * ClassCastException.
 */
internal class FragmentClickHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Only 0 selects the gift card submit. Every other value, including negative ones, falls
        // to the filter sheet.
        when (kind) {

            /* ---------------- GiftCard Submit ---------------- */

            0 -> {

                val f = fragment as GiftCardFragment
                val binding = f.binding
                val vm = f.basketViewModel

                // Validation must come first: besides checking the form, it writes templateId,
                // imagePath and possibly deliveryDate on the fragment, which the request below
                // depends on.
                val error = validateGiftCard(f)

                if (error == null) {
                    f.hideKeyboard()

                    // A missing basket, gift card or product id ends the click with no message
                    // shown.
                    val basketId = AppPreferences.getBasketId() ?: return
                    val giftCard = f.giftCardResponse ?: return

                    val product = giftCard.product_id ?: return

                    // If any of the three fragment fields is still null, request stays null and
                    // the click ends without a request or a message. The amount parse succeeds
                    // here because validation already parsed the same text to an Int.
                    val request =
                        if (f.deliveryDate != null && f.templateId != null && f.imagePath != null) {
                            CreateGiftCardRequest(
                                product,
                                f.deliveryDate!!,
                                1,
                                f.templateId!!,
                                binding?.etRecipientName?.text.toString(),
                                binding?.etMessage?.text.toString(),
                                binding?.etRecipientEmail?.text.toString(),
                                binding?.etAmount?.text.toString().toInt(),
                                f.imagePath!!
                            )
                        } else null

                    // The loader is made visible, tinted and started before the coroutine
                    // launches, so it covers the form while the request is pending.
                    request?.let { req ->
                        (binding?.loaderLayout?.rootView as ConstraintLayout?)?.visibility = View.VISIBLE
                        f.context?.let {
                            val color = ContextCompat.getColor(it, R.color.transparent_black)
                            (binding?.loaderLayout?.rootView as ConstraintLayout?)?.setBackgroundColor(color)
                        }

                        (binding?.loaderLayout?.animationView as LottieAnimationView?)?.cancelAnimation()
                        (binding?.loaderLayout?.animationView as LottieAnimationView?)?.setAnimation(R.raw.add_to_bag_start)
                        (binding?.loaderLayout?.animationView as LottieAnimationView?)?.repeatMode = 1
                        (binding?.loaderLayout?.animationView as LottieAnimationView?)?.repeatCount = 100000
                        (binding?.loaderLayout?.animationView as LottieAnimationView?)?.playAnimation()

                        // The basket call takes a list, so the single request is wrapped in a
                        // one-element list.
                        val list = arrayListOf(req)
                        // The coroutine runs in vm as its CoroutineScope and is given vm and the
                        // basket id along with the request list.
                        vm.launch { CreateGiftCardCoroutine(vm, basketId, list).invoke(this) }
                    }
                } else {
                    // With no binding there is no root layout to attach the snackbar to, so the
                    // error is silently dropped.
                    binding?.rootLayout?.let {
                        (f.activity as MainActivity).showErrorSnackbar(it, error, false)
                    }
                }
            }

            /* ---------------- Filters BottomSheet ---------------- */

            else -> {

                val f = fragment as PLPFragment
                // The same refinements object is handed to both the dismiss listener and the list
                // adapter, so both work on one shared set of data.
                val filterResponse = f.plpViewModel.filterRefinements()

                // Each click replaces the fragment's dialog with a new one. Later lookups through
                // f.filterBottomSheetDialog therefore reach this sheet.
                f.filterBottomSheetDialog = BottomSheetDialog(
                    f.requireContext(),
                    R.style.AppBottomSheetDialogTheme
                )

                f.filterBottomSheetDialog.let { sheet ->

                    val binding = DataBindingUtil.inflate<FilterBaseBinding>(
                        LayoutInflater.from(f.requireContext()),
                        R.layout.bottom_sheet_filter_plp,
                        null,
                        false
                    )

                    // Setting the content must happen before the parent lookup below: the inflated
                    // root gets its parent only once the dialog places it in its container.
                    sheet.setContentView(binding.root)

                    /* ---------- Close ---------- */

                    binding.ivBack.setOnClickListener(DismissSheetClickListener(sheet, 2))

                    /* ---------- Clear All ---------- */

                    binding.tvClearAll.text = f.getString(R.string.clear_all)
                    binding.tvClearAll.bindClick(ShowAllFilterAction(f))

                    /* ---------- Show Products ---------- */

                    binding.btViewItems.bindClick(DismissFilterAction(f))

                    /* ---------- Expand Bottom Sheet ---------- */

                    f.context?.resources?.displayMetrics
                    val parent = binding.root.parent as View
                    val params = parent.layoutParams
                    // The cast assumes the content's parent is a child of a CoordinatorLayout; any
                    // other params type throws ClassCastException.
                    val behavior = (params as CoordinatorLayout.LayoutParams).behavior

                    if (behavior is BottomSheetBehavior<*>) {
                        val bottomSheet =
                            f.filterBottomSheetDialog
                                .findViewById<View?>(R.id.design_bottom_sheet)

                        // The sheet is stretched to MATCH_PARENT and put in STATE_EXPANDED, so it
                        // opens at full height. Turning off dragging then keeps it from being
                        // swiped down.
                        bottomSheet?.let {
                            val bs = BottomSheetBehavior.from(it)
                            val layoutParams = it.layoutParams
                            layoutParams.height =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            it.layoutParams = layoutParams
                            bs.setState(BottomSheetBehavior.STATE_EXPANDED)
                            behavior.isDraggable = false
                        }
                    }

                    /* ---------- Dismiss Action ---------- */

                    val attrValues = Ref.IntRef()

                    f.filterBottomSheetDialog.setOnDismissListener(
                        FilterDismissListener(
                            f,
                            filterResponse,
                            attrValues,
                            binding
                        )
                    )

                    /* ---------- RecyclerView ---------- */

                    val layoutManager =
                        LinearLayoutManager(f.activity)

                    binding.rvFilter.layoutManager = layoutManager

                    // The adapter is set on the view found through the dialog by id, which
                    // resolves only because the content was set at the top.
                    f.filterBottomSheetDialog.findViewById<RecyclerView?>(R.id.rvFilter)
                        ?.let {
                            it.adapter =
                                RefinementAdapter(
                                    filterResponse,
                                    FilterSheetLauncher(f)
                                )
                        }

                    /* ---------- Clear All Button State ---------- */

                    if (f.hasActiveFilters() ||
                        f.getBinding().tvFilterCount?.text != f.getString(R.string.show_all) ||
                        f.getBinding().tvSortLabel?.text != f.getString(R.string.relevance)
                    ) {

                        // Clear All stays active when any filter is applied, or when the count or
                        // sort label differs from its default text, such as a sort label other
                        // than "relevance".
                        f.resetClearAllButton()
                    } else {

                        // With nothing to clear, the button is disabled and greyed out.
                        f.filterBottomSheetDialog
                            .findViewById<TextView?>(R.id.tvClearAll)
                            ?.isEnabled = false

                        f.filterBottomSheetDialog
                            .findViewById<TextView?>(R.id.tvClearAll)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    f.filterBottomSheetDialog.context,
                                    R.color.dark_grey
                                )
                            )
                    }

                    /* ---------- Decorator ---------- */

                    f.context?.let {
                        // Each click inflates a new binding, so the divider is added once per list
                        // and never stacks.
                        binding.rvFilter.addItemDecoration(
                            SimpleDividerItemDecoration(
                                it,
                                R.drawable.line_divider
                            )
                        )
                    }

                    // Shown only after every listener, adapter and state is in place.
                    sheet.show()
                }
            }
        }
    }

    /* ================= VALIDATION ================= */

    private fun validateGiftCard(f: GiftCardFragment): String? {

        // Checks run in a fixed order and return the first failing message: image, amount present,
        // amount in range, recipient name, email present, email format, then delivery choice.
        val b = f.binding

        val adapter = b?.vpImages?.adapter as? GiftCardImagesAdapter
        // Only -1 counts as "no image chosen". A missing adapter gives null here, which is not -1,
        // so this check passes.
        if (adapter?.selectedPosition == -1) {
            return f.getString(R.string.val_gift_card)
        }

        val item = f.giftCardResponse
        // These are set before the amount checks, so they keep the chosen image's values even when
        // a later rule fails.
        f.templateId = item
            ?.image_carousel
            ?.get((b?.vpImages?.adapter as GiftCardImagesAdapter).selectedPosition)
            ?.templateID

        f.imagePath = item
            ?.image_carousel
            ?.get((b?.vpImages?.adapter as GiftCardImagesAdapter).selectedPosition)
            ?.path

        if (b?.etAmount?.text.isNullOrEmpty()) {
            return f.getString(R.string.val_amount)
        }

        // Limits come from giftCards. A missing model or limit makes that bound 0.
        val valid = isAmountInRange(
            b?.etAmount?.text.toString(),
            f.categoriesViewModel.giftCards.value
        )

        if (!valid) {
            val str = f.getString(R.string.gift_amount_in_range)
            // The message fills in the fragment's minAmountText and maxAmountText.
            return String.format(str, f.minAmountText, f.maxAmountText)
        }

        if (b?.etRecipientName?.text.isNullOrEmpty()) {
            return f.getString(R.string.val_recipients)
        }

        // Trimming makes an email of only spaces count as empty. The format check below then
        // matches the untrimmed text.
        if (b?.etRecipientEmail?.text?.trim().isNullOrEmpty()) {
            return f.getString(R.string.val_recipients_email)
        }

        if (!Patterns.EMAIL_ADDRESS
                .matcher(b?.etRecipientEmail?.text.toString())
                .matches()
        ) {
            return f.getString(R.string.val_email)
        }

        // Either "send now" or "send later" must be chosen; "send later" also needs a date
        if ((b?.rbSendNow?.isChecked != true && b?.rbSendLater?.isChecked != true) ||
            (b?.rbSendLater?.isChecked == true && b?.etDeliveryDate?.text.isNullOrEmpty())
        ) {
            return f.getString(R.string.val_delivery_date)
        }

        if (b?.rbSendNow?.isChecked == true) {
            // "Send now" stamps the current time with milliseconds and a numeric zone offset.
            // Locale.US keeps the digits ASCII whatever the device locale. For "send later" the
            // date is not set here.
            f.deliveryDate = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                Locale.US
            ).format(System.currentTimeMillis())
        }

        // Null means every rule passed and the fragment's request fields are filled as far as this
        // method sets them.
        return null
    }

    private fun isAmountInRange(amount: String, model: GiftCardResponseModel?): Boolean {

        return try {
            val min = model?.value?.amountLimit?.min ?: 0
            val max = model?.value?.amountLimit?.max ?: 0
            // The range is inclusive: with min 10 and max 500, "10" and "500" pass and "501"
            // fails. With no model both bounds are 0, so only "0" passes. Text that is not an Int,
            // such as "12.5", makes toInt throw, and the catch returns false.
            amount.toInt() in min..max
        } catch (ex: Exception) {
            false
        }
    }
}
