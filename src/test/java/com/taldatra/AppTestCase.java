package com.taldatra;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.backend.StubServer;
import com.taldatra.generalHelper.SP;
import com.taldatra.payment.PaymentGateway;
import com.taldatra.retrofit.ApiInterface;
import com.taldatra.retrofit.RetrofitBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh backend stand-in on a free loopback port, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so each test gets its own server and starts
        // from its seed data.
        server = StubServer.start(0);
        // The URL carries the port picked above, so it differs from test to test.
        System.setProperty("taldatra.base_url", server.url());
        context = RuntimeEnvironment.getApplication();
        // The gateway stand-in keeps its answer in a static: every test starts unpaid.
        PaymentGateway.setPays(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Saves the seed user's session as a login does. */
    protected void logIn() {
        SP.savePreferences(context, "USER_ID", "1");
        SP.savePreferences(context, "USER_FIRST_NAME", "Asha");
        SP.savePreferences(context, "USER_LAST_NAME", "Patel");
        SP.savePreferences(context, "USER_MOBILE", "9876543210");
        SP.savePreferences(context, "USER_EMAIL", "asha@example.com");
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible; the idle then
        // runs whatever those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected ApiInterface api() {
        return RetrofitBuilder.getInstance().getRetrofit(context);
    }

    static String text(View view) {
        // A view that is not a TextView fails the cast, and a missing view fails with a
        // NullPointerException.
        return ((TextView) view).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** The item count of a list, or -1 before it has an adapter. */
    static int count(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Taps the positive button of the latest dialog. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The message of the latest dialog, or "" when it is not an alert. */
    static String latestMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog ? text(dialog.findViewById(android.R.id.message)) : "";
    }

    /** Idles the main looper until the condition holds: backend answers arrive on it. */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is 10 seconds and each round sleeps 20 ms, so there are at most about 500
        // checks.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // The condition is checked before the deadline, so a condition that holds on the last
            // idle still passes.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that callers need not declare InterruptedException.
                throw new RuntimeException(e);
            }
        }
    }
}
