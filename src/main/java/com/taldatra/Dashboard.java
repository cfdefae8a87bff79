/*
 * Home screen behind a navigation drawer. onCreate wires the toolbar, drawer, header, list layouts
 * and banner dots, then fetches the dashboard if online. setDashboard fills each section the
 * response contains and saves the first client's contact details. On every resume the cart and
 * notification counts are re-read from preferences. A drawer item closes the drawer and opens its
 * screen, and Back closes an open drawer before leaving.
 */
package com.taldatra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.taldatra.adapters.DashboardBannersViewPagerAdapter;
import com.taldatra.adapters.DashboardPopularAdapter;
import com.taldatra.adapters.DashboardSeasonalAdapter;
import com.taldatra.adapters.DashboardTopSellingAdapter;
import com.taldatra.adapters.ProductCategoryAdapter;
import com.taldatra.databinding.ContentDashboardBinding;
import com.taldatra.databinding.ContentNavHeaderBinding;
import com.taldatra.databinding.DashboardBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.dashbaord.ClientDetail;
import com.taldatra.models.dashbaord.DashboardInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;
import com.taldatra.userActivities.AddressListActivity;
import com.taldatra.userActivities.AskPharmacistActivity;
import com.taldatra.userActivities.NonPrescriptionActivity;
import com.taldatra.userActivities.NotificationActivity;
import com.taldatra.userActivities.OffersListActivity;
import com.taldatra.userActivities.OffersListActivityTaldaTra;
import com.taldatra.userActivities.OrderListActivity;
import com.taldatra.userActivities.ProductCartActivity;
import com.taldatra.userActivities.ProductSearchActivity;
import com.taldatra.userActivities.RefillMedicineListActivity;
import com.taldatra.userActivities.RefillOrderListActivity;
import com.taldatra.userActivities.UploadPrescriptionActivity;
import com.taldatra.userActivities.UploadPrescriptionHistoryActivity;
import com.taldatra.userActivities.WalletActivity;
import com.taldatra.userActivities.doctor.DoctorsAndAppointmentsActivity;
import com.taldatra.userActivities.doctor.OtherPatientListActivity;
import com.taldatra.userActivities.doctor.UpcomingAppointmentActivity;
import com.taldatra.userFragments.DashboardBannerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: banners, categories and product rows from the dashboard call, the cart and
 * notification counts, and a drawer that opens every top-level screen.
 */
public class Dashboard extends CustomAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The activity itself, kept for intents, preferences and callbacks.
     */
    private Context mContext;
    private DashboardBinding binding;
    private ContentDashboardBinding content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.dashboard);
        // Must be assigned here, before onResume, because onResumeCalled reads the toolbar through
        // it.
        content = binding.includedContent;
        // Set directly rather than through implementToolbar, so the drawer toggle supplies the
        // navigation icon instead of an up arrow.
        setSupportActionBar(content.includedToolbar.mToolBar);
        content.includedToolbar.txtAppName.setText(getString(R.string.app_name));
        // Ties the toolbar's navigation button to the drawer. syncState then matches the icon to
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, content.includedToolbar.mToolBar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        content.includedToolbar.rvMedicineCart.setOnClickListener(v -> startActivity(new Intent(mContext, ProductCartActivity.class)));
        // Unlike the base cart toolbar, search opens here without the RefillMedicine and otc
        // extras.
        content.includedToolbar.imgSearchMedicine.setOnClickListener(v -> startActivity(new Intent(mContext, ProductSearchActivity.class)));
        content.includedToolbar.rvNotification.setOnClickListener(v -> startActivity(new Intent(mContext, NotificationActivity.class)));
        // The drawer header is the first header view and is bound separately from the main layout.
        ContentNavHeaderBinding header = ContentNavHeaderBinding.bind(binding.navView.getHeaderView(0));
        header.txtUserName.setText(SP.getPreferences(mContext, "USER_FIRST_NAME") + " " + SP.getPreferences(mContext, "USER_LAST_NAME"));
        header.txtUserMobile.setText(SP.getPreferences(mContext, "USER_MOBILE"));

        // Categories show as a three-column grid, and the other product rows scroll horizontally.
        RVLayoutManager.setGridLayoutManager(mContext, content.rvCategories, 3);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, content.rvPopular);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, content.rvTopSelling);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, content.rvSeasonal);
        // Marks the dot matching the page. For example, swiping to page 2 selects dot 2 and clears
        // every other dot. The dots are built one per banner in setDashboard.
        content.vpBanners.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < content.llBannerDots.getChildCount(); i++) {
                    content.llBannerDots.getChildAt(i).setSelected(i == position);
                }
            }
        });
        // When offline, nothing is requested and no message is shown, so the sections stay empty.
        if (AppUtil.isConnected(mContext)) {
            requestToGetDashboard();
        }
        // The push notification opens the Dashboard with its type: an appointment goes on to the upcoming appointments.
        if (getString(R.string.notification_type_appointment).equals(getIntent().getStringExtra(getString(R.string.bundle_key_pass_from_notification)))) {
            // Opens on top of the Dashboard, so Back from the appointments returns here.
            startActivity(new Intent(mContext, UpcomingAppointmentActivity.class));
        }
    }

    @Override
    public void onResumeCalled() {
        // Runs on each resume, so a cart changed on another screen shows its new count when the
        // user comes back.
        setCartTotal(content.includedToolbar.txtMedicineCart);
        String notifications = SP.getPreferences(mContext, "TOTAL_NOTIFICATION");
        // An empty stored count shows as 0.
        content.includedToolbar.txtNotificationCount.setText(notifications.equals("") ? "0" : notifications);
    }

    private void requestToGetDashboard() {
        // Not cancelable, so the user waits until either callback dismisses it.
        showProgress(getString(R.string.requesting), false);
        // The request is keyed by the user id saved at login.
        RetrofitBuilder.getInstance().getRetrofit(mContext).dashboard(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<DashboardInfo>(mContext) {
                    @Override
                    public void onSuccess(DashboardInfo dashboardInfo) {
                        dismissProgress();
                        setDashboard(dashboardInfo);
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }

    /**
     * Each section is filled only when its list is non-null. An empty list still sets an adapter
     * with zero items.
     */
    private void setDashboard(DashboardInfo dashboardInfo) {
        if (dashboardInfo.getDashboardBanner() != null) {
            List<Fragment> fragments = new ArrayList<>();
            // Clears old dots so a second load does not double them.
            content.llBannerDots.removeAllViews();
            for (int i = 0; i < dashboardInfo.getDashboardBanner().size(); i++) {
                // Each banner fragment gets its index and the whole banner list.
                fragments.add(new DashboardBannerFragment(i, dashboardInfo.getDashboardBanner()));
                // The dimension comes back in pixels and is truncated to int. Each dot is a
                // size-by-size square with 6 pixel margins left and right.
                int size = (int) getResources().getDimension(R.dimen._8sdp);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(6, 0, 6, 0);
                TextView dot = new TextView(mContext);
                dot.setLayoutParams(lp);
                dot.setBackgroundResource(R.drawable.selector_dashboard_banners_dots);
                // Dot 0 starts selected because the pager opens on page 0.
                dot.setSelected(i == 0);
                content.llBannerDots.addView(dot);
            }
            // The dots and pages come from the same loop, so their counts always match.
            content.vpBanners.setAdapter(new DashboardBannersViewPagerAdapter(getSupportFragmentManager(), fragments));
        }
        if (dashboardInfo.getDashboardCategoryList() != null) {
            // Passed with two empty strings as its last arguments.
            content.rvCategories.setAdapter(new ProductCategoryAdapter(mContext, dashboardInfo.getDashboardCategoryList(), "", ""));
        }
        if (dashboardInfo.getPopularProduct() != null) {
            content.rvPopular.setAdapter(new DashboardPopularAdapter(mContext, dashboardInfo.getPopularProduct()));
        }
        if (dashboardInfo.getTopSellingProduct() != null) {
            content.rvTopSelling.setAdapter(new DashboardTopSellingAdapter(mContext, dashboardInfo.getTopSellingProduct()));
        }
        if (dashboardInfo.getSeasonalProductList() != null) {
            content.rvSeasonal.setAdapter(new DashboardSeasonalAdapter(mContext, dashboardInfo.getSeasonalProductList()));
        }
        if (dashboardInfo.getClientDetails() != null && !dashboardInfo.getClientDetails().isEmpty()) {
            // Only the first client detail is kept, and it overwrites earlier values under the
            // same keys.
            ClientDetail clientDetail = dashboardInfo.getClientDetails().get(0);
            SP.savePreferences(mContext, "CLIENT_NAME", clientDetail.getClientName());
            SP.savePreferences(mContext, "CLIENT_NUMBER", clientDetail.getClientNumber());
            SP.savePreferences(mContext, "CLIENT_EMAIL", clientDetail.getClientEmail());
            SP.savePreferences(mContext, "CLIENT_ADDRESS", clientDetail.getClientAddress());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item, including logout and unknown ids.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_non_prescription:
                // An empty offer_id opens the list without a chosen offer.
                startActivity(new Intent(mContext, NonPrescriptionActivity.class).putExtra("offer_id", ""));
                break;
            case R.id.nav_offers:
                startActivity(new Intent(mContext, OffersListActivity.class));
                break;
            case R.id.nav_promo_offers:
                startActivity(new Intent(mContext, OffersListActivityTaldaTra.class));
                break;
            case R.id.nav_notifications:
                startActivity(new Intent(mContext, NotificationActivity.class));
                break;
            case R.id.nav_ask_pharmacist:
                startActivity(new Intent(mContext, AskPharmacistActivity.class));
                break;
            case R.id.nav_wallet:
                startActivity(new Intent(mContext, WalletActivity.class));
                break;
            case R.id.nav_upload_prescription:
                // Marks the upload as required, of type prescription, and not started from the
                // cart (empty flag).
                startActivity(new Intent(mContext, UploadPrescriptionActivity.class).putExtra("is_from_product_cart", "")
                        .putExtra("is_prescription_required", "yes").putExtra("type", "prescription"));
                break;
            case R.id.nav_prescription_history:
                startActivity(new Intent(mContext, UploadPrescriptionHistoryActivity.class).putExtra("select_prescription", "select_prescription"));
                break;
            case R.id.nav_orders:
                startActivity(new Intent(mContext, OrderListActivity.class));
                break;
            case R.id.nav_addresses:
                startActivity(new Intent(mContext, AddressListActivity.class));
                break;
            case R.id.nav_refill_orders:
                startActivity(new Intent(mContext, RefillOrderListActivity.class));
                break;
            case R.id.nav_refill_reminders:
                startActivity(new Intent(mContext, RefillMedicineListActivity.class));
                break;
            case R.id.nav_doctors_and_appointments:
                startActivity(new Intent(mContext, DoctorsAndAppointmentsActivity.class));
                break;
            case R.id.nav_family_members:
                // The boolean extra tells the family list it was opened from the drawer.
                startActivity(new Intent(mContext, OtherPatientListActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_is_from_setting), true));
                break;
            case R.id.nav_logout:
                L.logOutAndGoToHome(mContext);
                break;
            default:
                break;
        }
        // Returning true for every id shows the tapped item as selected.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only a second Back leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
