/*
 * Loads, edits and saves the health record of one patient, identified by the user and patient ids
 * from the intent. The get, upload-photo and delete-photo requests each answer with the whole
 * record. They share mHealthRecordCallback, which rewrites the four text fields and rebuilds the
 * photo list through setData. Saving the texts uses its own callback, which only confirms. Photos
 * come from a gallery chooser or from the camera writing into a MediaStore entry made beforehand;
 * each is resolved to a file path, compressed and uploaded as multipart.
 */
package com.taldatra.userActivities.doctor;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.HealthRecordAdapter;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.CompressFile;
import com.taldatra.generalHelper.ConstantCodes;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.GrantPermission;
import com.taldatra.generalHelper.L;
import com.taldatra.interfaces.doctor.OnHealthRecordListItemClickListener;
import com.taldatra.models.doctor.HealthRecordPhotoPath;
import com.taldatra.models.doctor.HealthRecordResultInfo;
import com.taldatra.models.doctor.SetHealthRecordResultInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The health record of one family member: its texts, saved together, and its photos, added from
 * the gallery or camera, opened and removed one by one.
 */
public class HealthRecordsActivity extends CustomAppCompatActivity implements View.OnClickListener, OnHealthRecordListItemClickListener {
    /**
     * Request codes that tell gallery and camera results apart in onActivityResult.
     */
    private static final int REQUEST_GALLERY = 0;
    private static final int REQUEST_CAMERA = 1;
    private Context mContext;
    private EditText etMedicalProblem, etPreviousOperation, etCurrentMedication, etAllergies;
    private ListView listPhotos;
    /**
     * MediaStore entry created just before the camera is launched. The camera writes the picture
     * there, so the result handler reads it from this field rather than from the returned intent.
     */
    private Uri mCapturedImageURI;
    /**
     * Both come from the intent in onCreate and are sent with every request.
     */
    private String userId, patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records);
        mContext = this;
        implementToolbar((Toolbar) findViewById(R.id.toolbar), ConstantCodes.getTitleTypeFace(mContext, getString(R.string.health_record_detail_title)));
        etMedicalProblem = findViewById(R.id.et_medical_problem);
        etPreviousOperation = findViewById(R.id.et_previous_operation);
        etCurrentMedication = findViewById(R.id.et_current_medication);
        etAllergies = findViewById(R.id.et_allergies);
        listPhotos = findViewById(R.id.list_photos);
        findViewById(R.id.btn_save_record).setOnClickListener(this);
        findViewById(R.id.btn_add_photo_gallery).setOnClickListener(this);
        findViewById(R.id.btn_add_photo_camera).setOnClickListener(this);
        userId = getIntent().getStringExtra(getString(R.string.bundle_key_pass_user_id));
        patientId = getIntent().getStringExtra(getString(R.string.bundle_key_pass_patienet_id));
        requestToGetHealthRecord();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_record:
                requestToSaveHealthRecord();
                break;
            case R.id.btn_add_photo_gallery:
                // The chooser opens only when hasCameraAndStoragePermissions returns true;
                // otherwise this click does nothing more here.
                if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                    startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                            getString(R.string.add_photo_gallery)), REQUEST_GALLERY);
                }
                break;
            case R.id.btn_add_photo_camera:
                if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                    ContentValues values = new ContentValues();
                    // The title is the current time in milliseconds followed by HEALTH_RECORD,
                    // which gives each capture its own entry name.
                    values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + "HEALTH_RECORD");
                    mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI), REQUEST_CAMERA);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed pick returns early, so a camera URI created for a cancelled
        // capture is left unused.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_GALLERY && data != null) {
            // A gallery result gives a content URI that is turned into a file path; a camera
            // result uses the stored URI instead.
            requestToUploadPhoto(AppUtil.getRealPathFromURI(mContext, data.getData()));
        } else if (requestCode == REQUEST_CAMERA && mCapturedImageURI != null) {
            requestToUploadPhoto(AppUtil.getCameraPathFromURI(mContext, mCapturedImageURI));
        }
    }

    @Override
    public void onHealthRecordListItemClick(boolean isMenuClick, String photoPath, final String photoId) {
        // A tap on the photo itself opens it in the viewer; only the menu click asks to delete it.
        if (!isMenuClick) {
            startActivity(new Intent(mContext, ImageViewerActivity.class).putExtra(getString(R.string.bundle_key_pass_image_url), photoPath));
            return;
        }
        DialogUtil.showAlertDialogForEvent(getString(R.string.remove_photo), getString(R.string.remove_photo_message),
                getString(R.string.yes), getString(R.string.no), mContext, isAccepted -> {
                    if (isAccepted) {
                        showProgress(getString(R.string.requesting), false);
                        // The delete call answers with the updated record, so the shared callback
                        // redraws the list without the removed photo.
                        RetrofitBuilder.getInstance().getRetrofit(mContext).deleteHealthRecordPhoto(userId, patientId, photoId)
                                .enqueue(mHealthRecordCallback);
                    }
                });
    }

    /**
     * Shared by get, delete and upload. Because setData rewrites the four text fields too, an
     * upload or delete replaces any unsaved edits with the server's values. The callback is built
     * with this during construction, and mContext is read only when a response arrives, after
     * onCreate has set it.
     */
    private final RetrofitCallback<HealthRecordResultInfo> mHealthRecordCallback = new RetrofitCallback<HealthRecordResultInfo>(this) {
        @Override
        public void onSuccess(HealthRecordResultInfo data) {
            dismissProgress();
            setData(data);
        }

        @Override
        public void onFail(String message) {
            dismissProgress();
            DialogUtil.showMessageDialog(mContext, message);
        }
    };

    private void requestToGetHealthRecord() {
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getHealthRecord(userId, patientId).enqueue(mHealthRecordCallback);
    }

    private void setData(HealthRecordResultInfo data) {
        etMedicalProblem.setText(data.getMedicalProblem());
        etPreviousOperation.setText(data.getPreviousOperation());
        etCurrentMedication.setText(data.getCurrent_medication_list());
        etAllergies.setText(data.getAlliteration());
        // A missing photo list is treated as empty, which shows the no-photos label and an empty
        // adapter.
        List<HealthRecordPhotoPath> photos = data.getHealthRecordPhotoPath() == null ? new ArrayList<HealthRecordPhotoPath>() : data.getHealthRecordPhotoPath();
        findViewById(R.id.txt_no_photos).setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        // The activity is passed as the item listener, so item taps come back to
        // onHealthRecordListItemClick.
        listPhotos.setAdapter(new HealthRecordAdapter(mContext, photos, this));
    }

    private void requestToSaveHealthRecord() {
        showProgress(getString(R.string.requesting), false);
        // All four fields are sent trimmed. Success only shows a toast and leaves the fields as
        // typed, with no reload.
        RetrofitBuilder.getInstance().getRetrofit(mContext).setHealthRecord(userId, patientId,
                etMedicalProblem.getText().toString().trim(), etPreviousOperation.getText().toString().trim(),
                etCurrentMedication.getText().toString().trim(), etAllergies.getText().toString().trim())
                .enqueue(new RetrofitCallback<SetHealthRecordResultInfo>(mContext) {
                    @Override
                    public void onSuccess(SetHealthRecordResultInfo data) {
                        dismissProgress();
                        L.showToast(mContext, getString(R.string.health_record_saved));
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }

    private void requestToUploadPhoto(String path) {
        // An empty path means the URI could not be resolved to a file, so an error toast is shown
        // and nothing is sent.
        if (TextUtils.isEmpty(path)) {
            L.showErrorToast(mContext);
            return;
        }
        // The compressed copy is uploaded, not the picked file.
        File file = CompressFile.getCompressedImageFile(new File(path), mContext);
        MediaType text = MediaType.parse("text/plain");
        showProgress(getString(R.string.requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).uploadHealthRecordPhoto(RequestBody.create(text, userId),
                RequestBody.create(text, patientId),
                MultipartBody.Part.createFormData("photo", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)))
                .enqueue(mHealthRecordCallback);
    }

    @Override
    public void onResumeCalled() {

    }
}
