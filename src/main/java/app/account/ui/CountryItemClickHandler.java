/*
 * Click handler for one country row. If the country is not already selected, it makes the row at
 * the holder's current adapter position the only selected item. It then redraws the previously
 * selected row and the clicked row and passes the country to the adapter's onItemClick. A click on
 * the row that is already selected does nothing.
 */
package app.account.ui;

import com.galletra.mandp.domain.model.CountryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryItemClickHandler extends Lambda implements Function0 {
    public final CountryModel country;
    public final int position;
    public final CountryAdapter adapter;
    public final CountryViewHolder holder;

    public CountryItemClickHandler(CountryModel countryModel, CountryAdapter countryAdapter, CountryViewHolder countryViewHolder, int i) {
        super(0);
        this.country = countryModel;
        this.adapter = countryAdapter;
        this.holder = countryViewHolder;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        CountryModel countryModel = this.country;
        if (!countryModel.isSelected()) {
            countryModel.setSelected(true);
            // The current position can differ from the position captured at bind time if the list
            // has shifted since that bind.
            int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
            CountryAdapter countryAdapter = this.adapter;
            int i = 0;
            int i2 = 0;
            // The loop records the last other selected index and then clears every flag except the
            // one at the clicked position. Example: with row 2 selected, a click on row 5 sets i2
            // to 2, and only row 5 stays selected.
            for (CountryModel countryModel2 : countryAdapter.items) {
                int i3 = i + 1;
                CountryModel countryModel3 = countryModel2;
                if (countryModel3.isSelected() && bindingAdapterPosition != i) {
                    i2 = i;
                }
                countryModel3.setSelected(i == bindingAdapterPosition);
                i = i3;
            }
            // If no other row was selected, i2 stays 0 and row 0 is redrawn without any change.
            countryAdapter.notifyItemChanged(i2);
            countryAdapter.notifyItemChanged(this.position);
            Function1<? super CountryModel, Unit> function1 = countryAdapter.onItemClick;
            if (function1 != null) {
                function1.invoke(countryModel);
            }
        }
        return Unit.INSTANCE;
    }
}
