/*
 * Shows one medical category's name, subclassification and image, all read from the launching
 * intent, and offers three visit buttons. Any of the buttons opens DoctorListActivity with the
 * chosen visit type, the category id and, only when the caller marked it as coming from a
 * sub-category, the sub-category id.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ActivityDoctorCategoryDetailBinding;
import com.taldatra.eNum.APPOINTMENT_TYPE;
import com.taldatra.generalHelper.AppUtil;

/**
 * One speciality (or sub-speciality) with the choice of visit type, which opens its doctors.
 */
public class MedicalCatrgoryDetailActivity extends CustomAppCompatActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityDoctorCategoryDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_category_detail);
        // The same name extra is used both as the toolbar title and as the big category label.
        String name = getIntent().getStringExtra(getString(R.string.bundle_key_pass_medical_category_name));
        implementToolbar(binding.includedToolbar.mToolBar, name);
        binding.txtCategoryName.setText(name);
        binding.txtSubclassification.setText(getIntent().getStringExtra(getString(R.string.bundle_key_pass_subclassification)));
        // The image URL comes from the intent, and R.drawable.icon_pills is passed as the
        // placeholder drawable.
        AppUtil.setImageWithPlaceHolder(mContext, getIntent().getStringExtra(getString(R.string.bundle_key_pass_medical_category_image)),
                binding.imgCategory, R.drawable.icon_pills);
        binding.btnChatVisit.setOnClickListener(this);
        binding.btnVideoVisit.setOnClickListener(this);
        binding.btnHomeVisit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view id picks the type: btnVideoVisit gives VIDIO_CALL_VISIT and btnHomeVisit gives
        // HOME_VISIT. Every other id, which here is only btnChatVisit, falls through to
        // CHAT_VISIT.
        APPOINTMENT_TYPE type = view.getId() == R.id.btnVideoVisit ? APPOINTMENT_TYPE.VIDIO_CALL_VISIT
                : view.getId() == R.id.btnHomeVisit ? APPOINTMENT_TYPE.HOME_VISIT : APPOINTMENT_TYPE.CHAT_VISIT;
        // This defaults to false when the caller did not put the flag.
        boolean isFromSubCategory = getIntent().getBooleanExtra(getString(R.string.bundle_key_pass_is_from_sub_category), false);
        // The visit type travels under the bundle_key_pass_is_for_home_visit key for every visit
        // kind. When isFromSubCategory is false, the sub-category id is sent as an empty string
        // rather than left out.
        startActivity(new Intent(mContext, DoctorListActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_is_for_home_visit), type)
                .putExtra(getString(R.string.bundle_key_pass_category_id), getIntent().getStringExtra(getString(R.string.bundle_key_pass_category_id)))
                .putExtra(getString(R.string.bundle_key_pass_sub_category_id),
                        isFromSubCategory ? getIntent().getStringExtra(getString(R.string.bundle_key_pass_sub_category_id)) : ""));
    }

    @Override
    public void onResumeCalled() {

    }
}
