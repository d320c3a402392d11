/*
 * Tap action for one country row. It makes that country the only selected one in the adapter's
 * items, refreshes the old and new rows, then passes the country to the adapter's onItemClick.
 * Tapping an already selected country does nothing.
 */
package countrycode;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.domain.model.countryCode.CountryModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectAction extends Lambda implements Function0 {

    public final CountryModel $model;
    public final CountryCodeAdapter this$0;
    public final CountryViewHolder $holder;

    public CountrySelectAction(CountryModel countryModel, CountryCodeAdapter countryCodeAdapter, CountryViewHolder countryViewHolder) {
        super(0);
        this.$model = countryModel;
        this.this$0 = countryCodeAdapter;
        this.$holder = countryViewHolder;
    }

    @Override
    public final Object invoke() {
        CountryModel model = this.$model;
        if (!model.isSelected()) {
            model.setSelected(true);
            RecyclerView.ViewHolder holder = this.$holder;
            // The holder's current position identifies the tapped item in items, so selection is
            // keyed by index rather than by the model.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            CountryCodeAdapter countryCodeAdapter = this.this$0;
            Iterator<CountryModel> iterator = countryCodeAdapter.items.iterator();
            // position of the previously selected item, refreshed after the loop
            int previousPosition = 0;
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // If no other item was selected, previousPosition stays 0 and row 0 is simply
                    // rebound.
                    countryCodeAdapter.notifyItemChanged(previousPosition);
                    countryCodeAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                    Function1<? super CountryModel, Unit> function1 = countryCodeAdapter.onItemClick;
                    if (function1 != null) {
                        function1.invoke(model);
                        break;
                    }
                    break;
                }
                int nextPosition = position + 1;
                CountryModel item = iterator.next();
                // The loop walks every item and clears all but the tapped index; with A selected
                // at 0 and C tapped at 2, previousPosition becomes 0, A and B end up unselected
                // and C ends up selected.
                if (item.isSelected() && bindingAdapterPosition != position) {
                    previousPosition = position;
                }
                item.setSelected(position == bindingAdapterPosition);
                position = nextPosition;
            }
        }
        return Unit.INSTANCE;
    }
}
