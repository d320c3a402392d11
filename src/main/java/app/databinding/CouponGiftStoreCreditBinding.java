package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.ExpansionHeader;
import com.galletra.mandp.utils.ExpansionLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import summary.TotalBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the order summary screen. Each section is an included layout in its own slot of the
 * bindings array. Sections that need more than a price row are checked for their required child
 * views before the base constructor runs.
 */
public final class CouponGiftStoreCreditBinding extends CarouselBaseBinding {

    public static final ViewDataBinding.IncludedLayouts SUB_VIEW_INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The size 22 must match the slot count passed to mapBindings below, which covers slots 0
        // to 21.
        SUB_VIEW_INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        String[] includeLayouts = {"layout_amber_rewards"};

        SUB_VIEW_INCLUDES.setIncludes(0, includeLayouts,
                new int[]{18}, new int[]{R.layout.layout_amber_rewards});

        // Maps each view id to its slot in the bindings array. Slot 0 is the LinearLayoutCompat
        // root. Slot 18 is missing here because it holds the included layout_amber_rewards
        // binding.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.layoutSummaryTitle, 1);
        VIEW_ID_MAP.put(R.id.layoutApplyCoupon, 2);
        VIEW_ID_MAP.put(R.id.layoutGiftCard, 3);
        VIEW_ID_MAP.put(R.id.layoutStoreCredits, 4);
        VIEW_ID_MAP.put(R.id.layoutPriceSubTotal, 5);
        VIEW_ID_MAP.put(R.id.layoutPriceDiscount, 6);
        VIEW_ID_MAP.put(R.id.layoutOrderLevelDiscount, 7);
        VIEW_ID_MAP.put(R.id.layoutPriceGift, 8);
        VIEW_ID_MAP.put(R.id.layoutPriceAmber, 9);
        VIEW_ID_MAP.put(R.id.layoutPriceStoreCredit, 10);
        VIEW_ID_MAP.put(R.id.layoutDeliveryFee, 11);
        VIEW_ID_MAP.put(R.id.layoutGiftFee, 12);
        VIEW_ID_MAP.put(R.id.layoutPriceAssemblyFee, 13);
        VIEW_ID_MAP.put(R.id.layoutCodFee, 14);
        VIEW_ID_MAP.put(R.id.layoutTotal, 15);
        VIEW_ID_MAP.put(R.id.layoutfreeStandardShipping, 16);
        VIEW_ID_MAP.put(R.id.layoutPaymentIcons, 17);
        VIEW_ID_MAP.put(R.id.payment_card_layout, 19);
        VIEW_ID_MAP.put(R.id.rv_payment_methods, 20);
        VIEW_ID_MAP.put(R.id.indicator, 21);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public CouponGiftStoreCreditBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 22 must be larger than the highest slot used, 21. Raising a VIEW_ID_MAP
        // slot means raising this count and the IncludedLayouts size with it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22,
                SUB_VIEW_INCLUDES, VIEW_ID_MAP);
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) bindings[21];
        AmberRedeemBaseBinding amberRewards = (AmberRedeemBaseBinding) bindings[18];
        // This slot holds the plain included View, not a binding, so its children are checked by
        // hand below.
        Object couponObject = bindings[2];
        // The default is headerIndicator because the expansion sections leave missingId unchanged
        // only when headerIndicator is the view that is absent.
        int missingId = R.id.headerIndicator;
        // The store credits section reports this value when its header is absent. It is switched
        // to tvStoreCredit before that view is checked.
        int fallbackId = R.id.header;
        // Each included section is checked for its required child views; a missing one fails with its resource name.
        FormFieldViews applyCoupon;
        // Exits early with a binding when every required view exists. Otherwise it falls through
        // to the throw. An empty slot gives null instead.
        findCoupon: {
            if (couponObject != null) {
                View couponView = (View) couponObject;
                // checkedId moves to each id just before that id is looked up. A failed lookup can
                // then report it without another branch.
                int checkedId = R.id.btn_applycoupon;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(couponView,
                        R.id.btn_applycoupon);
                if (button != null) {
                    // The order of checks decides which view the error names. With tieCouponCode
                    // present and tilCouponCode absent, the message names tilCouponCode.
                    if ((ExpansionLayout) ViewBindings.findChildViewById(couponView, R.id.expansionLayout) == null) {
                        missingId = R.id.expansionLayout;
                    } else if ((ExpansionHeader) ViewBindings.findChildViewById(couponView, R.id.header) == null) {
                        missingId = R.id.header;
                    } else if ((ImageView) ViewBindings.findChildViewById(couponView, R.id.headerIndicator) != null) {
                        ConstraintLayout couponLayout = (ConstraintLayout) couponView;
                        checkedId = R.id.tieCouponCode;
                        TextInputEditText couponCode = (TextInputEditText) ViewBindings.findChildViewById(couponView,
                                R.id.tieCouponCode);
                        if (couponCode != null) {
                            checkedId = R.id.tilCouponCode;
                            TextInputLayout couponCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(
                                    couponView, R.id.tilCouponCode);
                            if (couponCodeLayout != null) {
                                checkedId = R.id.tvApplyCoupon;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(couponView,
                                        R.id.tvApplyCoupon) != null) {
                                    if (ViewBindings.findChildViewById(couponView, R.id.viewUnderLineDescription) != null) {
                                        // Only three of the eight checked views are kept. The rest
                                        // are only required to exist.
                                        applyCoupon = new FormFieldViews(button, couponCode, couponCodeLayout);
                                        break findCoupon;
                                    }
                                    missingId = R.id.viewUnderLineDescription;
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                    }
                } else {
                    missingId = checkedId;
                }
                // getResourceName gives the full "package:id/name" form. It throws if the id is
                // not a resource.
                String resourceName = couponView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached only when slot 2 is empty, so the coupon section is optional.
            applyCoupon = null;
        }
        Object codFeeObject = bindings[14];
        // Price rows are optional. An empty slot gives null, and bind is not called.
        SubTotalBinding codFee = codFeeObject != null ? SubTotalBinding.bind((View) codFeeObject) : null;
        Object deliveryFeeObject = bindings[11];
        SubTotalBinding deliveryFee = deliveryFeeObject != null ? SubTotalBinding.bind((View) deliveryFeeObject)
                : null;
        Object giftCardObject = bindings[3];
        GiftCardBinding giftCard;
        // Same pattern as the coupon section. Ten views are required and six are kept.
        findGiftCard: {
            if (giftCardObject != null) {
                View giftCardView = (View) giftCardObject;
                int checkedId = R.id.btn_apply_giftcard;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(giftCardView,
                        R.id.btn_apply_giftcard);
                if (button != null) {
                    if ((ExpansionLayout) ViewBindings.findChildViewById(giftCardView, R.id.expansionLayout) == null) {
                        missingId = R.id.expansionLayout;
                    } else if ((ExpansionHeader) ViewBindings.findChildViewById(giftCardView, R.id.header) == null) {
                        missingId = R.id.header;
                    } else if ((ImageView) ViewBindings.findChildViewById(giftCardView, R.id.headerIndicator) != null) {
                        ConstraintLayout giftCardLayout = (ConstraintLayout) giftCardView;
                        checkedId = R.id.tieGiftCard;
                        TextInputEditText giftCardInput = (TextInputEditText) ViewBindings.findChildViewById(
                                giftCardView, R.id.tieGiftCard);
                        if (giftCardInput != null) {
                            checkedId = R.id.tiePin;
                            TextInputEditText pinInput = (TextInputEditText) ViewBindings.findChildViewById(
                                    giftCardView, R.id.tiePin);
                            if (pinInput != null) {
                                checkedId = R.id.tilGiftCard;
                                TextInputLayout giftCardInputLayout = (TextInputLayout) ViewBindings.findChildViewById(
                                        giftCardView, R.id.tilGiftCard);
                                if (giftCardInputLayout != null) {
                                    checkedId = R.id.tilPin;
                                    TextInputLayout pinLayout = (TextInputLayout) ViewBindings.findChildViewById(
                                            giftCardView, R.id.tilPin);
                                    if (pinLayout != null) {
                                        checkedId = R.id.tvGiftCard;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(giftCardView,
                                                R.id.tvGiftCard) != null) {
                                            if (ViewBindings.findChildViewById(giftCardView,
                                                    R.id.viewUnderLineDescription) != null) {
                                                giftCard = new GiftCardBinding(giftCardLayout, button, giftCardInput,
                                                        pinInput, giftCardInputLayout, pinLayout);
                                                break findGiftCard;
                                            }
                                            missingId = R.id.viewUnderLineDescription;
                                        } else {
                                            missingId = checkedId;
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                    }
                } else {
                    missingId = checkedId;
                }
                String resourceName = giftCardView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            giftCard = null;
        }
        Object giftFeeObject = bindings[12];
        SubTotalBinding giftFee = giftFeeObject != null ? SubTotalBinding.bind((View) giftFeeObject) : null;
        Object orderLevelDiscountObject = bindings[7];
        SubTotalBinding orderLevelDiscount = orderLevelDiscountObject != null
                ? SubTotalBinding.bind((View) orderLevelDiscountObject) : null;
        Object paymentIconsObject = bindings[17];
        LocationUpdateCallback paymentIcons;
        // All five payment icons are required. If iv_qpay is absent, the message names iv_qpay,
        // because checkedId was moved to it before the lookup.
        findPaymentIcons: {
            if (paymentIconsObject != null) {
                View paymentIconsView = (View) paymentIconsObject;
                int checkedId = R.id.iv_knet;
                ImageView knet = (ImageView) ViewBindings.findChildViewById(paymentIconsView, R.id.iv_knet);
                if (knet != null) {
                    checkedId = R.id.iv_mada;
                    ImageView mada = (ImageView) ViewBindings.findChildViewById(paymentIconsView, R.id.iv_mada);
                    if (mada != null) {
                        checkedId = R.id.iv_qpay;
                        ImageView qpay = (ImageView) ViewBindings.findChildViewById(paymentIconsView, R.id.iv_qpay);
                        if (qpay != null) {
                            checkedId = R.id.iv_tabby;
                            ImageView tabby = (ImageView) ViewBindings.findChildViewById(paymentIconsView,
                                    R.id.iv_tabby);
                            if (tabby != null) {
                                checkedId = R.id.iv_tamara;
                                ImageView tamara = (ImageView) ViewBindings.findChildViewById(paymentIconsView,
                                        R.id.iv_tamara);
                                if (tamara != null) {
                                    paymentIcons = new LocationUpdateCallback((LinearLayout) paymentIconsView, knet,
                                            mada, qpay, tabby, tamara);
                                    break findPaymentIcons;
                                }
                            }
                        }
                    }
                }
                String resourceName = paymentIconsView.getResources().getResourceName(checkedId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            paymentIcons = null;
        }
        Object priceAmberObject = bindings[9];
        SubTotalBinding priceAmber = priceAmberObject != null ? SubTotalBinding.bind((View) priceAmberObject) : null;
        Object assemblyFeeObject = bindings[13];
        SubTotalBinding assemblyFee = assemblyFeeObject != null ? SubTotalBinding.bind((View) assemblyFeeObject)
                : null;
        Object priceDiscountObject = bindings[6];
        SubTotalBinding priceDiscount = priceDiscountObject != null
                ? SubTotalBinding.bind((View) priceDiscountObject) : null;
        Object priceGiftObject = bindings[8];
        SubTotalBinding priceGift = priceGiftObject != null ? SubTotalBinding.bind((View) priceGiftObject) : null;
        Object priceStoreCreditObject = bindings[10];
        SubTotalBinding priceStoreCredit = priceStoreCreditObject != null
                ? SubTotalBinding.bind((View) priceStoreCreditObject) : null;
        Object priceSubTotalObject = bindings[5];
        SubTotalBinding priceSubTotal = priceSubTotalObject != null
                ? SubTotalBinding.bind((View) priceSubTotalObject) : null;
        Object storeCreditsObject = bindings[4];
        ItemFooterBinding storeCredits;
        // This section sets missingId directly at each failure instead of carrying a running
        // checkedId.
        findStoreCredits: {
            if (storeCreditsObject != null) {
                View storeCreditsView = (View) storeCreditsObject;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(storeCreditsView,
                        R.id.btn_apply_storecredits);
                if (button != null) {
                    if ((ExpansionLayout) ViewBindings.findChildViewById(storeCreditsView, R.id.expansionLayout) != null) {
                        if ((ExpansionHeader) ViewBindings.findChildViewById(storeCreditsView, R.id.header) != null) {
                            if ((ImageView) ViewBindings.findChildViewById(storeCreditsView,
                                    R.id.headerIndicator) != null) {
                                ConstraintLayout storeCreditsLayout = (ConstraintLayout) storeCreditsView;
                                // From here on, fallbackId names tvStoreCredit, so its own else
                                // branch reports it correctly.
                                fallbackId = R.id.tvStoreCredit;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(storeCreditsView,
                                        R.id.tvStoreCredit) != null) {
                                    AppCompatTextView storeCreditsTitle = (AppCompatTextView) ViewBindings
                                            .findChildViewById(storeCreditsView, R.id.tvStoreCreditsTitle);
                                    if (storeCreditsTitle != null) {
                                        if (ViewBindings.findChildViewById(storeCreditsView,
                                                R.id.viewUnderLineDescription) != null) {
                                            storeCredits = new ItemFooterBinding(button, storeCreditsLayout,
                                                    storeCreditsTitle);
                                            break findStoreCredits;
                                        }
                                        missingId = R.id.viewUnderLineDescription;
                                    } else {
                                        missingId = R.id.tvStoreCreditsTitle;
                                    }
                                } else {
                                    missingId = fallbackId;
                                }
                            }
                        } else {
                            // fallbackId still holds R.id.header at this point.
                            missingId = fallbackId;
                        }
                    } else {
                        missingId = R.id.expansionLayout;
                    }
                } else {
                    missingId = R.id.btn_apply_storecredits;
                }
                String resourceName = storeCreditsView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            storeCredits = null;
        }
        Object summaryTitleObject = bindings[1];
        // Validated only. A missing tvTitle throws, but no binding is kept or passed to the base
        // class.
        if (summaryTitleObject != null) {
            View summaryTitleView = (View) summaryTitleObject;
            if ((AppCompatTextView) ViewBindings.findChildViewById(summaryTitleView, R.id.tvTitle) == null) {
                String resourceName = summaryTitleView.getResources().getResourceName(R.id.tvTitle);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout summaryTitleLayout = (ConstraintLayout) summaryTitleView;
        }
        Object totalObject = bindings[15];
        TotalBinding total;
        // Requires tvTotal, tvTotalPrice and the underline, in that order. The first one absent is
        // named.
        findTotal: {
            if (totalObject != null) {
                View totalView = (View) totalObject;
                int checkedId = R.id.tvTotal;
                AppCompatTextView totalLabel = (AppCompatTextView) ViewBindings.findChildViewById(totalView,
                        R.id.tvTotal);
                if (totalLabel != null) {
                    checkedId = R.id.tvTotalPrice;
                    AppCompatTextView totalPrice = (AppCompatTextView) ViewBindings.findChildViewById(totalView,
                            R.id.tvTotalPrice);
                    if (totalPrice != null) {
                        checkedId = R.id.viewUnderLineDescription;
                        View underline = ViewBindings.findChildViewById(totalView, R.id.viewUnderLineDescription);
                        if (underline != null) {
                            total = new TotalBinding((ConstraintLayout) totalView, totalLabel, totalPrice, underline);
                            break findTotal;
                        }
                    }
                }
                String resourceName = totalView.getResources().getResourceName(checkedId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            total = null;
        }
        Object freeShippingObject = bindings[16];
        // Validated only. Its views are checked but nothing is kept or passed to the base class.
        findFreeShipping: {
            if (freeShippingObject != null) {
                View freeShippingView = (View) freeShippingObject;
                int checkedId = R.id.progress;
                if ((ProgressBar) ViewBindings.findChildViewById(freeShippingView, R.id.progress) != null) {
                    checkedId = R.id.tvFreeShippingTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(freeShippingView,
                            R.id.tvFreeShippingTitle) != null) {
                        ConstraintLayout freeShippingLayout = (ConstraintLayout) freeShippingView;
                        break findFreeShipping;
                    }
                }
                String resourceName = freeShippingView.getResources().getResourceName(checkedId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Slots 19 and 20 are cast without any check. Sections that were absent arrive here as
        // null.
        super(bindingComponent, root, indicator, amberRewards, applyCoupon, codFee, deliveryFee, giftCard, giftFee,
                orderLevelDiscount, paymentIcons, priceAmber, assemblyFee, priceDiscount, priceGift,
                priceStoreCredit, priceSubTotal, storeCredits, total,
                (ConstraintLayout) bindings[19], (RecyclerView) bindings[20]);
        ViewDataBinding includedAmberRewards = this.layoutAmberRewards;
        // Guards an absent amber rewards include before the binding is linked to this one.
        if (includedAmberRewards != null) {
            setContainedBinding(includedAmberRewards);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Slot 0's layout tag is cleared just above. root then carries this binding under
        // R.id.dataBinding, where the data binding library looks it up.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first binding pass covers all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        layoutAmberRewards.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAmberRewards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        layoutAmberRewards.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
