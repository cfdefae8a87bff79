/*
 * Drives the appointment, doctor chat and health record screens under Robolectric against the stub
 * backend, checking what each screen shows and what the backend's state JSON holds afterwards. It
 * builds on AppTestCase and on static helpers from DoctorsTest; pastChatAppointment, chat and
 * healthRecords each reach a screen and wait until its first response is bound. Robolectric does
 * not start the activities the app asks for, so each test reads the next started intent, launches
 * it itself and hands back any result with receiveResult. Every check that follows a backend call
 * goes through waitFor, because responses are delivered on the main looper.
 */
package com.taldatra;

import static com.taldatra.DoctorsTest.dialogMessage;
import static com.taldatra.DoctorsTest.key;
import static com.taldatra.DoctorsTest.listScreen;
import static com.taldatra.DoctorsTest.list;
import static com.taldatra.DoctorsTest.next;
import static com.taldatra.DoctorsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.taldatra.firebase.MyFirebaseMessagingServices;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.userActivities.AddressListActivity;
import com.taldatra.userActivities.doctor.AddEditOtherPatientActivity;
import com.taldatra.userActivities.doctor.AppointmentDetailActivity;
import com.taldatra.userActivities.doctor.AppointmentHistoryActivity;
import com.taldatra.userActivities.doctor.ChatActivity;
import com.taldatra.userActivities.doctor.HealthRecordsActivity;
import com.taldatra.userActivities.doctor.ImageViewerActivity;
import com.taldatra.userActivities.doctor.UpcomingAppointmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/** Appointments, chat with a doctor, health records. */
public class AppointmentsTest extends AppTestCase {

    /**
     * Returns the row appended most recently to a table in the stub server's state. An empty table
     * makes the index -1, and the lookup fails.
     */
    private JsonObject last(String table) {
        JsonArray rows = server.state().getAsJsonArray(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * The doctor name starts out empty and is filled from the detail response, so non-empty text
     * shows the response has been bound and the caller can read the other fields.
     */
    private AppointmentDetailActivity detail(Intent intent) {
        AppointmentDetailActivity detail = launch(AppointmentDetailActivity.class, intent);
        waitFor(() -> !text(detail, R.id.txt_doctor_name).isEmpty());
        return detail;
    }

    /**
     * The seeded history holds exactly one appointment. Tapping it must pass appointment id "1"
     * and the from-history flag. Reading that flag with a default of false means a missing extra
     * fails the assert.
     */
    private AppointmentDetailActivity pastChatAppointment() {
        AppointmentHistoryActivity history = listScreen(this, AppointmentHistoryActivity.class, null, R.id.rvRecyclerList);
        assertEquals(1, list(history).getAdapter().getItemCount());
        row(list(history), 0).performClick();
        Intent intent = next(history, AppointmentDetailActivity.class);
        assertEquals("1", intent.getStringExtra(key(R.string.bundle_key_pass_appointment_id)));
        assertTrue(intent.getBooleanExtra(key(R.string.bundle_key_pass_is_from_history), false));
        return detail(intent);
    }

    @Test
    public void bookedAppointmentsAreUpcomingAndOpenTheirDetail() throws Exception {
        logIn();
        // Tomorrow's date is formatted dd-MM-yyyy in the US locale so it compares equal to the
        // "date" strings the stub stores on its slots.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(tomorrow.getTime());
        String timeId = "";
        // Takes the first slot of doctor "2" on that date. The isEmpty guard stops later matches
        // from overwriting it, and timeId stays "" if there is no match.
        for (JsonElement e : server.state().getAsJsonArray("slots")) {
            JsonObject slot = e.getAsJsonObject();
            if (timeId.isEmpty() && slot.get("doctor_id").getAsString().equals("2") && slot.get("date").getAsString().equals(date)) {
                timeId = slot.get("time_id").getAsString();
            }
        }
        // The booking goes straight through the API, so the test covers only how an existing
        // booking is listed and opened.
        assertTrue(api().setAppointment("1", "2", timeId, "", "User", "Chat", "14.00", AppUtil.getTimeZoneId()).execute().isSuccessful());

        UpcomingAppointmentActivity upcoming = listScreen(this, UpcomingAppointmentActivity.class, null, R.id.rvRecyclerList);
        // Two rows: the booking just made comes first, ahead of the seeded one.
        assertEquals(2, list(upcoming).getAdapter().getItemCount());
        View booked = row(list(upcoming), 0);
        assertEquals("Dr. Rahul Verma", text(booked.findViewById(R.id.textview_doctor_name)));
        assertEquals("Appointment for Me", text(booked.findViewById(R.id.tv_for_whome)));
        View seeded = row(list(upcoming), 1);
        assertEquals("Appointment for Diya Patel", text(seeded.findViewById(R.id.tv_for_whome)));
        assertEquals("Confirmed", text(seeded.findViewById(R.id.tv_status)));
        seeded.performClick();
        Intent intent = next(upcoming, AppointmentDetailActivity.class);
        // The default of true makes a missing from-history extra fail the assert, just as a wrong
        // value would.
        assertFalse(intent.getBooleanExtra(key(R.string.bundle_key_pass_is_from_history), true));
        AppointmentDetailActivity detail = detail(intent);
        assertEquals("Dr. Priya Nair", text(detail, R.id.txt_doctor_name));
        assertEquals("Video", text(detail, R.id.txt_visit_type));
        // An upcoming video appointment hides both the chat button and the prescription section.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_chat).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.lin_prescription).getVisibility());
    }

    @Test
    public void doctorsPrescriptionIsOrderedToTheChosenAddress() {
        AppointmentDetailActivity detail = pastChatAppointment();
        // The seeded past chat appointment already carries a written prescription, which is what
        // enables the order button below.
        assertEquals("Written", text(detail, R.id.txt_prescription_status));
        detail.findViewById(R.id.btn_chat).performClick();
        Intent chat = next(detail, ChatActivity.class);
        assertEquals("1", chat.getStringExtra(key(R.string.bundle_key_pass_doctor_id)));
        // A chat opened from a past appointment is not live. The default of true catches a missing
        // extra.
        assertFalse(chat.getBooleanExtra(key(R.string.bundle_key_pass_is_for_live_chat), true));

        detail.findViewById(R.id.btn_order_prescription).performClick();
        Intent pick = next(detail, AddressListActivity.class);
        AddressListActivity addresses = listScreen(this, AddressListActivity.class, pick, R.id.rvRecyclerList);
        // Tapping the second address's text picks it and finishes the picker. Its result has to be
        // passed to the detail screen by hand on the next line.
        row(list(addresses), 1).findViewById(R.id.txtAddress).performClick();
        assertTrue(addresses.isFinishing());
        shadowOf(detail).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // The status changes to "Ordered…" only once the order response has arrived, so waiting on
        // it orders the checks on the stored order after it.
        waitFor(() -> text(detail, R.id.txt_prescription_status).startsWith("Ordered"));
        JsonObject order = last("orders");
        // ship_to "2" ties the stored order to the address at row 1, and the prescription file is
        // the one attached to the appointment.
        assertEquals("2", order.get("ship_to").getAsString());
        assertEquals("doctor-rx-1.png", order.get("doctor_prescription").getAsString());
        // dialogMessage skips a progress dialog that may be shown after the confirmation, which
        // must quote the stored order number.
        assertTrue(dialogMessage().contains(order.get("order_no").getAsString()));
        assertTrue(text(detail, R.id.txt_prescription_status).contains("Sun Plaza"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_order_prescription).getVisibility());
    }

    /**
     * Opens a chat with doctor 1. Live mode and the remaining time, a string of seconds or null,
     * come from the arguments. Exactly two seeded messages are expected once the adapter is set.
     */
    private ChatActivity chat(boolean live, String seconds) {
        logIn();
        ChatActivity chat = launch(ChatActivity.class, new Intent()
                .putExtra(key(R.string.bundle_key_pass_doctor_name), "Dr. Meera Shah")
                .putExtra(key(R.string.bundle_key_pass_doctor_id), "1")
                .putExtra(key(R.string.bundle_key_pass_is_for_live_chat), live)
                .putExtra(key(R.string.bundle_key_pass_remaining_time_millis), seconds));
        RecyclerView messages = chat.findViewById(R.id.list_view);
        waitFor(() -> messages.getAdapter() != null);
        assertEquals(2, messages.getAdapter().getItemCount());
        return chat;
    }

    @Test
    public void sentMessageIsStoredAndShown() {
        ChatActivity chat = chat(false, null);
        RecyclerView messages = chat.findViewById(R.id.list_view);
        ((EditText) chat.findViewById(R.id.et_message)).setText(" Thank you, doctor ");
        chat.findViewById(R.id.img_view_send).performClick();
        // A third item appears only after the send response arrives and the list is reloaded.
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        JsonObject sent = last("chat_messages");
        assertEquals("Thank you, doctor", sent.get("message").getAsString());
        // is_from_user "1" marks the message as sent by the user, not by the doctor.
        assertEquals("1", sent.get("is_from_user").getAsString());
        assertEquals("", text(chat, R.id.et_message));
        assertEquals("Thank you, doctor", text(row(messages, 2).findViewById(R.id.textview_message)));
    }

    @Test
    public void chatWithoutMessagesIsEmptyNotAnError() {
        // The chat helper is not used here because it expects two messages, and doctor 2 has none.
        logIn();
        ChatActivity chat = launch(ChatActivity.class, new Intent()
                .putExtra(key(R.string.bundle_key_pass_doctor_name), "Dr. Rahul Verma")
                .putExtra(key(R.string.bundle_key_pass_doctor_id), "2"));
        waitFor(() -> chat.findViewById(R.id.lin_no_data_found).getVisibility() == View.VISIBLE);
        // No toast means the empty reply is shown as the empty state and not reported as a
        // failure.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void liveChatRefreshLoadsNewMessagesStopsTheSpinnerAndEndsWhenTimeIsUp() throws Exception {
        // A live chat with 5 seconds left, which the end of the test runs out.
        ChatActivity chat = chat(true, "5");
        RecyclerView messages = chat.findViewById(R.id.list_view);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tr_message_content).getVisibility());
        // The new message is put on the server outside the screen, so only a reload can show it.
        assertTrue(api().sendChat("1", "1", "How is the fever today?", 0, AppUtil.getTimeZoneId()).execute().isSuccessful());
        SwipeRefreshLayout refresh = chat.findViewById(R.id.swipe_refresh_layout);
        // The spinner is set beforehand so the test can see the reload turn it off.
        refresh.setRefreshing(true);
        Bundle push = new Bundle();
        push.putString("title", "Dr. Meera Shah");
        // A push whose only content is a title equal to the open chat's doctor name. The test
        // expects it to make the screen reload its messages.
        Robolectric.buildService(MyFirebaseMessagingServices.class).create().get().onMessageReceived(new RemoteMessage(push));
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        assertFalse(refresh.isRefreshing());
        assertEquals("How is the fever today?", text(row(messages, 2).findViewById(R.id.textview_message)));

        // Advancing the looper 6 seconds passes the 5 seconds given at launch. The chat must then
        // finish with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(chat.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
    }

    private HealthRecordsActivity healthRecords(String patientId) {
        logIn();
        // Health records are reached through the family member screen in edit mode for the given
        // patient id. A list adapter on the records screen signals that the record response has
        // been bound.
        AddEditOtherPatientActivity member = launch(AddEditOtherPatientActivity.class, new Intent()
                .putExtra(key(R.string.bundle_key_pass_is_for_edit_patient), true)
                .putExtra(key(R.string.bundle_key_pass_patienet_id), patientId));
        member.findViewById(R.id.tr_goto_health_records).performClick();
        HealthRecordsActivity records = launch(HealthRecordsActivity.class, next(member, HealthRecordsActivity.class));
        ListView photos = records.findViewById(R.id.list_photos);
        waitFor(() -> photos.getAdapter() != null);
        return records;
    }

    @Test
    public void healthRecordIsSavedAndReadBack() {
        HealthRecordsActivity records = healthRecords("1");
        // Patient 1 starts with an empty record and no photos.
        assertEquals("", text(records, R.id.et_medical_problem));
        assertEquals(View.VISIBLE, records.findViewById(R.id.txt_no_photos).getVisibility());
        int[] fields = {R.id.et_medical_problem, R.id.et_previous_operation, R.id.et_current_medication, R.id.et_allergies};
        String[] values = {"Migraine", "Appendix removed", "Sumatriptan", "Penicillin"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) records.findViewById(fields[i])).setText(values[i]);
        }
        records.findViewById(R.id.btn_save_record).performClick();
        // Saving creates the record row only after the request completes, so the wait comes before
        // reading it.
        waitFor(() -> row(this, "health_records", "patient_id", "1") != null);
        // The allergies value, the fourth field, is stored under the "alliteration" key.
        assertEquals("Penicillin", row(this, "health_records", "patient_id", "1").get("alliteration").getAsString());

        // Reopening fetches the record again. Waiting on the first field lets all four be compared
        // afterwards.
        HealthRecordsActivity again = healthRecords("1");
        waitFor(() -> text(again, R.id.et_medical_problem).equals("Migraine"));
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], text(again, fields[i]));
        }
    }

    @Test
    public void photoIsAddedOpenedAndRemoved() throws Exception {
        // The permissions are granted up front because the test expects the gallery button to
        // start a chooser straight away.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HealthRecordsActivity records = healthRecords("2");
        ListView photos = records.findViewById(R.id.list_photos);
        // Patient 2 is seeded with one photo.
        assertEquals(1, photos.getAdapter().getCount());
        records.findViewById(R.id.btn_add_photo_gallery).performClick();
        Intent chooser = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A three-byte file in the cache directory stands in for the picked image. Only its upload
        // matters, not its content.
        File picked = new File(context.getCacheDir(), "scan.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(records).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> photos.getAdapter().getCount() == 2);
        // The added photo's stored name is read from the record's second photo entry, then looked
        // for among the server's uploaded files.
        String name = row(this, "health_records", "patient_id", "2").getAsJsonArray("photos").get(1).getAsJsonObject()
                .get("photo_name").getAsString();
        assertTrue(server.state().getAsJsonArray("files").contains(new JsonPrimitive(name)));

        // The row is built directly from the ListView adapter, because the list is never laid out
        // in this test.
        View added = photos.getAdapter().getView(1, null, photos);
        assertEquals(name, text(added.findViewById(R.id.textview_meet_us_option)));
        added.findViewById(R.id.tr_health_record_item).performClick();
        Intent viewer = next(records, ImageViewerActivity.class);
        // The viewer is given a URL that ends in the server's files path and the stored name.
        assertTrue(viewer.getStringExtra(key(R.string.bundle_key_pass_image_url)).endsWith("/files/" + name));
        launch(ImageViewerActivity.class, viewer);

        // The row menu asks for confirmation, and the positive button deletes the photo. Both the
        // list and the stored record drop back to one photo.
        added.findViewById(R.id.rel_menu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> photos.getAdapter().getCount() == 1);
        assertEquals(1, row(this, "health_records", "patient_id", "2").getAsJsonArray("photos").size());
    }
}
