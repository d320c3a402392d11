package app.account.ui;

import com.galletra.mandp.domain.model.CountryModel;

import lg.o_2;
import xg.a_2;
import xg.l_2;
import yg.k_2;

public final class CountryItemClickHandler extends k_2 implements a_2 {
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

    /**
     * Tapping a country that is already selected does nothing. Example: items A, B, C with A
     * selected, and the user taps C at position 2. The loop records index 0, leaves only C
     * selected, and refreshes rows 0 and 2. If nothing else was selected, row 0 is refreshed
     * anyway. onItemClick is read at click time and receives the country after selection has
     * changed.
     */
    @Override
    public final Object invoke() {
        CountryModel countryModel = this.country;
        if (!countryModel.isSelected()) {
            countryModel.setSelected(true);
            int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
            CountryAdapter countryAdapter = this.adapter;
            int i = 0;
            int i2 = 0;
            for (CountryModel countryModel2 : countryAdapter.items) {
                int i3 = i + 1;
                CountryModel countryModel3 = countryModel2;
                if (countryModel3.isSelected() && bindingAdapterPosition != i) {
                    i2 = i;
                }
                countryModel3.setSelected(i == bindingAdapterPosition);
                i = i3;
            }
            countryAdapter.notifyItemChanged(i2);
            countryAdapter.notifyItemChanged(this.position);
            l_2<? super CountryModel, o_2> function1 = countryAdapter.onItemClick;
            if (function1 != null) {
                function1.invoke(countryModel);
            }
        }
        return o_2.a;
    }
}
