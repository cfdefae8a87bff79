/*
 * Turns Android layout resources into their data binding objects for this package, and maps back
 * from tag strings to resource ids. A view's layout resource id is first converted to a dense
 * internal id from 1 to 66 through a static SparseIntArray. That internal id, split into blocks of
 * 50, chooses one of two switch methods, which check the view's tag string and construct the
 * matching BindingImpl. The reverse lookup, from a tag string to a resource id, uses a separate
 * HashMap in a nested class, and another nested class maps binding variable ids to names. All
 * tables are static, filled once during class initialization and only read after that; layouts not
 * registered here yield null or 0.
 */
package com.taldatra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldatra.databinding.ActivityAddAddressBindingImpl;
import com.taldatra.databinding.ActivityAddRefillMedicineBindingImpl;
import com.taldatra.databinding.ActivityAskPharmacistBindingImpl;
import com.taldatra.databinding.ActivityBookPharmacistBindingImpl;
import com.taldatra.databinding.ActivityDoctorCategoryDetailBindingImpl;
import com.taldatra.databinding.ActivityDoctorDetailBindingImpl;
import com.taldatra.databinding.ActivityDoctorPaymentDetailBindingImpl;
import com.taldatra.databinding.ActivityEditProfileBindingImpl;
import com.taldatra.databinding.ActivityForgotPasswordBindingImpl;
import com.taldatra.databinding.ActivityIntroscreenBindingImpl;
import com.taldatra.databinding.ActivityLoginBindingImpl;
import com.taldatra.databinding.ActivityNonPrescriptionBindingImpl;
import com.taldatra.databinding.ActivityOffersListBindingImpl;
import com.taldatra.databinding.ActivityOrderDetailsBindingImpl;
import com.taldatra.databinding.ActivityOrderQuotationBindingImpl;
import com.taldatra.databinding.ActivityPaymentBindingImpl;
import com.taldatra.databinding.ActivityPaymentForAppointmentBindingImpl;
import com.taldatra.databinding.ActivityProductCartBindingImpl;
import com.taldatra.databinding.ActivityProductDetailsBindingImpl;
import com.taldatra.databinding.ActivityProductSearchBindingImpl;
import com.taldatra.databinding.ActivityRazorpayBindingImpl;
import com.taldatra.databinding.ActivityRecyclerViewBindingImpl;
import com.taldatra.databinding.ActivityRecyclerViewCartBindingImpl;
import com.taldatra.databinding.ActivityRefillMedicineListBindingImpl;
import com.taldatra.databinding.ActivityRefillNewMedicineBindingImpl;
import com.taldatra.databinding.ActivityRefillOrderDetailsBindingImpl;
import com.taldatra.databinding.ActivityRefillOrderListBindingImpl;
import com.taldatra.databinding.ActivityRegisterBindingImpl;
import com.taldatra.databinding.ActivityRequestMedicineBindingImpl;
import com.taldatra.databinding.ActivityResetPasswordBindingImpl;
import com.taldatra.databinding.ActivityScheduleAppointmentBindingImpl;
import com.taldatra.databinding.ActivitySelectPatientBindingImpl;
import com.taldatra.databinding.ActivitySettingBindingImpl;
import com.taldatra.databinding.ActivityTempMapBindingImpl;
import com.taldatra.databinding.ActivityUploadPrescriptionBindingImpl;
import com.taldatra.databinding.ActivityViewPrescriptionBindingImpl;
import com.taldatra.databinding.ActivityWebviewBindingImpl;
import com.taldatra.databinding.ContentDashboardBindingImpl;
import com.taldatra.databinding.ContentErrorBindingImpl;
import com.taldatra.databinding.ContentNavHeaderBindingImpl;
import com.taldatra.databinding.ContentToolbarAddBindingImpl;
import com.taldatra.databinding.ContentToolbarBindingImpl;
import com.taldatra.databinding.ContentToolbarCartBindingImpl;
import com.taldatra.databinding.ContentToolbarMainBindingImpl;
import com.taldatra.databinding.DashboardBindingImpl;
import com.taldatra.databinding.ViewAddMedicineRefillBindingImpl;
import com.taldatra.databinding.ViewAddressBindingImpl;
import com.taldatra.databinding.ViewCategoryProductListBindingImpl;
import com.taldatra.databinding.ViewDashboardBannersBindingImpl;
import com.taldatra.databinding.ViewDashboardProductsBindingImpl;
import com.taldatra.databinding.ViewDoctorCategoryBindingImpl;
import com.taldatra.databinding.ViewIntroScreenBindingImpl;
import com.taldatra.databinding.ViewNotificationListBindingImpl;
import com.taldatra.databinding.ViewOfferTaldatraListBindingImpl;
import com.taldatra.databinding.ViewOrderBindingImpl;
import com.taldatra.databinding.ViewOrdersListBindingImpl;
import com.taldatra.databinding.ViewPrescriptionBindingImpl;
import com.taldatra.databinding.ViewPrescriptionImageBindingImpl;
import com.taldatra.databinding.ViewProductBindingImpl;
import com.taldatra.databinding.ViewProductCartBindingImpl;
import com.taldatra.databinding.ViewProductCategoryBindingImpl;
import com.taldatra.databinding.ViewProductSearchBindingImpl;
import com.taldatra.databinding.ViewQuotationBindingImpl;
import com.taldatra.databinding.ViewSpecialOfferBindingImpl;
import com.taldatra.databinding.ViewUploadPrescriptionBindingImpl;
import com.taldatra.databinding.ViewUploadPrescriptionHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this package's layouts. It keeps no instance state: every lookup reads
 * the static tables below, so one instance can serve any number of calls. getDataBinder needs a
 * view whose tag is the layout tag string ("layout/<name>_0"), while getLayoutId goes the other
 * way, from that same string back to the resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run 1 through 66 with no gaps and follow the order of the imports and of the
   * lookup table. The dispatch in getDataBinder depends on this numbering: ids 1 to 50 go to
   * internalGetViewDataBinding0 and 51 to 66 go to internalGetViewDataBinding1. A new layout must
   * therefore take the next free number, and a case for it must be added to the method that owns
   * that block of 50.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDREFILLMEDICINE = 2;

  private static final int LAYOUT_ACTIVITYASKPHARMACIST = 3;

  private static final int LAYOUT_ACTIVITYBOOKPHARMACIST = 4;

  private static final int LAYOUT_ACTIVITYDOCTORCATEGORYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 6;

  private static final int LAYOUT_ACTIVITYDOCTORPAYMENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYINTROSCREEN = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYNONPRESCRIPTION = 12;

  private static final int LAYOUT_ACTIVITYOFFERSLIST = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYORDERQUOTATION = 15;

  private static final int LAYOUT_ACTIVITYPAYMENT = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTFORAPPOINTMENT = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTCART = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 20;

  private static final int LAYOUT_ACTIVITYRAZORPAY = 21;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 22;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEWCART = 23;

  private static final int LAYOUT_ACTIVITYREFILLMEDICINELIST = 24;

  private static final int LAYOUT_ACTIVITYREFILLNEWMEDICINE = 25;

  private static final int LAYOUT_ACTIVITYREFILLORDERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYREFILLORDERLIST = 27;

  private static final int LAYOUT_ACTIVITYREGISTER = 28;

  private static final int LAYOUT_ACTIVITYREQUESTMEDICINE = 29;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYSCHEDULEAPPOINTMENT = 31;

  private static final int LAYOUT_ACTIVITYSELECTPATIENT = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYTEMPMAP = 34;

  private static final int LAYOUT_ACTIVITYUPLOADPRESCRIPTION = 35;

  private static final int LAYOUT_ACTIVITYVIEWPRESCRIPTION = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  private static final int LAYOUT_CONTENTDASHBOARD = 38;

  private static final int LAYOUT_CONTENTERROR = 39;

  private static final int LAYOUT_CONTENTNAVHEADER = 40;

  private static final int LAYOUT_CONTENTTOOLBAR = 41;

  private static final int LAYOUT_CONTENTTOOLBARADD = 42;

  private static final int LAYOUT_CONTENTTOOLBARCART = 43;

  private static final int LAYOUT_CONTENTTOOLBARMAIN = 44;

  private static final int LAYOUT_DASHBOARD = 45;

  private static final int LAYOUT_VIEWADDMEDICINEREFILL = 46;

  private static final int LAYOUT_VIEWADDRESS = 47;

  private static final int LAYOUT_VIEWCATEGORYPRODUCTLIST = 48;

  private static final int LAYOUT_VIEWDASHBOARDBANNERS = 49;

  /**
   * Value 50 is the last id in the first dispatch block, since (50 - 1) / 50 = 0. Its case must
   * stay in internalGetViewDataBinding0; moving it to the second method would make it unreachable.
   */
  private static final int LAYOUT_VIEWDASHBOARDPRODUCTS = 50;

  /**
   * Value 51 is the first id in the second block, because (51 - 1) / 50 = 1, so its case is in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWDOCTORCATEGORY = 51;

  private static final int LAYOUT_VIEWINTROSCREEN = 52;

  private static final int LAYOUT_VIEWNOTIFICATIONLIST = 53;

  /**
   * The name is used as it stands. Both here and in the switch this constant goes with the
   * view_offer_taldatra_list layout and its tag "layout/view_offer_taldatra_list_0".
   */
  private static final int LAYOUT_VIEWOFFERSMARTHOPELIST = 54;

  private static final int LAYOUT_VIEWORDER = 55;

  private static final int LAYOUT_VIEWORDERSLIST = 56;

  private static final int LAYOUT_VIEWPRESCRIPTION = 57;

  private static final int LAYOUT_VIEWPRESCRIPTIONIMAGE = 58;

  private static final int LAYOUT_VIEWPRODUCT = 59;

  private static final int LAYOUT_VIEWPRODUCTCART = 60;

  private static final int LAYOUT_VIEWPRODUCTCATEGORY = 61;

  private static final int LAYOUT_VIEWPRODUCTSEARCH = 62;

  private static final int LAYOUT_VIEWQUOTATION = 63;

  private static final int LAYOUT_VIEWSPECIALOFFER = 64;

  private static final int LAYOUT_VIEWUPLOADPRESCRIPTION = 65;

  /**
   * Value 66 is the highest id. It matches the initial capacity of 66 given to both lookup tables,
   * so each table holds exactly one entry per layout.
   */
  private static final int LAYOUT_VIEWUPLOADPRESCRIPTIONHISTORY = 66;

  /**
   * Maps generated R.layout resource ids, which are large and sparse, to the dense internal ids
   * above. A key that was never put returns SparseIntArray's default of 0, and getDataBinder reads
   * that 0 as "not a layout of this mapper". For this reason no internal id may ever be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id appears once. If the same key were put twice, the second value would
    // silently replace the first and one layout could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_refill_medicine, LAYOUT_ACTIVITYADDREFILLMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_pharmacist, LAYOUT_ACTIVITYASKPHARMACIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_pharmacist, LAYOUT_ACTIVITYBOOKPHARMACIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_category_detail, LAYOUT_ACTIVITYDOCTORCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_payment_detail, LAYOUT_ACTIVITYDOCTORPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introscreen, LAYOUT_ACTIVITYINTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_non_prescription, LAYOUT_ACTIVITYNONPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers_list, LAYOUT_ACTIVITYOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_quotation, LAYOUT_ACTIVITYORDERQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_for_appointment, LAYOUT_ACTIVITYPAYMENTFORAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_cart, LAYOUT_ACTIVITYPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_razorpay, LAYOUT_ACTIVITYRAZORPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view_cart, LAYOUT_ACTIVITYRECYCLERVIEWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refill_medicine_list, LAYOUT_ACTIVITYREFILLMEDICINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refill_new_medicine, LAYOUT_ACTIVITYREFILLNEWMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refill_order_details, LAYOUT_ACTIVITYREFILLORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refill_order_list, LAYOUT_ACTIVITYREFILLORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_medicine, LAYOUT_ACTIVITYREQUESTMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_appointment, LAYOUT_ACTIVITYSCHEDULEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_patient, LAYOUT_ACTIVITYSELECTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_map, LAYOUT_ACTIVITYTEMPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_prescription, LAYOUT_ACTIVITYUPLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_prescription, LAYOUT_ACTIVITYVIEWPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_error, LAYOUT_CONTENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_nav_header, LAYOUT_CONTENTNAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_toolbar, LAYOUT_CONTENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_toolbar_add, LAYOUT_CONTENTTOOLBARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_toolbar_cart, LAYOUT_CONTENTTOOLBARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_toolbar_main, LAYOUT_CONTENTTOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard, LAYOUT_DASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_medicine_refill, LAYOUT_VIEWADDMEDICINEREFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address, LAYOUT_VIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_product_list, LAYOUT_VIEWCATEGORYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_banners, LAYOUT_VIEWDASHBOARDBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_products, LAYOUT_VIEWDASHBOARDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_doctor_category, LAYOUT_VIEWDOCTORCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_intro_screen, LAYOUT_VIEWINTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_list, LAYOUT_VIEWNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_taldatra_list, LAYOUT_VIEWOFFERSMARTHOPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order, LAYOUT_VIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_orders_list, LAYOUT_VIEWORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prescription, LAYOUT_VIEWPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_prescription_image, LAYOUT_VIEWPRESCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_cart, LAYOUT_VIEWPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_category, LAYOUT_VIEWPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_search, LAYOUT_VIEWPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quotation, LAYOUT_VIEWQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_special_offer, LAYOUT_VIEWSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upload_prescription, LAYOUT_VIEWUPLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upload_prescription_history, LAYOUT_VIEWUPLOADPRESCRIPTIONHISTORY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the expected tag string with
   * the view's tag using equals on the literal, so a tag that is not a String, or is a different
   * string, fails the check. A failed check throws IllegalArgumentException that names the layout
   * and shows the tag it received. The caller has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDADDRESS: {
        // For example, a view inflated from activity_add_address carries the tag
        // "layout/activity_add_address_0" and gets an ActivityAddAddressBindingImpl. If that view
        // arrived here with the tag "layout/activity_login_0", this check would fail and the throw
        // below would run.
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // Throws instead of returning null, so a resource id that maps correctly but comes with a
        // tag from a different layout is reported as an error rather than treated as "no binding".
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREFILLMEDICINE: {
        if ("layout/activity_add_refill_medicine_0".equals(tag)) {
          return new ActivityAddRefillMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_refill_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKPHARMACIST: {
        if ("layout/activity_ask_pharmacist_0".equals(tag)) {
          return new ActivityAskPharmacistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_pharmacist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKPHARMACIST: {
        if ("layout/activity_book_pharmacist_0".equals(tag)) {
          return new ActivityBookPharmacistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_pharmacist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORCATEGORYDETAIL: {
        if ("layout/activity_doctor_category_detail_0".equals(tag)) {
          return new ActivityDoctorCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_category_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORDETAIL: {
        if ("layout/activity_doctor_detail_0".equals(tag)) {
          return new ActivityDoctorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCTORPAYMENTDETAIL: {
        if ("layout/activity_doctor_payment_detail_0".equals(tag)) {
          return new ActivityDoctorPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doctor_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROSCREEN: {
        if ("layout/activity_introscreen_0".equals(tag)) {
          return new ActivityIntroscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNONPRESCRIPTION: {
        if ("layout/activity_non_prescription_0".equals(tag)) {
          return new ActivityNonPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_non_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERSLIST: {
        if ("layout/activity_offers_list_0".equals(tag)) {
          return new ActivityOffersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERQUOTATION: {
        if ("layout/activity_order_quotation_0".equals(tag)) {
          return new ActivityOrderQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTFORAPPOINTMENT: {
        if ("layout/activity_payment_for_appointment_0".equals(tag)) {
          return new ActivityPaymentForAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_for_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCART: {
        if ("layout/activity_product_cart_0".equals(tag)) {
          return new ActivityProductCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ActivityProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
      }
      // Same pattern as the other cases: internal id 21 is accepted only with its own tag string,
      // and any other tag reaches the throw.
      case  LAYOUT_ACTIVITYRAZORPAY: {
        if ("layout/activity_razorpay_0".equals(tag)) {
          return new ActivityRazorpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_razorpay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recycler_view_0".equals(tag)) {
          return new ActivityRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEWCART: {
        if ("layout/activity_recycler_view_cart_0".equals(tag)) {
          return new ActivityRecyclerViewCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler_view_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFILLMEDICINELIST: {
        if ("layout/activity_refill_medicine_list_0".equals(tag)) {
          return new ActivityRefillMedicineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refill_medicine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFILLNEWMEDICINE: {
        if ("layout/activity_refill_new_medicine_0".equals(tag)) {
          return new ActivityRefillNewMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refill_new_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFILLORDERDETAILS: {
        if ("layout/activity_refill_order_details_0".equals(tag)) {
          return new ActivityRefillOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refill_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFILLORDERLIST: {
        if ("layout/activity_refill_order_list_0".equals(tag)) {
          return new ActivityRefillOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refill_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTMEDICINE: {
        if ("layout/activity_request_medicine_0".equals(tag)) {
          return new ActivityRequestMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEAPPOINTMENT: {
        if ("layout/activity_schedule_appointment_0".equals(tag)) {
          return new ActivityScheduleAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPATIENT: {
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new ActivitySelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPMAP: {
        if ("layout/activity_temp_map_0".equals(tag)) {
          return new ActivityTempMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPRESCRIPTION: {
        if ("layout/activity_upload_prescription_0".equals(tag)) {
          return new ActivityUploadPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPRESCRIPTION: {
        if ("layout/activity_view_prescription_0".equals(tag)) {
          return new ActivityViewPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // The content_* layouts, ids 38 to 44, follow the same tag rule as the activity layouts; the
      // prefix in the tag is always "layout/" and the suffix is always "_0".
      case  LAYOUT_CONTENTDASHBOARD: {
        if ("layout/content_dashboard_0".equals(tag)) {
          return new ContentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTERROR: {
        if ("layout/content_error_0".equals(tag)) {
          return new ContentErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_error is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNAVHEADER: {
        if ("layout/content_nav_header_0".equals(tag)) {
          return new ContentNavHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_nav_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTOOLBAR: {
        if ("layout/content_toolbar_0".equals(tag)) {
          return new ContentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTOOLBARADD: {
        if ("layout/content_toolbar_add_0".equals(tag)) {
          return new ContentToolbarAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_toolbar_add is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTOOLBARCART: {
        if ("layout/content_toolbar_cart_0".equals(tag)) {
          return new ContentToolbarCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_toolbar_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTOOLBARMAIN: {
        if ("layout/content_toolbar_main_0".equals(tag)) {
          return new ContentToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_toolbar_main is invalid. Received: " + tag);
      }
      // Id 45 checks the tag "layout/dashboard_0". This is separate from content_dashboard (id
      // 38), whose tag is "layout/content_dashboard_0", so a view from one layout passed with the
      // other's resource id throws.
      case  LAYOUT_DASHBOARD: {
        if ("layout/dashboard_0".equals(tag)) {
          return new DashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDMEDICINEREFILL: {
        if ("layout/view_add_medicine_refill_0".equals(tag)) {
          return new ViewAddMedicineRefillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_medicine_refill is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDRESS: {
        if ("layout/view_address_0".equals(tag)) {
          return new ViewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORYPRODUCTLIST: {
        if ("layout/view_category_product_list_0".equals(tag)) {
          return new ViewCategoryProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDASHBOARDBANNERS: {
        if ("layout/view_dashboard_banners_0".equals(tag)) {
          return new ViewDashboardBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_banners is invalid. Received: " + tag);
      }
      // Last case in this method, id 50; any higher id falls through the switch.
      case  LAYOUT_VIEWDASHBOARDPRODUCTS: {
        if ("layout/view_dashboard_products_0".equals(tag)) {
          return new ViewDashboardProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_products is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here, for example 51. getDataBinder sends ids
    // of 51 and above to the second method, so through that path this line is not reached for any
    // registered id.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 66, using the same tag check and the same throw on
   * mismatch as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // For example, a layout resource mapped to 51 reaches this case through methodIndex (51 - 1)
      // / 50 = 1, and it must carry the tag "layout/view_doctor_category_0".
      case  LAYOUT_VIEWDOCTORCATEGORY: {
        if ("layout/view_doctor_category_0".equals(tag)) {
          return new ViewDoctorCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doctor_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTROSCREEN: {
        if ("layout/view_intro_screen_0".equals(tag)) {
          return new ViewIntroScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_intro_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONLIST: {
        if ("layout/view_notification_list_0".equals(tag)) {
          return new ViewNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_list is invalid. Received: " + tag);
      }
      // Despite its constant name, this case expects the tag "layout/view_offer_taldatra_list_0"
      // and constructs ViewOfferTaldatraListBindingImpl, which is consistent with the entry put at
      // this id in the static table.
      case  LAYOUT_VIEWOFFERSMARTHOPELIST: {
        if ("layout/view_offer_taldatra_list_0".equals(tag)) {
          return new ViewOfferTaldatraListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offer_taldatra_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDER: {
        if ("layout/view_order_0".equals(tag)) {
          return new ViewOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSLIST: {
        if ("layout/view_orders_list_0".equals(tag)) {
          return new ViewOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_orders_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTION: {
        if ("layout/view_prescription_0".equals(tag)) {
          return new ViewPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTIONIMAGE: {
        if ("layout/view_prescription_image_0".equals(tag)) {
          return new ViewPrescriptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prescription_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCT: {
        if ("layout/view_product_0".equals(tag)) {
          return new ViewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCART: {
        if ("layout/view_product_cart_0".equals(tag)) {
          return new ViewProductCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCATEGORY: {
        if ("layout/view_product_category_0".equals(tag)) {
          return new ViewProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSEARCH: {
        if ("layout/view_product_search_0".equals(tag)) {
          return new ViewProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUOTATION: {
        if ("layout/view_quotation_0".equals(tag)) {
          return new ViewQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPECIALOFFER: {
        if ("layout/view_special_offer_0".equals(tag)) {
          return new ViewSpecialOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_special_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPLOADPRESCRIPTION: {
        if ("layout/view_upload_prescription_0".equals(tag)) {
          return new ViewUploadPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_upload_prescription is invalid. Received: " + tag);
      }
      // Id 66 is the highest internal id, giving methodIndex (66 - 1) / 50 = 1, which stays inside
      // this method.
      case  LAYOUT_VIEWUPLOADPRESCRIPTIONHISTORY: {
        if ("layout/view_upload_prescription_history_0".equals(tag)) {
          return new ViewUploadPrescriptionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_upload_prescription_history is invalid. Received: " + tag);
      }
    }
    // Reached for an internal id with no case here, such as 1 to 50, which belong to the first
    // method.
    return null;
  }

  /**
   * Resolves a single root view in three steps: map the resource id to an internal id, require a
   * non-null tag, then hand off to one of the two switch methods by block of 50. A null result
   * means only that this mapper does not own the layout. A wrong tag leads to an exception, thrown
   * either here or in the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The variable first holds the resource id and, after the lookup below, the internal id. Code
    // that reads it after that point sees the 1 to 66 value, not the resource id.
    int internalId = layoutId;
    // A layoutId of zero or less skips the lookup and ends at the final return null.
    if(internalId > 0) {
      // Resource ids that are not registered give 0, so the inner check drops them without reading
      // the view's tag.
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
      if(internalId > 0) {
        // The tag is read only once the layout is known to be this mapper's own. A missing tag
        // throws RuntimeException rather than returning null, so a registered layout that was
        // inflated without its tag is treated as an error and not as "not ours".
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // find which method will have it. -1 is necessary because first id starts with 1;
        int methodIndex = (internalId - 1) / 50;
        // Worked numbers: internal id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51
        // gives 1 and id 66 gives 65 / 50 = 1. Because the ids stop at 66, no index above 1 is
        // produced. If the table grew past 100, index 2 would fall out of this switch and return
        // null.
        switch(methodIndex) {
          case 0: {
            return internalGetViewDataBinding0(component, view, internalId, tag);
          }
          case 1: {
            return internalGetViewDataBinding1(component, view, internalId, tag);
          }
        }
      }
    }
    // Returned for a non-positive layoutId or one that is not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Form used when a layout's root is given as several views. It looks up the internal id the same
   * way as the single-view form and checks the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is touched, which also prevents views[0]
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    if(internalId > 0) {
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
      if(internalId > 0) {
        // Only the first view's tag is read, and a null tag throws the same RuntimeException as in
        // the single-view form; the other views' tags are not checked.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Reached on every path that does not throw, so for any input this method either throws on a
    // missing first tag or returns null.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout resource id. For example,
   * "layout/activity_login_0" gives R.layout.activity_login. Both a null tag and an unknown string
   * give 0, so the caller cannot tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The conditional below unboxes tmpVal only when
    // it is non-null, so an unknown tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Only id 0 is registered, giving
   * "_all". SparseArray.get returns null for any other id, and this method passes that null
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call containing one mapper from the androidx base adapters library.
   * The list is sized 1 for that single entry, and the caller is free to modify it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call rather than cached; the shown mapper types keep
    // their tables in static fields, so separate instances share the same lookup data.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialized on its first
   * use, which here is the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 leaves room beyond the one entry put below; it has no effect on what lookups
     * return.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 stands for the name "_all". Since this is the only key, every other id passed to
      // convertBrIdToString gives null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table, initialized on the first getLayoutId call that passes a
   * non-null tag. Initial capacity 66 is rounded up by HashMap to a table of 128 buckets with a
   * resize threshold of 0.75 * 128 = 96, so loading all 66 entries never triggers a resize.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the literals checked in the two switch
     * methods. If a string changed in one place only, getLayoutId and getDataBinder would disagree
     * about which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Every entry follows the form "layout/" + layout name + "_0", mapped to that layout's
      // R.layout id, which is the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // this line and the first put in the outer static block both use
      // R.layout.activity_add_address.
      sKeys.put("layout/activity_add_address_0", com.taldatra.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_refill_medicine_0", com.taldatra.R.layout.activity_add_refill_medicine);
      sKeys.put("layout/activity_ask_pharmacist_0", com.taldatra.R.layout.activity_ask_pharmacist);
      sKeys.put("layout/activity_book_pharmacist_0", com.taldatra.R.layout.activity_book_pharmacist);
      sKeys.put("layout/activity_doctor_category_detail_0", com.taldatra.R.layout.activity_doctor_category_detail);
      sKeys.put("layout/activity_doctor_detail_0", com.taldatra.R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_doctor_payment_detail_0", com.taldatra.R.layout.activity_doctor_payment_detail);
      sKeys.put("layout/activity_edit_profile_0", com.taldatra.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.taldatra.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_introscreen_0", com.taldatra.R.layout.activity_introscreen);
      sKeys.put("layout/activity_login_0", com.taldatra.R.layout.activity_login);
      sKeys.put("layout/activity_non_prescription_0", com.taldatra.R.layout.activity_non_prescription);
      sKeys.put("layout/activity_offers_list_0", com.taldatra.R.layout.activity_offers_list);
      sKeys.put("layout/activity_order_details_0", com.taldatra.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_quotation_0", com.taldatra.R.layout.activity_order_quotation);
      sKeys.put("layout/activity_payment_0", com.taldatra.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_for_appointment_0", com.taldatra.R.layout.activity_payment_for_appointment);
      sKeys.put("layout/activity_product_cart_0", com.taldatra.R.layout.activity_product_cart);
      sKeys.put("layout/activity_product_details_0", com.taldatra.R.layout.activity_product_details);
      sKeys.put("layout/activity_product_search_0", com.taldatra.R.layout.activity_product_search);
      sKeys.put("layout/activity_razorpay_0", com.taldatra.R.layout.activity_razorpay);
      sKeys.put("layout/activity_recycler_view_0", com.taldatra.R.layout.activity_recycler_view);
      sKeys.put("layout/activity_recycler_view_cart_0", com.taldatra.R.layout.activity_recycler_view_cart);
      sKeys.put("layout/activity_refill_medicine_list_0", com.taldatra.R.layout.activity_refill_medicine_list);
      sKeys.put("layout/activity_refill_new_medicine_0", com.taldatra.R.layout.activity_refill_new_medicine);
      sKeys.put("layout/activity_refill_order_details_0", com.taldatra.R.layout.activity_refill_order_details);
      sKeys.put("layout/activity_refill_order_list_0", com.taldatra.R.layout.activity_refill_order_list);
      sKeys.put("layout/activity_register_0", com.taldatra.R.layout.activity_register);
      sKeys.put("layout/activity_request_medicine_0", com.taldatra.R.layout.activity_request_medicine);
      sKeys.put("layout/activity_reset_password_0", com.taldatra.R.layout.activity_reset_password);
      sKeys.put("layout/activity_schedule_appointment_0", com.taldatra.R.layout.activity_schedule_appointment);
      sKeys.put("layout/activity_select_patient_0", com.taldatra.R.layout.activity_select_patient);
      sKeys.put("layout/activity_setting_0", com.taldatra.R.layout.activity_setting);
      sKeys.put("layout/activity_temp_map_0", com.taldatra.R.layout.activity_temp_map);
      sKeys.put("layout/activity_upload_prescription_0", com.taldatra.R.layout.activity_upload_prescription);
      sKeys.put("layout/activity_view_prescription_0", com.taldatra.R.layout.activity_view_prescription);
      sKeys.put("layout/activity_webview_0", com.taldatra.R.layout.activity_webview);
      sKeys.put("layout/content_dashboard_0", com.taldatra.R.layout.content_dashboard);
      sKeys.put("layout/content_error_0", com.taldatra.R.layout.content_error);
      sKeys.put("layout/content_nav_header_0", com.taldatra.R.layout.content_nav_header);
      sKeys.put("layout/content_toolbar_0", com.taldatra.R.layout.content_toolbar);
      sKeys.put("layout/content_toolbar_add_0", com.taldatra.R.layout.content_toolbar_add);
      sKeys.put("layout/content_toolbar_cart_0", com.taldatra.R.layout.content_toolbar_cart);
      sKeys.put("layout/content_toolbar_main_0", com.taldatra.R.layout.content_toolbar_main);
      sKeys.put("layout/dashboard_0", com.taldatra.R.layout.dashboard);
      sKeys.put("layout/view_add_medicine_refill_0", com.taldatra.R.layout.view_add_medicine_refill);
      sKeys.put("layout/view_address_0", com.taldatra.R.layout.view_address);
      sKeys.put("layout/view_category_product_list_0", com.taldatra.R.layout.view_category_product_list);
      sKeys.put("layout/view_dashboard_banners_0", com.taldatra.R.layout.view_dashboard_banners);
      sKeys.put("layout/view_dashboard_products_0", com.taldatra.R.layout.view_dashboard_products);
      sKeys.put("layout/view_doctor_category_0", com.taldatra.R.layout.view_doctor_category);
      sKeys.put("layout/view_intro_screen_0", com.taldatra.R.layout.view_intro_screen);
      sKeys.put("layout/view_notification_list_0", com.taldatra.R.layout.view_notification_list);
      // The key and value here both use view_offer_taldatra_list, so its tag resolves to the same
      // resource id that the outer table maps to internal id 54.
      sKeys.put("layout/view_offer_taldatra_list_0", com.taldatra.R.layout.view_offer_taldatra_list);
      sKeys.put("layout/view_order_0", com.taldatra.R.layout.view_order);
      sKeys.put("layout/view_orders_list_0", com.taldatra.R.layout.view_orders_list);
      sKeys.put("layout/view_prescription_0", com.taldatra.R.layout.view_prescription);
      sKeys.put("layout/view_prescription_image_0", com.taldatra.R.layout.view_prescription_image);
      sKeys.put("layout/view_product_0", com.taldatra.R.layout.view_product);
      sKeys.put("layout/view_product_cart_0", com.taldatra.R.layout.view_product_cart);
      sKeys.put("layout/view_product_category_0", com.taldatra.R.layout.view_product_category);
      sKeys.put("layout/view_product_search_0", com.taldatra.R.layout.view_product_search);
      sKeys.put("layout/view_quotation_0", com.taldatra.R.layout.view_quotation);
      sKeys.put("layout/view_special_offer_0", com.taldatra.R.layout.view_special_offer);
      sKeys.put("layout/view_upload_prescription_0", com.taldatra.R.layout.view_upload_prescription);
      // Final entry, for internal id 66, which brings the total to 66 and matches the count used
      // for the initial capacity.
      sKeys.put("layout/view_upload_prescription_history_0", com.taldatra.R.layout.view_upload_prescription_history);
    }
  }
}
