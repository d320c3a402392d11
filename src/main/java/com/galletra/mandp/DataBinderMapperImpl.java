/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding object
 * for this app's data-bound layouts. It also answers the two reverse lookups a DataBinderMapper
 * must provide. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a dense index from 1
 * to 87. That index picks one case of a switch split across two blocks, and each case checks the
 * root view's tag string before calling one binding constructor. Nested classes hold the tables
 * from tag strings back to layout ids and from binding variable ids to names. All tables are
 * filled once in static initializers and only read afterwards, so they must be edited together
 * when a layout is added or removed.
 */
package com.galletra.mandp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.NotificationBadgeBindingImpl;
import app.databinding.CancelSubmissionBindingImpl;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.PasswordResetBindingImpl;
import app.databinding.AddressBookBinding;
import app.databinding.CountryCodesBinding;
import app.databinding.CreditDebitBindingImpl;
import app.databinding.ChangePasswordBinding;
import app.databinding.OrderDetailsBindingImpl2;
import app.databinding.ToolbarBindingImpl;
import app.databinding.SplashContainerBinding;
import app.databinding.CardDetailsBindingImpl;
import app.databinding.DeliveryOptionsBindingImpl;
import app.databinding.PaymentMethodsBindingImpl;
import app.databinding.ReviewOrderBindingImpl;
import app.databinding.AmberRedeemBinding;
import app.databinding.OutOfStockBinding;
import app.databinding.WebViewBinding2;
import app.databinding.AddressFormBindingImpl;
import app.databinding.AddressEditFormBindingImpl;
import app.databinding.PdfViewBindingImpl;
import app.databinding.SearchResultsBinding;
import app.databinding.WebViewBinding3;
import app.databinding.ProductDetailBinding;
import app.databinding.WebViewBinding4;
import app.databinding.CouponGiftStoreCreditBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.ToolbarOrderBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.VerifyAccountBinding;
import app.databinding.TrackOrderBinding;
import app.databinding.RecentOrdersBinding;
import app.databinding.SignUpFormBinding;
import app.databinding.CartBinding;
import app.databinding.LocalePreferencesBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.AddressListBinding;
import app.databinding.SizeInfoBinding;
import app.databinding.SortByBindingImpl;
import app.databinding.StoreReturnBinding;
import app.databinding.FilterBinding;
import app.databinding.OutOfStockBinding2;
import app.databinding.OutOfStockBinding3;
import app.databinding.AddressBinding;
import app.databinding.ChildInfoBinding;
import app.databinding.CustomerInfoBinding;
import app.databinding.SignInBinding;
import app.databinding.CartBinding2;
import app.databinding.CancelOrderBinding;
import app.databinding.CancelOrdersBinding;
import app.databinding.CreditNoteBinding;
import app.databinding.MyOrdersBinding2;
import app.databinding.GuestLandingBinding;
import app.databinding.RecentOrdersBindingImpl;
import app.databinding.MyOrdersBinding;
import app.databinding.OrdersBinding;
import app.databinding.OrderConfirmationLayoutBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.DalreRexBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PlpBinding;
import app.databinding.CurrencyPreferencesBinding;
import app.databinding.RecentOrdersListBinding;
import app.databinding.ReturnOrdersBinding;
import app.databinding.SignInBindingImpl;
import app.databinding.SignupBinding;
import app.databinding.CustomStoreCreditBinding;
import app.databinding.OrderDetailsShipmentBinding;
import app.databinding.WishlistFragmentBinding;
import app.databinding.AmberEmailBinding;
import app.databinding.CreateAccountBindingImpl;
import app.databinding.AccountBinding;
import app.databinding.EmptyCartBinding2;
import app.databinding.AccountMenuBinding;
import app.databinding.BagQuantityBinding;
import app.databinding.ReturnReasonBindingImpl;
import app.databinding.LanguageSelectionBinding2;
import app.databinding.CountryListBinding;
import app.databinding.TamaraCardBinding;
import app.databinding.ToolbarHeaderBinding;
import app.databinding.ToolbarBindingImpl2;
import app.databinding.ToolbarBinding3;
import app.databinding.SignInToolbarBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.IconRowBindingImpl;
import app.databinding.LocaleBinding;
import app.databinding.LanguageSelectionBinding;

/**
 * Declares no instance fields: its lookup methods read only the static tables, so every instance
 * behaves the same. collectDependencies just builds and returns a new list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * Index 0 therefore means "layout not handled here", and getDataBinder skips both switch blocks
   * for it. The constants follow the alphabetical order of the layout names, from
   * activity_change_locale at 1 to widget_amber at 87.
   */
  private static final int LAYOUT_ACTIVITYCHANGELOCALE = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_ADAPTERADDRESSLAYOUT = 6;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSIZEGUIDE = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSORT = 8;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSTORE = 9;

  private static final int LAYOUT_BOTTOMSHEETFILTERPLP = 10;

  private static final int LAYOUT_BOTTOMSHEETOOS = 11;

  private static final int LAYOUT_BOTTOMSHEETQUANTITYUPDATE = 12;

  private static final int LAYOUT_CUSTOMBADGELAYOUT = 13;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 14;

  private static final int LAYOUT_FRAGMENTADDCHILD = 15;

  private static final int LAYOUT_FRAGMENTADDPAYMENTCARD = 16;

  /**
   * fragment_addnew_address sorts after fragment_add_payment_card because the underscore in "add_"
   * comes before the letter n in "addn". That is why index 17 follows 14 to 16 and not 14.
   */
  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 17;

  private static final int LAYOUT_FRAGMENTAMBER = 18;

  private static final int LAYOUT_FRAGMENTAMBERCONFIRMATION = 19;

  private static final int LAYOUT_FRAGMENTAMBERLOGIN = 20;

  private static final int LAYOUT_FRAGMENTBAG = 21;

  private static final int LAYOUT_FRAGMENTCANCEL = 22;

  private static final int LAYOUT_FRAGMENTCANCELORDERDETAILS = 23;

  private static final int LAYOUT_FRAGMENTCANCELORDERITEMDETAILS = 24;

  private static final int LAYOUT_FRAGMENTCANCELRETURNMAIN = 25;

  private static final int LAYOUT_FRAGMENTCANCELLATIONSUBMISSION = 26;

  private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 27;

  private static final int LAYOUT_FRAGMENTCREDITDEBITCARD = 28;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 29;

  private static final int LAYOUT_FRAGMENTEDITADDRESS = 30;

  private static final int LAYOUT_FRAGMENTGIFTOPTIONS = 31;

  private static final int LAYOUT_FRAGMENTGUESTORDERTRACKING = 32;

  private static final int LAYOUT_FRAGMENTGUESTTRACKING = 33;

  private static final int LAYOUT_FRAGMENTHISTORY = 34;

  private static final int LAYOUT_FRAGMENTMYORDERSMAIN = 35;

  private static final int LAYOUT_FRAGMENTORDER = 36;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMATION = 37;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 38;

  private static final int LAYOUT_FRAGMENTORDERDETAILSSHIPMENT = 39;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGE = 40;

  private static final int LAYOUT_FRAGMENTPAYMENT = 41;

  private static final int LAYOUT_FRAGMENTPDF = 42;

  private static final int LAYOUT_FRAGMENTPDP = 43;

  private static final int LAYOUT_FRAGMENTPERSONALSHOPPING = 44;

  private static final int LAYOUT_FRAGMENTPERSONALSHOPPINGDETAILS = 45;

  private static final int LAYOUT_FRAGMENTPERSONALSHOPPINGMAIN = 46;

  private static final int LAYOUT_FRAGMENTPINVERIFICATION = 47;

  private static final int LAYOUT_FRAGMENTPLP = 48;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 49;

  /**
   * Index 50 is the last one the first switch in getDataBinder handles.
   */
  private static final int LAYOUT_FRAGMENTRECENTORDERS = 50;

  /**
   * First index served by the second switch. A new layout given an index of 50 or below must get
   * its case in the first switch, because the second block is entered only for indices above 50.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 51;

  private static final int LAYOUT_FRAGMENTRETURNDETAILS = 52;

  private static final int LAYOUT_FRAGMENTRETURNORDERITEMDETAILS = 53;

  private static final int LAYOUT_FRAGMENTREVIEW = 54;

  private static final int LAYOUT_FRAGMENTSEARCH = 55;

  private static final int LAYOUT_FRAGMENTSECUREWEBVIEW = 56;

  private static final int LAYOUT_FRAGMENTSETTINGS = 57;

  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESS = 58;

  private static final int LAYOUT_FRAGMENTSIGNIN = 59;

  private static final int LAYOUT_FRAGMENTSIGNUP = 60;

  private static final int LAYOUT_FRAGMENTSTORECREDIT = 61;

  private static final int LAYOUT_FRAGMENTSTOREDETAILS = 62;

  private static final int LAYOUT_FRAGMENTWISHLIST = 63;

  /**
   * The layout_ prefixed entries occupy indices 64 to 79, and all of them fall in the second
   * switch.
   */
  private static final int LAYOUT_LAYOUTAMBERREWARDS = 64;

  private static final int LAYOUT_LAYOUTBAGSUMMARY = 65;

  private static final int LAYOUT_LAYOUTCART = 66;

  private static final int LAYOUT_LAYOUTCONNECTAMBER = 67;

  private static final int LAYOUT_LAYOUTCREATEACCOUNT = 68;

  private static final int LAYOUT_LAYOUTCUSTOMERHEADER = 69;

  private static final int LAYOUT_LAYOUTEMPTYCART = 70;

  private static final int LAYOUT_LAYOUTGUESTDASHBOARD = 71;

  private static final int LAYOUT_LAYOUTITEMSTOREPICKUP = 72;

  private static final int LAYOUT_LAYOUTMERGEBAG = 73;

  private static final int LAYOUT_LAYOUTPREFERENCES = 74;

  private static final int LAYOUT_LAYOUTQUANTITYSELECTION = 75;

  private static final int LAYOUT_LAYOUTREASONTOCANCEL = 76;

  private static final int LAYOUT_LAYOUTSETTINGSLANGUAGECHANGE = 77;

  private static final int LAYOUT_LAYOUTSETTINGSSTORECHANGE = 78;

  private static final int LAYOUT_LAYOUTTAMARABAG = 79;

  /**
   * Indices 80 to 85 are the toolbar layouts, each dispatched to a different binding class in the
   * second switch.
   */
  private static final int LAYOUT_PLPTOOLBAR = 80;

  private static final int LAYOUT_TOOLBARCUSTOMINNERLAYOUT = 81;

  private static final int LAYOUT_TOOLBARLAYOUT = 82;

  private static final int LAYOUT_TOOLBARNORMAL = 83;

  private static final int LAYOUT_TOOLBARORDER = 84;

  private static final int LAYOUT_TOOLBARSIGNUPLAYOUT = 85;

  private static final int LAYOUT_VIEW = 86;

  /**
   * Highest index. The count 87 is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys, and each of those holds one entry per constant.
   */
  private static final int LAYOUT_WIDGETAMBER = 87;

  // Maps layout resource ids to the internal layout indices used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // The R.layout ids are resource integers that are neither small nor contiguous, so this table
    // turns them into the 1 to 87 indices the switch statements use. It runs once, when the class
    // is initialized, before any getDataBinder call can read it. For example,
    // R.layout.fragment_bag maps to 21, so getDataBinder(component, view, R.layout.fragment_bag)
    // lands on case 21.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_locale, LAYOUT_ACTIVITYCHANGELOCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection, LAYOUT_ACTIVITYCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_layout, LAYOUT_ADAPTERADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_size_guide, LAYOUT_BOTTOMSHEETDIALOGSIZEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_sort, LAYOUT_BOTTOMSHEETDIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_store, LAYOUT_BOTTOMSHEETDIALOGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_plp, LAYOUT_BOTTOMSHEETFILTERPLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_oos, LAYOUT_BOTTOMSHEETOOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_quantity_update, LAYOUT_BOTTOMSHEETQUANTITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_badge_layout, LAYOUT_CUSTOMBADGELAYOUT);
    // fragment_add_address and fragment_addnew_address are separate resource ids with separate
    // indices, 14 and 17. The lookup matches whole ids, so names sharing a prefix never collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_child, LAYOUT_FRAGMENTADDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_card, LAYOUT_FRAGMENTADDPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addnew_address, LAYOUT_FRAGMENTADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amber, LAYOUT_FRAGMENTAMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amber_confirmation, LAYOUT_FRAGMENTAMBERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amber_login, LAYOUT_FRAGMENTAMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bag, LAYOUT_FRAGMENTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel, LAYOUT_FRAGMENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order_details, LAYOUT_FRAGMENTCANCELORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_order_item_details, LAYOUT_FRAGMENTCANCELORDERITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_return_main, LAYOUT_FRAGMENTCANCELRETURNMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancellation_submission, LAYOUT_FRAGMENTCANCELLATIONSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_debit_card, LAYOUT_FRAGMENTCREDITDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options, LAYOUT_FRAGMENTDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_options, LAYOUT_FRAGMENTGIFTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_order_tracking, LAYOUT_FRAGMENTGUESTORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_tracking, LAYOUT_FRAGMENTGUESTTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders_main, LAYOUT_FRAGMENTMYORDERSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirmation, LAYOUT_FRAGMENTORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details_shipment, LAYOUT_FRAGMENTORDERDETAILSSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_change, LAYOUT_FRAGMENTPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdp, LAYOUT_FRAGMENTPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_shopping, LAYOUT_FRAGMENTPERSONALSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_shopping_details, LAYOUT_FRAGMENTPERSONALSHOPPINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_shopping_main, LAYOUT_FRAGMENTPERSONALSHOPPINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_verification, LAYOUT_FRAGMENTPINVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plp, LAYOUT_FRAGMENTPLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    // fragment_recent_orders at 50 is the last entry the first switch recognises.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_orders, LAYOUT_FRAGMENTRECENTORDERS);
    // From here on, entries map to indices 51 to 87. Only the second switch in getDataBinder has
    // cases for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_details, LAYOUT_FRAGMENTRETURNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_order_item_details, LAYOUT_FRAGMENTRETURNORDERITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secure_webview, LAYOUT_FRAGMENTSECUREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_address, LAYOUT_FRAGMENTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_credit, LAYOUT_FRAGMENTSTORECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_details, LAYOUT_FRAGMENTSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_amber_rewards, LAYOUT_LAYOUTAMBERREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bag_summary, LAYOUT_LAYOUTBAGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart, LAYOUT_LAYOUTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connect_amber, LAYOUT_LAYOUTCONNECTAMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_account, LAYOUT_LAYOUTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_header, LAYOUT_LAYOUTCUSTOMERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_cart, LAYOUT_LAYOUTEMPTYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_dashboard, LAYOUT_LAYOUTGUESTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_store_pickup, LAYOUT_LAYOUTITEMSTOREPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merge_bag, LAYOUT_LAYOUTMERGEBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preferences, LAYOUT_LAYOUTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quantity_selection, LAYOUT_LAYOUTQUANTITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reason_to_cancel, LAYOUT_LAYOUTREASONTOCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_language_change, LAYOUT_LAYOUTSETTINGSLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_store_change, LAYOUT_LAYOUTSETTINGSSTORECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tamara_bag, LAYOUT_LAYOUTTAMARABAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_toolbar, LAYOUT_PLPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_custom_innerlayout, LAYOUT_TOOLBARCUSTOMINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_normal, LAYOUT_TOOLBARNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_order, LAYOUT_TOOLBARORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_signup_layout, LAYOUT_TOOLBARSIGNUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view, LAYOUT_VIEW);
    // A layout missing from this table reads back as index 0. getDataBinder then returns null for
    // it without inspecting the view, even if its tag matches a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_amber, LAYOUT_WIDGETAMBER);
  }

  /**
   * Builds the binding for a single root view. The layout id selects an index, the index selects a
   * case, and the case compares the view's tag with one expected string before calling that
   * binding class's (component, view) constructor. There are three outcomes: a new binding, an
   * exception for a missing or mismatched tag, or null when the layout id is not in the table.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, so it fails both the > 0 and > 50 tests and the method
    // ends at return null. The view is not touched on that path, so a null view only throws
    // NullPointerException for a known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper. Indices 51 to 87 also
      // pass through this block: the null check runs, the switch matches no case, and control
      // drops through to the second block. So a view with no tag fails here for every known
      // layout.
      final Object tag = view.getTag();
      // A missing tag raises RuntimeException, while a present but different tag raises
      // IllegalArgumentException in the cases below. A handler for RuntimeException catches both;
      // one for IllegalArgumentException catches only the mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers indices 1 to 50 and has no default, so an index outside that range leaves the
      // switch without returning. Every case either returns or throws, so no case falls through
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGELOCALE: {
          // The literal is the receiver of equals, so a tag of any type is handled. A non-String
          // tag simply fails the comparison and reaches the throw, whose message includes the
          // tag's string form. A tag of "layout/activity_change_locale_1", for example, does not
          // match and throws.
          if ("layout/activity_change_locale_0".equals(tag)) {
            // Only this switch fixes which class a layout gets, and class names do not always echo
            // layout names: activity_change_locale gets LocaleBinding and
            // activity_country_selection gets LanguageSelectionBinding. Trace a layout through its
            // case rather than by class name.
            return new LocaleBinding(component, view);
          }
          // Every case ends in a throw like this one, so a known layout whose root view carries
          // the wrong tag never yields null. The message names the layout and echoes the tag
          // received.
          throw new IllegalArgumentException("The tag for activity_change_locale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECTION: {
          if ("layout/activity_country_selection_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            // activity_web and activity_webview use distinct classes, WebViewBinding2 and
            // WebViewBinding3. A third, WebViewBinding4, serves fragment_secure_webview at index
            // 56.
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDRESSLAYOUT: {
          // adapter_address_layout constructs ContactInfoBinding, while layout_item_store_pickup
          // at index 72 constructs AddressBinding.
          if ("layout/adapter_address_layout_0".equals(tag)) {
            return new ContactInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGSIZEGUIDE: {
          if ("layout/bottom_sheet_dialog_size_guide_0".equals(tag)) {
            return new SizeInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_size_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGSORT: {
          if ("layout/bottom_sheet_dialog_sort_0".equals(tag)) {
            // Classes ending in Impl are constructed exactly like the rest; only the constructor
            // named in each case differs.
            return new SortByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGSTORE: {
          if ("layout/bottom_sheet_dialog_store_0".equals(tag)) {
            return new StoreReturnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_store is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERPLP: {
          if ("layout/bottom_sheet_filter_plp_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_plp is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOOS: {
          if ("layout/bottom_sheet_oos_0".equals(tag)) {
            // bottom_sheet_oos and bottom_sheet_quantity_update construct OutOfStockBinding2 and
            // OutOfStockBinding3. layout_merge_bag at index 73 constructs OutOfStockBinding, so
            // the numbered suffixes do not follow index order.
            return new OutOfStockBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_oos is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETQUANTITYUPDATE: {
          if ("layout/bottom_sheet_quantity_update_0".equals(tag)) {
            return new OutOfStockBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_quantity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBADGELAYOUT: {
          if ("layout/custom_badge_layout_0".equals(tag)) {
            return new NotificationBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_badge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            // Three address layouts go to three classes: fragment_add_address to
            // AddressBookBinding here, fragment_addnew_address to AddressFormBindingImpl at 17,
            // and fragment_edit_address to AddressEditFormBindingImpl at 30.
            return new AddressBookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHILD: {
          if ("layout/fragment_add_child_0".equals(tag)) {
            return new ChildInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPAYMENTCARD: {
          if ("layout/fragment_add_payment_card_0".equals(tag)) {
            return new CardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWADDRESS: {
          if ("layout/fragment_addnew_address_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addnew_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMBER: {
          if ("layout/fragment_amber_0".equals(tag)) {
            return new CustomerInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amber is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMBERCONFIRMATION: {
          if ("layout/fragment_amber_confirmation_0".equals(tag)) {
            return new VerifyAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amber_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMBERLOGIN: {
          if ("layout/fragment_amber_login_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amber_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAG: {
          if ("layout/fragment_bag_0".equals(tag)) {
            // fragment_bag builds CartBinding2, while layout_cart at index 66 builds CartBinding.
            return new CartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCEL: {
          if ("layout/fragment_cancel_0".equals(tag)) {
            // The cancel layouts, indices 22 to 26, construct CancelOrderBinding,
            // CancelOrdersBinding, CreditNoteBinding, MyOrdersBinding2 and
            // CancelSubmissionBindingImpl in turn. fragment_my_orders_main at 35 uses
            // MyOrdersBinding, which is distinct from MyOrdersBinding2.
            return new CancelOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELORDERDETAILS: {
          if ("layout/fragment_cancel_order_details_0".equals(tag)) {
            return new CancelOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELORDERITEMDETAILS: {
          if ("layout/fragment_cancel_order_item_details_0".equals(tag)) {
            return new CreditNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_order_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELRETURNMAIN: {
          if ("layout/fragment_cancel_return_main_0".equals(tag)) {
            return new MyOrdersBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_return_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELLATIONSUBMISSION: {
          if ("layout/fragment_cancellation_submission_0".equals(tag)) {
            return new CancelSubmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancellation_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYCODE: {
          if ("layout/fragment_country_code_0".equals(tag)) {
            return new CountryCodesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITDEBITCARD: {
          if ("layout/fragment_credit_debit_card_0".equals(tag)) {
            return new CreditDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_debit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYOPTIONS: {
          if ("layout/fragment_delivery_options_0".equals(tag)) {
            return new DeliveryOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESS: {
          if ("layout/fragment_edit_address_0".equals(tag)) {
            return new AddressEditFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTOPTIONS: {
          if ("layout/fragment_gift_options_0".equals(tag)) {
            // fragment_gift_options constructs ToolbarOrderBinding. toolbar_order at index 84
            // constructs ToolbarBinding4 instead.
            return new ToolbarOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTORDERTRACKING: {
          if ("layout/fragment_guest_order_tracking_0".equals(tag)) {
            // fragment_guest_order_tracking and fragment_guest_tracking are separate ids with
            // separate cases. They build TrackOrderBinding and GuestLandingBinding respectively.
            return new TrackOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_order_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESTTRACKING: {
          if ("layout/fragment_guest_tracking_0".equals(tag)) {
            return new GuestLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            // fragment_history builds RecentOrdersBindingImpl. fragment_personal_shopping at 44
            // builds RecentOrdersBinding, and fragment_recent_orders at 50 builds
            // RecentOrdersListBinding.
            return new RecentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERSMAIN: {
          if ("layout/fragment_my_orders_main_0".equals(tag)) {
            return new MyOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_orders_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new OrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRMATION: {
          if ("layout/fragment_order_confirmation_0".equals(tag)) {
            return new OrderConfirmationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            // fragment_order_details uses OrderDetailsBindingImpl, while
            // fragment_order_details_shipment uses OrderDetailBinding. fragment_store_details at
            // index 62 uses OrderDetailsShipmentBinding.
            return new OrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILSSHIPMENT: {
          if ("layout/fragment_order_details_shipment_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDCHANGE: {
          if ("layout/fragment_password_change_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new PaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new PdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDP: {
          if ("layout/fragment_pdp_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSHOPPING: {
          if ("layout/fragment_personal_shopping_0".equals(tag)) {
            return new RecentOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSHOPPINGDETAILS: {
          if ("layout/fragment_personal_shopping_details_0".equals(tag)) {
            // fragment_personal_shopping_details constructs OrderDetailBinding2, which is distinct
            // from OrderDetailBinding at index 39.
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_shopping_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSHOPPINGMAIN: {
          if ("layout/fragment_personal_shopping_main_0".equals(tag)) {
            return new DalreRexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_shopping_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINVERIFICATION: {
          if ("layout/fragment_pin_verification_0".equals(tag)) {
            return new OtpVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLP: {
          if ("layout/fragment_plp_0".equals(tag)) {
            return new PlpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERENCES: {
          if ("layout/fragment_preferences_0".equals(tag)) {
            // fragment_preferences builds CurrencyPreferencesBinding, while layout_preferences at
            // index 74 builds LocalePreferencesBinding.
            return new CurrencyPreferencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTORDERS: {
          if ("layout/fragment_recent_orders_0".equals(tag)) {
            // Last case of the first switch. Any index above 50 leaves this switch unmatched and
            // continues below.
            return new RecentOrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_orders is invalid. Received: " + tag);
        }
      }
    }
    // Layouts above 50 are dispatched in a second block
    if(localizedLayoutId > 50) {
      // Indices 51 to 87 reach this point only after passing the first block's null check, since
      // every index above 50 is also above 0. Indices 1 to 50 never get here, because every one of
      // their cases returns or throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers indices 51 to 87 with no default. A case added here for an index of 50 or below
      // would never run, and such a layout would fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new PasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNDETAILS: {
          if ("layout/fragment_return_details_0".equals(tag)) {
            return new ReturnOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_return_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNORDERITEMDETAILS: {
          if ("layout/fragment_return_order_item_details_0".equals(tag)) {
            // OrderDetailsBindingImpl2 belongs to fragment_return_order_item_details, not to
            // fragment_order_details, which uses OrderDetailsBindingImpl at index 38.
            return new OrderDetailsBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_return_order_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new ReviewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECUREWEBVIEW: {
          if ("layout/fragment_secure_webview_0".equals(tag)) {
            return new WebViewBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secure_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            // fragment_settings constructs SignUpFormBinding. fragment_sign_up at index 60
            // constructs SignupBinding, and layout_create_account at 68 constructs
            // CreateAccountBindingImpl.
            return new SignUpFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGADDRESS: {
          if ("layout/fragment_shipping_address_0".equals(tag)) {
            return new AddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            // fragment_sign_in builds SignInBindingImpl. fragment_amber_login at index 20 builds
            // SignInBinding, and toolbar_signup_layout at 85 builds SignInToolbarBinding.
            return new SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORECREDIT: {
          if ("layout/fragment_store_credit_0".equals(tag)) {
            // fragment_store_credit builds CustomStoreCreditBinding, and layout_bag_summary at
            // index 65 builds CouponGiftStoreCreditBinding.
            return new CustomStoreCreditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAILS: {
          if ("layout/fragment_store_details_0".equals(tag)) {
            return new OrderDetailsShipmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wishlist_0".equals(tag)) {
            return new WishlistFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAMBERREWARDS: {
          if ("layout/layout_amber_rewards_0".equals(tag)) {
            return new AmberRedeemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_amber_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBAGSUMMARY: {
          if ("layout/layout_bag_summary_0".equals(tag)) {
            return new CouponGiftStoreCreditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bag_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCART: {
          if ("layout/layout_cart_0".equals(tag)) {
            return new CartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTAMBER: {
          if ("layout/layout_connect_amber_0".equals(tag)) {
            return new AmberEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connect_amber is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCREATEACCOUNT: {
          if ("layout/layout_create_account_0".equals(tag)) {
            return new CreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMERHEADER: {
          if ("layout/layout_customer_header_0".equals(tag)) {
            return new AccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_customer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCART: {
          if ("layout/layout_empty_cart_0".equals(tag)) {
            return new EmptyCartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUESTDASHBOARD: {
          if ("layout/layout_guest_dashboard_0".equals(tag)) {
            // layout_guest_dashboard builds AccountMenuBinding, and layout_customer_header at
            // index 69 builds AccountBinding.
            return new AccountMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guest_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSTOREPICKUP: {
          if ("layout/layout_item_store_pickup_0".equals(tag)) {
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_store_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMERGEBAG: {
          if ("layout/layout_merge_bag_0".equals(tag)) {
            return new OutOfStockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merge_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREFERENCES: {
          if ("layout/layout_preferences_0".equals(tag)) {
            return new LocalePreferencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUANTITYSELECTION: {
          if ("layout/layout_quantity_selection_0".equals(tag)) {
            return new BagQuantityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quantity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREASONTOCANCEL: {
          if ("layout/layout_reason_to_cancel_0".equals(tag)) {
            return new ReturnReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reason_to_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSLANGUAGECHANGE: {
          if ("layout/layout_settings_language_change_0".equals(tag)) {
            // layout_settings_language_change builds LanguageSelectionBinding2, which is distinct
            // from the LanguageSelectionBinding used by activity_country_selection at index 2.
            return new LanguageSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_language_change is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSSTORECHANGE: {
          if ("layout/layout_settings_store_change_0".equals(tag)) {
            return new CountryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_store_change is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAMARABAG: {
          if ("layout/layout_tamara_bag_0".equals(tag)) {
            return new TamaraCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tamara_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_PLPTOOLBAR: {
          if ("layout/plp_toolbar_0".equals(tag)) {
            // Toolbar layouts at indices 80 to 85 each get their own class: ToolbarHeaderBinding,
            // ToolbarBindingImpl, ToolbarBindingImpl2, ToolbarBinding3, ToolbarBinding4 and
            // SignInToolbarBinding.
            return new ToolbarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for plp_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCUSTOMINNERLAYOUT: {
          if ("layout/toolbar_custom_innerlayout_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_custom_innerlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNORMAL: {
          if ("layout/toolbar_normal_0".equals(tag)) {
            return new ToolbarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARORDER: {
          if ("layout/toolbar_order_0".equals(tag)) {
            return new ToolbarBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSIGNUPLAYOUT: {
          if ("layout/toolbar_signup_layout_0".equals(tag)) {
            return new SignInToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_signup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW: {
          if ("layout/view_0".equals(tag)) {
            // The layout named view still follows the layout/<name>_0 tag pattern, here
            // "layout/view_0".
            return new LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETAMBER: {
          if ("layout/widget_amber_0".equals(tag)) {
            // Last case, index 87. After it, both switches together cover every index from 1 to
            // 87.
            return new IconRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_amber is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each index from 1
    // to 87 returns or throws in one of the switches. The null result signals that this mapper has
    // no binding for the id.
    return null;
  }

  /**
   * Returns a new list on every call, holding one new instance of the base adapters
   * DataBinderMapperImpl; the initial capacity of 1 matches that single entry. The fully qualified
   * name is needed because that class has the same simple name as this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload taking an array of root views. It returns null on every path: for an empty array, for
   * an unknown layout, and for a known layout whose first view carries a tag. Unlike the
   * single-view overload, no path here constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length test comes before views[0], so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException. A null array would already fail at views.length with
    // NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a missing tag throws
      // RuntimeException; otherwise execution continues to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys, which holds only id 0, mapped to "_all".
   * convertBrIdToString(0) gives "_all", and any other id gives null, because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps a tag such as "layout/fragment_pdf_0" to
   * R.layout.fragment_pdf. A null tag, or an unknown string such as "layout/fragment_pdf_1",
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never reaches the map, and it leaves InnerLayoutIdLookup
    // uninitialized if no other call has touched it.
    if (tag == null) {
      return 0;
    }
    // tmpVal is checked for null before unboxing. Returning it directly for an absent key would
    // throw NullPointerException on the conversion to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the table in a nested class means Java initializes it only when convertBrIdToString
   * first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only binding variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Initialized lazily like InnerBrLookup: the 87 tag entries are built on the first getLayoutId
   * call that passes the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 87 becomes a table of 128
     * buckets with a resize threshold of 96, so all 87 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key must equal, character for character, the literal that getDataBinder compares for
      // the same layout. Each value must be the same R.layout id used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder will disagree about that
      // layout.
      sKeys.put("layout/activity_change_locale_0", R.layout.activity_change_locale);
      sKeys.put("layout/activity_country_selection_0", R.layout.activity_country_selection);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_address_layout_0", R.layout.adapter_address_layout);
      sKeys.put("layout/bottom_sheet_dialog_size_guide_0", R.layout.bottom_sheet_dialog_size_guide);
      sKeys.put("layout/bottom_sheet_dialog_sort_0", R.layout.bottom_sheet_dialog_sort);
      sKeys.put("layout/bottom_sheet_dialog_store_0", R.layout.bottom_sheet_dialog_store);
      sKeys.put("layout/bottom_sheet_filter_plp_0", R.layout.bottom_sheet_filter_plp);
      sKeys.put("layout/bottom_sheet_oos_0", R.layout.bottom_sheet_oos);
      sKeys.put("layout/bottom_sheet_quantity_update_0", R.layout.bottom_sheet_quantity_update);
      sKeys.put("layout/custom_badge_layout_0", R.layout.custom_badge_layout);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_child_0", R.layout.fragment_add_child);
      sKeys.put("layout/fragment_add_payment_card_0", R.layout.fragment_add_payment_card);
      sKeys.put("layout/fragment_addnew_address_0", R.layout.fragment_addnew_address);
      sKeys.put("layout/fragment_amber_0", R.layout.fragment_amber);
      sKeys.put("layout/fragment_amber_confirmation_0", R.layout.fragment_amber_confirmation);
      sKeys.put("layout/fragment_amber_login_0", R.layout.fragment_amber_login);
      sKeys.put("layout/fragment_bag_0", R.layout.fragment_bag);
      sKeys.put("layout/fragment_cancel_0", R.layout.fragment_cancel);
      sKeys.put("layout/fragment_cancel_order_details_0", R.layout.fragment_cancel_order_details);
      sKeys.put("layout/fragment_cancel_order_item_details_0", R.layout.fragment_cancel_order_item_details);
      sKeys.put("layout/fragment_cancel_return_main_0", R.layout.fragment_cancel_return_main);
      sKeys.put("layout/fragment_cancellation_submission_0", R.layout.fragment_cancellation_submission);
      sKeys.put("layout/fragment_country_code_0", R.layout.fragment_country_code);
      sKeys.put("layout/fragment_credit_debit_card_0", R.layout.fragment_credit_debit_card);
      sKeys.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      sKeys.put("layout/fragment_edit_address_0", R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_gift_options_0", R.layout.fragment_gift_options);
      sKeys.put("layout/fragment_guest_order_tracking_0", R.layout.fragment_guest_order_tracking);
      sKeys.put("layout/fragment_guest_tracking_0", R.layout.fragment_guest_tracking);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_my_orders_main_0", R.layout.fragment_my_orders_main);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_confirmation_0", R.layout.fragment_order_confirmation);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_details_shipment_0", R.layout.fragment_order_details_shipment);
      sKeys.put("layout/fragment_password_change_0", R.layout.fragment_password_change);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
      sKeys.put("layout/fragment_pdp_0", R.layout.fragment_pdp);
      sKeys.put("layout/fragment_personal_shopping_0", R.layout.fragment_personal_shopping);
      sKeys.put("layout/fragment_personal_shopping_details_0", R.layout.fragment_personal_shopping_details);
      sKeys.put("layout/fragment_personal_shopping_main_0", R.layout.fragment_personal_shopping_main);
      sKeys.put("layout/fragment_pin_verification_0", R.layout.fragment_pin_verification);
      sKeys.put("layout/fragment_plp_0", R.layout.fragment_plp);
      sKeys.put("layout/fragment_preferences_0", R.layout.fragment_preferences);
      sKeys.put("layout/fragment_recent_orders_0", R.layout.fragment_recent_orders);
      // The entries from here to the end correspond to indices 51 to 87, but this map stores
      // resource ids, not indices, so it has no split like the two switches.
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_return_details_0", R.layout.fragment_return_details);
      sKeys.put("layout/fragment_return_order_item_details_0", R.layout.fragment_return_order_item_details);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_secure_webview_0", R.layout.fragment_secure_webview);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shipping_address_0", R.layout.fragment_shipping_address);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_store_credit_0", R.layout.fragment_store_credit);
      sKeys.put("layout/fragment_store_details_0", R.layout.fragment_store_details);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/layout_amber_rewards_0", R.layout.layout_amber_rewards);
      sKeys.put("layout/layout_bag_summary_0", R.layout.layout_bag_summary);
      sKeys.put("layout/layout_cart_0", R.layout.layout_cart);
      sKeys.put("layout/layout_connect_amber_0", R.layout.layout_connect_amber);
      sKeys.put("layout/layout_create_account_0", R.layout.layout_create_account);
      sKeys.put("layout/layout_customer_header_0", R.layout.layout_customer_header);
      sKeys.put("layout/layout_empty_cart_0", R.layout.layout_empty_cart);
      sKeys.put("layout/layout_guest_dashboard_0", R.layout.layout_guest_dashboard);
      sKeys.put("layout/layout_item_store_pickup_0", R.layout.layout_item_store_pickup);
      sKeys.put("layout/layout_merge_bag_0", R.layout.layout_merge_bag);
      sKeys.put("layout/layout_preferences_0", R.layout.layout_preferences);
      sKeys.put("layout/layout_quantity_selection_0", R.layout.layout_quantity_selection);
      sKeys.put("layout/layout_reason_to_cancel_0", R.layout.layout_reason_to_cancel);
      sKeys.put("layout/layout_settings_language_change_0", R.layout.layout_settings_language_change);
      sKeys.put("layout/layout_settings_store_change_0", R.layout.layout_settings_store_change);
      sKeys.put("layout/layout_tamara_bag_0", R.layout.layout_tamara_bag);
      sKeys.put("layout/plp_toolbar_0", R.layout.plp_toolbar);
      sKeys.put("layout/toolbar_custom_innerlayout_0", R.layout.toolbar_custom_innerlayout);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_normal_0", R.layout.toolbar_normal);
      sKeys.put("layout/toolbar_order_0", R.layout.toolbar_order);
      sKeys.put("layout/toolbar_signup_layout_0", R.layout.toolbar_signup_layout);
      sKeys.put("layout/view_0", R.layout.view);
      // Last of 87 entries. Adding a layout means adding a constant, an entry in
      // INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch that covers its index, and an entry here.
      sKeys.put("layout/widget_amber_0", R.layout.widget_amber);
    }
  }
}
