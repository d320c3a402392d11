/*
 * Binds an inflated layout whose root is a LinearLayout by finding the done icon and the three
 * option texts by id. bind looks the children up one at a time and stops at the first one missing.
 * getRoot returns the same view that was passed to bind.
 */
package com.galletra.mandp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galletra.mandp.R;

/** View binding of layout_need_help (the need-help bottom sheet). */
public final class LayoutNeedHelpBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView ivDone;
    @NonNull public final TextView tvCallOption;
    @NonNull public final TextView tvMailOption;
    @NonNull public final TextView tvWhatsappOption;

    private LayoutNeedHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDone,
            @NonNull TextView tvCallOption, @NonNull TextView tvMailOption, @NonNull TextView tvWhatsappOption) {
        this.rootView = rootView;
        this.ivDone = ivDone;
        this.tvCallOption = tvCallOption;
        this.tvMailOption = tvMailOption;
        this.tvWhatsappOption = tvWhatsappOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNeedHelpBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null, id still names the
        // view that was not found.
        int id = R.id.iv_done;
        ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
        if (ivDone != null) {
            id = R.id.tv_call_option;
            TextView tvCallOption = ViewBindings.findChildViewById(rootView, id);
            if (tvCallOption != null) {
                id = R.id.tv_mail_option;
                TextView tvMailOption = ViewBindings.findChildViewById(rootView, id);
                if (tvMailOption != null) {
                    id = R.id.tv_whatsapp_option;
                    TextView tvWhatsappOption = ViewBindings.findChildViewById(rootView, id);
                    if (tvWhatsappOption != null) {
                        // The cast expects the layout's root to be a LinearLayout; any other root
                        // type makes this throw ClassCastException.
                        return new LayoutNeedHelpBinding((LinearLayout) rootView, ivDone, tvCallOption, tvMailOption, tvWhatsappOption);
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if the icon and call option are found
        // but the mail option is not, id is R.id.tv_mail_option and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
