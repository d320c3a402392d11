package app.search.suggestions;

import android.view.View;

import com.galletra.mandp.domain.model.search.Phrase;
import com.galletra.mandp.presentation.view.home.search.SearchFragment;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Click target for the first popular phrase shown. It copies the query part of the phrase's URL,
 * split on "?q=", into the search input.
 */
public final class PopularPhraseClickListener implements View.OnClickListener {
    public final Phrase phrase;
    public final SearchFragment searchFragment;

    public PopularPhraseClickListener(Phrase phrase, SearchFragment searchFragment) {
        this.phrase = phrase;
        this.searchFragment = searchFragment;
    }

    @Override
    public void onClick(View v) {
        // Put the query part of the phrase URL into the search input
        String keyword = null;
        // A null URL or a URL without a query part leaves the search input unchanged.
        if (!(phrase.getUrl() == null)) {
            List<String> parts = StringsKt.split(phrase.getUrl(), new String[]{"?q="}, false, 0);
            if (parts.size() > 1) {
                keyword = parts.get(1);
            }
        }
        if (keyword != null) {
            searchFragment.dataBinding.headerBinding.inputField.setText(keyword);
        }
    }
}
