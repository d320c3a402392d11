package app.search.suggestions;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.search.Phrase;
import com.galletra.mandp.domain.model.search.SearchModel;
import com.galletra.mandp.domain.model.search.SearchResponseModel;
import com.galletra.mandp.presentation.view.home.search.SearchFragment;
import com.galletra.mandp.presentation.view.home.search.SearchViewModel;
import com.galletra.mandp.utils.Utils;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Redraws the search screen from each suggestion response. It keeps no state of its own and writes
 * every result into the fragment's fields and views.
 */
public final class SearchResponseObserver<T> implements Observer<SearchResponseModel> {

    public final SearchFragment searchFragment;

    public SearchResponseObserver(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onChanged(SearchResponseModel listSearch) {
        // Reset the toolbar, error and category selection first, so nothing from the previous
        // response carries over. selectedCategoryId is set again only when this response names a
        // redirect category.
        searchFragment.dataBinding.toolbarBinding.getRoot().setVisibility(View.GONE);
        searchFragment.dataBinding.errorGroup.setVisibility(View.GONE);
        searchFragment.selectedCategoryId = null;
        searchFragment.hideSearchSections();
        List<SearchModel> queryList = new ArrayList<>();
        List<SearchModel> searchList = new ArrayList<>();
        // Stays "0" when product suggestions or their list are null, so the analytics event always
        // has a count. For example, 5 products gives "5".
        String productCount = "0";
        if (listSearch.getProduct_suggestions() != null && listSearch.getProduct_suggestions().getProducts() != null) {
            List<SearchModel> products = listSearch.getProduct_suggestions().getProducts();
            productCount = String.valueOf(products.size());
            queryList.addAll(products);
        }
        // The shared tracker is created on first use, so the event below always has an instance to
        // log to.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = new AnalyticsTracker();
        }
        AnalyticsTracker.instance.logEvent("search_completed", MapsKt.hashMapOf(new Pair[]{
                new Pair("search_term", String.valueOf(searchFragment.dataBinding.headerBinding.searchInput.getText())),
                new Pair("result_count", productCount)
        }), null);
        AppCompatEditText searchInput = searchFragment.dataBinding.headerBinding.searchInput;
        // A null input or null text counts as "", and the UX event is then skipped. The
        // search_completed event above is logged either way.
        String searchText = searchInput != null && searchInput.getText() != null ? searchInput.getText().toString() : "";
        if (!searchText.isEmpty()) {
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            AnalyticsTracker.logUxCamEvent("term", searchText, "search");
        }

        // Categories from custom suggestions go to searchList, shown as sections. Products went to
        // queryList, shown as a flat list.
        if (!(listSearch.getCustom_suggestions() == null)) {
            if (!(listSearch.getCustom_suggestions().getC_categorySearchDetail() == null)) {
                if (!(listSearch.getCustom_suggestions().getC_categorySearchDetail().getCategories() == null)) {
                    List<SearchModel> searchModel = listSearch.getCustom_suggestions().getC_categorySearchDetail().getCategories();
                    searchList.addAll(searchModel);
                }
            }
        }

        if (!(listSearch.getCategory_suggestions() == null)) {
            if (!(listSearch.getCategory_suggestions().getC_redirectCategory() == null)) {
                // A redirect category id replaces the one cleared at the start. query changes only
                // if a category with that exact id is in the list.
                searchFragment.selectedCategoryId = listSearch.getCategory_suggestions().getC_redirectCategory();
            }
            if (!(listSearch.getCategory_suggestions().getCategories() == null)
                    && !listSearch.getCategory_suggestions().getCategories().isEmpty()) {
                if (!(searchFragment.selectedCategoryId == null) && !StringsKt.isBlank(searchFragment.selectedCategoryId)) {
                    SearchModel selectedCategory;
                    if (listSearch.getCategory_suggestions().getCategories() != null) {
                        selectedCategory = (SearchModel) listSearch.getCategory_suggestions().getCategories().stream()
                                .filter(category -> Objects.equals(category.getId(), searchFragment.selectedCategoryId))
                                .findFirst()
                                .orElse(null);
                    } else {
                        selectedCategory = null;
                    }

                    if (selectedCategory != null) {
                        // A null name becomes "", so a match never sets query to null.
                        searchFragment.query = selectedCategory.getName() == null ? "" : selectedCategory.getName();
                    }
                }
                if (!(listSearch.getCategory_suggestions().getCategories() == null)) {
                    SearchModel firstCategory = listSearch.getCategory_suggestions().getCategories().get(0);
                    if (firstCategory != null) {
                        firstCategory.getId();
                    }
                }
            }
        }

        // A fresh vertical adapter is built for every response. Tapping a row is handled by
        // SuggestionClickAction.
        if (!queryList.isEmpty()) {
            searchFragment.dataBinding.priceText.setText(searchFragment.getString(R.string.suggested_products));
            searchFragment.setEmptyVisibility(View.VISIBLE);
            searchFragment.dataBinding.filterList.setLayoutManager(new LinearLayoutManager(searchFragment.getActivity(), LinearLayoutManager.VERTICAL, false));
            SearchResultsAdapter2 searchResultsAdapter = new SearchResultsAdapter2(queryList, new SuggestionClickAction(searchFragment));
            searchFragment.dataBinding.filterList.setAdapter(searchResultsAdapter);
            searchFragment.dataBinding.dateText.setVisibility(View.GONE);
        } else {
            searchFragment.setEmptyVisibility(View.GONE);
        }
        // The section header stays visible only while there are categories to show.
        if (!searchList.isEmpty()) {
            searchFragment.showSearchResults(searchList, false);
        } else {
            searchFragment.setHeaderVisibility(View.GONE);
        }
        // Empty state, when there are neither products nor categories. It starts a product load
        // for the "products-in-all-categories" URL, may list popular phrases, and shows a
        // no-results title that quotes the typed term.
        if (queryList.isEmpty() && searchList.isEmpty()) {
            SearchViewModel searchViewModel = searchFragment.getSearchViewModel();
            String searchUrl = Utils.INSTANCE.getEinsteinFormattedUrl("products-in-all-categories");
            // Launch a coroutine on the view model that loads the products for this URL
            kotlinx.coroutines.BuildersKt.launch(searchViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RecommendationsFetch(searchViewModel, 0, searchUrl).invoke(continuation));
            if (!(listSearch.getCustom_suggestions() == null)
                    && !(listSearch.getCustom_suggestions().getC_popularSuggestions() == null)
                    && !(listSearch.getCustom_suggestions().getC_popularSuggestions().getPhrases() == null)
                    && !listSearch.getCustom_suggestions().getC_popularSuggestions().getPhrases().isEmpty()) {
                searchFragment.dataBinding.statusText.setText(Html.fromHtml(searchFragment.getString(R.string.b_popular_search)));
                List<Phrase> popularList = listSearch.getCustom_suggestions().getC_popularSuggestions().getPhrases();
                String previousPhrase = "";
                // Phrases with a null value are skipped and do not count as the first phrase. The
                // first one shown gets a leading space, and each later one gets ", ". For "a" and
                // "b" the result is " 'a', 'b'".
                for (Phrase phrase : popularList) {
                    String text = phrase.getValue();
                    if (text == null)
                        continue;
                    SpannableString ss;
                    if (previousPhrase.isEmpty()) {
                        String previousPhrase1 = "'" + text + "'";
                        ss = new SpannableString(previousPhrase1);
                        // The span covers the whole quoted text, quotes included, so a tap
                        // anywhere on it counts.
                        ss.setSpan(new SearchFragment.ClickListenerSpan(
                                new PopularPhraseClickListener(phrase, searchFragment)), 0, previousPhrase1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        searchFragment.dataBinding.statusText.append(" ");
                        searchFragment.dataBinding.statusText.append(ss);
                        previousPhrase = text;
                    } else {
                        String previousPhrase1 = "'" + text + "'";
                        ss = new SpannableString(previousPhrase1);
                        ss.setSpan(new SearchFragment.ClickListenerSpan(
                                new PhraseSpanClickListener(phrase, searchFragment)), 0, previousPhrase1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        searchFragment.dataBinding.statusText.append(", ");
                        searchFragment.dataBinding.statusText.append(ss);
                    }
                }

                TextView tvPopularSearch = searchFragment.dataBinding.statusText;
                MovementMethod movementMethod = tvPopularSearch.getMovementMethod();
                // Clickable spans react to taps only under a LinkMovementMethod. It is installed
                // only when none is set and links are clickable.
                if ((movementMethod == null || !(movementMethod instanceof LinkMovementMethod)) && tvPopularSearch.getLinksClickable()) {
                    tvPopularSearch.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            // Title followed by the raw input text, wrapped in the quote string on both sides.
            searchFragment.dataBinding.amountText.setText(searchFragment.getString(R.string.empty_search_title)
                    + searchFragment.getString(R.string.add_quote_symbol) + searchFragment.dataBinding.headerBinding.searchInput.getText() +
                    searchFragment.getString(R.string.add_quote_symbol));

            searchFragment.dataBinding.contentGroup.setVisibility(View.VISIBLE);

        } else {
            // Hidden whenever there is at least one product or category suggestion.
            searchFragment.dataBinding.contentGroup.setVisibility(View.GONE);
        }
    }
}
