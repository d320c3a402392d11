/*
 * Shows saved payment cards in a RecyclerView, one adapter_item_credit_debit row per entry in
 * instruments. Binding fills in the card label, holder name and expiry, shows invalid cards in
 * grey and picks an icon from the card type. It also wires row taps, the swipe delete area and the
 * default switch to lambdas that call the PaymentInstrumentListener with that row's instrument.
 * The readOnly flag makes the list display-only: dragging is locked, the default switch and its
 * label are hidden, and expired cards get a red inline tag instead of an alert line.
 */
package app.wallet.ui;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.customerProfile.PaymentCard;
import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument;
import com.galletra.mandp.utils.Utils;
import com.galletra.mandp.utils.swipereveallayout.SwipeRevealLayout;

import java.util.List;
import java.util.Locale;

import app.di.AppPreferences;
import androidx.core.content.ContextCompat;
import app.util.ViewClickBinder;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentInstrumentAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's empty list, so the adapter reports zero rows until a caller assigns a
     * list. Assigning the field does not refresh the view, so callers must also notify the
     * adapter.
     */
    public List<PaymentInstrument> instruments = EmptyList.INSTANCE;
    public final PaymentInstrumentListener listener;
    /**
     * Fixed at construction. When true, every row hides its editing controls and locks swiping,
     * and invalid cards are labelled inline.
     */
    public final boolean readOnly;

    public PaymentInstrumentAdapter(PaymentInstrumentListener paymentInstrumentListener, boolean readOnly) {
        Intrinsics.checkNotNullParameter(paymentInstrumentListener, "listener");
        this.listener = paymentInstrumentListener;
        this.readOnly = readOnly;
    }

    public int getItemCount() {
        return this.instruments.size();
    }

    /**
     * Each Intrinsics check throws if its value is null, so a null entry in instruments fails
     * here.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CreditCardViewHolder creditCardViewHolder = (CreditCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(creditCardViewHolder, "holder");
        PaymentInstrument paymentInstrument = this.instruments.get(i);
        Intrinsics.checkNotNullParameter(paymentInstrument, "item");
        PaymentInstrumentListener paymentInstrumentListener = this.listener;
        Intrinsics.checkNotNullParameter(paymentInstrumentListener, "listener");
        View view = creditCardViewHolder.itemView;
        // str is reused: it first holds the expiry text, and later the upper-cased card type used
        // to pick the icon.
        String str = null;
        TextView textView = (TextView) view.findViewById(R.id.tv_cardno);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        PaymentCard payment_card = paymentInstrument.getPayment_card();
        if (payment_card != null) {
            // Builds the label as the type followed by the last digits in brackets; for example,
            // type Visa with digits 4242 gives "Visa (4242)". With no card, the text stays empty.
            spannableStringBuilder.append(payment_card.getCard_type()).append((CharSequence) " (").append((CharSequence) payment_card.getNumber_last_digits()).append((CharSequence) ")");
            // Only in readOnly mode does an invalid card get a space and the expired_card string,
            // coloured red across its full length.
            if (!paymentInstrument.isValid() && this.readOnly) {
                SpannableString spannableString = new SpannableString(creditCardViewHolder.itemView.getContext().getString(R.string.expired_card));
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(creditCardViewHolder.itemView.getContext(), R.color.red)), 0, spannableString.length(), 0);
                spannableStringBuilder.append((CharSequence) " ").append((CharSequence) spannableString);
            }
        }
        textView.setText(spannableStringBuilder);
        ((TextView) view.findViewById(R.id.tv_name)).setText(paymentInstrument.getPayment_card() == null ? null : paymentInstrument.getPayment_card().getHolder());
        TextView textView2 = (TextView) view.findViewById(R.id.tv_expiry);
        PaymentCard payment_card2 = paymentInstrument.getPayment_card();
        if (payment_card2 != null) {
            View view2 = creditCardViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            String valueOf = String.valueOf(payment_card2.getExpiration_year());
            String string = view2.getContext().getString(R.string.exp_string);
            Utils utils = Utils.INSTANCE;
            int expiration_month = payment_card2.getExpiration_month();
            String string2 = view2.getContext().getString(R.string.back_slash);
            // Drops the first two characters of the year, so 2027 becomes "27"; the year must have
            // at least two digits or substring throws. The final text is exp_string, a space, the
            // formatted month, the back_slash string and the two-digit year.
            String substring = valueOf.substring(2, valueOf.length());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            str = string + " " + utils.creditMonthFormattor(expiration_month) + string2 + substring;
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        }
        textView2.setText(str);
        ((SwitchCompat) view.findViewById(R.id.tb_defaultswitch)).setChecked(Intrinsics.areEqual(paymentInstrument.getC_isDefault(), Boolean.TRUE));
        // English uses drag edge 2 and every other language uses edge 1, so the swipe side follows
        // the language setting.
        if (Intrinsics.areEqual((Object) AppPreferences.getDefaultLanguage(), (Object) "en")) {
            ((SwipeRevealLayout) view.findViewById(R.id.swipe_layout)).setDragEdge(2);
        } else {
            ((SwipeRevealLayout) view.findViewById(R.id.swipe_layout)).setDragEdge(1);
        }
        // readOnly drives the next four calls, where 8 is View.GONE and 0 is View.VISIBLE. Drag is
        // locked in readOnly mode, and the alert line appears only for an editable invalid card.
        boolean isValid = paymentInstrument.isValid();
        Boolean c_isDefault = paymentInstrument.getC_isDefault();
        boolean readOnly = this.readOnly;
        ((SwipeRevealLayout) creditCardViewHolder.itemView.findViewById(R.id.swipe_layout)).setLockDrag(readOnly);
        ((SwitchCompat) creditCardViewHolder.itemView.findViewById(R.id.tb_defaultswitch)).setVisibility(readOnly ? 8 : 0);
        ((TextView) creditCardViewHolder.itemView.findViewById(R.id.tv_default_payment)).setVisibility(readOnly ? 8 : 0);
        ((TextView) creditCardViewHolder.itemView.findViewById(R.id.tv_alert)).setVisibility((readOnly || isValid) ? 8 : 0);
        // The expired-card message is set only when that invalid card is also the default;
        // otherwise the alert keeps its existing text.
        if (!readOnly && !isValid && Intrinsics.areEqual(c_isDefault, Boolean.TRUE)) {
            ((TextView) creditCardViewHolder.itemView.findViewById(R.id.tv_alert)).setText(creditCardViewHolder.itemView.getContext().getText(R.string.this_card_has_expired_please_choose_another_one));
        }
        // Valid cards use neutral_black and invalid ones grey_light, applied alike to the number,
        // name and expiry.
        boolean isValid2 = paymentInstrument.isValid();
        View view3 = creditCardViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "itemView");
        int color2 = view3.getContext().getColor(R.color.neutral_black);
        if (!isValid2) {
            color2 = view3.getContext().getColor(R.color.grey_light);
        }
        ((TextView) view3.findViewById(R.id.tv_cardno)).setTextColor(color2);
        ((TextView) view3.findViewById(R.id.tv_name)).setTextColor(color2);
        ((TextView) view3.findViewById(R.id.tv_expiry)).setTextColor(color2);
        // Only valid cards are selectable. Clearing the listener on invalid ones stops a reused
        // holder from keeping the select action of a previous row.
        if (paymentInstrument.isValid()) {
            View findViewById = creditCardViewHolder.itemView.findViewById(R.id.cl_credit_card);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ViewClickBinder.bind(findViewById, new SelectCardLambda(paymentInstrumentListener, paymentInstrument));
        } else {
            creditCardViewHolder.itemView.findViewById(R.id.cl_credit_card).setOnClickListener(null);
        }
        // The delete and default-switch actions are bound for every row regardless of readOnly;
        // readOnly instead locks the drag and hides the switch.
        View findViewById2 = creditCardViewHolder.itemView.findViewById(R.id.delete_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ViewClickBinder.bind(findViewById2, new DeleteCardLambda(view, paymentInstrumentListener, paymentInstrument));
        View findViewById3 = view.findViewById(R.id.tb_defaultswitch);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ViewClickBinder.bind(findViewById3, new DefaultSwitchLambda(view, paymentInstrumentListener, paymentInstrument));
        PaymentCard payment_card3 = paymentInstrument.getPayment_card();
        String card_type = payment_card3 == null ? null : payment_card3.getCard_type();
        // Upper-casing makes the match case-insensitive; for example, "Visa" becomes "VISA". If
        // the card exists but card_type is null, str still holds the expiry text, which matches no
        // case, so no icon is set.
        if (card_type != null) {
            String upperCase = card_type.toUpperCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            str = upperCase;
        }
        if (str != null) {
            // The string switch compares with equals; any type outside these eight sets no image.
            switch (str) {
                case "AMEX":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_amex);
                    break;
                case "DINERSCLUB":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_dinersclub);
                    break;
                case "DISCOVER":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_discover);
                    break;
                case "MADA":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_mada_payment);
                    break;
                case "MASTER":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_method_mastercard);
                    break;
                case "PAYPAL":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_paypal);
                    break;
                case "TROY":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_troy);
                    break;
                case "VISA":
                    ((ImageView) view.findViewById(R.id.iv_card_type)).setImageResource(R.drawable.ic_method_visa);
                    break;
            }
        }
        // Runs last so it overrides the readOnly visibility set above: a card flagged
        // credit_card_expired never shows the default switch or its label, even in editable mode.
        PaymentCard payment_card4 = paymentInstrument.getPayment_card();
        if (payment_card4 != null && Intrinsics.areEqual(payment_card4.getCredit_card_expired(), Boolean.TRUE)) {
            ((SwitchCompat) view.findViewById(R.id.tb_defaultswitch)).setVisibility(View.GONE);
            ((TextView) creditCardViewHolder.itemView.findViewById(R.id.tv_default_payment)).setVisibility(View.GONE);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The view type is
        // ignored, so every row uses the same layout.
        return new CreditCardViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_credit_debit, viewGroup, false));
    }
}
