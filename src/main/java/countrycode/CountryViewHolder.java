/*
 * Bare RecyclerView holder; country rows are bound by looking up their views by id.
 */
package countrycode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public CountryViewHolder(View view) {
        super(view);
    }
}
