/*
 * Shows a single image loaded from a URL passed in the intent, under a toolbar whose title is the
 * health record detail string styled through ConstantCodes.getTitleTypeFace.
 */
package com.taldatra.userActivities.doctor;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.ConstantCodes;

public class ImageViewerActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        initComponents();
    }

    private void initComponents() {
        // The title is passed through ConstantCodes.getTitleTypeFace before it reaches the
        // toolbar, rather than given as a plain string.
        implementToolbar((Toolbar) findViewById(R.id.toolbar),
                ConstantCodes.getTitleTypeFace(this, getResources().getString(R.string.health_record_detail_title)));

        ImageView imageView = findViewById(R.id.image_view);

        // The image URL comes only from the intent extra, and AppUtil.setImageToImageView loads it
        // into the view.
        String docUrl = getIntent().getStringExtra(getString(R.string.bundle_key_pass_image_url));
        AppUtil.setImageToImageView(this, docUrl, imageView);
    }

    @Override
    public void onResumeCalled() {

    }
}
