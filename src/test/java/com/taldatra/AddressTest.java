/*
 * Robolectric tests that drive AddressListActivity and AddEditAddressActivity against the test
 * server from AppTestCase. They check what the list shows, the saved address preferences, the
 * server's address records and the results returned to callers. Most tests log in, launch the list
 * and wait for its adapter, then act on rows laid out by the row helper. The tests expect the
 * seeded data to hold address 1 ("Flat 4, Rose Court") and address 2 ("2nd floor, Sun Plaza") for
 * a user named Asha.
 */
package com.taldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.orhanobut.hawk.Hawk;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.UserAddressInfo;
import com.taldatra.userActivities.AddEditAddressActivity;
import com.taldatra.userActivities.AddRefillMedicineActivity;
import com.taldatra.userActivities.AddressListActivity;
import com.taldatra.userActivities.RefillOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Address list, add and edit an address. */
public class AddressTest extends AppTestCase {

    private RecyclerView list(Activity a) {
        return a.findViewById(R.id.rvRecyclerList);
    }

    private AddressListActivity addressList(Intent intent) {
        logIn();
        AddressListActivity activity = launch(AddressListActivity.class, intent);
        // An adapter being set is used as the sign that the first load has finished.
        waitFor(() -> list(activity).getAdapter() != null);
        return activity;
    }

    private View row(Activity a, int position, int id) {
        RecyclerView rv = list(a);
        // The list is measured and laid out at a fixed size so view holders exist.
        // findViewHolderForAdapterPosition returns null for positions that were never laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private JsonObject address(String id) {
        // This does a linear search of the server state's addresses by user_address_id and returns
        // null when none matches. eachEmptyOrInvalidFieldShowsItsError relies on that null.
        for (com.google.gson.JsonElement e : server.state().getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("user_address_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private CharSequence error(Activity a, int id) {
        // A null result means the layout shows no error for that field.
        return ((TextInputLayout) a.findViewById(id)).getError();
    }

    @Test
    public void deletingAnAddressLeavesTheRestAndMovesTheChoice() throws Exception {
        // A third address is added for user "1" before the list loads. The delivery preference
        // below points to id "3", and the billing preference points to address 2.
        api().addUserAddress("1", "Ravi", "12 Lake Road", "Pune", "411001", "", "", "9876500000", "+91").execute();
        SP.savePreferences(context, "USER_DELIVERY_ADDRESS_ID", "3");
        SP.savePreferences(context, "USER_DELIVERY_ADDRESS", "12 Lake Road");
        SP.savePreferences(context, "USER_BILLING_ADDRESS_ID", "2");
        AddressListActivity activity = addressList(new Intent());
        // The list holds the two seeded addresses plus the one just added.
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertTrue(((TextView) row(activity, 0, R.id.txtAddress)).getText().toString().contains("Flat 4, Rose Court"));
        // Row 1 is address 2, the billing choice, and confirm accepts the delete dialog.
        row(activity, 1, R.id.imgDeleteAddress).performClick();
        confirm();
        waitFor(() -> list(activity).getAdapter().getItemCount() == 2);
        // Deleting marks the server record inactive rather than removing it.
        assertEquals("no", address("2").get("active").getAsString());
        // The billing choice moves to the remaining first address, id "1", and its text is saved
        // with it.
        assertEquals("1", SP.getPreferences(context, "USER_BILLING_ADDRESS_ID"));
        assertTrue(SP.getPreferences(context, "USER_BILLING_ADDRESS").startsWith("Flat 4, Rose Court"));
        // Removing the billing address leaves the delivery choice alone.
        assertEquals("3", SP.getPreferences(context, "USER_DELIVERY_ADDRESS_ID"));
        assertEquals("12 Lake Road", SP.getPreferences(context, "USER_DELIVERY_ADDRESS"));
        // After the first delete, row 1 is address 3, the delivery choice, so deleting it moves
        // delivery to id "1".
        row(activity, 1, R.id.imgDeleteAddress).performClick();
        confirm();
        waitFor(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("1", SP.getPreferences(context, "USER_DELIVERY_ADDRESS_ID"));
        assertTrue(SP.getPreferences(context, "USER_DELIVERY_ADDRESS").startsWith("Flat 4, Rose Court"));
    }

    @Test
    public void anAddressUsedByAnOrderIsNotRemoved() {
        AddressListActivity activity = addressList(new Intent());
        row(activity, 0, R.id.imgDeleteAddress).performClick();
        confirm();
        TextView txtError = activity.findViewById(R.id.txtError);
        // Address 1 is expected to be refused as in use, with the server's message shown in the
        // error text.
        waitFor(() -> txtError.getText().toString().contains("already in use"));
        assertEquals("yes", address("1").get("active").getAsString());
    }

    @Test
    public void pickerModeReturnsTheTappedAddress() {
        // Picker mode is switched on by this extra, and a tap then returns the address instead of
        // editing it.
        AddressListActivity activity = addressList(new Intent()
                .putExtra(context.getString(R.string.bundle_key_is_from_upload_prescription), true));
        row(activity, 1, R.id.txtAddress).performClick();
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("2", shadow.getResultIntent().getStringExtra(context.getString(R.string.bundle_key_pass_address_id)));
        assertTrue(shadow.getResultIntent().getStringExtra(context.getString(R.string.bundle_key_pass_address_detail)).contains("2nd floor, Sun Plaza"));
    }

    @Test
    public void refillModeSavesTheAddressAndOpensTheRefillScreens() {
        // Refill mode saves the tapped address in Hawk and starts three screens.
        // getNextStartedActivity pops them in start order: AddRefillMedicineActivity,
        // RefillOrderListActivity, then Dashboard.
        AddressListActivity activity = addressList(new Intent().putExtra("RefillMedicine", "RefillMedicine"));
        row(activity, 1, R.id.txtAddress).performClick();
        assertEquals("2", Hawk.<UserAddressInfo>get("ARG_OFFLINE_USER_REFILL_ADDRESS").getUserAddressId());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(AddRefillMedicineActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(RefillOrderListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(Dashboard.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewAddressIsSavedAndTheListReloads() {
        AddressListActivity activity = addressList(new Intent());
        activity.findViewById(R.id.rvAddNew).performClick();
        // Robolectric does not start the next activity, so the form is launched by hand from the
        // intent the add button produced.
        Intent add = shadowOf(activity).getNextStartedActivity();
        AddEditAddressActivity form = launch(AddEditAddressActivity.class, add);
        // The form is expected to open with the logged-in user's first name already filled in.
        assertEquals("Asha", ((EditText) form.findViewById(R.id.etFirstname)).getText().toString());
        type(form, R.id.etAddress, "7 Cedar Lane");
        type(form, R.id.etAddress2, "Hamra, Beirut");
        type(form, R.id.etPincode, "110201");
        ((CountryCodePicker) form.findViewById(R.id.ccp)).setCountryForNameCode("LB");
        form.findViewById(R.id.btnSaveAddress).performClick();
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject saved = address("3");
        assertEquals("7 Cedar Lane", saved.get("address1").getAsString());
        // The mobile number was never typed, so it comes from the form's prefilled value.
        assertEquals("9876543210", saved.get("mobile").getAsString());
        assertEquals("+961", saved.get("country_code").getAsString());
        // The form's RESULT_OK is fed back to the list, which is expected to reload and show 3
        // rows.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, new Intent());
        waitFor(() -> list(activity).getAdapter().getItemCount() == 3);
    }

    @Test
    public void eachEmptyOrInvalidFieldShowsItsError() {
        logIn();
        // An empty is_from_edit_address extra opens the form in add mode, as in the other add-mode
        // test.
        AddEditAddressActivity form = launch(AddEditAddressActivity.class, new Intent().putExtra("is_from_edit_address", ""));
        View save = form.findViewById(R.id.btnSaveAddress);
        type(form, R.id.etFirstname, "");
        save.performClick();
        assertNotNull(error(form, R.id.tilFirstname));
        type(form, R.id.etFirstname, "Asha Patel");
        // "12" is too short to count as a mobile number.
        type(form, R.id.etMobileNumber, "12");
        save.performClick();
        assertNotNull(error(form, R.id.tilMobileNumber));
        type(form, R.id.etMobileNumber, "9876543210");
        save.performClick();
        assertNotNull(error(form, R.id.tilAddress));
        type(form, R.id.etAddress, "7 Cedar Lane");
        save.performClick();
        assertNotNull(error(form, R.id.tilAddress2));
        type(form, R.id.etAddress2, "Hamra");
        save.performClick();
        assertNotNull(error(form, R.id.tilPincode));
        // After pending work has run, the form must still be open and no third address may exist
        // on the server.
        idle();
        assertTrue(!form.isFinishing());
        assertNull(address("3"));
    }

    @Test
    public void editModeStartsWithTheAddressAndSavesIt() {
        AddressListActivity activity = addressList(new Intent());
        row(activity, 0, R.id.imgEditAddress).performClick();
        // The intent started by row 0's edit icon opens the form in edit mode for address 1.
        AddEditAddressActivity form = launch(AddEditAddressActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("Flat 4, Rose Court", ((EditText) form.findViewById(R.id.etAddress)).getText().toString());
        assertEquals("380009", ((EditText) form.findViewById(R.id.etPincode)).getText().toString());
        type(form, R.id.etAddress, "Flat 5, Rose Court");
        form.findViewById(R.id.btnSaveAddress).performClick();
        waitFor(form::isFinishing);
        assertEquals("Flat 5, Rose Court", address("1").get("address1").getAsString());
        // Editing only the text keeps the stored latitude unchanged.
        assertEquals("23.0365", address("1").get("address_lat").getAsString());
    }

    @Test
    public void placeSearchAnswerOrCancelIsHandled() {
        logIn();
        AddEditAddressActivity form = launch(AddEditAddressActivity.class, new Intent().putExtra("is_from_edit_address", ""));
        // The map never becomes ready here: the current-location button does nothing until it is.
        form.findViewById(R.id.img_currant_location).performClick();
        // The refresh button is expected to start the Places AutocompleteActivity.
        form.findViewById(R.id.refreshAddress).performClick();
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(AutocompleteActivity.class.getName(), search.getComponent().getClassName());

        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search).setup().get();
        // The autocomplete screen's text field and button are reached by their child positions in
        // the content view.
        View content = ((android.view.ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) ((android.view.ViewGroup) content).getChildAt(0)).setText("Hamra Street");
        ((android.view.ViewGroup) content).getChildAt(1).performClick();
        // A RESULT_OK answer from the search is expected to leave the address field empty.
        shadowOf(form).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(places).getResultCode());
        assertEquals("", ((EditText) form.findViewById(R.id.etAddress)).getText().toString());

        // A cancelled search with no data must show the "cancelled" toast and keep the form open.
        shadowOf(form).receiveResult(search, Activity.RESULT_CANCELED, null);
        assertEquals(context.getString(R.string.user_cancelled_operation), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }
}
