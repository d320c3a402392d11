/*
 * Search-box watcher for CountryCodeFragment. On every text change it filters the fragment's full
 * countryCodes list and hands the matches to the fragment's countryCodeAdapter. Only onTextChanged
 * does any work; the other two callbacks are empty.
 */
package countrycode;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.domain.model.countryCode.CountryModel;
import com.galletra.mandp.presentation.view.countrycode.CountryCodeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CountrySearchWatcher implements TextWatcher {

    public final CountryCodeFragment this$0;

    public CountrySearchWatcher(CountryCodeFragment countryCodeFragment) {
        this.this$0 = countryCodeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The query is the whole current text, so each change filters from the full list again
        // rather than narrowing the previous result.
        String query = String.valueOf(charSequence);
        int defaultPosition = CountryCodeFragment.DEFAULT_POSITION;
        CountryCodeFragment countryCodeFragment = this.this$0;
        ArrayList<CountryModel> arrayList = new ArrayList<>();
        Iterator<CountryModel> iterator = countryCodeFragment.countryCodes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // The filtered list replaces the adapter's items and the whole list is redrawn; an
                // unassigned countryCodeAdapter throws only after filtering is done.
                CountryCodeAdapter countryCodeAdapter = countryCodeFragment.countryCodeAdapter;
                if (countryCodeAdapter != null) {
                    countryCodeAdapter.items = arrayList;
                    countryCodeAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("countryCodeAdapter");
                    throw null;
                }
            }
            CountryModel countryModel = iterator.next();
            String name = countryModel.getName();
            Locale locale = Locale.getDefault();
            String lowerCase = name.toLowerCase(locale);
            Locale locale2 = Locale.getDefault();
            String lowerQuery = query.toLowerCase(locale2);
            // Matching is a substring test on lowercase names under the default locale: typing
            // "IN" matches both "India" and "Argentina".
            if (StringsKt.contains(lowerCase, lowerQuery, false)) {
                arrayList.add(countryModel);
            }
        }
    }
}
