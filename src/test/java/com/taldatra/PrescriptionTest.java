/*
 * Tests the prescription screens against the fake server: uploading from the gallery, opening each
 * file in its viewer, the four-prescription limit, removal, attaching from history and placing a
 * prescription-only order. uploadScreen() logs in, saves addresses in SP, grants camera and
 * storage permissions and waits for the header before returning. pick() writes a small file,
 * answers the gallery chooser with it and waits until both the server and the list count one more.
 * currentPrescriptions() reads which prescriptions are attached on the server, and row() lays out
 * the list so a row's views can be clicked.
 */
package com.taldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldatra.generalHelper.SP;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.userActivities.UploadPrescriptionActivity;
import com.taldatra.userActivities.UploadPrescriptionHistoryActivity;
import com.taldatra.userActivities.ViewPrescriptionActivity;
import com.taldatra.userActivities.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Upload prescriptions, prescription history, order with prescription only. */
public class PrescriptionTest extends AppTestCase {

    /** The upload screen as the Dashboard opens it, with saved delivery and billing addresses. */
    private UploadPrescriptionActivity uploadScreen(Intent intent) {
        logIn();
        // Both the address text and its matching _ID key are saved for delivery and billing,
        // giving "Flat 4, Rose Court" with id "1" for each.
        for (String key : new String[]{"USER_DELIVERY_ADDRESS", "USER_BILLING_ADDRESS"}) {
            SP.savePreferences(context, key, "Flat 4, Rose Court");
            SP.savePreferences(context, key + "_ID", "1");
        }
        // The permissions are granted up front so the screen's camera and storage permission
        // checks pass in the test.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadPrescriptionActivity activity = launch(UploadPrescriptionActivity.class, intent);
        // The header text appears once the screen has loaded the current prescriptions, so an
        // empty header means loading is not done.
        waitFor(() -> !header(activity).isEmpty());
        return activity;
    }

    private Intent fromDashboard() {
        // An empty is_from_product_cart plus is_prescription_required "yes" open the screen as the
        // Dashboard does, for a prescription-type order.
        return new Intent(context, UploadPrescriptionActivity.class).putExtra("is_from_product_cart", "")
                .putExtra("is_prescription_required", "yes").putExtra("type", "prescription");
    }

    private String header(Activity a) {
        return ((TextView) a.findViewById(R.id.txtPrescriptionHeader)).getText().toString();
    }

    private List<String> currentPrescriptions() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server.state().getAsJsonArray("prescriptions")) {
            JsonObject p = e.getAsJsonObject();
            // Only prescriptions marked current "yes" and of kind "order" count as attached to the
            // order being built. They are returned in the server's array order.
            if (p.get("current").getAsString().equals("yes") && p.get("kind").getAsString().equals("order")) {
                ids.add(p.get("prescription_id").getAsString());
            }
        }
        return ids;
    }

    /** Picks a file in the gallery and waits until the server lists it. */
    private void pick(UploadPrescriptionActivity activity, String name) throws Exception {
        int before = currentPrescriptions().size();
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes only need to resemble the type chosen by the extension: a PDF header for
            // .pdf, otherwise the opening bytes of a PNG signature.
            out.write(name.endsWith(".pdf") ? "%PDF-1.4 prescription".getBytes() : new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        activity.findViewById(R.id.llFromGallery).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Feeding the file Uri back as the chooser's result stands in for the user picking that
        // file in the gallery.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Both counts must rise by one, so the upload has reached the server and the list has been
        // refreshed from it.
        waitFor(() -> currentPrescriptions().size() == before + 1 && list(activity).getAdapter().getItemCount() == before + 1);
    }

    private RecyclerView list(Activity a) {
        // The upload screen and the history screen keep their lists under different ids.
        return a.findViewById(a instanceof UploadPrescriptionActivity ? R.id.rvPrescriptionList : R.id.rvRecyclerList);
    }

    private View row(Activity a, int position, int id) {
        RecyclerView rv = list(a);
        // Laying out the list creates view holders; otherwise findViewHolderForAdapterPosition
        // gives null and the lookup throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 2000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void pickedFilesAreUploadedAndOpenInTheirViewer() throws Exception {
        logIn();
        // A PDF is uploaded directly through the API before the screen opens, so the list starts
        // with one entry.
        RequestBody pdf = RequestBody.create(MediaType.parse("image/*"), "%PDF-1.4".getBytes());
        RetrofitBuilder.getInstance().getRetrofit(context).uploadPrescription(RequestBody.create(MediaType.parse("text/plain"), "1"),
                MultipartBody.Part.createFormData("name", "scan.pdf", pdf)).execute();
        UploadPrescriptionActivity activity = uploadScreen(fromDashboard());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        pick(activity, "rx.png");
        // The header joins the uploaded string, the count and the of_prescription string; two are
        // attached after the pick.
        assertEquals(context.getString(R.string.uploaded) + " 2" + context.getString(R.string.of_prescription), header(activity));
        assertEquals(2, server.state().getAsJsonArray("files").size());

        row(activity, 1, R.id.imgPrescriptionImage).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPrescriptionActivity.class.getName(), image.getComponent().getClassName());
        // The server stores files under its own names, so the PNG opens the image viewer with a
        // URL under files/rx-4.
        assertTrue(image.getStringExtra("img_prescription_url").startsWith(server.url() + "files/rx-4."));
        row(activity, 0, R.id.imgPrescriptionImage).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A PDF is not shown as an image. It opens WebViewActivity with a URL whose "url" query
        // parameter is the stored file's address.
        assertEquals(server.url() + "files/rx-3.pdf", android.net.Uri.parse(web.getStringExtra("url")).getQueryParameter("url"));

        WebViewActivity webView = launch(WebViewActivity.class, web);
        // The web view loads exactly the URL it was handed, unchanged.
        assertEquals(web.getStringExtra("url"), shadowOf((android.webkit.WebView) webView.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aFifthPrescriptionIsRefusedAndRemovalReachesTheServer() throws Exception {
        UploadPrescriptionActivity activity = uploadScreen(fromDashboard());
        for (int i = 1; i <= 4; i++) {
            pick(activity, "rx" + i + ".png");
        }
        activity.findViewById(R.id.llFromGallery).performClick();
        // With four attached, both gallery and history are refused before any activity is started,
        // so no intent is queued.
        assertEquals(context.getString(R.string.sorry_you_have_already_uploaded_prescription), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        activity.findViewById(R.id.llFromHistory).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        String first = currentPrescriptions().get(0);
        row(activity, 0, R.id.imgRemovePrescription).performClick();
        // Removal is confirmed both on screen and on the server: three remain, and the first id is
        // no longer among them.
        waitFor(() -> list(activity).getAdapter().getItemCount() == 3);
        assertEquals(3, currentPrescriptions().size());
        assertTrue(!currentPrescriptions().contains(first));
    }

    @Test
    public void choosingFromHistoryAttachesThatPrescription() {
        UploadPrescriptionActivity activity = uploadScreen(fromDashboard());
        activity.findViewById(R.id.llFromHistory).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UploadPrescriptionHistoryActivity.class.getName(), request.getComponent().getClassName());

        UploadPrescriptionHistoryActivity history = launch(UploadPrescriptionHistoryActivity.class, request);
        waitFor(() -> list(history).getAdapter() != null);
        row(history, 0, R.id.llPrescription).performClick();
        // Picking a row from history in this mode finishes that screen with RESULT_OK and the
        // prescription id, instead of starting another screen.
        assertTrue(history.isFinishing());
        Intent result = shadowOf(history).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        assertEquals("1", result.getStringExtra("prescription_id"));

        // Returning that result to the upload screen attaches prescription "1" on the server and
        // shows it in the list.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        waitFor(() -> currentPrescriptions().contains("1") && list(activity).getAdapter().getItemCount() == 1);
    }

    @Test
    public void anOrderWithoutPrescriptionIsRefused() {
        UploadPrescriptionActivity activity = uploadScreen(fromDashboard());
        activity.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        // Confirming with no prescription attached is refused, and the order count stays at the
        // seeded 2.
        assertEquals(context.getString(R.string.please_upload_atleast_one_prescription_to_continue), latestMessage());
        assertEquals(2, server.state().getAsJsonArray("orders").size());
    }

    @Test
    public void historyFromTheDashboardPlacesAPendingPrescriptionOrder() {
        logIn();
        UploadPrescriptionHistoryActivity history = launch(UploadPrescriptionHistoryActivity.class,
                new Intent(context, UploadPrescriptionHistoryActivity.class).putExtra("select_prescription", "select_prescription"));
        waitFor(() -> list(history).getAdapter() != null);
        row(history, 0, R.id.llPrescription).performClick();
        Intent upload = shadowOf(history).getNextStartedActivity();
        assertEquals("1", upload.getStringExtra("prescription_id"));

        UploadPrescriptionActivity activity = uploadScreen(upload);
        waitFor(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        // Placing the order asks for confirmation first, and confirm() answers that dialog.
        confirm();
        waitFor(() -> server.state().getAsJsonArray("orders").size() == 3);
        JsonObject order = server.state().getAsJsonArray("orders").get(2).getAsJsonObject();
        assertEquals("Pending", order.get("order_status").getAsString());
        assertEquals("prescription", order.get("order_type").getAsString());
        // The new order is Pending, of type prescription, and lists exactly the one attached id.
        assertEquals("[\"1\"]", order.get("prescriptions").toString());
        waitFor(() -> latestMessage().startsWith(context.getString(R.string.order_no) + " ORD-3 "));
        // After placement no prescriptions remain attached to a new order.
        assertTrue(currentPrescriptions().isEmpty());
    }
}
