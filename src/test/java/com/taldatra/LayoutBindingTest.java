/*
 * Inflates every layout in the LAYOUTS table and checks that data binding hands back the paired
 * binding class with all of its view and include fields filled. Each layout is inflated through a
 * fresh Robolectric AppCompatActivity that is set up, used once and destroyed. Problems are
 * gathered as text in one list instead of failing at the first one, so a single run reports every
 * broken layout. The one assertion comes at the end. checkFields walks the binding's public fields
 * by reflection and recurses into included bindings, building a dotted path for each message.
 */
package com.taldatra;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.databinding.ActivityAddAddressBinding;
import com.taldatra.databinding.ActivityAddRefillMedicineBinding;
import com.taldatra.databinding.ActivityAskPharmacistBinding;
import com.taldatra.databinding.ActivityBookPharmacistBinding;
import com.taldatra.databinding.ActivityDoctorCategoryDetailBinding;
import com.taldatra.databinding.ActivityDoctorDetailBinding;
import com.taldatra.databinding.ActivityDoctorPaymentDetailBinding;
import com.taldatra.databinding.ActivityEditProfileBinding;
import com.taldatra.databinding.ActivityForgotPasswordBinding;
import com.taldatra.databinding.ActivityIntroscreenBinding;
import com.taldatra.databinding.ActivityLoginBinding;
import com.taldatra.databinding.ActivityNonPrescriptionBinding;
import com.taldatra.databinding.ActivityOffersListBinding;
import com.taldatra.databinding.ActivityOrderDetailsBinding;
import com.taldatra.databinding.ActivityOrderQuotationBinding;
import com.taldatra.databinding.ActivityPaymentBinding;
import com.taldatra.databinding.ActivityPaymentForAppointmentBinding;
import com.taldatra.databinding.ActivityProductCartBinding;
import com.taldatra.databinding.ActivityProductDetailsBinding;
import com.taldatra.databinding.ActivityProductSearchBinding;
import com.taldatra.databinding.ActivityRazorpayBinding;
import com.taldatra.databinding.ActivityRecyclerViewBinding;
import com.taldatra.databinding.ActivityRecyclerViewCartBinding;
import com.taldatra.databinding.ActivityRefillMedicineListBinding;
import com.taldatra.databinding.ActivityRefillNewMedicineBinding;
import com.taldatra.databinding.ActivityRefillOrderDetailsBinding;
import com.taldatra.databinding.ActivityRefillOrderListBinding;
import com.taldatra.databinding.ActivityRegisterBinding;
import com.taldatra.databinding.ActivityRequestMedicineBinding;
import com.taldatra.databinding.ActivityResetPasswordBinding;
import com.taldatra.databinding.ActivityScheduleAppointmentBinding;
import com.taldatra.databinding.ActivitySelectPatientBinding;
import com.taldatra.databinding.ActivitySettingBinding;
import com.taldatra.databinding.ActivityTempMapBinding;
import com.taldatra.databinding.ActivityUploadPrescriptionBinding;
import com.taldatra.databinding.ActivityViewPrescriptionBinding;
import com.taldatra.databinding.ActivityWebviewBinding;
import com.taldatra.databinding.ContentDashboardBinding;
import com.taldatra.databinding.ContentErrorBinding;
import com.taldatra.databinding.ContentNavHeaderBinding;
import com.taldatra.databinding.ContentToolbarAddBinding;
import com.taldatra.databinding.ContentToolbarBinding;
import com.taldatra.databinding.ContentToolbarCartBinding;
import com.taldatra.databinding.ContentToolbarMainBinding;
import com.taldatra.databinding.DashboardBinding;
import com.taldatra.databinding.ViewAddMedicineRefillBinding;
import com.taldatra.databinding.ViewAddressBinding;
import com.taldatra.databinding.ViewCategoryProductListBinding;
import com.taldatra.databinding.ViewDashboardBannersBinding;
import com.taldatra.databinding.ViewDashboardProductsBinding;
import com.taldatra.databinding.ViewDoctorCategoryBinding;
import com.taldatra.databinding.ViewIntroScreenBinding;
import com.taldatra.databinding.ViewNotificationListBinding;
import com.taldatra.databinding.ViewOfferTaldatraListBinding;
import com.taldatra.databinding.ViewOrderBinding;
import com.taldatra.databinding.ViewOrdersListBinding;
import com.taldatra.databinding.ViewPrescriptionBinding;
import com.taldatra.databinding.ViewPrescriptionImageBinding;
import com.taldatra.databinding.ViewProductBinding;
import com.taldatra.databinding.ViewProductCartBinding;
import com.taldatra.databinding.ViewProductCategoryBinding;
import com.taldatra.databinding.ViewProductSearchBinding;
import com.taldatra.databinding.ViewQuotationBinding;
import com.taldatra.databinding.ViewSpecialOfferBinding;
import com.taldatra.databinding.ViewUploadPrescriptionBinding;
import com.taldatra.databinding.ViewUploadPrescriptionHistoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout that DataBinderMapperImpl names and checks that it gives its binding
 * class with every view and include field bound: a wrong root tag, id, view type or include
 * fails it.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each row pairs a layout resource id with the binding class expected for it. The id is an
     * autoboxed Integer in row[0] and the class is in row[1], and the loop casts both back. A new
     * layout needs both entries. A row whose class does not match what DataBindingUtil returns is
     * reported as a "got" failure. A row with the wrong element type throws ClassCastException:
     * for row[1] that happens outside the try and aborts the whole test, while for row[0] it is
     * caught and recorded.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_add_address, ActivityAddAddressBinding.class},
            {R.layout.activity_add_refill_medicine, ActivityAddRefillMedicineBinding.class},
            {R.layout.activity_ask_pharmacist, ActivityAskPharmacistBinding.class},
            {R.layout.activity_book_pharmacist, ActivityBookPharmacistBinding.class},
            {R.layout.activity_doctor_category_detail, ActivityDoctorCategoryDetailBinding.class},
            {R.layout.activity_doctor_detail, ActivityDoctorDetailBinding.class},
            {R.layout.activity_doctor_payment_detail, ActivityDoctorPaymentDetailBinding.class},
            {R.layout.activity_edit_profile, ActivityEditProfileBinding.class},
            {R.layout.activity_forgot_password, ActivityForgotPasswordBinding.class},
            {R.layout.activity_introscreen, ActivityIntroscreenBinding.class},
            {R.layout.activity_login, ActivityLoginBinding.class},
            {R.layout.activity_non_prescription, ActivityNonPrescriptionBinding.class},
            {R.layout.activity_offers_list, ActivityOffersListBinding.class},
            {R.layout.activity_order_details, ActivityOrderDetailsBinding.class},
            {R.layout.activity_order_quotation, ActivityOrderQuotationBinding.class},
            {R.layout.activity_payment, ActivityPaymentBinding.class},
            {R.layout.activity_payment_for_appointment, ActivityPaymentForAppointmentBinding.class},
            {R.layout.activity_product_cart, ActivityProductCartBinding.class},
            {R.layout.activity_product_details, ActivityProductDetailsBinding.class},
            {R.layout.activity_product_search, ActivityProductSearchBinding.class},
            {R.layout.activity_razorpay, ActivityRazorpayBinding.class},
            {R.layout.activity_recycler_view, ActivityRecyclerViewBinding.class},
            {R.layout.activity_recycler_view_cart, ActivityRecyclerViewCartBinding.class},
            {R.layout.activity_refill_medicine_list, ActivityRefillMedicineListBinding.class},
            {R.layout.activity_refill_new_medicine, ActivityRefillNewMedicineBinding.class},
            {R.layout.activity_refill_order_details, ActivityRefillOrderDetailsBinding.class},
            {R.layout.activity_refill_order_list, ActivityRefillOrderListBinding.class},
            {R.layout.activity_register, ActivityRegisterBinding.class},
            {R.layout.activity_request_medicine, ActivityRequestMedicineBinding.class},
            {R.layout.activity_reset_password, ActivityResetPasswordBinding.class},
            {R.layout.activity_schedule_appointment, ActivityScheduleAppointmentBinding.class},
            {R.layout.activity_select_patient, ActivitySelectPatientBinding.class},
            {R.layout.activity_setting, ActivitySettingBinding.class},
            {R.layout.activity_temp_map, ActivityTempMapBinding.class},
            {R.layout.activity_upload_prescription, ActivityUploadPrescriptionBinding.class},
            {R.layout.activity_view_prescription, ActivityViewPrescriptionBinding.class},
            {R.layout.activity_webview, ActivityWebviewBinding.class},
            {R.layout.content_dashboard, ContentDashboardBinding.class},
            {R.layout.content_error, ContentErrorBinding.class},
            {R.layout.content_nav_header, ContentNavHeaderBinding.class},
            {R.layout.content_toolbar, ContentToolbarBinding.class},
            {R.layout.content_toolbar_add, ContentToolbarAddBinding.class},
            {R.layout.content_toolbar_cart, ContentToolbarCartBinding.class},
            {R.layout.content_toolbar_main, ContentToolbarMainBinding.class},
            {R.layout.dashboard, DashboardBinding.class},
            {R.layout.view_add_medicine_refill, ViewAddMedicineRefillBinding.class},
            {R.layout.view_address, ViewAddressBinding.class},
            {R.layout.view_category_product_list, ViewCategoryProductListBinding.class},
            {R.layout.view_dashboard_banners, ViewDashboardBannersBinding.class},
            {R.layout.view_dashboard_products, ViewDashboardProductsBinding.class},
            {R.layout.view_doctor_category, ViewDoctorCategoryBinding.class},
            {R.layout.view_intro_screen, ViewIntroScreenBinding.class},
            {R.layout.view_notification_list, ViewNotificationListBinding.class},
            {R.layout.view_offer_taldatra_list, ViewOfferTaldatraListBinding.class},
            {R.layout.view_order, ViewOrderBinding.class},
            {R.layout.view_orders_list, ViewOrdersListBinding.class},
            {R.layout.view_prescription, ViewPrescriptionBinding.class},
            {R.layout.view_prescription_image, ViewPrescriptionImageBinding.class},
            {R.layout.view_product, ViewProductBinding.class},
            {R.layout.view_product_cart, ViewProductCartBinding.class},
            {R.layout.view_product_category, ViewProductCategoryBinding.class},
            {R.layout.view_product_search, ViewProductSearchBinding.class},
            {R.layout.view_quotation, ViewQuotationBinding.class},
            {R.layout.view_special_offer, ViewSpecialOfferBinding.class},
            {R.layout.view_upload_prescription, ViewUploadPrescriptionBinding.class},
            {R.layout.view_upload_prescription_history, ViewUploadPrescriptionHistoryBinding.class},
    };

    @Test
    public void everyLayoutInflatesToItsBinding() {
        // Holds one line per problem, each prefixed with the binding's simple name and, for
        // fields, the dotted path down to the field.
        List<String> failures = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            // a fresh activity for each layout: a fragment id may be added only once to one
            ActivityController<AppCompatActivity> controller =
                    Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set on the not-yet-created activity so that setup(), which runs
            // onCreate, and the LayoutInflater taken from it both resolve attributes against
            // AppTheme.
            controller.get().setTheme(R.style.AppTheme);
            // setup() drives the activity through create, start and resume, so the inflater comes
            // from a fully created activity as it would at runtime.
            AppCompatActivity activity = controller.setup().get();
            Class<?> bindingClass = (Class<?>) row[1];
            try {
                // A null parent with attachToParent false inflates the layout standalone. The
                // root's layout params are not applied against any container, and nothing is added
                // to the activity's window.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                        (Integer) row[0], null, false);
                // isInstance is false for a null binding as well, so a layout that gives no
                // binding is reported as "got null" instead of throwing.
                if (!bindingClass.isInstance(binding)) {
                    failures.add(bindingClass.getSimpleName() + ": got " + binding);
                } else {
                    checkFields(bindingClass.getSimpleName(), binding, failures);
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught: inflation errors and class-cast errors from a
                // view of the wrong type land here. An AssertionError from checkFields is an
                // Error, so it escapes the loop and ends the test at once.
                failures.add(bindingClass.getSimpleName() + ": " + e);
            }
            // Reached on both success and recorded failure, because exceptions are caught above.
            // Each iteration therefore releases its activity before the next layout is tried.
            controller.destroy();
        }
        // The joined failure list becomes the assertion message, so one failed run shows every bad
        // layout on its own line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Every public field of the binding (and of its includes) must hold a view or binding. */
    private static void checkFields(String path, ViewDataBinding binding, List<String> failures) {
        // The runtime class is the generated implementation, and its superclass is the binding
        // class that declares the public view and include fields. getDeclaredFields on that
        // superclass sees only those fields, not members inherited from ViewDataBinding.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // Static fields are skipped because they belong to the class, not to this inflation.
            // Non-public fields are skipped because they are not view or include references.
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                // The fields are public, so get needs no setAccessible. An IllegalAccessException
                // is turned into an AssertionError, which the RuntimeException handler in the test
                // does not catch.
                value = field.get(binding);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            if (value == null) {
                // A null field means no view in the inflated tree satisfied that binding entry.
                // The message carries the full path, for example path "ContentDashboardBinding"
                // and field "x" give "ContentDashboardBinding.x is not bound".
                failures.add(path + "." + field.getName() + " is not bound");
            } else if (value instanceof ViewDataBinding) {
                // Included layouts are themselves bindings, so their fields are checked with the
                // path extended by one segment per include level. Any other non-null value, a
                // plain view, counts as bound without further checks.
                checkFields(path + "." + field.getName(), (ViewDataBinding) value, failures);
            }
        }
    }
}
