/*
 * Fragment that collects a new credit or debit card's number, expiry date, holder name and CVV,
 * and hands the result back to the screen that opened it. onCreate reads the per-brand card-number
 * prefix lists from the arguments into mapData, and onCardNumberChanged uses them to detect the
 * card brand, set the input length limit and show the brand icon. onViewCreated captures the
 * NavController, binds the toolbar buttons, text watchers, continue button and back callback. The
 * continue action validates the fields in a fixed order and fills the shared reviewOrderPayload.
 * navigateBackWithResult then puts that payload into the previous back-stack entry and pops this
 * screen.
 */
package com.galletra.mandp.presentation.view.payment.addpaymentcard;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.SavedStateHandle;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.Navigation;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.paymentmethods.CardType;
import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentCard;
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload;
import com.galletra.mandp.domain.model.orderDetails.OrderPaymentMethod;
import com.galletra.mandp.presentation.view.home.BasketViewModel;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.uxcam.UXCam;

import androidx.core.content.res.ResourcesCompat;

import kotlin.text.StringsKt;

import app.util.ViewClickBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;


import app.di.AppPreferences;

import app.databinding.CardDetailsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddPaymentCard extends Hilt_AddPaymentCard {
    public static final int initialValue = 0;
    /**
     * Becomes true once a brand has matched; while true, later matches for any key except "MADA"
     * are skipped, so only MADA can replace a detected brand.
     */
    public boolean cardTypeMatched;
    public CardDetailsBinding dataBinding;
    /**
     * Payment methods keyed by names such as "VISA", "MASTER" and "MADA", each with its
     * card-number prefix list; stays null if the argument is missing or not a HashMap, and then
     * brand detection does nothing.
     */
    public HashMap<String, OrderPaymentMethod> mapData;
    public NavController navController;
    /**
     * Trimmed length of the card number at the last prefix match; typing that leaves the input
     * shorter than this counts as deleting digits and resets the detected brand.
     */
    public int oldLength;
    /**
     * Payment method key of the detected brand; when null, the continue action derives the card
     * type with CardType.detect instead.
     */
    public String selectedCardType;
    /**
     * Lazily created BasketViewModel, resolved on first getValue through the supplier classes
     * built in the constructor.
     */
    public final Lazy vm$delegate;
    /**
     * Minimum CVV length, also used for both format arguments of the CVV error message.
     */
    public final int cvvLength = 3;
    /**
     * One payload per fragment instance; the continue action fills it, and navigateBackWithResult
     * always passes this same object back.
     */
    public final ReviewOrderPayload reviewOrderPayload = new ReviewOrderPayload();

    /**
     * The owner lazy is built once and shared by the store, extras and factory suppliers, so all
     * three resolve the same owner, which is this fragment.
     */
    public AddPaymentCard() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        this.vm$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BasketViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
        new HashMap<>();
    }

    /**
     * Stores the payload in the previous entry before popping, so that entry holds it when it
     * becomes current again; with no previous entry the screen still pops but nothing is stored.
     * Throws if called before onViewCreated has set navController.
     */
    public static final void navigateBackWithResult(AddPaymentCard card) {
        NavController navController = card.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                String string = card.getString(R.string.arg_payment_card);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                savedStateHandle.set(string, card.reviewOrderPayload);
            }
        }
        NavController navController2 = card.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController2.popBackStack();
    }

    /**
     * Matches the typed card number against the validation prefixes of each payment method
     * and shows the matching card brand icon.
     */
    public static final void onCardNumberChanged(AddPaymentCard card, TextInputEditText text, String s) {
        CardDetailsBinding binding = card.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Any error left by an earlier continue attempt is cleared on every edit.
        binding.cardNumberLayout.setError(null);
        // Empty input resets all detection state, the 19-character limit and the end icon, so the
        // next typed digits are matched from scratch.
        if (s.length() == 0) {
            card.cardTypeMatched = false;
            card.selectedCardType = null;
            card.oldLength = 0;
            setMaxLength(text, 19);
            binding.cardNumberLayout.setEndIconMode(0);
            return;
        }
        HashMap<String, OrderPaymentMethod> mapData = card.mapData;
        if (mapData == null) {
            return;
        }
        // HashMap iteration order is not defined, so if two non-MADA methods list the same prefix,
        // which one is picked depends on the map order.
        for (Map.Entry<String, OrderPaymentMethod> entry : mapData.entrySet()) {
            String key = entry.getKey();
            OrderPaymentMethod value = entry.getValue();
            ArrayList<Long> cardNoValidationList = value.getCardNoValidationList();
            // Methods without a prefix list never take part in detection.
            if (cardNoValidationList != null && !cardNoValidationList.isEmpty() && s.length() != 0) {
                String prefix;
                // In every branch below, prefix ends up as the whole typed text.
                if (Intrinsics.areEqual(key, "VISA")) {
                    if (card.oldLength > 1 && Intrinsics.areEqual(key, "MADA")) {
                        prefix = s.substring(0, card.oldLength);
                    } else {
                        prefix = s;
                    }
                } else {
                    if (Intrinsics.areEqual(key, "MASTER")) {
                        int oldLength = card.oldLength;
                        if (1 <= oldLength && oldLength < 7) {
                            Intrinsics.areEqual(key, "MADA");
                        }
                    }
                    prefix = s;
                }
                // The whole input, trimmed and with spaces removed, is parsed as a Long and must
                // equal a listed entry; with 4 in the VISA list, typing "4" matches and sets
                // oldLength to 1, then "45" finds no match, and because 2 is not less than 1 the
                // VISA brand stays.
                if (cardNoValidationList.contains(Long.parseLong(StringsKt.trim(prefix).toString().replace(" ", "")))) {
                    card.oldLength = StringsKt.trim(s).toString().length();
                    // An already matched brand is kept unless this key is MADA; MADA raises the
                    // length limit to 23 characters, every other brand gets 19.
                    if (card.cardTypeMatched && !Intrinsics.areEqual(key, "MADA")) {
                        continue;
                    }
                    if (Intrinsics.areEqual(key, "MADA")) {
                        setMaxLength(text, 23);
                    } else {
                        setMaxLength(text, 19);
                    }
                    card.selectedCardType = value.getPaymentMethodKey();
                    // The brand's drawable becomes the end icon; PorterDuff DST keeps the
                    // drawable's own pixels, so the layout's tint is ignored.
                    binding.cardNumberLayout.setEndIconMode(-1);
                    Resources resources = text.getResources();
                    int paymentMethodDrawable = value.getPaymentMethodDrawable();
                    Resources.Theme theme = card.requireContext().getTheme();
                    Drawable drawable = ResourcesCompat.getDrawable(resources, paymentMethodDrawable, theme);
                    binding.cardNumberLayout.setEndIconDrawable(drawable);
                    binding.cardNumberLayout.setEndIconTintMode(PorterDuff.Mode.DST);
                    card.cardTypeMatched = true;
                    return;
                }
                // No match and shorter than at the last match means digits were deleted: e.g.
                // matched at "45" (oldLength 2), erased back to "4" with 4 not listed, the brand,
                // icon and 23-character limit are all reset.
                if (StringsKt.trim(s).toString().length() < card.oldLength) {
                    setMaxLength(text, 19);
                    card.oldLength = StringsKt.trim(s).toString().length();
                    card.selectedCardType = null;
                    card.cardTypeMatched = false;
                    binding.cardNumberLayout.setEndIconMode(0);
                }
            }
        }
    }

    /**
     * Replaces every existing input filter with this single length filter.
     */
    public static void setMaxLength(TextInputEditText textInputEditText, int number) {
        textInputEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(number)});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the fragment's lifetime; every other method throws an
        // uninitialized-property error if it runs before this.
        CardDetailsBinding cardDetailsBindingInflate = DataBindingUtil.inflate(inflater, R.layout.fragment_add_payment_card, container, false);
        this.dataBinding = cardDetailsBindingInflate;
        View root = cardDetailsBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // navigateBackWithResult depends on this controller, so it must be set before any click or
        // back press can fire.
        this.navController = Navigation.findNavController(view);
        // Asks UXCam to occlude all text fields, keeping the typed card details out of its session
        // recordings.
        UXCam.occludeAllTextFields(true);
        CardDetailsBinding cardDetailsBinding = this.dataBinding;
        if (cardDetailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        cardDetailsBinding.toolbarOrder.titleView.setText(getString(R.string.add_a_new_credit_debit_card));
        CardDetailsBinding cardDetailsBinding2 = this.dataBinding;
        if (cardDetailsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        ImageView toolbarHelp = cardDetailsBinding2.toolbarOrder.closeButton;
        Intrinsics.checkNotNullExpressionValue(toolbarHelp, "toolbarHelp");
        ViewClickBinder.bind(toolbarHelp, new HelpClickListener(this));
        CardDetailsBinding cardDetailsBinding3 = this.dataBinding;
        if (cardDetailsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        ImageView toolbarBackButton = cardDetailsBinding3.toolbarOrder.backButton;
        Intrinsics.checkNotNullExpressionValue(toolbarBackButton, "toolbarBackButton");
        ViewClickBinder.bind(toolbarBackButton, new BackClickListener(this));
        CardDetailsBinding cardDetailsBinding4 = this.dataBinding;
        if (cardDetailsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Each input gets its own watcher holding a reference to this fragment.
        cardDetailsBinding4.cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(this));
        CardDetailsBinding cardDetailsBinding5 = this.dataBinding;
        if (cardDetailsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        cardDetailsBinding5.cardExpiryInput.addTextChangedListener(new CardExpiryTextWatcher(this));
        CardDetailsBinding cardDetailsBinding6 = this.dataBinding;
        if (cardDetailsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        cardDetailsBinding6.cardNameInput.addTextChangedListener(new CardNameTextWatcher(this));
        CardDetailsBinding cardDetailsBinding7 = this.dataBinding;
        if (cardDetailsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        cardDetailsBinding7.cvvInput.addTextChangedListener(new CvvTextWatcher(this));
        // Non-registered users never see the make-default checkbox, but the continue action still
        // reads its checked state into the payload.
        if (!AppPreferences.isRegisteredUser()) {
            CardDetailsBinding cardDetailsBinding8 = this.dataBinding;
            if (cardDetailsBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            cardDetailsBinding8.makeDefaultCheckBox.setVisibility(View.GONE);
        }
        if (AppPreferences.isArabic()) {
            CardDetailsBinding cardDetailsBinding9 = this.dataBinding;
            if (cardDetailsBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            cardDetailsBinding9.cvvInput.setGravity(8388613);
        }
        CardDetailsBinding cardDetailsBinding10 = this.dataBinding;
        if (cardDetailsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        AppCompatButton btnContinue = cardDetailsBinding10.continueButton;
        Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");

        // Validates the form, fills the payment card and returns it to the previous screen.
        final class ContinueClickAction extends Lambda<Object> implements Function0<Object> {
            public ContinueClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AddPaymentCard card = AddPaymentCard.this;
                PaymentCard paymentCard = new PaymentCard();
                // The minimum trimmed card-number length counts spaces, since only the ends are
                // trimmed: 15 characters in Arabic, 18 otherwise, so "4111 1111 1111 111" (18
                // characters) passes in English.
                int cardValueLength;
                if (AppPreferences.isArabic()) {
                    cardValueLength = 15;
                } else {
                    cardValueLength = 18;
                }
                CardDetailsBinding binding = card.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                boolean isValid = false;
                CharSequence cardNumberText = binding.cardNumberInput.getText();
                // Fields are checked in order: number, expiry, name, CVV. The first failure sets
                // an error on its layout and stops the chain, and isValid only becomes true after
                // the last check passes.
                if (cardNumberText == null || cardNumberText.length() == 0) {
                    binding.cardNumberLayout.setError(card.getString(R.string.card_number_error));
                    binding.cardNumberInput.requestFocus();
                } else if (StringsKt.trim(String.valueOf(binding.cardNumberInput.getText())).toString().length() < cardValueLength) {
                    binding.cardNumberLayout.setError(card.getString(R.string.invalid_card_no));
                    binding.cardNumberInput.requestFocus();
                } else {
                    // The stored number has every space removed.
                    paymentCard.setNumber(StringsKt.replace(String.valueOf(binding.cardNumberInput.getText()), " ", "", false));
                    CharSequence expiryText = binding.cardExpiryInput.getText();
                    if (expiryText == null || expiryText.length() == 0) {
                        binding.cardExpiryLayout.setError(card.getString(R.string.invalid_expiry_date));
                        binding.cardExpiryInput.requestFocus();
                    } else {
                        // Input "05/27" splits into ["05", "27"]; any text that does not split
                        // into exactly two parts is rejected with the "enter valid expiry"
                        // message.
                        List listF = StringsKt.split(String.valueOf(binding.cardExpiryInput.getText()), new String[]{"/"}, false, 0);
                        if (listF.isEmpty()) {
                            binding.cardExpiryLayout.setError(card.getString(R.string.invalid_expiry_date));
                        } else {
                            boolean expiryAccepted = false;
                            if (listF.size() == 2) {
                                boolean expiryDateValid;
                                try {
                                    int month = Integer.parseInt((String) listF.get(0));
                                    int year = Integer.parseInt((String) listF.get(1));
                                    Utils utils = Utils.INSTANCE;
                                    int currentMonth = utils.getCurrentMonth();
                                    int currentYear = utils.getCurrentYear();
                                    // A later year accepts months 1 to 12, the current year
                                    // accepts months from the current month to 12, and an earlier
                                    // year only compares months. A non-numeric part throws, which
                                    // the catch below turns into an invalid date.
                                    if (year > currentYear ? 1 <= month && month < 13
                                            : year == currentYear
                                            ? currentMonth <= month && month < 13
                                            : month >= currentMonth) {
                                        expiryDateValid = true;
                                    } else {
                                        expiryDateValid = false;
                                    }
                                } catch (Exception e11) {
                                    e11.printStackTrace();
                                    expiryDateValid = false;
                                }
                                expiryAccepted = false;
                                if (expiryDateValid && ExtensionsKt.isContainsOnlyNumbers((String) listF.get(1))) {
                                    int currentYear = Utils.INSTANCE.getCurrentYear();
                                    int expiryYear = Integer.parseInt((String) listF.get(1));
                                    // A second check keeps the year between the current year and
                                    // 2033 inclusive, so an earlier year that passed the month
                                    // comparison is still rejected here.
                                    if (currentYear <= expiryYear && expiryYear < 2034) {
                                        paymentCard.setExpiration_month(Integer.parseInt((String) listF.get(0)));
                                        paymentCard.setExpiration_year(Integer.parseInt((String) listF.get(1)));
                                        expiryAccepted = true;
                                    }
                                }
                                if (!expiryAccepted) {
                                    binding.cardExpiryLayout.setError(card.getString(R.string.enter_valid_expiry_date));
                                }
                            } else {
                                binding.cardExpiryLayout.setError(card.getString(R.string.enter_valid_expiry_date));
                            }
                            // Name and CVV are only checked once the expiry date has been
                            // accepted.
                            if (expiryAccepted) {
                                CharSequence nameText = binding.cardNameInput.getText();
                                if (nameText == null || nameText.length() == 0) {
                                    binding.cardNameLayout.setError(card.getString(R.string.card_name_error));
                                    binding.cardNameInput.requestFocus();
                                } else {
                                    paymentCard.setHolder(String.valueOf(binding.cardNameInput.getText()));
                                    CharSequence cvvText = binding.cvvInput.getText();
                                    if (cvvText == null || cvvText.length() == 0) {
                                        binding.cvvLayout.setError(card.getString(R.string.cvv_error));
                                        binding.cvvInput.requestFocus();
                                    } else {
                                        int cvvLength = card.cvvLength;
                                        // The CVV only needs at least cvvLength characters, so a
                                        // 4-digit CVV also passes.
                                        if (String.valueOf(binding.cvvInput.getText()).length() >= cvvLength) {
                                            paymentCard.setSecurity_code(String.valueOf(binding.cvvInput.getText()));
                                            String selectedCardType = card.selectedCardType;
                                            Unit unit;
                                            // The brand found while typing wins; otherwise the
                                            // type comes from CardType.detect on the number with
                                            // all whitespace removed, stored by its enum name.
                                            if (selectedCardType != null) {
                                                paymentCard.setCard_type(selectedCardType);
                                                unit = Unit.INSTANCE;
                                            } else {
                                                unit = null;
                                            }
                                            if (unit == null) {
                                                card.vm$delegate.getValue();
                                                String cardNumber = String.valueOf(binding.cardNumberInput.getText());
                                                String digits = Pattern.compile("\\s").matcher(cardNumber).replaceAll("");
                                                paymentCard.setCard_type(CardType.detect(digits).name());
                                            }
                                            ReviewOrderPayload reviewOrderPayload = card.reviewOrderPayload;
                                            reviewOrderPayload.setPayment_card(paymentCard);
                                            // Every card added here is sent with the payment
                                            // method id "CREDIT_CARD".
                                            reviewOrderPayload.setPayment_method_id("CREDIT_CARD");
                                            reviewOrderPayload.setC_makeDefaultFlag(binding.makeDefaultCheckBox.isChecked());
                                            isValid = true;
                                        } else {
                                            String placeholder = card.getString(R.string.cvv_field_error_validation_placeholder);
                                            Intrinsics.checkNotNullExpressionValue(placeholder, "getString(...)");
                                            // The placeholder is given cvvLength twice, i.e. 3 and
                                            // 3.
                                            binding.cvvLayout.setError(String.format(placeholder, cvvLength, cvvLength));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // On any failed check the screen stays open, showing the error set above.
                if (isValid) {
                    AddPaymentCard.navigateBackWithResult(card);
                }
                return Unit.INSTANCE;
            }
        }
        ViewClickBinder.bind(btnContinue, new ContinueClickAction());
        // System back also goes through navigateBackWithResult, so the previous entry receives
        // reviewOrderPayload in whatever state it is, even if continue never filled it.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AddPaymentCard.navigateBackWithResult(AddPaymentCard.this);
            }
        };
        // Registered with the view lifecycle owner, so the callback is dropped when this
        // fragment's view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context != null) {
            ExtensionsKt.getPaymentMethodHashMap(context);
        }
        // The prefix map comes from the arguments under arg_card_validations. A missing or
        // non-HashMap value gives null, and any exception is only printed, leaving mapData null so
        // brand detection is skipped.
        try {
            Bundle arguments = getArguments();
            Serializable serializable = arguments != null ? arguments.getSerializable(getString(R.string.arg_card_validations)) : null;
            this.mapData = serializable instanceof HashMap ? (HashMap<String, OrderPaymentMethod>) serializable : null;
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }
}
