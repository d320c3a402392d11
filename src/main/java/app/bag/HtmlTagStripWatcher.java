/*
 * Text watcher on a BagFragment for the gift card field. Each edit clears the error on
 * tilGiftCard. When the finished text is non-empty and holds a tag match, every tag is stripped
 * and the result is written into tieGiftCard. Both steps go through the fragment's dataBinding and
 * throw UninitializedPropertyAccessException if it is unset.
 */
package app.bag;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.databinding.AbstractCartBinding;

import com.galletra.mandp.presentation.view.bag.BagFragment;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlTagStripWatcher implements TextWatcher {
    public final BagFragment fragment;

    public HtmlTagStripWatcher(BagFragment bagFragment) {
        this.fragment = bagFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only act when the entered text contains HTML tags
        if (!(editable != null ? editable.length() > 0 : false) || !Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            // Text with no '<…>' match, or null or empty text, exits without touching tieGiftCard.
            return;
        }
        AbstractCartBinding abstractCartBinding2 = this.fragment.dataBinding;
        if (abstractCartBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            // The throw null line is unreachable, because the Intrinsics call above always throws.
            throw null;
        }
        TextView promoTitle = abstractCartBinding2.cartLayout.summaryBar.paymentSection.tieGiftCard;
        // The same pattern is compiled again for the replace step. Quoted segments may contain
        // '>', so <a href=">">x becomes x.
        Pattern compile = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        String replaceAll = compile.matcher(editable).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // Only the stripped text reaches tieGiftCard. For example, 12<b>34</b> becomes 1234.
        promoTitle.setText(replaceAll);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AbstractCartBinding abstractCartBinding = this.fragment.dataBinding;
        if (abstractCartBinding != null) {
            // Clearing the layout error here means any validation message disappears on the first
            // change.
            abstractCartBinding.cartLayout.summaryBar.paymentSection.tilGiftCard.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
