/*
 * Runs a product search screen with a single data binding that is kept across view recreation.
 * Debounced typing in the header field starts a fetch through SearchResponseFetch on
 * searchViewModel, and observers registered in onCreate receive the results along with this
 * fragment. When the field is empty, the list shows either recent searches or a fixed popular
 * list. Recent searches are stored as Gson JSON through AppPreferences. Tapping a suggestion or
 * "show all" opens plpFragment with an "id" and "name" bundle, and "show all" also records the
 * search in the stored history.
 */
package com.galletra.mandp.presentation.view.home.search

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.onClick
import com.galletra.mandp.R
import com.galletra.mandp.domain.model.search.SearchModel
import com.galletra.mandp.domain.model.search.SearchResponseModel
import com.galletra.mandp.presentation.view.MainActivity
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel
import com.galletra.mandp.utils.afterTextChangedDebounce
import com.galletra.mandp.utils.hideKeyboard
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListSectionBinding
import kotlinx.coroutines.launch
import app.di.AppPreferences
import app.search.suggestions.SearchEinsteinObserver
import app.search.suggestions.SearchProductObserver
import app.search.suggestions.SearchResponseFetch
import app.search.suggestions.SearchResponseObserver
import app.search.suggestions.SearchResultsAdapter
import app.search.suggestions.SearchWishListAddedObserver
import app.search.suggestions.SearchWishListLoadObserver
import app.search.suggestions.SearchWishListRemovedObserver

/**
 * Hilt injects this fragment, which the viewModels() delegates below rely on.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Inflated only once per fragment instance, so a returning view keeps its text, list and
     * listeners.
     */
    lateinit var dataBinding: ListSectionBinding

    /**
     * Cleared on every non-empty debounced text. When it is set, suggestion taps fall back to it
     * for the "id", and "show all" opens that category instead of a free-text search.
     */
    @JvmField
    var selectedCategoryId: String? = null

    // true when the view is recreated on top of an already inflated binding
    private var skipReload = false

    /**
     * Both view models are scoped to this fragment, so their LiveData outlives each view and fits
     * the reused binding.
     */
    val searchViewModel: SearchViewModel by viewModels()
    val wishListViewModel: WishListViewModel by viewModels()
    /**
     * Preferred source of the "name" passed to plpFragment; the field text is used when it is
     * empty.
     */
    @JvmField
    var query = ""

    /**
     * Shows the recent or category list in historyList. dateText, which clears the history when
     * tapped, is visible only for the recent list. The adapter gets a tap handler, a remove
     * handler and isRecent.
     */
    fun showSearchResults(suggestions: MutableList<SearchModel>, isRecent: Boolean) {
        setHeaderVisibility(View.VISIBLE)
        if (isRecent) {
            dataBinding.dateText.visibility = View.VISIBLE
            dataBinding.titleText.text = getString(R.string.popular_searches)
        } else {
            dataBinding.titleText.text = getString(R.string.by_category)
            dataBinding.dateText.visibility = View.GONE
        }
        dataBinding.historyList.layoutManager = LinearLayoutManager(activity)

        // A tap with no usable id only copies the name into the field, which triggers the
        // debounced search. For example, a history entry saved by free-text "show all" has
        // categoryId "", so it reruns that text.
        dataBinding.historyList.adapter =
            SearchResultsAdapter(suggestions, { suggestion ->
                if (suggestion.id.isNullOrEmpty() && suggestion.categoryId.isNullOrEmpty()
                    && selectedCategoryId.isNullOrEmpty() && suggestion.product_id.isNullOrEmpty()
                ) {
                    dataBinding.headerBinding.inputField.setText(suggestion.name)
                } else {
                    selectedCategoryId = selectedCategoryId?.let { it }
                    val bundle = Bundle().apply {
                        this.putString("name", suggestion.name)
                        // The elvis chain picks the first non-null value, not the first non-empty
                        // one, so a popular entry with categoryId "cybex" sends "cybex".
                        this.putString(
                            "id",
                            suggestion.categoryId
                                ?: selectedCategoryId
                                ?: suggestion.id
                                ?: suggestion.product_id
                        )
                        // This second "name" replaces the first: query if set, else the field
                        // text, else the suggestion name.
                        this.putString(
                            "name",
                            query
                                .ifEmpty { dataBinding.headerBinding.inputField.text.toString() }
                                .ifEmpty { suggestion.name.orEmpty() }
                        )
                    }
                    hideKeyboard()
                    findNavController().navigate(
                        R.id.plpFragment,
                        bundle,
                        null
                    )
                }
            }, { historyListData ->
                val suggestions = loadRecentSearches()
                // Removes the entry from a fresh copy of the stored history and writes the shorter
                // list back. When nothing is left, the popular list takes its place.
                if (suggestions.contains(historyListData))
                    suggestions.remove(historyListData).also {
                        AppPreferences.setSearch(Gson().toJson(suggestions))
                    }
                if (suggestions.isEmpty()) {
                    dataBinding.titleText.text = getString(R.string.popular_searches)
                    loadPopularSearches()
                }
            }, isRecent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner registers each observer once per instance, rather
        // than once per view.
        wishListViewModel.wishListLiveData.observe(this, SearchWishListLoadObserver(this))
        wishListViewModel.addToWishListLiveData.observe(this, SearchWishListAddedObserver(this))
        wishListViewModel.removeFromWishListLiveData.observe(this, SearchWishListRemovedObserver(this))
        // Category suggestions come with the suggestion response, which SearchResponseObserver
        // shows.
        searchViewModel.searchResults.observe(this, SearchResponseObserver<SearchResponseModel>(this))
        searchViewModel.einsteinResults.observe(this, SearchEinsteinObserver(this))
        searchViewModel.productResults.observe(this, SearchProductObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the view is recreated, the old binding is returned as is, and the flag makes
        // onViewCreated skip the second listener.
        if (!::dataBinding.isInitialized) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        } else {
            skipReload = true
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A search runs only after 800 ms without typing. Clearing the text brings back the recent
        // or popular list instead of searching.
        // On a reused binding the field already carries this listener.
        if (!skipReload) dataBinding.headerBinding.inputField.afterTextChangedDebounce(800L) {
            // labelText pops the back stack when tapped.
            if (dataBinding.headerBinding.labelText.visibility == View.GONE) {
                dataBinding.headerBinding.labelText.visibility = View.VISIBLE
            }
            // An empty field hides the clear icon and every result section, then shows the history
            // or popular list again.
            if (it.isEmpty()) {
                dataBinding.headerBinding.iconImage.visibility = View.GONE
                hideSearchSections()
                resetSearchState()
            } else {
                selectedCategoryId = null
                dataBinding.headerBinding.iconImage.visibility = View.VISIBLE
                // On the first non-empty text after reuse, the toolbar is left as it is and the
                // flag is reset.
                if (!skipReload) {
                    dataBinding.toolbarBinding.root.visibility = View.VISIBLE
                } else {
                    skipReload = false
                }
                val model = searchViewModel
                // Each settled text gets its own fetch, started with searchViewModel as the
                // coroutine scope.
                model.launch { SearchResponseFetch(model, it).invoke() }
            }
        }
        dataBinding.dateText.onClick {
            // Clears the stored history before resetting, so resetSearchState falls through to the
            // popular list.
            AppPreferences.setSearch(null)
            resetSearchState()
        }
        dataBinding.totalText.text = getString(R.string.show_all_underline)
        dataBinding.totalText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        dataBinding.totalText.onClick {
            // With a category chosen, the search is saved under that category and plpFragment
            // opens on it.
            selectedCategoryId?.let { categoryId ->
                val recentSearches = loadRecentSearches()
                val searchModel = SearchModel(
                    categoryId = selectedCategoryId,
                    name = dataBinding.headerBinding.inputField.text.toString()
                )
                // The entry is added and persisted only if the history does not already contain an
                // equal SearchModel.
                if (!recentSearches.contains(searchModel)) {
                    recentSearches.add(searchModel)
                    AppPreferences.setSearch(Gson().toJson(recentSearches))
                }
                val bundle = Bundle()
                bundle.putString("id", categoryId)
                bundle.putString(
                    "name",
                    query.ifEmpty { dataBinding.headerBinding.inputField.text.toString() }
                )
                hideKeyboard()
                findNavController().navigate(R.id.plpFragment, bundle, null)
            } ?: run {
                // Without a category, the raw field text is sent as the "id" and COMING_FROM marks
                // the free-text case. The saved entry gets categoryId "", so tapping it later
                // refills the field.
                val recentSearches = loadRecentSearches()
                val searchModel = SearchModel(
                    categoryId = "",
                    name = dataBinding.headerBinding.inputField.text.toString()
                )
                if (!recentSearches.contains(searchModel)) {
                    recentSearches.add(searchModel)
                    AppPreferences.setSearch(Gson().toJson(recentSearches))
                }
                val bundle = Bundle()
                bundle.putString("id", dataBinding.headerBinding.inputField.text.toString())
                bundle.putString(
                    "name",
                    query.ifEmpty { dataBinding.headerBinding.inputField.text.toString() }
                )
                bundle.putString("COMING_FROM", "search")
                hideKeyboard()
                findNavController().navigate(R.id.plpFragment, bundle, null)
            }
        }
        dataBinding.headerBinding.labelText.onClick {
            hideKeyboard()
            findNavController().popBackStack()
        }
        // Hides the icon and sections itself, and the empty text set afterwards takes the same
        // route through the debounce.
        dataBinding.headerBinding.iconImage.onClick {
            dataBinding.headerBinding.iconImage.visibility = View.GONE
            hideSearchSections()
            resetSearchState()
            dataBinding.headerBinding.inputField.setText("")
        }
        // A reused binding that still holds text keeps its current results instead of being reset.
        if (dataBinding.headerBinding.inputField.text.isNullOrEmpty()) {
            resetSearchState()
        }
        // a search text handed over by the activity is shown once and then cleared
        if (!MainActivity.searchQuery.isNullOrEmpty()) {
            dataBinding.headerBinding.inputField.setText(MainActivity.searchQuery)
            MainActivity.searchQuery = ""
        }
        // Posted so focus and the keyboard are requested once the field is attached and laid out.
        dataBinding.headerBinding.inputField.post {
            // focus the search box and bring up the keyboard
            dataBinding.headerBinding.inputField.requestFocus()
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(dataBinding.headerBinding.inputField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Toggles only the list header and the list, leaving dateText and the result sections as they
     * are.
     */
    fun setHeaderVisibility(visibility: Int) {
        dataBinding.titleText.visibility = visibility
        dataBinding.historyList.visibility = visibility
    }

    /**
     * The if-expression runs first: loadPopularSearches sets "by category" and showSearchResults
     * sets "popular". The assignment then overwrites that title with "popular" or "recent".
     */
    private fun resetSearchState() {
        with(dataBinding) {
            errorGroup.visibility = View.GONE
            titleText.text = getString(R.string.popular_searches)
            titleText.visibility = View.VISIBLE
            titleText.text = if (AppPreferences.getSearch().isNullOrEmpty()) {
                loadPopularSearches()
                getString(R.string.popular_searches)
            } else {
                showSearchResults(loadRecentSearches(), true)
                getString(R.string.recent_searches)
            }
        }
    }

    /**
     * Hides every history and result section, but leaves totalText and errorGroup unchanged.
     */
    fun hideSearchSections() {
        with(dataBinding) {
            dateText.visibility = View.GONE
            titleText.visibility = View.GONE
            historyList.visibility = View.GONE
            priceText.visibility = View.GONE
            subtitleText.visibility = View.GONE
            filterList.visibility = View.GONE
            contentGroup.visibility = View.GONE
        }
    }

    /**
     * subtitleText is hidden whatever value is passed, while the other three follow the argument.
     */
    fun setEmptyVisibility(visibility: Int) {
        with(dataBinding) {
            priceText.visibility = visibility
            subtitleText.visibility = View.GONE
            filterList.visibility = visibility
            totalText.visibility = visibility
        }
    }

    /**
     * Four fixed entries whose categoryId values become the "id" sent to plpFragment when tapped.
     */
    private fun loadPopularSearches() {
        val popularSearches = arrayListOf<SearchModel>()
        popularSearches.add(SearchModel(categoryId = "cybex", name = getString(R.string.cybex)))
        popularSearches.add(SearchModel(categoryId = "clothing", name = getString(R.string.clothing)))
        popularSearches.add(SearchModel(categoryId = "car-seats", name = getString(R.string.care_seats)))
        popularSearches.add(SearchModel(categoryId = "all-strollers", name = getString(R.string.stroller)))
        showSearchResults(popularSearches, isRecent = false)
    }

    /**
     * Hides the keyboard for whatever view in the activity still has focus when this view goes
     * away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.currentFocus?.let { view ->
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Adapts a View.OnClickListener to a ClickableSpan so a click on a span of text runs that
     * listener.
     */
    class ClickListenerSpan(val listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(v: View) {
            listener.onClick(v)
        }
    }

    companion object {
        /**
         * Returns a new mutable list that callers edit and then persist with
         * AppPreferences.setSearch. A missing, empty or null-parsing value gives an empty list,
         * and a parse error also clears the stored value.
         */
        fun loadRecentSearches(): ArrayList<SearchModel> {
            return try {
                val gson = Gson()
                val item = object : TypeToken<List<SearchModel>>() {}.type
                if (!AppPreferences.getSearch().isNullOrEmpty()) {
                    gson.fromJson<ArrayList<SearchModel>>(AppPreferences.getSearch(), item)
                        .takeIf { it.isNullOrEmpty().not() }
                        ?: arrayListOf()
                } else arrayListOf()
            } catch (exception: Exception) {
                // stored history that can't be parsed is dropped
                AppPreferences.setSearch(null)
                arrayListOf()
            }
        }
    }
}
