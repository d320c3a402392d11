/*
 * Stand-in for the Places SDK's AutocompletePrediction: one place the places host suggested for a query. Only
 * what PlaceArrayAdapter reads: getPlaceId(), getFullText(style) and getPrimaryText(style); the style is set on
 * the part of the text that matches the query.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final String primaryText;
    private final String query;

    public AutocompletePrediction(String placeId, String fullText, String primaryText, String query) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.primaryText = primaryText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString styled = new SpannableString(text);
        int at = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (matchStyle != null && at >= 0 && !query.isEmpty()) {
            styled.setSpan(matchStyle, at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styled;
    }
}
