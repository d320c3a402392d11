/*
 * Plain view holder for a country row; CountryAdapter looks up the child views by id each time it
 * binds.
 */
package app.account.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public CountryViewHolder(View view) {
        super(view);
    }
}
