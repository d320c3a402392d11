/*
 * RecyclerView holder that wraps an item view and offers a static helper joining two strings,
 * separated by a space, into one styled label.
 */
package app.review;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StyledTextViewHolder extends RecyclerView.ViewHolder {
    public StyledTextViewHolder(View view) {
        super(view);
    }

    /**
     * RelativeSizeSpan(1.0f) keeps the size and StyleSpan(0) is Typeface.NORMAL; flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge takes no style. For
     * ("Total", "10.00") the label reads "Total 10.00".
     */
    public static SpannableStringBuilder buildStyledLabel(String str, String str2) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, spannableString.length(), 33);
        spannableStringBuilder.append(spannableString).append(" ");
        SpannableString spannableString2 = new SpannableString(str2);
        spannableString2.setSpan(new StyleSpan(0), 0, spannableString2.length(), 33);
        spannableStringBuilder.append(spannableString2);
        return spannableStringBuilder;
    }
}
