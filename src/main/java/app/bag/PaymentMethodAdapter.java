/*
 * RecyclerView adapter that renders PaymentMethodCardModel rows in two styles chosen by each
 * model's view_type. Type 0 gets a TamaraBagViewHolder and anything else a TamaraInfoViewHolder,
 * both inflated from layout_tamara_bag. Binding sets the icon, an instalment-count placeholder and
 * a card line built from tamara_info_placeholders. Info rows use installmentsCount minus one as
 * the second format argument. Bag rows pick that argument from the SupportedMethods flags and fall
 * back to the model's cart display text when no flag is true.
 */
package app.bag;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.PaymentMethodCardModel;
import com.galletra.mandp.domain.model.basket.SupportedMethods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list reference directly; the adapter reads it but never
     * modifies it.
     */
    public final List<PaymentMethodCardModel> items;

    public PaymentMethodAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Null or any non-zero view_type maps to type 1. For example, view_type 2 gives type 1.
        Integer num = this.items.get(i).getView_type();
        return (num != null && num.intValue() == 0) ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both types inflate the same layout; only the holder class differs, and that class
        // decides the cast in onBindViewHolder.
        return viewType == 0 ? new TamaraBagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tamara_bag, parent, false)) : new TamaraInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tamara_bag, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentMethodCardModel item = this.items.get(i);
        Integer num = item.getView_type();
        // view_type 0 skips to the bag path below; everything else is handled here.
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                // A null view_type, or one other than 0 and 1, was given an info holder but
                // returns here unbound.
                return;
            }
            // getItemViewType mapped view_type 1 to type 1, so this cast matches the holder built
            // in onCreateViewHolder.
            TamaraInfoViewHolder tamaraInfoViewHolder = (TamaraInfoViewHolder) holder;
            Number drawableIcon = item.getDrawableIcon();
            // A null icon keeps whatever image the view already has.
            if (drawableIcon != null) {
                ((ImageView) tamaraInfoViewHolder.itemView.findViewById(R.id.iv_tamara)).setImageResource(drawableIcon.intValue());
            }
            Number installmentsCount = item.getInstallmentsCount();
            if (installmentsCount != null) {
                int count = installmentsCount.intValue();
                TextView textView = (TextView) tamaraInfoViewHolder.itemView.findViewById(R.id.tv_installement_placeholder);
                // getString already substitutes the count; the zero-argument String.format then
                // runs over the filled text.
                String placeholder = tamaraInfoViewHolder.itemView.getContext().getString(R.string.tamara_bag_placeholder, String.valueOf(count));
                Intrinsics.checkNotNullExpressionValue(placeholder, "getString(...)");
                String o = String.format(placeholder, Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(o, "format(format, *args)");
                textView.setText(o);
                tamaraInfoViewHolder.itemView.findViewById(R.id.tv_installement_placeholder).setVisibility(View.VISIBLE);
                TextView textView2 = (TextView) tamaraInfoViewHolder.itemView.findViewById(R.id.tv_tamara_card_display);
                String string = tamaraInfoViewHolder.itemView.getContext().getString(R.string.tamara_info_placeholders);
                // The arguments are the count and the count minus one. For example, 4 instalments
                // gives (4, 3).
                String o2 = String.format(string, Arrays.copyOf(new Object[]{item.getInstallmentsCount(), Integer.valueOf(item.getInstallmentsCount().intValue() - 1)}, 2));
                Intrinsics.checkNotNullExpressionValue(o2, "format(format, *args)");
                textView2.setText(o2);
                return;
            }
            // Without an installments count, the info row keeps its inflated text and visibility.
            return;
        }
        // The bag path, reached only when view_type is exactly 0.
        TamaraBagViewHolder tamaraBagViewHolder = (TamaraBagViewHolder) holder;
        Number drawableIcon2 = item.getDrawableIcon();
        if (drawableIcon2 != null) {
            ((ImageView) tamaraBagViewHolder.itemView.findViewById(R.id.iv_tamara)).setImageResource(drawableIcon2.intValue());
        }
        Number installmentsCount3 = item.getInstallmentsCount();
        // A null count leaves the placeholder text as it was, though a matching flag below still
        // makes it visible.
        if (installmentsCount3 != null) {
            int count3 = installmentsCount3.intValue();
            TextView textView3 = (TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_installement_placeholder);
            String placeholder3 = tamaraBagViewHolder.itemView.getContext().getString(R.string.tamara_bag_placeholder, String.valueOf(count3));
            Intrinsics.checkNotNullExpressionValue(placeholder3, "getString(...)");
            String o3 = String.format(placeholder3, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(o3, "format(format, *args)");
            textView3.setText(o3);
        }
        SupportedMethods supportedMethods = item.getSupportedMethods();
        // Flag precedence is is6InstalmentValid, then isInstalmentValid, then is4InstalmentValid;
        // only Boolean.TRUE counts. For example, is6 false with both others true selects
        // TAMARA_3_INSTALMENTS. A null SupportedMethods or no true flag gives null.
        String str = (supportedMethods != null ? Intrinsics.areEqual(supportedMethods.is6InstalmentValid(), Boolean.TRUE) : false) ? "TAMARA_6_INSTALMENTS" : (supportedMethods != null ? Intrinsics.areEqual(supportedMethods.isInstalmentValid(), Boolean.TRUE) : false) ? "TAMARA_3_INSTALMENTS" : (supportedMethods != null ? Intrinsics.areEqual(supportedMethods.is4InstalmentValid(), Boolean.TRUE) : false) ? "TAMARA_4_INSTALMENTS" : null;
        if (str != null) {
            // Each branch pairs the string's hash with equals, so only the exact label enters it.
            int hashCode = str.hashCode();
            if (hashCode == -505854324 && str.equals("TAMARA_6_INSTALMENTS")) {
                ((TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_installement_placeholder)).setVisibility(View.VISIBLE);
                TextView textView4 = (TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_tamara_card_display);
                Number installmentsCount4 = item.getInstallmentsCount();
                // The second argument is 5 whatever the count is; a null count sets the card text
                // to null.
                textView4.setText(installmentsCount4 != null ? String.format(tamaraBagViewHolder.itemView.getContext().getString(R.string.tamara_info_placeholders), Arrays.copyOf(new Object[]{item.getInstallmentsCount(), Integer.valueOf(5)}, 2)) : null);
                return;
            }
            if (hashCode == 80951690 && str.equals("TAMARA_4_INSTALMENTS")) {
                ((TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_installement_placeholder)).setVisibility(View.VISIBLE);
                TextView textView5 = (TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_tamara_card_display);
                Number installmentsCount5 = item.getInstallmentsCount();
                // The 4-instalment label formats with (installmentsCount, 3).
                textView5.setText(installmentsCount5 != null ? String.format(tamaraBagViewHolder.itemView.getContext().getString(R.string.tamara_info_placeholders), Arrays.copyOf(new Object[]{item.getInstallmentsCount(), Integer.valueOf(3)}, 2)) : null);
                return;
            }
            if (hashCode == 374354697 && str.equals("TAMARA_3_INSTALMENTS")) {
                ((TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_installement_placeholder)).setVisibility(View.VISIBLE);
                TextView textView6 = (TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_tamara_card_display);
                Number installmentsCount6 = item.getInstallmentsCount();
                // The 3-instalment label formats with (installmentsCount, 2), for example (3, 2)
                // when the count is 3.
                textView6.setText(installmentsCount6 != null ? String.format(tamaraBagViewHolder.itemView.getContext().getString(R.string.tamara_info_placeholders), Arrays.copyOf(new Object[]{item.getInstallmentsCount(), Integer.valueOf(2)}, 2)) : null);
                return;
            }
        }
        // No supported instalment plan: hide the placeholder and show the plain card text
        ((TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_installement_placeholder)).setVisibility(View.GONE);
        ((TextView) tamaraBagViewHolder.itemView.findViewById(R.id.tv_tamara_card_display)).setText(item.getCartDisplayText());
    }
}
