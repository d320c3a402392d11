/*
 * RecyclerView adapter for a country list that shows a flag, a name and optionally a dial code per
 * row. Rows are styled by each country's selected flag. A tap on a row goes through
 * CountrySelectAction, which updates selection on the models in items, refreshes the affected rows
 * and calls onItemClick.
 */
package countrycode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.countryCode.CountryModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import utils.AnimationUtilsKt;

public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryViewHolder> {

    /**
     * Optional callback invoked with the country chosen by a tap; it may be left null.
     */
    public Function1<? super CountryModel, Unit> onItemClick;

    /**
     * Starts empty and is replaced wholesale by callers, as the search watcher does, who must then
     * notify the adapter.
     */
    public List<CountryModel> items = (List) EmptyList.INSTANCE;
    public final boolean showDialCode;

    public CountryCodeAdapter(boolean showDialCode) {
        this.showDialCode = showDialCode;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CountryViewHolder countryViewHolder, int position) {
        CountryModel countryModel = this.items.get(position);
        View view = countryViewHolder.itemView;
        // showDialCode is fixed at construction, so every row either shows its dial code or leaves
        // the phone view untouched.
        if (this.showDialCode) {
            ((TextView) view.findViewById(R.id.tv_phone_no)).setText(countryModel.getDial_code());
            ((TextView) view.findViewById(R.id.tv_phone_no)).setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.iv_country_flag)).setText(countryModel.getFlag());
        ((TextView) view.findViewById(R.id.tv_country_name)).setText(countryModel.getName());
        View countryNameView = view.findViewById(R.id.tv_country_name);
        ((TextView) countryNameView).setTextAppearance(countryModel.isSelected() ? R.style.CountryCodeTextAppearanceSelected : R.style.CountryCodeTextAppearanceUnSelected);
        View phoneNoView = view.findViewById(R.id.tv_phone_no);
        ((TextView) phoneNoView).setTextAppearance(countryModel.isSelected() ? R.style.CountryCodeTextAppearanceSelected : R.style.CountryCodeTextAppearanceUnSelected);
        View view2 = countryViewHolder.itemView;
        // The listener captures this row's model and holder, and is replaced on every bind so that
        // a recycled view acts for its current country.
        AnimationUtilsKt.setOnClickListenerWithQuickTap(view2, new CountrySelectAction(countryModel, this, countryViewHolder));
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_phone_no, viewGroup, false);
        return new CountryViewHolder(view);
    }
}
