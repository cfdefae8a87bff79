/*
 * Exercises the refill screens under Robolectric against a stub backend whose JSON state the tests
 * read back: the refill order list and its details, placing a new refill order, the form's
 * validation messages, a gallery prescription upload and the refill reminder list. Each test logs
 * in first, launches activities with the intents they would receive, and clicks views inside
 * laid-out RecyclerView rows. Each test then checks either the views or the server's refill_orders
 * and prescriptions arrays. Cart and address choices pass between screens through Hawk keys, so
 * the order of adds and launches within a test matters.
 */
package com.taldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.taldatra.userActivities.AddRefillMedicineActivity;
import com.taldatra.userActivities.AddressListActivity;
import com.taldatra.userActivities.ProductDetailsActivity;
import com.taldatra.userActivities.RefillMedicineListActivity;
import com.taldatra.userActivities.RefillOrderDetailsActivity;
import com.taldatra.userActivities.RefillOrderListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Refill orders, new refill order, refill reminders. */
public class RefillTest extends AppTestCase {

    /**
     * Measures and lays out the list at 1000 by 3000 so the RecyclerView creates and binds view
     * holders. Without this layout pass, findViewHolderForAdapterPosition finds no holder. The
     * tall height is what gives later rows, such as position 2 of the medicine list, a holder too.
     */
    private RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /**
     * Returns a view inside the row at an adapter position. If that position has no bound holder
     * after layout, the chained call throws a NullPointerException, so a missing row fails the
     * test.
     */
    private View row(Activity a, int listId, int position, int id) {
        return list(a, listId).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Scans the stub server's refill_orders array for the entry whose refill_order_id string
     * equals id. It returns null when none matches, so a caller chaining get on the result fails
     * with a NullPointerException rather than an assertion message.
     */
    private JsonObject refillOrder(String id) {
        for (JsonElement e : server.state().getAsJsonArray("refill_orders")) {
            if (e.getAsJsonObject().get("refill_order_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Adds one product to a refill cart through the product details screen. A mode of "otc" is
     * passed under the "otc" extra key and any other mode under "RefillMedicine", with the mode
     * itself as the value. After add-to-cart, the screen must have started two activities in this
     * order: the refill form, then the refill order list. Both are popped off the shadow's
     * started-activity queue, which leaves that queue empty for later checks.
     */
    private void addFromDetails(String productId, String mode, String qty) {
        Intent intent = new Intent().putExtra("medicine_id", productId).putExtra("medicine_name", "")
                .putExtra(mode.equals("otc") ? "otc" : "RefillMedicine", mode);
        ProductDetailsActivity details = launch(ProductDetailsActivity.class, intent);
        // The add-to-cart row only turns visible once the details have loaded, so the quantity is
        // typed after that.
        waitFor(() -> details.findViewById(R.id.lladdtocart).getVisibility() == View.VISIBLE);
        ((TextView) details.findViewById(R.id.txtQty)).setText(qty);
        details.findViewById(R.id.txtAddToCart).performClick();
        assertEquals(AddRefillMedicineActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(RefillOrderListActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refillOrdersListAndDetailsAndTheSwitch() {
        logIn();
        RefillOrderListActivity orders = launch(RefillOrderListActivity.class, new Intent());
        // The seeded state holds one refill order, shown as RF-1 with id "1", in progress.
        waitFor(() -> count(orders, R.id.rvRefillOrderList) == 1);
        assertEquals("RF-1", ((TextView) row(orders, R.id.rvRefillOrderList, 0, R.id.txtOrderNo)).getText().toString());
        assertEquals(context.getString(R.string.in_progress), ((TextView) row(orders, R.id.rvRefillOrderList, 0, R.id.txtStatus)).getText().toString());
        // Clicking the row must start the details screen with the order id as a string extra, and
        // that same intent is launched next.
        row(orders, R.id.rvRefillOrderList, 0, R.id.llOrderView).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("refill_order_id"));

        RefillOrderDetailsActivity details = launch(RefillOrderDetailsActivity.class, open);
        waitFor(() -> count(details, R.id.rvMedicineList) == 3);
        assertEquals("RF-1", ((TextView) details.findViewById(R.id.txtOrderNo)).getText().toString());
        assertEquals("Metfor 500 Tablet", ((TextView) row(details, R.id.rvMedicineList, 0, R.id.txtProductName)).getText().toString());
        assertEquals("Vitacee 500 Chewable", ((TextView) row(details, R.id.rvMedicineList, 2, R.id.txtProductName)).getText().toString());
        assertEquals(View.GONE, row(details, R.id.rvMedicineList, 2, R.id.imgRemove).getVisibility());
        assertEquals(1, count(details, R.id.rvPrescriptionList));
        // The delivered list shows its dates in dd-MM-yyyy form.
        assertEquals("01-01-2024", ((TextView) row(details, R.id.rvRefillOrderDeliveredList, 0, R.id.txtDeliverydate)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.txtShippingAddress)).getText().toString().contains("Flat 4, Rose Court"));

        // Each click on the switch sends its new state to the server. The waits poll the stored
        // order until enabled reads no, then yes again, so the toggle is checked in both
        // directions.
        SwitchCompat enable = details.findViewById(R.id.switchEnable);
        assertTrue(enable.isChecked());
        enable.performClick();
        waitFor(() -> refillOrder("1").get("enabled").getAsString().equals("no"));
        enable.performClick();
        waitFor(() -> refillOrder("1").get("enabled").getAsString().equals("yes"));
    }

    @Test
    public void itemsAddedInRefillAndOtcModeArePlacedAndTheCartsCleared() {
        logIn();
        // Products 33 and 37 are added in refill mode and 15 in otc mode; on the form they become
        // two medicine rows and one product row.
        addFromDetails("33", "RefillMedicine", "2");
        addFromDetails("37", "RefillMedicine", "1");
        addFromDetails("15", "otc", "3");
        // The address list is opened with the refill extra. Tapping the second of its two
        // addresses chooses it, and the placed order later carries it as address_id 2.
        AddressListActivity addresses = launch(AddressListActivity.class, new Intent().putExtra("RefillMedicine", "RefillMedicine"));
        waitFor(() -> count(addresses, R.id.rvRecyclerList) == 2);
        row(addresses, R.id.rvRecyclerList, 1, R.id.txtAddress).performClick();

        AddRefillMedicineActivity form = launch(AddRefillMedicineActivity.class, new Intent());
        assertEquals(2, count(form, R.id.rvMedicineList));
        assertEquals(1, count(form, R.id.rvProductList));
        assertEquals("Asha Patel", ((TextView) form.findViewById(R.id.txtUserName)).getText().toString());
        // Removing medicine row 1 (product 37) also removes it from the stored Hawk refill
        // medicine cart, which leaves one entry.
        row(form, R.id.rvMedicineList, 1, R.id.imgRemove).performClick();
        assertEquals(1, count(form, R.id.rvMedicineList));
        assertEquals(1, Hawk.<java.util.List<?>>get("ARG_OFFLINE_USER_REFILL_MEDICINE_CART").size());

        ((EditText) form.findViewById(R.id.etPatientName)).setText("Ravi Patel");
        ((EditText) form.findViewById(R.id.etRelationship)).setText("Father");
        ((EditText) form.findViewById(R.id.etStartDate)).setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        // The start date typed above is today in English dd-MM-yyyy form, so it is not refused as
        // past. The two-week button maps to a refill_cycle of 14 in the stored order.
        form.findViewById(R.id.rbTwoWeek).performClick();
        form.findViewById(R.id.btnPlaceRefillOrder).performClick();
        // The form finishes on success, and the new order is the second in the state, with id "2".
        waitFor(form::isFinishing);

        JsonObject order = refillOrder("2");
        assertEquals("2", order.get("address_id").getAsString());
        assertEquals("14", order.get("refill_cycle").getAsString());
        assertEquals("Ravi Patel", order.get("patient_name").getAsString());
        // Refill-mode items are sent with type g and otc items with type otc, each with reminder
        // yes. The removed product 37 is absent.
        assertEquals("[{\"product_id\":\"33\",\"qty\":\"2\",\"type\":\"g\",\"reminder\":\"yes\"},"
                + "{\"product_id\":\"15\",\"qty\":\"3\",\"type\":\"otc\",\"reminder\":\"yes\"}]", order.get("medicines").toString());
        // Placing the order deletes both Hawk carts.
        assertFalse(Hawk.contains("ARG_OFFLINE_USER_REFILL_MEDICINE_CART"));
        assertFalse(Hawk.contains("ARG_OFFLINE_USER_REFILL_PRODUCT_CART"));
    }

    /**
     * Reads the text of the latest AlertDialog and dismisses it before the next click brings up
     * another.
     */
    private String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    @Test
    public void aMissingItemAddressOrFieldIsRefusedWithItsMessage() {
        logIn();
        AddRefillMedicineActivity form = launch(AddRefillMedicineActivity.class, new Intent());
        View place = form.findViewById(R.id.btnPlaceRefillOrder);
        // Traces the validation order: no item, then no address, then the patient name, the
        // relationship, the prescription comment once rbNotAllMedicine is chosen, the start date
        // and the refill cycle. The next check is only reached once the field before it has been
        // filled.
        place.performClick();
        assertEquals(context.getString(R.string.please_add_medicine_product_or_prescription), dialogMessage());
        addFromDetails("33", "RefillMedicine", "1");
        // A new form is launched after each stored cart or address change, as each check expects
        // the form to reflect what was just stored.
        form = launch(AddRefillMedicineActivity.class, new Intent());
        place = form.findViewById(R.id.btnPlaceRefillOrder);
        place.performClick();
        assertEquals(context.getString(R.string.please_select_delivery_address), dialogMessage());
        // Stores an address holding only user_address_id 1 under the refill address key, which is
        // enough to pass the address check.
        Hawk.put("ARG_OFFLINE_USER_REFILL_ADDRESS", new com.google.gson.Gson().fromJson("{\"user_address_id\":\"1\"}", com.taldatra.models.UserAddressInfo.class));
        form = launch(AddRefillMedicineActivity.class, new Intent());
        place = form.findViewById(R.id.btnPlaceRefillOrder);
        place.performClick();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.tilPatientName)).getError());
        ((EditText) form.findViewById(R.id.etPatientName)).setText("Asha Patel");
        place.performClick();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.tilRelationship)).getError());
        ((EditText) form.findViewById(R.id.etRelationship)).setText("Self");
        form.findViewById(R.id.rbNotAllMedicine).performClick();
        place.performClick();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.tilPrescriptionComment)).getError());
        ((EditText) form.findViewById(R.id.etPrescriptionComment)).setText("Only the first one");
        place.performClick();
        assertNotNull(((TextInputLayout) form.findViewById(R.id.tilStartDate)).getError());
        ((EditText) form.findViewById(R.id.etStartDate)).setText("01-01-2020");
        // A past start date gets past the local field checks; once a cycle is chosen, it is the
        // server that refuses it.
        place.performClick();
        assertEquals(context.getString(R.string.select_refill_cycle), dialogMessage());
        form.findViewById(R.id.rbMonthly).performClick();
        place.performClick();
        // The server's refusal arrives asynchronously, so the test waits for a showing dialog. The
        // order count then stays at the single seeded order.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The start date cannot be in the past", dialogMessage());
        assertEquals(1, server.state().getAsJsonArray("refill_orders").size());
    }

    @Test
    public void aPrescriptionIsUploadedFromTheGalleryAndRemoved() throws Exception {
        logIn();
        // Grants camera and storage permissions up front so no permission request stands between
        // the tap and the picker.
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddRefillMedicineActivity form = launch(AddRefillMedicineActivity.class, new Intent());
        form.findViewById(R.id.llAddPrescription).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the chooser dialog must start an ACTION_GET_CONTENT pick.
        choose.getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // Writes a real 20 by 20 PNG into the cache, so the pick result points at a readable image
        // file.
        File image = new File(context.getCacheDir(), "rx.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> count(form, R.id.rvPrescriptionList) == 1);
        // The newest prescriptions entry is the upload, marked kind refill and current yes.
        // Removing it from the list later flips current to no instead of deleting the entry.
        JsonObject rx = server.state().getAsJsonArray("prescriptions").get(server.state().getAsJsonArray("prescriptions").size() - 1).getAsJsonObject();
        assertEquals("refill", rx.get("kind").getAsString());
        assertEquals("yes", rx.get("current").getAsString());

        row(form, R.id.rvPrescriptionList, 0, R.id.imgRemovePrescription).performClick();
        waitFor(() -> count(form, R.id.rvPrescriptionList) == 0);
        rx = server.state().getAsJsonArray("prescriptions").get(server.state().getAsJsonArray("prescriptions").size() - 1).getAsJsonObject();
        assertEquals("no", rx.get("current").getAsString());
    }

    @Test
    public void remindersAreListedAndRemoved() throws Exception {
        logIn();
        RefillMedicineListActivity reminders = launch(RefillMedicineListActivity.class, new Intent());
        // Three reminders are listed, with Metfor 500 Tablet first, the first medicine of order 1.
        waitFor(() -> count(reminders, R.id.rvRefillList) == 3);
        assertEquals("Metfor 500 Tablet", ((TextView) row(reminders, R.id.rvRefillList, 0, R.id.txtProductName)).getText().toString());
        // Removing a reminder sets that medicine's reminder to no on order 1.
        row(reminders, R.id.rvRefillList, 0, R.id.imgRemove).performClick();
        waitFor(() -> count(reminders, R.id.rvRefillList) == 2);
        assertEquals("no", refillOrder("1").getAsJsonArray("medicines").get(0).getAsJsonObject().get("reminder").getAsString());

        // Removed elsewhere meanwhile: the server refuses and its message shows.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "RemoveMedicineRefillById")
                .post(new FormBody.Builder().add("product_id", "37").build()).build()).execute().close();
        // The list is not reloaded after the direct request, so row 0 still offers a removal that
        // the server now refuses with its own message.
        row(reminders, R.id.rvRefillList, 0, R.id.imgRemove).performClick();
        waitFor(() -> "No refill reminder found for this product".equals(ShadowToast.getTextOfLatestToast()));
    }
}
