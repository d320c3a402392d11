/*
 * RecyclerView adapter that shows countries with a name and a flag image and highlights the item
 * marked selected. CountryItemClickHandler, bound to each row, changes the selection flags on this
 * adapter's list in place, asks the adapter to redraw the old and new rows, and then hands the
 * chosen country to onItemClick when that is set.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.CountryModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.Unit;
import app.util.ViewClickBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountryAdapter extends RecyclerView.Adapter {

    /**
     * The list is used by reference; click handlers change selection flags on these same objects,
     * and after a click only the clicked position is selected.
     */
    public final ArrayList<CountryModel> items;
    /**
     * Optional listener; when it is null, a click only changes the highlighting.
     */
    public Function1<? super CountryModel, Unit> onItemClick;

    public CountryAdapter(ArrayList<CountryModel> arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CountryModel countryModel = (CountryModel) this.items.get(i);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_country)).setText(countryModel.getCountryName());
        // Glide loads the flag image into ivFlag, using the country text view's context.
        Glide.with(((TextView) view.findViewById(R.id.tv_country)).getContext()).load(countryModel.getImageFromServer()).into((ImageView) view.findViewById(R.id.ivFlag));
        View findViewById = view.findViewById(R.id.tv_country);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        int i2;
        // The selected row gets the border and is marked not clickable. Any other row gets
        // resource 0, which clears a border left on a recycled view that was selected before.
        if (countryModel.isSelected()) {
            textView.setClickable(false);
            i2 = R.drawable.top_bottom_settings_border;
        } else {
            textView.setClickable(true);
            i2 = 0;
        }
        textView.setBackgroundResource(i2);
        textView.setTextAppearance(countryModel.isSelected() ? R.style.SettingsLanguageSelected : R.style.SettingsLanguageDeSelected);
        View findViewById2 = viewHolder.itemView.findViewById(R.id.tv_country);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // The handler captures the model, the holder and the bind-time position; the holder later
        // gives the current position.
        ViewClickBinder.bind(findViewById2, new CountryItemClickHandler(countryModel, this, holder, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CountryViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_country_change, parent, false));
    }
}
