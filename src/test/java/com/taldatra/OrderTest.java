/*
 * Drives the order screens against the fake server that AppTestCase provides, then asserts on its
 * JSON state and on what the activities show and start. checkout() fills a cart through the API,
 * saves addresses in SP and walks from the upload screen into PaymentActivity. The pincode and
 * promo helpers then type, click and wait for the screen's reply. The server starts with two
 * orders, so a placed order appears at index 2 as "ORD-3", and a count still at 2 proves nothing
 * was placed. Other tests open the list, details and quotation screens for the seeded orders and
 * check routing, totals, cancellation and online payment.
 */
package com.taldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldatra.generalHelper.SP;
import com.taldatra.payment.PaymentGateway;
import com.taldatra.userActivities.OrderDetailsActivity;
import com.taldatra.userActivities.OrderListActivity;
import com.taldatra.userActivities.OrderQuotationActivity;
import com.taldatra.userActivities.PaymentActivity;
import com.taldatra.userActivities.UploadPrescriptionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Checkout (PaymentActivity), orders, quotation and details. */
public class OrderTest extends AppTestCase {

    /**
     * Wraps a string as a text/plain body, the form the multipart API calls here take for each
     * field. With no charset in the media type, OkHttp encodes it as UTF-8.
     */
    private RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Reads one order from the server's current state. Index 2 is the order a test has just placed
     * after the two seeded ones. A missing index throws instead of returning null.
     */
    private JsonObject order(int index) {
        return server.state().getAsJsonArray("orders").get(index).getAsJsonObject();
    }

    private int orders() {
        // Compared with 2, the seeded count, to prove that a refused checkout added no order.
        return server.state().getAsJsonArray("orders").size();
    }

    /** A cart of 3 Relaxo Pain Gel (102.00 each), checked out from the cart's upload screen. */
    private PaymentActivity checkout() throws Exception {
        logIn();
        // The addresses and CART_TOTAL are stored before any screen launches, because the screens
        // read them from preferences. The delivery id "1" differs from the billing id "2" so the
        // check on ship_add below shows which one was forwarded.
        SP.savePreferences(context, "USER_DELIVERY_ADDRESS", "Flat 4, Rose Court");
        SP.savePreferences(context, "USER_DELIVERY_ADDRESS_ID", "1");
        SP.savePreferences(context, "USER_BILLING_ADDRESS", "Flat 4, Rose Court");
        SP.savePreferences(context, "USER_BILLING_ADDRESS_ID", "2");
        SP.savePreferences(context, "CART_TOTAL", "1");
        // Runs synchronously, so the cart line exists on the server before the upload screen
        // loads. The cart_total extra below, 306.00, is 3 × 102.00 for the three items.
        api().addToCart(part("1"), part("6"), part("3")).execute();
        UploadPrescriptionActivity upload = launch(UploadPrescriptionActivity.class, new Intent(context, UploadPrescriptionActivity.class)
                .putExtra("is_from_product_cart", "is_from_product_cart").putExtra("cart_total", "306.00")
                .putExtra("is_prescription_required", "no").putExtra("type", "product"));
        // With is_prescription_required "no", confirming goes straight on to the payment screen.
        // The started intent is captured instead of being followed automatically.
        upload.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        Intent payment = shadowOf(upload).getNextStartedActivity();
        assertEquals("1", payment.getStringExtra("ship_add"));
        return payment(payment);
    }

    private PaymentActivity payment(Intent intent) {
        PaymentActivity activity = launch(PaymentActivity.class, intent);
        // An empty grand total means the screen has not finished loading its totals yet, so tests
        // wait for text before reading any price.
        waitFor(() -> !text(activity, R.id.txtGrandTotal).isEmpty());
        return activity;
    }

    private void checkPincode(PaymentActivity activity, String pincode) {
        type(activity, R.id.etPincode, pincode);
        activity.findViewById(R.id.btnVerifyPincode).performClick();
        // Visibility is the only signal waited on, because errorPinCode shows both the success and
        // the failure text. If the view is already visible from an earlier message, the wait
        // returns at once.
        waitFor(() -> activity.findViewById(R.id.errorPinCode).getVisibility() == View.VISIBLE);
    }

    private void applyPromo(PaymentActivity activity, String code) {
        ((TextView) activity.findViewById(R.id.txtCouponStatus)).setText("");
        type(activity, R.id.etPromocode, code);
        activity.findViewById(R.id.btnVerifyPromocode).performClick();
        waitFor(() -> !text(activity, R.id.txtCouponStatus).isEmpty());
    }

    @Test
    public void cashOnDeliveryPlacesTheCartOrderWithItsTotals() throws Exception {
        PaymentActivity activity = checkout();
        assertEquals("£ 306", text(activity, R.id.txtPrice));
        // The grand total is 110 below the 306 cart price before any promo. The same gap shows in
        // the placed order: 306 − 30.6 − 110 = 165.40.
        assertEquals("£ 196", text(activity, R.id.txtGrandTotal));
        applyPromo(activity, "WELCOME10");
        assertEquals(context.getString(R.string.promo_code_applied), text(activity, R.id.txtCouponStatus));
        // WELCOME10 takes 10% of 306, which is 30.6, shown as a deduction.
        assertEquals("- £ 30.6", text(activity, R.id.txtCouponDiscount));
        checkPincode(activity, "380009");
        assertEquals(context.getString(R.string.delivery_available), text(activity, R.id.errorPinCode));

        ((RadioButton) activity.findViewById(R.id.rbCOD)).setChecked(true);
        activity.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        // The payment screen finishes only after the order call returns, so finishing marks the
        // moment the server state can be checked.
        waitFor(() -> activity.isFinishing());
        JsonObject order = order(2);
        assertEquals("Pending", order.get("order_status").getAsString());
        assertEquals("COD", order.get("payment_type").getAsString());
        assertEquals("WELCOME10", order.get("promocode").getAsString());
        assertEquals("306.00", order.get("cart_amount").getAsString());
        assertEquals("165.40", order.get("pay_amount").getAsString());
        // After placement the cart is emptied on the server, the first user's wallet_balance reads
        // 0.00, and the locally stored CART_TOTAL is reset to "0".
        assertEquals(0, server.state().getAsJsonArray("cart").size());
        assertEquals("0.00", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("wallet_balance").getAsString());
        assertEquals("0", SP.getPreferences(context, "CART_TOTAL"));
        assertEquals(context.getString(R.string.your_order_has_been_placed, "ORD-3"), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes started intents in order, so the order list must come first
        // and the Dashboard second.
        assertEquals(OrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGatewayAnswersUnpaidAndNoOrderIsPlaced() throws Exception {
        PaymentActivity activity = checkout();
        // No promo is applied here; only the pincode check is needed before confirming.
        checkPincode(activity, "380015");
        ((RadioButton) activity.findViewById(R.id.rbPaymentGateway)).setChecked(true);
        activity.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        // In this test the gateway leaves the payment unpaid, so the screen reports
        // payment_not_completed. Both the order count and the single cart line stay as they were.
        waitFor(() -> latestMessage().equals(context.getString(R.string.payment_not_completed)));
        assertEquals(2, orders());
        assertEquals(1, server.state().getAsJsonArray("cart").size());
    }

    @Test
    public void aWrongPincodeOrPromoCodeShowsItsError() throws Exception {
        PaymentActivity activity = checkout();
        ((RadioButton) activity.findViewById(R.id.rbCOD)).setChecked(true);
        activity.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        // Confirming before any pincode check is refused with please_check_pincode, and no order
        // call is made.
        assertEquals(context.getString(R.string.please_check_pincode), text(activity, R.id.errorPinCode));
        checkPincode(activity, "999999");
        // errorPinCode is already visible from the message above, so checkPincode returned at
        // once. This wait is what actually waits for the server's reply about 999999.
        waitFor(() -> text(activity, R.id.errorPinCode).equals("Sorry, we do not deliver to 999999 yet"));
        activity.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        // A failed check blocks confirmation just like a missing check.
        assertEquals(context.getString(R.string.please_check_pincode), text(activity, R.id.errorPinCode));

        applyPromo(activity, "NOPE");
        assertEquals("Invalid promo code", text(activity, R.id.txtCouponStatus));
        applyPromo(activity, "HEALTH15");
        // HEALTH15 needs an order of at least 1000 and the cart is 306, so it is refused. The
        // grand total stays at 196.
        assertEquals("This promo code needs an order of at least 1000", text(activity, R.id.txtCouponStatus));
        assertEquals("£ 196", text(activity, R.id.txtGrandTotal));
        assertEquals(2, orders());
    }

    @Test
    public void theListOpensEachOrderByItsStatus() throws Exception {
        logIn();
        // Attaching prescription "1" and placing a prescription order creates the third order,
        // ORD-3, which stays Pending.
        api().addPrescriptionFromHistory(part("1"), part("1")).execute();
        api().placeOrder(part("1"), part("1"), part("1"), part("prescription"), part(""), part(""), part(""), part(""), part("0")).execute();
        OrderListActivity activity = launch(OrderListActivity.class, new Intent(context, OrderListActivity.class));
        RecyclerView list = activity.findViewById(R.id.rvRecyclerList);
        waitFor(() -> list.getAdapter() != null);
        // Measuring and laying out the RecyclerView makes it create view holders. Without this,
        // findViewHolderForAdapterPosition returns null for every row. A 3000 px height is meant
        // to fit all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(3, list.getAdapter().getItemCount());
        // The list shows the newest order first.
        String[] expected = {"ORD-3", "ORD-2", "ORD-1"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtOrderID)).getText().toString());
        }
        assertEquals(context.getString(R.string.status_pending), ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtStatus)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A pending order opens no screen; tapping it only shows the message about waiting for a
        // price quotation.
        assertEquals(context.getString(R.string.your_order_is_pending_to_verify_with_price_quotation_we_will_send_you_quotation_to_confirm_your_order), latestMessage());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The seeded ORD-2, in Quotation Sent status, opens the quotation screen for a result. The
        // Delivered ORD-1 opens the details screen with its status passed as an extra.
        Intent quotation = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderQuotationActivity.class.getName(), quotation.getComponent().getClassName());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Delivered", details.getStringExtra("order_status"));
    }

    @Test
    public void detailsShowItemsAndTotals() {
        logIn();
        OrderDetailsActivity activity = launch(OrderDetailsActivity.class, new Intent(context, OrderDetailsActivity.class)
                .putExtra("order_status", "Delivered").putExtra("order_id", "1").putExtra("order_no", "ORD-1").putExtra("order_date", "02-01-2024"));
        RecyclerView items = activity.findViewById(R.id.rvOrderCartList);
        waitFor(() -> items.getAdapter() != null);
        assertEquals(2, items.getAdapter().getItemCount());
        View prices = activity.findViewById(R.id.llPriceDetails);
        // The price is read inside llPriceDetails because txtPrice is looked up there, not from
        // the activity root. The figures are 79 + 40 shipping = 119.
        assertEquals("£ 79", ((TextView) prices.findViewById(R.id.txtPrice)).getText().toString());
        assertEquals("£ 40", text(activity, R.id.txtShippingCharge));
        assertEquals("£ 119", text(activity, R.id.txtGrandTotal));
        assertTrue(text(activity, R.id.txtShippinAddress).startsWith("Flat 4, Rose Court"));
        // The cancel button is hidden for a Delivered order; the next test shows it for a Pending
        // one.
        assertEquals(View.GONE, activity.findViewById(R.id.btnCancelOrder).getVisibility());
    }

    @Test
    public void aPendingOrderCanBeCancelled() throws Exception {
        logIn();
        api().addToCart(part("1"), part("1"), part("2")).execute();
        // Confirming the two-item cart as COD reserves stock: the first product drops from 50 to
        // 48. It is restored to 50 when the order is cancelled.
        api().confirmOrder("1", "", "1", "1", "", "", "COD", "").execute();
        assertEquals("48", server.state().getAsJsonArray("products").get(0).getAsJsonObject().get("product_stock").getAsString());
        OrderDetailsActivity activity = launch(OrderDetailsActivity.class, new Intent(context, OrderDetailsActivity.class)
                .putExtra("order_status", "Pending").putExtra("order_id", "3").putExtra("order_no", "ORD-3").putExtra("order_date", ""));
        activity.findViewById(R.id.btnCancelOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals("Cancelled", order(2).get("order_status").getAsString());
        assertEquals("50", server.state().getAsJsonArray("products").get(0).getAsJsonObject().get("product_stock").getAsString());
        assertEquals("150.00", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("wallet_balance").getAsString());
    }

    @Test
    public void aQuotationIsConfirmedAndPaidOnline() {
        logIn();
        OrderQuotationActivity activity = launch(OrderQuotationActivity.class, new Intent(context, OrderQuotationActivity.class)
                .putExtra("order_status", "Quotation Sent").putExtra("order_id", "2").putExtra("order_no", "ORD-2").putExtra("order_date", "10-01-2024"));
        RecyclerView items = activity.findViewById(R.id.rvQuotationList);
        waitFor(() -> items.getAdapter() != null);
        assertEquals(2, items.getAdapter().getItemCount());
        // The quotation total, 115, is shown through the cart_total_amount format string with the
        // currency symbol.
        assertEquals(context.getString(R.string.cart_total_amount, "£", "115"), text(activity, R.id.txtProductTotal));
        activity.findViewById(R.id.llConfirmOrder).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());

        PaymentActivity payment = payment(intent);
        // For the quotation the payment screen shows a grand total of 5, and this amount is stored
        // as pay_amount once the order is paid.
        assertEquals("£ 5", text(payment, R.id.txtGrandTotal));
        checkPincode(payment, "380009");
        // Set before confirming so the gateway answers paid. Without it the flow ends unpaid, as
        // in the gateway test above.
        PaymentGateway.setPays(true);
        ((RadioButton) payment.findViewById(R.id.rbPaymentGateway)).setChecked(true);
        payment.findViewById(R.id.txtConfirmPlaceOrder).performClick();
        waitFor(() -> payment.isFinishing());
        // Paying a quotation updates the existing ORD-2 at index 1 to Confirmed, Online and Paid
        // instead of adding an order.
        JsonObject order = order(1);
        assertEquals("Confirmed", order.get("order_status").getAsString());
        assertEquals("Online", order.get("payment_type").getAsString());
        assertEquals("Paid", order.get("payment_status").getAsString());
        assertEquals("5.00", order.get("pay_amount").getAsString());
    }
}
