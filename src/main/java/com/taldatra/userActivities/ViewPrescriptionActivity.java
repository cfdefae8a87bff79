/*
 * Shows a single prescription image, with the prescription title in the toolbar.
 */
package com.taldatra.userActivities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ActivityViewPrescriptionBinding;
import com.taldatra.generalHelper.AppUtil;

/**
 * One prescription image (extra "img_prescription_url").
 */
public class ViewPrescriptionActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewPrescriptionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_view_prescription);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.prescription));
        // The URL comes from the img_prescription_url extra, and icon_pills is passed to AppUtil's
        // image helper as the placeholder drawable.
        AppUtil.setImageWithPlaceHolder(this, getIntent().getStringExtra("img_prescription_url"), binding.imgPrescription, R.drawable.icon_pills);
    }

    /**
     * Nothing happens here; the image is set once in onCreate.
     */
    @Override
    public void onResumeCalled() {
    }
}
