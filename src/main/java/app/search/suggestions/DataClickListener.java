package app.search.suggestions;

import android.view.View;

import app.wishlist.ui.SortOptionAdapter;

import com.galletra.mandp.domain.model.wishList.WishListFilerModel;

/**
 * Tap on a row of the wishlist's category sheet (SortOptionAdapter): the tapped category becomes
 * the only checked one, and tapping the checked one again clears it (which shows every product).
 */
public final class DataClickListener implements View.OnClickListener {
    public final SortOptionAdapter adapter;
    public final int position;
    public final SortOptionAdapter.SortOptionViewHolder holder;

    public DataClickListener(SortOptionAdapter adapter, int position, SortOptionAdapter.SortOptionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        boolean wasChecked = Boolean.TRUE.equals(adapter.options.get(position).getSelected());
        for (WishListFilerModel option : adapter.options) {
            option.setSelected(false);
        }
        adapter.options.get(position).setSelected(!wasChecked);
        adapter.notifyDataSetChanged();
    }
}
