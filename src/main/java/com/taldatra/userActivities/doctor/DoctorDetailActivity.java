/*
 * Shows one doctor's profile, loaded by the doctor id from the launching intent. onCreate sets the
 * layout with a fixed toolbar title, stores the id and starts the request; a non-null response
 * fills every field and renames the toolbar after the doctor. The schedule button depends only on
 * intent extras, not on the loaded data, so it opens ScheduleAppointmentActivity with the doctor
 * id and the home-visit extra even before the request returns.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ActivityDoctorDetailBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.doctor.DoctorInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

public class DoctorDetailActivity extends CustomAppCompatActivity {

    private Context mContext;

    /**
     * Bound in initComponents, which must run before setListeners because the listener is set on
     * this binding's button.
     */
    private ActivityDoctorDetailBinding binding;

    //This variable will be passed to
    //the schedule appointment screen
    //for the doctor selected
    private String doctorIdSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initComponents();

        setListeners();
    }

    /**
     * Left empty, so returning here does not reload the doctor's details.
     */
    @Override
    public void onResumeCalled() {

    }

    /**
     * This method is used for
     * managing the components
     */
    private void initComponents() {
        mContext = this;
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_doctor_detail);

        // This fixed title holds only until setData replaces it with the doctor's name.
        implementToolbar(binding.includedToolbar.mToolBar,
                getString(R.string.doctor_detal));

        // Kept for the schedule button; the request reads the same intent extra directly.
        doctorIdSelected = getIntent().getStringExtra(mContext.getString(R.string.bundle_key_pass_doctor_id));

        requestToGetDoctorDetail();
    }

    /**
     * This would be manage the all listener
     */
    private void setListeners() {
        binding.btnScheduleAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home-visit extra is passed on as the same Serializable the caller put in; if
                // it is missing, null is forwarded.
                startActivity(new Intent(mContext, ScheduleAppointmentActivity.class)
                        .putExtra(mContext.getString(R.string.bundle_key_pass_doctor_id), doctorIdSelected)
                        .putExtra(mContext.getString(R.string.bundle_key_pass_is_for_home_visit),
                                getIntent().getSerializableExtra(mContext.getString(R.string.bundle_key_pass_is_for_home_visit))));
            }
        });
    }

    /**
     * Loads the doctor's details; a failed request dismisses the progress, shows its message and
     * leaves the fields unset.
     */
    private void requestToGetDoctorDetail() {
        // Both callbacks dismiss this dialog before anything else.
        showProgress(getString(R.string.requesting), true);

        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getDocotrDetailInfo(SP.getPreferences(mContext, "USER_ID"),
                        getIntent().getStringExtra(getString(R.string.bundle_key_pass_doctor_id)))
                .enqueue(new RetrofitCallback<DoctorInfo>(mContext) {
                    @Override
                    public void onSuccess(DoctorInfo doctorInfo) {
                        dismissProgress();

                        // A null body gives only a generic toast; the views keep their layout
                        // defaults.
                        if (doctorInfo != null) {
                            setData(doctorInfo);
                        } else {
                            Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        dismissProgress();
                        L.showToast(mContext, error);
                    }
                });
    }

    /**
     * This method is used to show all data received from server
     *
     * @param mDoctorInfo doctor info object
     */
    private void setData(final DoctorInfo mDoctorInfo) {
        // The toolbar title becomes the doctor's name once data arrives.
        implementToolbar(binding.includedToolbar.mToolBar,
                mDoctorInfo.getDoctorName());

        binding.textviewDoctorName.setText(mDoctorInfo.getDoctorName());
        binding.textviewDoctorDegree.setText(mDoctorInfo.getQualification());
        binding.textviewDoctorRating.setText(mDoctorInfo.getRating());

        binding.txtviewLanguages.setText(mDoctorInfo.getLanguage());

        // The currency symbol and the fee are the two arguments to the
        // str_concate_two_string_by_space format resource; the video fee below is built the same
        // way.
        String chatVisitFee = String.format(mContext.getString(R.string.str_concate_two_string_by_space),
                getString(R.string.currency_symbol),
                mDoctorInfo.getChatFees());
        binding.txtviewChatVisitFee.setText(chatVisitFee);

        String videoCallVisitFee = String.format(mContext.getString(R.string.str_concate_two_string_by_space),
                getString(R.string.currency_symbol),
                mDoctorInfo.getVideoFees());
        binding.txtviewVideoVisitFee.setText(videoCallVisitFee);

        String homeVisitFee = mDoctorInfo.getHomeVisitFees();

        // An empty fee or exactly "0" shows the not-providing text; a value such as "0.00" does
        // not match and is shown as a fee.
        if (!TextUtils.isEmpty(homeVisitFee) && !homeVisitFee.equalsIgnoreCase("0")) {
            String homeVisitFeeStr = String.format(mContext.getString(R.string.str_concate_two_string_by_space),
                    getString(R.string.currency_symbol),
                    homeVisitFee);

            binding.txtviewHomeVisitFee.setText(homeVisitFeeStr);
        } else {
            binding.txtviewHomeVisitFee.setText(getString(R.string.doctor_detail_not_providing));
        }

        // The argument order is the reverse of the fees: the experience value comes first, then
        // the years label.
        String experience = String.format(mContext.getString(R.string.str_concate_two_string_by_space),
                mDoctorInfo.getExperience(),
                getString(R.string.years_of_experience));
        binding.textviewDoctorExperience.setText(experience);

        binding.txtviewBackground.setText(mDoctorInfo.getDescription());

        // AppUtil loads the photo into the image view, with a default placeholder image.
        AppUtil.setImageWithDefaultPlaceHolder(mContext, mDoctorInfo.getPhoto(), binding.imageviewDoctorImage);
    }
}
