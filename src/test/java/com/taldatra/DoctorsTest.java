/*
 * Drives the dashboard, doctor search, slot scheduling, payment and family member screens under
 * Robolectric against the stub backend. It also holds static helpers that AppointmentsTest
 * imports: key for intent extra names, next for the next started intent, two row lookups (one on a
 * RecyclerView, one on a backend table), dialogMessage, listScreen and list. A test starts each
 * screen itself from the intent the previous screen asked for and hands results back with
 * receiveResult. DoctorListActivity.mAPPOINTMENT_TYPE is a static that tests set, and
 * PaymentGateway.setPays decides whether the next payment succeeds. Both therefore carry state
 * across screens within one test.
 */
package com.taldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldatra.eNum.APPOINTMENT_TYPE;
import com.taldatra.payment.PaymentGateway;
import com.taldatra.userActivities.doctor.AddEditOtherPatientActivity;
import com.taldatra.userActivities.doctor.AppointmentHistoryActivity;
import com.taldatra.userActivities.doctor.DoctorCategoriesActivity;
import com.taldatra.userActivities.doctor.DoctorDetailActivity;
import com.taldatra.userActivities.doctor.DoctorListActivity;
import com.taldatra.userActivities.doctor.DoctorPaymentDetail;
import com.taldatra.userActivities.doctor.DoctorSubCategoriesActivity;
import com.taldatra.userActivities.doctor.DoctorsAndAppointmentsActivity;
import com.taldatra.userActivities.doctor.MedicalCatrgoryDetailActivity;
import com.taldatra.userActivities.doctor.OtherPatientListActivity;
import com.taldatra.userActivities.doctor.PaymentForAppointmentActivity;
import com.taldatra.userActivities.doctor.ScheduleAppointmentActivity;
import com.taldatra.userActivities.doctor.UpcomingAppointmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Doctors menu, find a doctor, book an appointment, family members. */
public class DoctorsTest extends AppTestCase {

    static String key(int id) {
        // The intent extra names are themselves string resources, so they are resolved from the
        // running application.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static View row(RecyclerView rv, int position) {
        // Measuring and laying the list out at a fixed 1000 by 4000 makes it bind view holders,
        // which it does not do unlaid out. A position that does not fit has no holder, and reading
        // itemView then throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Activity a, Class<?> expected) {
        // Takes the next intent the activity asked to start and checks its target class. If
        // nothing was started, the intent is null and reading its component throws.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The message of the latest dialog that has one (a progress dialog may be shown after it). */
    static String dialogMessage() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the latest one with a message view wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView message = dialogs.get(i).findViewById(android.R.id.message);
            if (message != null) {
                return text(message);
            }
        }
        // "" when no shown dialog has a message view.
        return "";
    }

    /** Launches a list screen as the seed user and waits for its list. */
    static <T extends Activity> T listScreen(AppTestCase test, Class<T> type, Intent intent, int listId) {
        // The session is saved before launch so the screen finds a logged-in user. The list gets
        // its adapter only when the first response arrives, hence the wait.
        test.logIn();
        T a = test.launch(type, intent);
        RecyclerView rv = a.findViewById(listId);
        test.waitFor(() -> rv.getAdapter() != null);
        return a;
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rvRecyclerList);
    }

    /**
     * First row of a state table whose value under key, read as a string, equals value. Returns
     * null when none matches. A row without that key makes the read throw.
     */
    static JsonObject row(AppTestCase test, String table, String key, String value) {
        for (JsonElement e : test.server.state().getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void dashboardEntriesAndMenuTilesOpenTheirScreens() {
        logIn();
        Dashboard dashboard = launch(Dashboard.class, new Intent());
        Menu drawer = ((NavigationView) dashboard.findViewById(R.id.navView)).getMenu();
        // Drawer items are fired by calling the listener directly. The family member screen must
        // be told it comes from settings.
        dashboard.onNavigationItemSelected(drawer.findItem(R.id.nav_family_members));
        assertTrue(next(dashboard, OtherPatientListActivity.class).getBooleanExtra(key(R.string.bundle_key_pass_is_from_setting), false));
        dashboard.onNavigationItemSelected(drawer.findItem(R.id.nav_doctors_and_appointments));
        DoctorsAndAppointmentsActivity menu = launch(DoctorsAndAppointmentsActivity.class, next(dashboard, DoctorsAndAppointmentsActivity.class));
        RecyclerView grid = menu.findViewById(R.id.my_health_grid_view);
        Class<?>[] screens = {DoctorCategoriesActivity.class, UpcomingAppointmentActivity.class, AppointmentHistoryActivity.class};
        // Tiles 0 to 2 must open the three screens in this order, and next checks each target.
        for (int i = 0; i < screens.length; i++) {
            row(grid, i).performClick();
            next(menu, screens[i]);
        }
        assertEquals("Find a Doctor", text(row(grid, 0).findViewById(R.id.textview_my_health_option)));
    }

    @Test
    public void specialityLeadsThroughSubSpecialityAndVisitTypeToADoctorsProfile() {
        DoctorCategoriesActivity categories = listScreen(this, DoctorCategoriesActivity.class, null, R.id.rvRecyclerList);
        // Three specialities are seeded. The third has two sub-specialities.
        assertEquals(3, list(categories).getAdapter().getItemCount());
        row(list(categories), 2).performClick();
        DoctorSubCategoriesActivity subs = listScreen(this, DoctorSubCategoriesActivity.class,
                next(categories, DoctorSubCategoriesActivity.class), R.id.rvRecyclerList);
        assertEquals(2, list(subs).getAdapter().getItemCount());
        row(list(subs), 0).performClick();
        MedicalCatrgoryDetailActivity detail = launch(MedicalCatrgoryDetailActivity.class, next(subs, MedicalCatrgoryDetailActivity.class));
        assertEquals("Newborn Care", text(detail, R.id.txtCategoryName));
        detail.findViewById(R.id.btnVideoVisit).performClick();
        Intent doctorsIntent = next(detail, DoctorListActivity.class);
        // The video choice travels under the extra named for home visit, as a serialised
        // APPOINTMENT_TYPE.
        assertEquals(APPOINTMENT_TYPE.VIDIO_CALL_VISIT, doctorsIntent.getSerializableExtra(key(R.string.bundle_key_pass_is_for_home_visit)));
        DoctorListActivity doctors = listScreen(this, DoctorListActivity.class, doctorsIntent, R.id.rvRecyclerList);
        assertEquals(1, list(doctors).getAdapter().getItemCount());
        View doctor = row(list(doctors), 0);
        assertEquals("Dr. Priya Nair", text(doctor.findViewById(R.id.textview_name)));
        doctor.performClick();
        DoctorDetailActivity profile = launch(DoctorDetailActivity.class, next(doctors, DoctorDetailActivity.class));
        waitFor(() -> text(profile, R.id.textviewDoctorName).equals("Dr. Priya Nair"));
        // Fees are shown as "£ " and two decimals: 20 for video and 50 for a home visit.
        assertEquals("£ 20.00", text(profile, R.id.txtviewVideoVisitFee));
        assertEquals("£ 50.00", text(profile, R.id.txtviewHomeVisitFee));
        profile.findViewById(R.id.btnScheduleAppointment).performClick();
        Intent scheduleIntent = next(profile, ScheduleAppointmentActivity.class);
        // Scheduling passes on doctor id "3" together with the visit type chosen two screens
        // earlier.
        assertEquals("3", scheduleIntent.getStringExtra(key(R.string.bundle_key_pass_doctor_id)));
        assertEquals(APPOINTMENT_TYPE.VIDIO_CALL_VISIT, scheduleIntent.getSerializableExtra(key(R.string.bundle_key_pass_is_for_home_visit)));
    }

    @Test
    public void specialityWithoutSubSpecialitiesGoesStraightToItsDetail() {
        DoctorCategoriesActivity categories = listScreen(this, DoctorCategoriesActivity.class, null, R.id.rvRecyclerList);
        row(list(categories), 1).performClick();
        Intent intent = next(categories, MedicalCatrgoryDetailActivity.class);
        // A speciality with no sub-specialities opens its detail directly, marked as not from a
        // sub-speciality.
        assertFalse(intent.getBooleanExtra(key(R.string.bundle_key_pass_is_from_sub_category), true));
        MedicalCatrgoryDetailActivity detail = launch(MedicalCatrgoryDetailActivity.class, intent);
        assertEquals("Dermatology", text(detail, R.id.txtCategoryName));
        detail.findViewById(R.id.btnChatVisit).performClick();
        DoctorListActivity doctors = listScreen(this, DoctorListActivity.class, next(detail, DoctorListActivity.class), R.id.rvRecyclerList);
        // The chat button's choice is read back from the list screen's static, which later screens
        // share.
        assertEquals(APPOINTMENT_TYPE.CHAT_VISIT, DoctorListActivity.mAPPOINTMENT_TYPE);
        row(list(doctors), 0).performClick();
        DoctorDetailActivity profile = launch(DoctorDetailActivity.class, next(doctors, DoctorDetailActivity.class));
        waitFor(() -> text(profile, R.id.textviewDoctorName).equals("Dr. Rahul Verma"));
        // A doctor with no home visit fee shows "Not available" and no amount.
        assertEquals("Not available", text(profile, R.id.txtviewHomeVisitFee));
    }

    /** Doctor 1's schedule for tomorrow, for visits of the given type. */
    private ScheduleAppointmentActivity scheduleTomorrow(APPOINTMENT_TYPE type) {
        logIn();
        // The schedule is launched directly, so the static type is set here as the doctor list
        // would set it.
        DoctorListActivity.mAPPOINTMENT_TYPE = type;
        ScheduleAppointmentActivity schedule = launch(ScheduleAppointmentActivity.class,
                new Intent().putExtra(key(R.string.bundle_key_pass_doctor_id), "1").putExtra(key(R.string.bundle_key_pass_is_for_home_visit), type));
        RecyclerView slots = schedule.findViewById(R.id.rvSlots);
        waitFor(() -> slots.getAdapter() != null);
        // Picking a date installs a new adapter. Keeping today's instance lets the wait below
        // detect that tomorrow's slots have arrived.
        RecyclerView.Adapter<?> today = slots.getAdapter();
        schedule.findViewById(R.id.txtSelectedDate).performClick();
        // Tapping the date opens a DatePickerDialog, which is set to tomorrow and confirmed.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> slots.getAdapter() != today);
        // Doctor 1 has five slots tomorrow.
        assertEquals(5, slots.getAdapter().getItemCount());
        return schedule;
    }

    private DoctorPaymentDetail feeSummaryOfFirstSlot(ScheduleAppointmentActivity schedule, String payable) {
        // Tapping a slot opens the fee summary. It is done once the payable amount equals the
        // given string.
        row((RecyclerView) schedule.findViewById(R.id.rvSlots), 0).performClick();
        DoctorPaymentDetail summary = launch(DoctorPaymentDetail.class, next(schedule, DoctorPaymentDetail.class));
        waitFor(() -> text(summary, R.id.txtviewAmountPayable).equals(payable));
        return summary;
    }

    /** Proceeds to the payment screen, pays there and hands its result back to the fee summary. */
    private PaymentForAppointmentActivity pay(DoctorPaymentDetail summary, boolean paid) {
        // Pay is enabled only after the payment screen's own load, which must show the same amount
        // as the summary.
        summary.findViewById(R.id.btnProceed).performClick();
        Intent intent = next(summary, PaymentForAppointmentActivity.class);
        PaymentForAppointmentActivity payment = launch(PaymentForAppointmentActivity.class, intent);
        waitFor(() -> payment.findViewById(R.id.btnPay).isEnabled());
        assertEquals(text(summary, R.id.txtviewAmountPayable), text(payment, R.id.txtAmount));
        // The gateway outcome is set just before the tap. Each test starts unpaid.
        PaymentGateway.setPays(paid);
        payment.findViewById(R.id.btnPay).performClick();
        waitFor(payment::isFinishing);
        // The payment result code is handed back with no data intent, so the summary can rely only
        // on that code.
        shadowOf(summary).receiveResult(intent, shadowOf(payment).getResultCode(), null);
        return payment;
    }

    @Test
    public void unpaidPaymentBooksNothing() {
        // Chat fee 10.00 plus handling 2.00 gives the 12.00 payable.
        DoctorPaymentDetail summary = feeSummaryOfFirstSlot(scheduleTomorrow(APPOINTMENT_TYPE.CHAT_VISIT), "£ 12.00");
        assertEquals("£ 10.00", text(summary, R.id.txtviewFee));
        assertEquals("£ 2.00", text(summary, R.id.txtviewHandlingFee));
        PaymentForAppointmentActivity payment = pay(summary, false);
        // A payment that does not go through finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        // Idling lets any pending callbacks run before the test checks that nothing was booked.
        idle();
        // Still only the two seeded appointments, and the slot chosen through the summary's time
        // id stays "False".
        assertEquals(2, server.state().getAsJsonArray("appointments").size());
        assertEquals("False", row(this, "slots", "time_id", summary.getIntent().getStringExtra(key(R.string.bundle_key_pass_schedule_time_id)))
                .get("booked").getAsString());
    }

    @Test
    public void feeSummaryThatFailedToLoadCannotProceed() {
        ScheduleAppointmentActivity schedule = scheduleTomorrow(APPOINTMENT_TYPE.CHAT_VISIT);
        row((RecyclerView) schedule.findViewById(R.id.rvSlots), 0).performClick();
        Intent intent = next(schedule, DoctorPaymentDetail.class);
        // The server is stopped after the summary intent is captured but before the summary loads,
        // so its fee request fails.
        server.stop();
        DoctorPaymentDetail summary = launch(DoctorPaymentDetail.class, intent);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // After the failure the payable stays empty and Proceed stays disabled, so a failed load
        // cannot lead to payment.
        assertEquals("", text(summary, R.id.txtviewAmountPayable));
        assertFalse(summary.findViewById(R.id.btnProceed).isEnabled());
    }

    @Test
    public void paidPaymentBooksTheSlotOnceAndReturnsToTheDashboard() {
        ScheduleAppointmentActivity schedule = scheduleTomorrow(APPOINTMENT_TYPE.VIDIO_CALL_VISIT);
        // A process restarted on these screens finds the list's static type at its default.
        DoctorListActivity.mAPPOINTMENT_TYPE = APPOINTMENT_TYPE.CHAT_VISIT;
        // Video fee 15.00 plus handling 2.00 gives 17.00, even though the static now says chat.
        // The summary must therefore take the type from its intent.
        DoctorPaymentDetail summary = feeSummaryOfFirstSlot(schedule, "£ 17.00");
        assertEquals("£ 15.00", text(summary, R.id.txtviewFee));
        String timeId = summary.getIntent().getStringExtra(key(R.string.bundle_key_pass_schedule_time_id));
        pay(summary, true);
        waitFor(() -> dialogMessage().contains("is booked"));
        JsonArray appointments = server.state().getAsJsonArray("appointments");
        // Index 2 is the first appointment after the two seeded ones. An empty patient_id marks a
        // booking for the user, and the slot becomes "True".
        JsonObject booked = appointments.get(2).getAsJsonObject();
        assertEquals(timeId, booked.get("time_id").getAsString());
        assertEquals("Video", booked.get("appointment_type").getAsString());
        assertEquals("", booked.get("patient_id").getAsString());
        assertEquals("True", row(this, "slots", "time_id", timeId).get("booked").getAsString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog sends the user to the dashboard once the looper has run.
        idle();
        next(summary, Dashboard.class);

        // Reopening the same summary and paying again must be refused as "already booked", leaving
        // exactly three appointments.
        DoctorPaymentDetail again = launch(DoctorPaymentDetail.class, summary.getIntent());
        waitFor(() -> text(again, R.id.txtviewAmountPayable).equals("£ 17.00"));
        pay(again, true);
        waitFor(() -> dialogMessage().contains("already booked"));
        assertEquals(3, server.state().getAsJsonArray("appointments").size());
    }

    @Test
    public void pickedFamilyMemberIsWhomTheSlotIsFor() {
        ScheduleAppointmentActivity schedule = scheduleTomorrow(APPOINTMENT_TYPE.CHAT_VISIT);
        // Choosing a family member opens the member list as a picker. Row 1 is picked, and its
        // result is handed back by hand.
        schedule.findViewById(R.id.rbFamilyMember).performClick();
        Intent pick = next(schedule, OtherPatientListActivity.class);
        OtherPatientListActivity picker = listScreen(this, OtherPatientListActivity.class, pick, R.id.rvPatients);
        row((RecyclerView) picker.findViewById(R.id.rvPatients), 1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(schedule).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> text(schedule, R.id.txtPatientName).equals("Diya Patel"));
        row((RecyclerView) schedule.findViewById(R.id.rvSlots), 0).performClick();
        // The slot tap passes the picked member's id "2" on to the fee summary.
        assertEquals("2", next(schedule, DoctorPaymentDetail.class).getStringExtra(key(R.string.bundle_key_pass_other_patienet_id)));
    }

    @Test
    public void familyMemberIsAddedEditedAndDeleted() {
        OtherPatientListActivity members = listScreen(this, OtherPatientListActivity.class,
                new Intent().putExtra(key(R.string.bundle_key_pass_is_from_setting), true), R.id.rvPatients);
        RecyclerView rv = members.findViewById(R.id.rvPatients);
        // Two family members are seeded.
        assertEquals(2, rv.getAdapter().getItemCount());
        members.findViewById(R.id.rvAddNew).performClick();
        AddEditOtherPatientActivity add = launch(AddEditOtherPatientActivity.class, next(members, AddEditOtherPatientActivity.class));
        ((EditText) add.findViewById(R.id.edittext_fname)).setText("Kiran");
        ((EditText) add.findViewById(R.id.edittext_lname)).setText("Patel");
        // The date of birth opens a custom dialog with number pickers. Only the year is set, so
        // the day and month keep their defaults.
        add.findViewById(R.id.edittext_dob).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.npYYYY)).setValue(1990);
        picker.findViewById(R.id.txtDone).performClick();
        idle();
        // The birth date is written dd-MM-yyyy; only the year is checked.
        assertTrue(text(add, R.id.edittext_dob).matches("\\d\\d-\\d\\d-1990"));
        ((RadioButton) add.findViewById(R.id.radioFemale)).setChecked(true);
        add.findViewById(R.id.btn_save).performClick();
        waitFor(add::isFinishing);
        // The new member is stored as patient_id "3", with the same date string the screen shows.
        JsonObject kiran = row(this, "family_members", "patient_id", "3");
        assertEquals("Kiran", kiran.get("firstname").getAsString());
        assertEquals("Female", kiran.get("gender").getAsString());
        assertEquals(text(add, R.id.edittext_dob), kiran.get("dob").getAsString());
        // Returning to the list reloads it, so the new member shows up as a third row.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);

        row(rv, 2).performClick();
        Intent editIntent = next(members, AddEditOtherPatientActivity.class);
        AddEditOtherPatientActivity edit = launch(AddEditOtherPatientActivity.class, editIntent);
        // The edit screen fills in the stored member. Waiting on the first name makes the gender
        // check meaningful.
        waitFor(() -> text(edit, R.id.edittext_fname).equals("Kiran"));
        assertTrue(((RadioButton) edit.findViewById(R.id.radioFemale)).isChecked());
        // Closing the picker with back keeps the loaded birth date.
        edit.findViewById(R.id.edittext_dob).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        ((EditText) edit.findViewById(R.id.edittext_lname)).setText("Shah");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("Shah", row(this, "family_members", "patient_id", "3").get("lastname").getAsString());
        // After the back press and save, the stored date still equals the one entered when adding.
        assertEquals(text(add, R.id.edittext_dob), row(this, "family_members", "patient_id", "3").get("dob").getAsString());

        // The same edit intent is reused for delete. Confirming in the dialog removes the row, and
        // the list drops back to two.
        AddEditOtherPatientActivity delete = launch(AddEditOtherPatientActivity.class, editIntent);
        waitFor(() -> text(delete, R.id.edittext_fname).equals("Kiran"));
        delete.findViewById(R.id.btn_deleted).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(delete::isFinishing);
        assertNull(row(this, "family_members", "patient_id", "3"));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void missingFieldShowsItsErrorAndSendsNothing() {
        logIn();
        AddEditOtherPatientActivity add = launch(AddEditOtherPatientActivity.class, new Intent());
        // An empty form fails on the first name first.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter the first name", String.valueOf(((TextInputLayout) add.findViewById(R.id.text_input_layout_fname)).getError()));
        ((EditText) add.findViewById(R.id.edittext_fname)).setText("Kiran");
        ((EditText) add.findViewById(R.id.edittext_lname)).setText("Patel");
        add.findViewById(R.id.btn_save).performClick();
        // Once the names are given, the first name error clears and the missing date of birth is
        // reported next.
        assertNull(((TextInputLayout) add.findViewById(R.id.text_input_layout_fname)).getError());
        assertEquals("Please select the date of birth", String.valueOf(((TextInputLayout) add.findViewById(R.id.text_input_layout_dob)).getError()));
        idle();
        // A failed check keeps the screen open and sends nothing, so the seeded two members
        // remain.
        assertFalse(add.isFinishing());
        assertEquals(2, server.state().getAsJsonArray("family_members").size());
    }
}
