/*
 * Robolectric tests for login, the Dashboard, the end of a session and push messages, each run
 * against the stub backend reached through the base class's server. The login tests share
 * launcher() and typeAndLogIn, which fills both fields and clicks the button. Dashboard tests call
 * logIn first, launch Dashboard and use dashboard() to wait for the lists before reading them.
 * Results are read from three places: the USER_ID preference, which is empty when there is no
 * session, the latest alert dialog, and the next activity that the screen under test started.
 */
package com.taldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.taldatra.adapters.DashboardPopularAdapter;
import com.taldatra.databinding.ContentDashboardBinding;
import com.taldatra.firebase.MyFirebaseMessagingServices;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.dashbaord.PopularProduct;
import com.taldatra.userActivities.ProductCategoryListActivity;
import com.taldatra.userActivities.ProductDetailsActivity;
import com.taldatra.userActivities.doctor.UpcomingAppointmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/** Log in, Dashboard, session end, push message. */
public class StartTest extends AppTestCase {

    private Intent launcher() {
        return context.getPackageManager().getLaunchIntentForPackage("com.taldatra");
    }

    private LoginActivity loginScreen() {
        return launch(LoginActivity.class, launcher());
    }

    private void typeAndLogIn(LoginActivity activity, String mobile, String password) {
        ((TextView) activity.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void seedUserLogsInToTheDashboard() {
        // Checks that the manifest's launcher really is LoginActivity, so passing launcher() to
        // launch(LoginActivity.class, ...) tests the real entry path.
        assertEquals(LoginActivity.class.getName(), launcher().getComponent().getClassName());
        LoginActivity activity = loginScreen();
        typeAndLogIn(activity, "9876543210", "secret123");
        // Login completes asynchronously, and the screen finishes only after handling the answer;
        // at that point the stored id "1" and the name "Asha" must match what the stub returns for
        // this mobile number.
        waitFor(activity::isFinishing);
        assertEquals("1", SP.getPreferences(context, "USER_ID"));
        assertEquals("Asha", SP.getPreferences(context, "USER_FIRST_NAME"));
        assertEquals(Dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrInvalidFieldsShowErrorsAndSendNothing() {
        LoginActivity activity = loginScreen();
        typeAndLogIn(activity, "", "");
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.tilMobileNumber)).getError());
        // The same activity is reused, so the mobile number is now valid and only the empty
        // password remains to raise an error.
        typeAndLogIn(activity, "9876543210", "");
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.tilPassword)).getError());
        // Checked only after idle(), so a request queued by either click would have had its chance
        // to store a user id or start a screen.
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SP.getPreferences(context, "USER_ID"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity activity = loginScreen();
        typeAndLogIn(activity, "9876543210", "wrong");
        // The refusal is shown as an alert dialog whose message must carry the server's wording,
        // and the screen must stay open so the user can try again.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Invalid"));
        assertEquals("", SP.getPreferences(context, "USER_ID"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void loggedInTheLauncherGoesStraightToTheDashboard() {
        logIn();
        LoginActivity activity = loginScreen();
        // With a session already stored, the login screen finishes during its own setup and starts
        // Dashboard without any input.
        assertTrue(activity.isFinishing());
        assertEquals(Dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private ContentDashboardBinding dashboard(Dashboard activity) {
        ContentDashboardBinding content = androidx.databinding.DataBindingUtil.getBinding(activity.findViewById(R.id.includedContent));
        // Only the category list's adapter is awaited; the later assertions on the banner and
        // product lists rely on those lists being filled by the same point.
        waitFor(() -> content.rvCategories.getAdapter() != null);
        return content;
    }

    @Test
    public void dashboardShowsTheBackendsDataAndOpensCategoriesAndProducts() {
        logIn();
        Dashboard activity = launch(Dashboard.class, new Intent(context, Dashboard.class));
        ContentDashboardBinding content = dashboard(activity);
        // Counts are compared with the stub's own state, so these checks follow whatever data the
        // stub serves.
        assertEquals(server.state().getAsJsonArray("banners").size(), content.vpBanners.getAdapter().getCount());
        assertEquals(server.state().getAsJsonArray("categories").size(), content.rvCategories.getAdapter().getItemCount());
        assertTrue(content.rvPopular.getAdapter().getItemCount() > 0);
        assertTrue(content.rvTopSelling.getAdapter().getItemCount() > 0);
        assertTrue(content.rvSeasonal.getAdapter().getItemCount() > 0);
        assertEquals("TaldaTra Pharmacy", SP.getPreferences(context, "CLIENT_NAME"));
        assertEquals("+442079460000", SP.getPreferences(context, "CLIENT_NUMBER"));

        firstItem(content.rvCategories).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductCategoryListActivity.class.getName(), category.getComponent().getClassName());
        // The first category's id must arrive as a String extra; an int extra would make
        // getStringExtra return null here.
        assertEquals("1", category.getStringExtra("category_id"));

        firstItem(content.rvPopular).performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertNotNull(product.getStringExtra("medicine_id"));
    }

    @Test
    public void dashboardRowsClearThePricesOfTheProductShownBefore() {
        logIn();
        ContentDashboardBinding content = dashboard(launch(Dashboard.class, new Intent(context, Dashboard.class)));
        // One holder is bound to every position in turn, as recycling does. If position 0 is
        // discounted and position 1 is plain, then after binding 1 the price text must be "" and
        // the strike-through bit must be 0, so nothing is left over from item 0.
        for (RecyclerView row : new RecyclerView[]{content.rvPopular, content.rvTopSelling, content.rvSeasonal}) {
            RecyclerView.Adapter adapter = row.getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder(row, 0);
            TextView price = holder.itemView.findViewById(R.id.txtProductPrice);
            boolean discounted = false, plainAfterDiscounted = false;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                adapter.bindViewHolder(holder, i);
                if (holder.itemView.findViewById(R.id.txtProductDisc).getVisibility() == View.VISIBLE) {
                    discounted = true;
                } else if (discounted) {
                    plainAfterDiscounted = true;
                    assertEquals("", price.getText().toString());
                    assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
            // Fails when the data has no plain item after a discounted one, since the loop above
            // would otherwise check nothing.
            assertTrue(plainAfterDiscounted);
        }
        RecyclerView.Adapter popular = content.rvPopular.getAdapter();
        RecyclerView.ViewHolder holder = popular.createViewHolder(content.rvPopular, 0);
        popular.bindViewHolder(holder, 0);
        // The holder still shows popular item 0, and it is rebound to a product whose
        // product_discount_price is "", so any discounted price left in the view must be cleared.
        RecyclerView.Adapter noSalePrice = new DashboardPopularAdapter(content.rvPopular.getContext(), Arrays.asList(new Gson().fromJson(
                "{\"product_name\":\"Paracet 500 Tablet\",\"product_price\":\"30.00\",\"product_discount_price\":\"\"}", PopularProduct.class)));
        noSalePrice.bindViewHolder(holder, 0);
        assertEquals("", text(holder.itemView.findViewById(R.id.txtProductDisPrice)));
    }

    private static android.view.View firstItem(RecyclerView list) {
        // Specs of 0 mean UNSPECIFIED in both directions, and laying out at 1000×1000 makes the
        // RecyclerView create and bind holders, so position 0 has one; an empty list gives null
        // here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void logoutClearsTheSessionAndTheLauncherShowsLoginAgain() {
        logIn();
        Dashboard activity = launch(Dashboard.class, new Intent(context, Dashboard.class));
        dashboard(activity);
        ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.navView))
                .getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals("", SP.getPreferences(context, "USER_ID"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A fresh login screen now stays open, the opposite of the stored-session case above.
        assertTrue(!loginScreen().isFinishing());
    }

    @Test
    public void aSessionOutAnswerEndsTheSession() {
        logIn();
        // The id is replaced by "99" after logIn, and the test then waits for the app to clear
        // USER_ID, so the stub's answer for this id must be one that ends the session.
        SP.savePreferences(context, "USER_ID", "99");
        Dashboard activity = launch(Dashboard.class, new Intent(context, Dashboard.class));
        waitFor(() -> SP.getPreferences(context, "USER_ID").isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheDashboard() {
        // Only the service's creation is run, and onMessageReceived is then called directly with a
        // data-only message holding the title and description keys.
        MyFirebaseMessagingServices service = Robolectric.buildService(MyFirebaseMessagingServices.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Order shipped");
        data.putString("description", "Your order is on its way");
        service.onMessageReceived(new RemoteMessage(data));
        List<Notification> notifications = shadowOf((NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("Order shipped", shadowOf(notifications.get(0)).getContentTitle().toString());
        // The notification's pending intent is unwrapped to the Intent it holds, which is then
        // launched after logIn to check that Dashboard forwards it to the upcoming appointments
        // screen.
        Intent opened = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(Dashboard.class.getName(), opened.getComponent().getClassName());
        logIn();
        Dashboard dashboard = launch(Dashboard.class, opened);
        assertEquals(UpcomingAppointmentActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
