/*
 * Gathers app-wide helpers: a debounced text listener, wiring of a BottomNavigationView to one
 * NavHostFragment per navigation graph, image loading through Glide or Coil, number and price
 * formatting driven by the store and language saved in AppPreferences, keyboard and text styling
 * helpers, analytics bundles, a ViewPager2 side-peek transformer and a payment-method lookup
 * table. setupWithNavController first finds or creates every NavHostFragment, then installs
 * selection, reselection and back-stack listeners. Those listeners share the selected tag, a
 * first-tab flag and the selected controller through captured local variables. priceWithCurrency
 * chains parseToDouble into getFormattedPrice, and each normalising step relies on the one before
 * it having left plain ASCII digits.
 */
package com.galletra.mandp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.util.set
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.imageLoader
import coil.request.ImageRequest

import com.galletra.mandp.R
import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.CVariationAttribute
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod
import com.galletra.mandp.domain.model.pdp.Variants
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView

import app.di.AppPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * Calls [input] with the new text once it has not changed for [delayMillis].
 */
inline fun AppCompatEditText.afterTextChangedDebounce(
    delayMillis: Long,
    crossinline input: (text: String) -> Unit
) {
    // lastInput, uiScope and debounceJob are captured by the watcher below, so each call to this
    // function keeps its own state and its own coroutine scope.
    var lastInput = ""
    // SupervisorJob keeps one failed launch from cancelling the scope for later edits, and
    // Dispatchers.Main runs input on the UI thread.
    val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var debounceJob: Job? = null
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        // Each edit cancels the pending job first, so only text that stays unchanged for
        // delayMillis reaches input. Example with delayMillis 300: typing "a" and then "ab" within
        // 300 ms cancels the "a" job and emits only "ab".
        override fun afterTextChanged(s: Editable?) {
            s?.toString()?.let { newtInput ->
                debounceJob?.cancel()
                // If the new text equals lastInput, the job cancelled above is not replaced, so
                // nothing is emitted for that edit.
                if (lastInput != newtInput) {
                    lastInput = newtInput
                    debounceJob = uiScope.launch {
                        delay(delayMillis)
                        // This re-check skips the call if a newer text replaced lastInput while
                        // the delay was running.
                        if (lastInput == newtInput) {
                            input(newtInput)
                        }
                    }
                }
            }
        }
    })
}

/**
 * Tags are this prefix followed by the graph's position in navGraphIds, so index 2 gives
 * "bottomNavigation#2". Because the tag is stable, the same fragment is found again after the
 * activity is recreated.
 */
private const val FRAGMENT_TAG_PREFIX = "bottomNavigation#"

private fun getFragmentTag(index: Int) = "$FRAGMENT_TAG_PREFIX$index"

@SuppressLint("RestrictedApi")
private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    // Linear scan of back-stack entries by name; it returns false at once when the back stack is
    // empty.
    val backStackCount = backStackEntryCount
    for (index in 0 until backStackCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * Returns LiveData holding the NavController of the visible tab. Each menu item id must equal the
 * id of the graph it shows, because selection is looked up through graphIdToTagMap by item id.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    // Maps each graph id to its fragment tag, which lets the listeners go from a selected menu
    // item to its fragment.
    val graphIdToTagMap = SparseArray<String>()

    val selectedNavController = MutableLiveData<NavController>()

    // Holds the graph id of navGraphIds[0]. That graph acts as the fixed start tab, and the
    // back-stack listener returns the bar to it.
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager,
            fragmentTag,
            navGraphId,
            containerId
        )
        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        // Only the first graph's id is recorded, so the first entry of navGraphIds decides which
        // tab is the start tab.
        if (index == 0) {
            firstFragmentGraphId = graphId
        }

        // Save to the map
        graphIdToTagMap[graphId] = fragmentTag

        // Attach or detach nav host fragment depending on whether it's the selected item.
        if (this.selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.value = navHostFragment.navController
            // The host is made primary only when it is also the first graph, so a different
            // initially selected tab is attached without becoming primary.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            // Unselected hosts are detached, so at most one host's view occupies containerId.
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // Now connect selecting an item with swapping Fragments
    var selectedItemTag = graphIdToTagMap[this.selectedItemId]
    // firstFragmentTag is also the back-stack entry name used below, so it ties the pop calls to
    // isOnBackStack.
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    // This flag is captured by the selection and back-stack listeners, and the selection listener
    // keeps it current.
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    // When a navigation item is selected
    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) {
            // Currently in a state save, would not be able to commit
            false
        } else {
            // An item id missing from the map gives a null tag.
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            // Picking the tab that is already current returns false. Reselection is handled by
            // setupItemReselected.
            if (selectedItemTag != newlySelectedItemTag) {
                // Pop everything above the first fragment (the "fixed start destination")
                fragmentManager.popBackStack(
                    firstFragmentTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // The popBackStack call above returns to the first tab before the new tab is
                // shown. The cast is non-null, so a tag with no fragment throws here.
                val selectedFragment = fragmentManager.findFragmentByTag(
                    newlySelectedItemTag
                ) as NavHostFragment

                // Exclude the first fragment tag because it's always in the back stack.
                if (firstFragmentTag != newlySelectedItemTag) {
                    // Commit a transaction that cleans the back stack and adds the first fragment
                    // to it, creating the fixed started destination.
                    fragmentManager.commit {
                        // The chosen host is attached and made primary, so back presses go to this
                        // tab's NavController.
                        attach(selectedFragment)
                        setPrimaryNavigationFragment(selectedFragment)
                        for (i in 0 until graphIdToTagMap.size()) {
                            val key = graphIdToTagMap.keyAt(i)
                            val value = graphIdToTagMap.valueAt(i)
                            if (value != newlySelectedItemTag) {
                                val fragment = fragmentManager.findFragmentByTag(firstFragmentTag)!!
                                detach(fragment)
                            }
                        }
                        // Naming the entry firstFragmentTag means the next inclusive pop of that
                        // name removes this transaction and shows the first tab again.
                        // isOnBackStack looks for this same name.
                        addToBackStack(firstFragmentTag)
                        setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim,
                        )
                        setReorderingAllowed(true)
                    }
                }
                // These updates are what the back-stack listener reads to tell whether the first
                // tab is showing.
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                // Update livedata with the new tab's NavController
                selectedNavController.value = selectedFragment.navController
                // Returning true marks the item as selected. The false results leave the bar's
                // selection unchanged, including while the state is saved and no commit is
                // possible.
                true
            } else {
                false
            }
        }
    }

    // On item reselected, pop back stack to the destination of the graph
    setupItemReselected(this, graphIdToTagMap, fragmentManager)

    // Handle deep link
    setupDeepLinks(this, navGraphIds, fragmentManager, containerId, intent)

    // Finally, ensure that we update our BottomNavigationView when the back stack changes
    fragmentManager.addOnBackStackChangedListener {
        // A back press pops the entry named firstFragmentTag. Once it is gone while another tab
        // was current, the bar is set to the first graph, which runs the selection listener.
        // Example: on the second tab, back removes the entry, isOnBackStack returns false, and
        // selectedItemId becomes firstFragmentGraphId.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag!!)) {
            this.selectedItemId = firstFragmentGraphId
        }
        // Reset the graph if the currentDestination is not valid (happens when
        // the back stack is popped after using the back button).
        val navController = selectedNavController.value
        // A controller with no current destination is sent to its own graph id, which starts the
        // graph again at its start destination.
        if (navController != null && navController.currentDestination == null) {
            navController.navigate(navController.graph.id)
        }
    }

    // Observers get a new value after each tab change, so they should read the controller from
    // here rather than keep an old one.
    return selectedNavController
}

/**
 * Runs after all hosts exist, so obtainNavHostFragment only looks them up here. For each graph
 * that accepts the intent, the bar switches to that graph, which triggers the selection listener.
 */
private fun setupDeepLinks(
    navigationBarView: BottomNavigationView,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)

        // Find or create the Navigation host fragment
        val navHostFragment = obtainNavHostFragment(
            fragmentManager, fragmentTag, navGraphId, containerId
        )
        // Handle Intent
        if (navHostFragment.navController.handleDeepLink(intent)
            && navigationBarView.selectedItemId != navHostFragment.navController.graph.id
        ) {
            // Skipped when the tab is already selected, so the selection listener is not run again
            // for the current tab.
            navigationBarView.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

/**
 * Finds the NavHostFragment based on the tag of the fragment that needs to be shown.
 *
 * @see getFragmentTag
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    // Otherwise, create it and return it.
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow adds the fragment synchronously, so the caller can read navController.graph right
    // after this returns.
    fragmentManager.commitNow {
        add(containerId, navHostFragment, fragmentTag)
    }
    return navHostFragment
}

/**
 * When isPrimaryNavFragment is true, the host is set as primary in the same transaction, so back
 * handling goes to it.
 */
private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    // Synchronous so the attach is done before the loop in setupWithNavController handles the next
    // graph.
    fragmentManager.commitNow {
        attach(navHostFragment)
        if (isPrimaryNavFragment) {
            setPrimaryNavigationFragment(navHostFragment)
        }
    }
}

/**
 * Synchronous detach, so hosts of unselected tabs are off screen before the selection listener is
 * installed.
 */
private fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    // commitNow keeps the detach in step with the synchronous attach and add calls made during
    // setup.
    fragmentManager.commitNow {
        detach(navHostFragment)
    }
}

/**
 * Tapping the current tab again returns it to its graph's start destination.
 */
private fun setupItemReselected(
    navigationBarView: BottomNavigationView,
    graphIdToTagMap: SparseArray<String>,
    fragmentManager: FragmentManager
) {
    // If the tag or fragment is missing, the safe calls make this a no-op.
    navigationBarView.setOnNavigationItemReselectedListener { item ->
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        // Tapping the current item runs this listener instead of the selection listener above.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment?
        val navController = selectedFragment?.navController
        // Pop the back stack to the start destination of the current navController graph
        navController?.popBackStack(
            navController.graph.startDestinationId, false
        )
    }
}

/**
 * Glide.with(this) ties the request to this view, so the load is tied to the view's lifecycle.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * The SVG path is chosen by the lowercased URL suffix, so "logo.SVG" uses it. The suffix test has
 * no dot, so any URL ending in the letters svg takes this path. A null URL does nothing.
 */
fun AppCompatImageView.loadSvgOrOthers(url: String?) {
    url?.let {
        if (it.lowercase(Locale.ENGLISH).endsWith("svg")) {
            // A new loader with SvgDecoder is built on every SVG call, while other formats use the
            // shared context.imageLoader.
            val imageLoader = ImageLoader.Builder(this.context)
                .componentRegistry {
                    add(SvgDecoder(this@loadSvgOrOthers.context))
                }.build()

            val request = ImageRequest.Builder(this.context)
                .data(url)
                .target(this)
                .build()

            imageLoader.enqueue(request)
        } else {
            val imageLoader = this.context.imageLoader
            val request = ImageRequest.Builder(this.context)
                .data(url)
                .target(this)
                .build()
            imageLoader.enqueue(request)
        }
    }
}

/**
 * Also strips signs and grouping commas, so "-1,234.50" becomes "1234.50" and the value turns
 * positive.
 */
fun String.removeOptionalCharacters(): String {
    // Keep only digits and the decimal point
    return Pattern.compile("[^\\d.]").matcher(this).replaceAll("")
}

/**
 * "#,###.###" groups thousands and keeps at most three decimals, so 1234567 gives "1,234,567".
 */
fun getFormattedNumber(amount: Long?): String{
    val format: DecimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
    format.applyPattern("#,###.###")
    return format.format(amount)
}

/**
 * 1234.5 gives "1,234.5", and 12.34567 is rounded to "12.346". Locale.ENGLISH keeps '.' and ',' as
 * separators on every device.
 */
fun getFormattedPrice(amount: Double?): String {
    val format: DecimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
    format.applyPattern("#,###.###")
    return format.format(amount)
}

/**
 * Each store maps to a pair of URL types, the odd one for "en" and the even one otherwise, so "SA"
 * with "ar" gives 4. An unknown store leaves the type as it was, but the base URL update still
 * runs.
 */
fun updateBaseURL() {
    when(AppPreferences.getDefaultAppStore()) {
        "AE" -> AppPreferences.setBaseUrlType(if(AppPreferences.getDefaultLanguage() == "en") 1 else 2)
        "SA" -> AppPreferences.setBaseUrlType(if(AppPreferences.getDefaultLanguage() == "en") 3 else 4)
        "OM" -> AppPreferences.setBaseUrlType(if(AppPreferences.getDefaultLanguage() == "en") 5 else 6)
        "KW" -> AppPreferences.setBaseUrlType(if(AppPreferences.getDefaultLanguage() == "en") 7 else 8)
        "BH" -> AppPreferences.setBaseUrlType(if(AppPreferences.getDefaultLanguage() == "en") 9 else 10)
        "QA" -> AppPreferences.setBaseUrlType(if(AppPreferences.getDefaultLanguage() == "en") 11 else 12)
    }
    Utils.INSTANCE.updateBaseUrlInStoreChange()
}

/**
 * An unknown store gives an empty string, so callers get no currency code.
 */
fun getCurrentCurrencyAsPerStore(): String {
    return when(AppPreferences.getDefaultAppStore()) {
        "AE" -> "AED"
        "SA" -> "SAR"
        "OM" -> "OMR"
        "KW" -> "KWD"
        "BH" -> "BHD"
        "QA" -> "QAR"
        else -> ""
    }
}

/**
 * An unknown store gives an empty string.
 */
fun getContactNumberAsPerStore(): String {
    return when(AppPreferences.getDefaultAppStore()) {
        "AE" -> "+97145550100"
        "SA" -> "+966115550101"
        "OM" -> "+96825550102"
        "KW" -> "+96525550103"
        "BH" -> "+97315550104"
        "QA" -> "+97445550105"
        else -> ""
    }
}

fun String.priceWithCurrency(at: Boolean? = false): String {
    var selectedCurrency = ""
    // The currency label follows getDefaultLanguage, while the layout below follows isArabic,
    // which is a separate preference check.
    val language = AppPreferences.getDefaultLanguage() == "en"

    // An unknown store leaves selectedCurrency empty, so the result starts with a space.
    when(AppPreferences.getDefaultAppStore()) {
        "AE" -> selectedCurrency = if(language) "AED" else "د.إ"
        "SA" -> selectedCurrency = if(language) "SAR" else "ر.س"
        "OM" -> selectedCurrency = if(language) "OMR" else "ر.ع."
        "KW" -> selectedCurrency = if(language) "KWD" else "د.ك"
        "BH" -> selectedCurrency = if(language) "BHD" else ".د.ب"
        "QA" -> selectedCurrency = if(language) "QAR" else "ر.ق"
    }

    // Arabic output keeps the amount and symbol in the order chosen by at.
    return if(AppPreferences.isArabic()) {
        if(at == true) "$selectedCurrency ${currencyFormatter(this.parseToDouble().toString())}" else "${currencyFormatter(this.parseToDouble().toString())} $selectedCurrency"
    } else {
        // Non-Arabic output always puts the currency first and maps Extended Arabic-Indic digits
        // to ASCII.
        arabicToEnglish("$selectedCurrency ${currencyFormatter(this.parseToDouble().toString())}")
    }
}

/**
 * Order matters: the \d in removeOptionalCharacters matches only ASCII digits, so Arabic digits
 * and the Arabic separator must be converted before the strip. Example: "١٢٫٥" becomes "12٫5",
 * then "12.5", then 12.5.
 */
fun String.parseToDouble(): Double{
    return this.normalizeDigits().normalizeDecimalSeparator().removeOptionalCharacters().toDouble()
}

/**
 * 0x06F0 is 1776 and 0x0660 is 1632, so subtracting them maps both Arabic digit ranges onto 0 to
 * 9.
 */
fun String.normalizeDigits(): String {
    return this
        .replace("[\u06F0-\u06F9]".toRegex()) { (it.value[0].code - 1776).toString() }     // ۰-۹
        .replace("[\u0660-\u0669]".toRegex()) { (it.value[0].code - 1632).toString() }     // ٠-٩
}
/**
 * Both the Arabic decimal separator and '/' become '.'. A string that uses '/' for another purpose
 * therefore gains decimal points.
 */
fun String.normalizeDecimalSeparator(): String {
    return this
        .replace('٫', '.') // Arabic decimal separator to English
        .replace('/', '.') // slash to English decimal point
}

/**
 * num must already be a Double literal, and it is reformatted with grouping and up to three
 * decimals.
 */
fun currencyFormatter(num: String): String {
    return getFormattedPrice(num.toDouble())
}

/**
 * Only the U+06F0 to U+06F9 digits are mapped, and every other character, including the U+0660
 * range, is copied unchanged.
 */
fun arabicToEnglish(str: String): String {
    // checking each char of string one by one
    var finalString = ""
    for (i in str.indices) {
        val currentChar = str[i]

        var newValue = when (currentChar) {
            '\u06f0' -> '0'
            '\u06f1' -> '1'
            '\u06f2' -> '2'
            '\u06f3' -> '3'
            '\u06f4' -> '4'
            '\u06f5' -> '5'
            '\u06f6' -> '6'
            '\u06f7' -> '7'
            '\u06f8' -> '8'
            '\u06f9' -> '9'
            else -> currentChar
        }
        // String concatenation copies the whole result on each character, so cost grows with the
        // square of the length.
        finalString += newValue
    }
    return finalString
}

/**
 * Accepts an optional minus, digits and an optional fraction that has at least one digit: "-12.5"
 * is true, while "12.", "1,000" and null are false.
 */
fun isContainsOnlyNumbers(str: String?): Boolean {
    if (str == null) {
        return false
    }
    val pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
    return pattern.matcher(str).matches()
}

fun getReviewClientId() = "REVIEW_CLIENT_ID_PLACEHOLDER"

/**
 * Uses this view's window token, so the view must be attached to a window.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Runs only while the activity has a focused view, and it hides the keyboard using the fragment
 * root view's token.
 */
fun Fragment.hideKeyboard() {
    if(activity != null && activity!!.currentFocus != null) {
        (activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}

/**
 * toggleSoftInput toggles the keyboard, so calling this while it is already shown hides it.
 */
fun Fragment.showKeyboard() {
    if (activity != null) {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}

/**
 * API 24 and above use FROM_HTML_MODE_LEGACY, and older versions use the one-argument form.
 */
fun String.htmlEncoder(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * Appends [text] to the button, coloured with the colour resource [color].
 */
fun Button.append(text: String?, color: Int) {
    // color is a resource id resolved through ContextCompat. A null or empty text appends nothing.
    if (!text.isNullOrEmpty()) {
        val spannable = SpannableString(text)
        // The span covers the whole appended text and only that text, so earlier button text keeps
        // its colour.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append(spannable)
    }
}

fun TextView.strikeThrough() {
    // OR-ing the flag keeps the other paint flags.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * item_variant comes from variations when that list is non-null, using the first size, or else the
 * colour of the first variant. cVariantAttributes is read only when variations is null. A null
 * price is stored as 0.0, and a null quantity leaves the key out.
 */
fun getProductEventBundle(
    productId: String?,
    productName: String?,
    category: String?,
    variations: List<Variants>? = null,
    cVariantAttributes: List<CVariationAttribute>? = null,
    brand: String?,
    price: Double?,
    quantity: Int?,
): Bundle {
    val eventBundle = Bundle()
    eventBundle.putString("item_id", productId)
    eventBundle.putString("item_name", productName)
    eventBundle.putString("item_category", category)

    if(variations != null) {
        if(variations.isNotEmpty()) {
            if(variations[0]?.size_attribute?.isNotEmpty() == true) {
                eventBundle.putString("item_variant", variations[0]?.size_attribute?.get(0)?.size)
            } else if(variations[0]?.color?.isNotEmpty() == true) {
                eventBundle.putString("item_variant", variations[0]?.color)
            }
        }
    } else if(cVariantAttributes != null) {
        if(cVariantAttributes.isNotEmpty()) {
            eventBundle.putString("item_variant", cVariantAttributes[0]?.display_value)
        }
    }

    eventBundle.putString("item_brand", brand)
    eventBundle.putDouble("price", price ?: 0.0)

    if(quantity != null) {
        eventBundle.putInt("quantity", quantity)
    }

    return eventBundle
}

/**
 * Builds one Parcelable bundle per basket product. A null or empty product list gives an empty
 * list.
 */
fun getProductEventBundle(basketResponse: BasketResponse): ArrayList<Parcelable> {
    val paramsList = arrayListOf<Parcelable>()
    basketResponse.product_items?.let { list ->
        if(list.isNotEmpty()){
            list.forEach {
                val eventBundle = Bundle()
                eventBundle.putString("item_id", it.product_id)
                eventBundle.putString("item_name", it.product_name)
                eventBundle.putString("item_category", "")
                // Each attribute overwrites item_variant, so only the last "name:value" pair is
                // kept.
                if(it.c_variation_attributes?.isNotEmpty() == true) {
                    it.c_variation_attributes?.forEach { attribute ->
                        eventBundle.putString("item_variant", attribute.display_name + ":" + attribute.display_value)
                    }
                }
                eventBundle.putInt("quantity", it.quantity ?: 0)
                eventBundle.putString("item_brand", "")
                eventBundle.putDouble("price", it.price ?: 0.0)
                eventBundle.putInt("quantity", (it.quantity ?: 0))
                paramsList.add(eventBundle)
            }
        }
    }
    return paramsList
}

/**
 * Negative translation pulls neighbouring pages inwards. For a page at position 1 with offsetPx 20
 * and pageMarginPx 10, the shift is -50 px.
 */
fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    // Turning off clipping lets neighbouring pages draw into the padding.
    clipToPadding = false
    clipChildren = false
    // Keeping three pages off screen keeps the neighbours laid out, so they can be seen at the
    // sides.
    offscreenPageLimit = 3
    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (this.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In RTL layouts, pages run the other way, so the sign is flipped.
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}

/**
 * Keys are upper-case codes, while the stored models may hold mixed-case codes: "VISA" finds the
 * entry whose code is "Visa". Lookups must use these keys, and a later put with the same key
 * replaces the earlier value.
 */
fun Context.getPaymentMethodHashMap(): HashMap<String, OrderPaymentMethod> {
    val paymentMethodHashMap = HashMap<String, OrderPaymentMethod>()

    val valueModel = OrderPaymentMethod("DW_APPLE_PAY", getString(R.string.apple_pay), R.drawable.ic_applepay)
    paymentMethodHashMap["DW_APPLE_PAY"] = valueModel
    val valueModelVisa = OrderPaymentMethod("Visa", getString(R.string.visa_label), R.drawable.ic_method_visa)
    paymentMethodHashMap["VISA"] = valueModelVisa
    val valueModelMasterCard = OrderPaymentMethod("Master", getString(R.string.master_card_label), R.drawable.ic_method_mastercard)
    paymentMethodHashMap["MASTER"] = valueModelMasterCard
    val valueModelAmex = OrderPaymentMethod("Amex", getString(R.string.amex_label), R.drawable.ic_amex)
    paymentMethodHashMap["AMEX"] = valueModelAmex
    val valueModelPaypal = OrderPaymentMethod("Paypal", getString(R.string.paypal_label), R.drawable.ic_paypal)
    paymentMethodHashMap["PAYPAL"] = valueModelPaypal
    val valueModelQPay = OrderPaymentMethod("QPAY", getString(R.string.qpay), R.drawable.ic_qpay)
    paymentMethodHashMap["QPAY"] = valueModelQPay
    val valueModelCOD = OrderPaymentMethod("COD", getString(R.string.cod_lable), R.drawable.ic_cash)
    paymentMethodHashMap["COD"] = valueModelCOD
    val valueModelKnet = OrderPaymentMethod("KNET", getString(R.string.knet_label), R.drawable.ic_knet)
    paymentMethodHashMap["KNET"] = valueModelKnet
    val valueModelTamara = OrderPaymentMethod("TAMARA_3_INSTALMENTS", getString(R.string.tamara), R.drawable.ic_method_tamara)
    paymentMethodHashMap["TAMARA_3_INSTALMENTS"] = valueModelTamara
    val valueModelTamaraFour = OrderPaymentMethod("TAMARA_4_INSTALMENTS", getString(R.string.tamara_4), R.drawable.ic_method_tamara)
    paymentMethodHashMap["TAMARA_4_INSTALMENTS"] = valueModelTamaraFour
    val valueModelTamaraSix = OrderPaymentMethod("TAMARA_6_INSTALMENTS", getString(R.string.tamara_6), R.drawable.ic_method_tamara)
    paymentMethodHashMap["TAMARA_6_INSTALMENTS"] = valueModelTamaraSix
    // This entry is the only one with an empty label, so its label shows as empty text.
    val valueModelTamaraOld = OrderPaymentMethod("TAMARA", "", R.drawable.ic_method_tamara)
    paymentMethodHashMap["TAMARA"] = valueModelTamaraOld
    val valueModelTabby = OrderPaymentMethod("BNPLTB", getString(R.string.tabby), R.drawable.ic_tabby)
    paymentMethodHashMap["BNPLTB"] = valueModelTabby
    val valueModelTabbyMada = OrderPaymentMethod("Mada", getString(R.string.tabby_mada), R.drawable.ic_mada_payment)
    paymentMethodHashMap["MADA"] = valueModelTabbyMada
    val valueModelTroy = OrderPaymentMethod("Troy", getString(R.string.troy_label), R.drawable.ic_troy)
    paymentMethodHashMap["TROY"] = valueModelTroy
    val valueModelDinerClub = OrderPaymentMethod("DinersClub", getString(R.string.dinersclub_label), R.drawable.ic_dinersclub)
    paymentMethodHashMap["DINERSCLUB"] = valueModelDinerClub
    val valueModelDiscover = OrderPaymentMethod("Discover", getString(R.string.discover_label), R.drawable.ic_discover)
    paymentMethodHashMap["DISCOVER"] = valueModelDiscover
    val valueModelAmberPoints = OrderPaymentMethod("AMBER_POINTS", getString(R.string.amber_points), R.drawable.ic_amber_card_small)
    paymentMethodHashMap["AMBER_POINTS"] = valueModelAmberPoints
    val valueModelStoreCredits = OrderPaymentMethod("STORE_CREDIT", getString(R.string.store_credit), R.drawable.ic_money)
    paymentMethodHashMap["STORE_CREDIT"] = valueModelStoreCredits
    val valueModelGiftCard = OrderPaymentMethod("QWIKCILVER", getString(R.string.gift_card), R.drawable.ic_icon_giftcard)
    paymentMethodHashMap["QWIKCILVER"] = valueModelGiftCard
    val valueModelCreditCard = OrderPaymentMethod("CREDIT_CARD", getString(R.string.credit_card), R.drawable.ic_creditcard)
    paymentMethodHashMap["CREDIT_CARD"] = valueModelCreditCard
    val valueModelQPayNew = OrderPaymentMethod("QPAY", getString(R.string.qpay), R.drawable.ic_qpay)
    paymentMethodHashMap["QPAY"] = valueModelQPayNew

    return paymentMethodHashMap
}
