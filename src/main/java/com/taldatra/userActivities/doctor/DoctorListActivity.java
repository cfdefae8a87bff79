/*
 * Shows a vertical list of doctors for the appointment type, category and subcategory passed in
 * the intent. onCreate reads the extras and then calls getDoctorList. getDoctorList makes a
 * request only when isConnected returns true. requestToGetDoctorList picks the endpoint by
 * appointment type and enqueues the call. A non-empty result installs a DoctorAdapter, and a
 * failure shows the error view. That view's retry button runs getDoctorList again with the type
 * held in the static field.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomRecyclerViewActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.DoctorAdapter;
import com.taldatra.databinding.ActivityRecyclerViewCartBinding;
import com.taldatra.eNum.APPOINTMENT_TYPE;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.doctor.DoctorInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DoctorListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private List<DoctorInfo> mDoctorInfos = new ArrayList<>();
    private ActivityRecyclerViewCartBinding binding;
    private String categoryIdSelected, subCategoryIdSelected;
    /**
     * Static; it holds whatever the most recent DoctorListActivity set, not a per-screen value, so
     * the screens opened from this list take the type from their intents instead.
     */
    public static APPOINTMENT_TYPE mAPPOINTMENT_TYPE = APPOINTMENT_TYPE.CHAT_VISIT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    private void initComponents() {
        mContext = this;
        // The layout is shared with other list screens, so the toolbar cart views and the cart
        // total are set up here as well.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view_cart);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.select_doctor),
                binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.
                        txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        setCartTotal(binding.includedToolbar.txtMedicineCart);

        //get Intent Extra
        mAPPOINTMENT_TYPE = (APPOINTMENT_TYPE) getIntent().getSerializableExtra(getString(R.string.bundle_key_pass_is_for_home_visit));
        categoryIdSelected = getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_category_id));
        subCategoryIdSelected = getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_sub_category_id));
        //setup layout manager
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        //api call
        getDoctorList(mAPPOINTMENT_TYPE);
    }

    private void getDoctorList(APPOINTMENT_TYPE appointmentType) {
        // The request is sent only when isConnected returns true; otherwise no call is made from
        // here.
        if (isConnected(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetDoctorList(appointmentType);
        }
    }

    private void requestToGetDoctorList(APPOINTMENT_TYPE appointmentType) {
        // The progress indicator shown here is dismissed in both onSuccess and onFail.
        showProgress(getString(R.string.requesting), true);
        Call<ArrayList<DoctorInfo>> call = null;
        // CHAT_VISIT and VIDIO_CALL_VISIT call the same chat-and-video endpoint with identical
        // arguments. Only HOME_VISIT uses the home-visit endpoint.
        switch (appointmentType) {
            case CHAT_VISIT:
                // Each request sends the user id stored in shared preferences under "USER_ID", the
                // two category ids from the intent and the device time zone id.
                call = RetrofitBuilder.getInstance().getRetrofit(mContext).getDoctorListForChatAndVideoVisit(SP.getPreferences(mContext, "USER_ID")
                        , categoryIdSelected, subCategoryIdSelected, AppUtil.getTimeZoneId());
                break;
            case VIDIO_CALL_VISIT:
                call = RetrofitBuilder.getInstance().getRetrofit(mContext).getDoctorListForChatAndVideoVisit(SP.getPreferences(mContext, "USER_ID")
                        , categoryIdSelected, subCategoryIdSelected, AppUtil.getTimeZoneId());
                break;
            case HOME_VISIT:
                call = RetrofitBuilder.getInstance().getRetrofit(mContext).getDoctorListForHomeVisit(SP.getPreferences(mContext, "USER_ID")
                        , categoryIdSelected, subCategoryIdSelected, AppUtil.getTimeZoneId());
                break;
        }
        call.enqueue(new RetrofitCallback<ArrayList<DoctorInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<DoctorInfo> data) {
                dismissProgress();
                // The received list replaces the field. A null or empty result only dismisses the
                // progress indicator and leaves the list and error views as they were.
                mDoctorInfos = data;
                if (mDoctorInfos != null && !mDoctorInfos.isEmpty()) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    // A new adapter is built on each successful load rather than refreshing an
                    // existing one.
                    binding.rvRecyclerList.setAdapter(new DoctorAdapter(mContext, mDoctorInfos));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                // The server message is shown in the error view, and its button leads to
                // onErrorButtonClicked.
                dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, message);
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {
        // A retry goes back through the connectivity check before requesting again.
        getDoctorList(mAPPOINTMENT_TYPE);
    }

    @Override
    public void onResumeCalled() {

    }
}
