package com.galletra.mandp.presentation.view.amber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.amber.AmberWidgetClickListener;
import app.databinding.IconRowBinding;
import app.di.AppPreferences;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.AmberRewardsContentResponse;
import com.galletra.mandp.domain.model.ContentItem;
import com.galletra.mandp.presentation.view.MainActivity;
import com.bumptech.glide.Glide;

import kotlin.text.StringsKt;

import navigation.NavigationHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rewards row whose text and icon are picked by screen type, app language and the user's rewards
 * state.
 */
public final class AmberWidget extends ConstraintLayout {
    /**
     * Passing 0 as defStyleAttr means no default style attribute is applied.
     */
    public static final int DEFAULT_STYLE = 0;
    public NavigationHandler listener;
    public final IconRowBinding binding;

    public AmberWidget(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE);
    }

    public AmberWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToParent true, the inflated widget_amber root is added as a child of this
        // ConstraintLayout.
        this.binding = (IconRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_amber, this,  true, null);
    }

    /**
     * type must be "account", "pdp", "cart" or "home". Any other value leaves the text and icon
     * untouched, but the click listener is still set.
     */
    public final void bindContent(String type, NavigationHandler listener, String points) {
        this.listener = listener;
        boolean isLogged = AppPreferences.isRegisteredUser();
        AmberRewardsContentResponse rewards = MainActivity.amberRewardsContent;

        // The container is only ever made visible here, never hidden. With no rewards content it
        // keeps the visibility from its layout.
        if(rewards!=null) binding.container.setVisibility(VISIBLE);
        boolean isArabic = AppPreferences.isArabic();
        // "linked" takes precedence over both "loggedin" and "guest" whenever amberLinked is true.
        String userState = isLogged ? "loggedin" : "guest";
        if(MainActivity.amberLinked) userState = "linked";
        // This effectively final copy is needed because userState is reassigned and the filter
        // lambdas capture it.
        final String matchState = userState;
        ContentItem contentItem = null;

        // "{X}" in the title is replaced by the member's name, in the subtitle by the points value.
        switch (type){
            case "account":
                // Picks the first item whose userType equals matchState. A missing section,
                // missing language list or no match leaves contentItem null, and then title and
                // subtitle are null, which clears both text views.
                if(isArabic)
                    contentItem = rewards!=null && rewards.getAccount()!=null && rewards.getAccount().getAr()!=null
                            ? rewards.getAccount().getAr().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                else
                    contentItem = rewards!=null && rewards.getAccount()!=null && rewards.getAccount().getEn()!=null
                            ? rewards.getAccount().getEn().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                var title=contentItem!=null ? contentItem.getTitle() : null;
                // If there is no member name, "{X}" is replaced with an empty string.
                if(title!=null && StringsKt.contains(title, "{X}", false)) title=StringsKt.replace(title, "{X}", MainActivity.amberDetail!=null && MainActivity.amberDetail.getFullName()!=null ? MainActivity.amberDetail.getFullName() : "", false);
                binding.descriptionView.setText(title);

                var subtitle = contentItem!=null ? contentItem.getSubTitle() : null;
                // The points argument, when non-null, takes precedence over the stored amberDetail
                // points value.
                if(subtitle!=null && StringsKt.contains(subtitle, "{X}", false)) subtitle=StringsKt.replace(subtitle, "{X}", points!=null ? points : String.valueOf(MainActivity.amberDetail!=null ? MainActivity.amberDetail.getPointsValue() : null), false);
                binding.titleView.setText(subtitle);
                Glide.with(getContext())
                        .load(contentItem!=null ? contentItem.getIconUrl() : null)
                        .into(binding.iconView);
                break;
            case "pdp":
                // Same lookup as "account", reading the pdp section instead.
                if(isArabic)
                    contentItem = rewards!=null && rewards.getPdp()!=null && rewards.getPdp().getAr()!=null
                            ? rewards.getPdp().getAr().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                else
                    contentItem = rewards!=null && rewards.getPdp()!=null && rewards.getPdp().getEn()!=null
                            ? rewards.getPdp().getEn().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                // title and subtitle were declared in the "account" case. They share the switch
                // block's scope and are assigned fresh here before use.
                title=contentItem!=null ? contentItem.getTitle() : null;
                if(title!=null && StringsKt.contains(title, "{X}", false)) title=StringsKt.replace(title, "{X}", MainActivity.amberDetail!=null && MainActivity.amberDetail.getFullName()!=null ? MainActivity.amberDetail.getFullName() : "", false);
                binding.descriptionView.setText(title);

                subtitle = contentItem!=null ? contentItem.getSubTitle() : null;
                if(subtitle!=null && StringsKt.contains(subtitle, "{X}", false)) subtitle=StringsKt.replace(subtitle, "{X}", points!=null ? points : String.valueOf(MainActivity.amberDetail!=null ? MainActivity.amberDetail.getPointsValue() : null), false);
                binding.titleView.setText(subtitle);
                Glide.with(getContext())
                        .load(contentItem!=null ? contentItem.getIconUrl() : null)
                        .into(binding.iconView);
                break;
            case "cart":
                // Same lookup as "account", reading the cart section. title and subtitle are
                // reassigned before use.
                if(isArabic)
                    contentItem = rewards!=null && rewards.getCart()!=null && rewards.getCart().getAr()!=null
                            ? rewards.getCart().getAr().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                else
                    contentItem = rewards!=null && rewards.getCart()!=null && rewards.getCart().getEn()!=null
                            ? rewards.getCart().getEn().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                title=contentItem!=null ? contentItem.getTitle() : null;
                if(title!=null && StringsKt.contains(title, "{X}", false)) title=StringsKt.replace(title, "{X}", MainActivity.amberDetail!=null && MainActivity.amberDetail.getFullName()!=null ? MainActivity.amberDetail.getFullName() : "", false);
                binding.descriptionView.setText(title);

                subtitle = contentItem!=null ? contentItem.getSubTitle() : null;
                if(subtitle!=null && StringsKt.contains(subtitle, "{X}", false)) subtitle=StringsKt.replace(subtitle, "{X}", points!=null ? points : String.valueOf(MainActivity.amberDetail!=null ? MainActivity.amberDetail.getPointsValue() : null), false);
                binding.titleView.setText(subtitle);
                Glide.with(getContext())
                        .load(contentItem!=null ? contentItem.getIconUrl() : null)
                        .into(binding.iconView);
                break;
            case "home":
                // Same lookup as "account", reading the home section. title and subtitle are
                // reassigned before use.
                if(isArabic)
                    contentItem = rewards!=null && rewards.getHome()!=null && rewards.getHome().getAr()!=null
                            ? rewards.getHome().getAr().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                else
                    contentItem = rewards!=null && rewards.getHome()!=null && rewards.getHome().getEn()!=null
                            ? rewards.getHome().getEn().stream().filter(it -> Intrinsics.areEqual(it.getUserType(), matchState)).findFirst().orElse(null) : null;
                title=contentItem!=null ? contentItem.getTitle() : null;
                if(title!=null && StringsKt.contains(title, "{X}", false)) title=StringsKt.replace(title, "{X}", MainActivity.amberDetail!=null && MainActivity.amberDetail.getFullName()!=null ? MainActivity.amberDetail.getFullName() : "", false);
                binding.descriptionView.setText(title);

                subtitle = contentItem!=null ? contentItem.getSubTitle() : null;
                if(subtitle!=null && StringsKt.contains(subtitle, "{X}", false)) subtitle=StringsKt.replace(subtitle, "{X}", points!=null ? points : String.valueOf(MainActivity.amberDetail!=null ? MainActivity.amberDetail.getPointsValue() : null), false);
                binding.titleView.setText(subtitle);
                Glide.with(getContext())
                        .load(contentItem!=null ? contentItem.getIconUrl() : null)
                        .into(binding.iconView);
                break;
        }
        // isLogged is captured at bind time, so a change in login state needs another bindContent
        // call to reach the click handler.
        binding.container.setOnClickListener(new AmberWidgetClickListener(isLogged, type, this));
    }
}
