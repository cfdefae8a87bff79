/*
 * Base class for the app's screens. It runs the subclass hook on every resume, builds the toolbar
 * with a back arrow, or the cart variant with cart count and search, and owns one progress dialog
 * per activity. The dialog is created on first use and reused after that. A tap on the back arrow
 * goes through onBackPressed, so subclass back handling applies.
 */
package com.taldatra;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.taldatra.generalHelper.SP;
import com.taldatra.generalHelper.SpinnerDialog;
import com.taldatra.userActivities.ProductCartActivity;
import com.taldatra.userActivities.ProductSearchActivity;

/**
 * Base of the app's screens: the toolbar with its back arrow, the cart count and one progress
 * dialog.
 */
public abstract class CustomAppCompatActivity extends AppCompatActivity {

    /**
     * Created lazily by showProgress and reused, so repeated calls never stack dialogs.
     */
    private SpinnerDialog spinnerDialog;

    /**
     * Subclass hook run after super.onResume, on every return to the screen, for example to
     * refresh counts.
     */
    public abstract void onResumeCalled();

    @Override
    protected void onResume() {
        super.onResume();
        onResumeCalled();
    }

    /**
     * The title is set only when an action bar exists after setSupportActionBar.
     */
    public void implementToolbar(Toolbar toolbar, CharSequence title) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * The cart toolbar: the title is shown in its own text view, the cart icon with its count and
     * the search icon beside it.
     */
    public void implementToolbar(Toolbar toolbar, String title, TextView txtAppName, View rvMedicineCart,
                                 TextView txtMedicineCart, ImageView imgSearchMedicine) {
        // An empty action bar title, because this toolbar shows its title in txtAppName instead.
        implementToolbar(toolbar, "");
        txtAppName.setText(title);
        setCartTotal(txtMedicineCart);
        rvMedicineCart.setOnClickListener(v -> startActivity(new Intent(this, ProductCartActivity.class)));
        // Passes this screen's RefillMedicine and otc extras on to search. They are null when this
        // activity was started without them.
        imgSearchMedicine.setOnClickListener(v -> startActivity(new Intent(this, ProductSearchActivity.class)
                .putExtra("RefillMedicine", getIntent().getStringExtra("RefillMedicine"))
                .putExtra("otc", getIntent().getStringExtra("otc"))));
    }

    public void setCartTotal(TextView txtMedicineCart) {
        String total = SP.getPreferences(this, "CART_TOTAL");
        // An empty stored total shows as 0.
        txtMedicineCart.setText(total.equals("") ? "0" : total);
    }

    public void showProgress(String message, boolean isCancelable) {
        if (spinnerDialog == null) {
            spinnerDialog = new SpinnerDialog(this);
        }
        // Shows only when not already showing and the activity is not finishing. Cancelability is
        // still updated on every call.
        if (!spinnerDialog.isShowing() && !isFinishing()) {
            spinnerDialog.show();
        }
        spinnerDialog.setCancelable(isCancelable);
    }

    public void dismissProgress() {
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's back arrow. Routing it through onBackPressed keeps
        // overrides such as the Dashboard drawer close.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
