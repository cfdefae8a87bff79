/*
 * Lets the user attach up to four prescriptions to an order and then place it. Prescriptions come
 * from the camera, a file picker or the prescription history, and addresses come from an address
 * list. Every server response returns the full prescription list, which replaces
 * mPrescriptionInfos. The adapter's callback replaces it the same way, and
 * setPrescriptionSelectedOrNotError then redraws the list and header. Delivery and billing address
 * ids live in fields mirrored in preferences, and both must be set before confirming. A
 * product-cart launch goes to payment, while any other launch submits a prescription order after a
 * yes/no dialog.
 */
package com.taldatra.userActivities;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.Dashboard;
import com.taldatra.R;
import com.taldatra.adapters.UploadPrescriptionAdapter;
import com.taldatra.databinding.ActivityUploadPrescriptionBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.CompressFile;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.FileHelper;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.AlertDialogListener;
import com.taldatra.interfaces.PrescriptionListener;
import com.taldatra.models.OrderPlaceInfo;
import com.taldatra.models.PrescriptionInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Activity results are routed by request code: 0 is the file picker, 1 the camera, 2 the history
 * screen, 21 the delivery address and 31 the billing address. Permission results use code 97.
 */
public class UploadPrescriptionActivity extends CustomAppCompatActivity implements View.OnClickListener {
    /**
     * These two values are never passed to startActivityForResult; they only tag which picker
     * REQUEST_SELECT_IMAGE_TYPE should resume after permissions are granted.
     */
    private static final int REQUEST_CAMERA = 121;
    private static final int REQUEST_GALLERY = 131;
    /**
     * Static, so every instance of this activity shares it; it starts equal to REQUEST_CAMERA
     * until a picker row is tapped.
     */
    private static int REQUEST_SELECT_IMAGE_TYPE = 121;
    private ActivityUploadPrescriptionBinding binding;
    private Context mContext;
    /**
     * Content URI of the MediaStore row created just before the camera launches; the camera writes
     * the photo there and case 1 reads its path back.
     */
    private Uri mCapturedImageURI;
    /**
     * Filled in onActivityResult right before requestToUploadPrescription, which builds the upload
     * File from it.
     */
    private String realImagePath = "";
    /**
     * Stays null until the first server response or adapter callback; every check here treats null
     * the same as an empty list.
     */
    private List<PrescriptionInfo> mPrescriptionInfos;
    /**
     * Passed to PaymentActivity as the discount and promocode extras together with Promo_Code;
     * nothing in this class reassigns either field.
     */
    private String promoCodeDiscount = "0";
    private String Promo_Code = "";
    private OrderPlaceInfo mOrderPlaceInfos;
    private PrescriptionListener mPrescriptionListener = new PrescriptionListener() {
        @Override
        public void onPrescriptionChanged(List<PrescriptionInfo> prescriptionInfos) {
            // The adapter hands back the whole edited list, so the field is replaced instead of
            // patched, and the view is rebuilt from it.
            mPrescriptionInfos = prescriptionInfos;
            setPrescriptionSelectedOrNotError();
        }
    };
    /**
     * An empty string means no address is chosen yet; the confirm button refuses to continue while
     * either id is empty.
     */
    private String DELIVERY_ADDRESS_ID = "", BILLING_ADDRESS_ID = "";
    /**
     * Shown after a successful order, where the positive button is "go to my orders" and the
     * negative one is "ok"; both paths restart the Dashboard as a fresh task.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isOk) {
            if (isOk) {
                Intent intent = new Intent(mContext, Dashboard.class);
                // NEW_TASK with CLEAR_TASK removes this screen and everything under it, so Back
                // cannot return to an order already placed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Started after the Dashboard, so the order list sits on top of the new task and
                // Back from it lands on the Dashboard.
                startActivity(new Intent(mContext, OrderListActivity.class));
            } else {
                Intent intent = new Intent(mContext, Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    };
    private AlertDialogListener mPlaceOrderAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isOk) {
        }
    };
    /**
     * Confirmation for the prescription-only order; the order is sent only when the user answers
     * yes.
     */
    private AlertDialogListener mSubmitOrderAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isOk) {
            if (isOk) {
                requestToPlaceOrderSubmitPrescreiption();
            }
        }
    };
    /**
     * Used when the permissions can no longer be asked for in-app; it opens this app's system
     * settings page so the user can grant them by hand.
     */
    private AlertDialogListener mForceDinedPermissionListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isOk) {
            if (isOk) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's package name makes the settings screen open this
                // app's details rather than a list of all apps.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    };
    private AlertDialogListener mAlertDialogForAskAgainListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isOk) {
            if (isOk) {
                // A fresh request goes back through onRequestPermissionsResult, which resumes the
                // picker recorded in REQUEST_SELECT_IMAGE_TYPE if everything is granted.
                checkAndRequestPermissions();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before the toolbar, list and address views below are touched.
        binding = DataBindingUtil.setContentView(UploadPrescriptionActivity.this, R.layout.activity_upload_prescription);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.upload_prescription), binding.includedToolbar.txtAppName, binding.includedToolbar.rvMedicineCart, binding.includedToolbar.txtMedicineCart, binding.includedToolbar.imgSearchMedicine);
        // The prescription list scrolls horizontally; its adapter is attached later, once data
        // arrives.
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        // The saved default addresses are loaded only when a delivery address text is stored; in
        // that case the billing address is loaded with it.
        if (!SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS").equals("")) {
            setDefaultAddress();
        }
        binding.txtUserDetails.setText(getString(R.string.name) + ": " + SP.getPreferences(mContext, "USER_FIRST_NAME") + " " + SP.getPreferences(mContext, "USER_LAST_NAME")
                + "\n"
                + getString(R.string.email) + ": " + SP.getPreferences(mContext, "USER_EMAIL")
                + "\n"
                + getString(R.string.mobile_number) + ": " + SP.getPreferences(mContext, "USER_MOBILE")
        );
        // Offline launches skip the fetch, so the list keeps its empty-state header until
        // something is uploaded.
        if (AppUtil.isConnected(mContext)) {
            requestToGetUploadedPrescription();
        }
        // Callers must always send "is_from_product_cart", because a missing extra makes
        // getStringExtra return null and this call throws. An empty value hides the promo card and
        // label.
        if (getIntent().getStringExtra("is_from_product_cart").equalsIgnoreCase("")) {
            binding.cvPromo.setVisibility(View.GONE);
            binding.txtPromo.setVisibility(View.GONE);
        }
        if (AppUtil.isConnected(mContext)) {
            // When opened for one specific prescription, it is added to the server-side cart at
            // once. This can run alongside the fetch above, and whichever response arrives last
            // sets the list.
            if (getIntent().getExtras().containsKey("prescription_id")) {
                requestToAddExistiongPrescriptionToPrescriptioncart(getIntent().getStringExtra("prescription_id"));
            }
        }
        binding.llFromGallery.setOnClickListener(this);
        binding.llFromCamera.setOnClickListener(this);
        binding.txtInstruction.setOnClickListener(this);
        binding.llFromHistory.setOnClickListener(this);
        binding.cvDelivery.setOnClickListener(this);
        binding.cvBilling.setOnClickListener(this);
        binding.btnPromoCode.setOnClickListener(this);
        binding.imgSelectDeliveryAddress.setOnClickListener(this);
        binding.imgSelectBillingAddress.setOnClickListener(this);
        binding.txtConfirmPlaceOrder.setOnClickListener(this);
    }

    private void openDialog() {
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.view_instructrions);
        // setLayout is applied after setContentView so the instructions dialog spans the screen
        // width and is only as tall as its content.
        dialog.getWindow().
                setLayout(ViewGroup.
                        LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtConfirmPlaceOrder:
                // When offline, tapping confirm does nothing and shows no message.
                if (AppUtil.isConnected(mContext)) {
                    // The prescription count is checked only when the launcher passed "yes"; this
                    // extra must also be present or the call throws.
                    if (getIntent().getStringExtra("is_prescription_required").equalsIgnoreCase("yes")) {
                        if (mPrescriptionInfos == null || mPrescriptionInfos.size() < 1) {
                            DialogUtil.showMessageDialog(mContext, getString(R.string.please_upload_atleast_one_prescription_to_continue));
                            return;
                        }
                    }
                    // Checks run in a fixed order (prescription, delivery, billing), and only the
                    // first failure is reported.
                    if (DELIVERY_ADDRESS_ID.equals("")) {
                        DialogUtil.showMessageDialog(mContext, getString(R.string.please_select_delivery_address));
                        return;
                    }
                    if (BILLING_ADDRESS_ID.equals("")) {
                        DialogUtil.showMessageDialog(mContext, getString(R.string.please_select_billing_address));
                        return;
                    }
                    // A product-cart launch leaves ordering to PaymentActivity. Only the delivery
                    // address id is forwarded there, together with the cart total from this
                    // activity's own intent.
                    if (getIntent().getStringExtra("is_from_product_cart").equalsIgnoreCase("is_from_product_cart")) {
                        startActivity(new Intent(mContext, PaymentActivity.class)
                                .putExtra("ship_add", DELIVERY_ADDRESS_ID)
                                .putExtra("promocode", Promo_Code)
                                .putExtra("type", "product")
                                .putExtra("is_from_product_cart", getIntent().getStringExtra("is_from_product_cart"))
                                .putExtra("cart_total", getIntent().getStringExtra("cart_total"))
                                .putExtra("discount", promoCodeDiscount)
                                .putExtra("order_remark", binding.etRemark.getText().toString().trim())
                                .putExtra("is_from_quotation", "")
                        );
                    } else {
                        // Every other launch places the prescription order here, but only after
                        // the user confirms in this dialog.
                        DialogUtil.showAlertDialogForEvent(getString(R.string.app_name),
                                getString(R.string.are_you_sure_you_want_to_place_order_with_your_prescription_we_will_verify_your_prescription_and_send_you_price_quotation_as_per_prescription),
                                getString(R.string.yes), getString(R.string.no), mContext, mSubmitOrderAlertDialogListener);
                    }
                }
                break;
            case R.id.llFromGallery:
                // The picker type is recorded before the permission check, because if a request is
                // launched, onRequestPermissionsResult needs it to open the right picker
                // afterwards.
                REQUEST_SELECT_IMAGE_TYPE = REQUEST_GALLERY;
                // False means a permission request was just started; the picker then opens from
                // onRequestPermissionsResult instead of here.
                if (checkAndRequestPermissions()) {
                    requestToSelectImageFromGalllery();
                }
                break;
            case R.id.llFromCamera:
                REQUEST_SELECT_IMAGE_TYPE = REQUEST_CAMERA;
                if (checkAndRequestPermissions()) {
                    requestToSelectImageFromCamera();
                }
                break;
            case R.id.llFromHistory:
                // Opening the history screen is subject to the same four-item limit as the camera
                // and gallery; its result arrives as request code 2.
                if (isValidToSelectImage()) {
                    startActivityForResult(new Intent(mContext, UploadPrescriptionHistoryActivity.class)
                            .putExtra("select_prescription_from_history", "select_prescription_from_history"), 2);
                }
                break;
            // The card and its icon open the same address list; code 21 marks the choice as the
            // delivery address and code 31 as the billing address.
            case R.id.cvDelivery:
                nativageToGetDeliveryAddress();
                break;
            case R.id.cvBilling:
                nativageToGetBillingAddress();
                break;
            case R.id.imgSelectBillingAddress:
                nativageToGetBillingAddress();
                break;
            case R.id.imgSelectDeliveryAddress:
                nativageToGetDeliveryAddress();
                break;
            case R.id.txtInstruction:
                openDialog();
                break;
        }
    }

    private void nativageToGetBillingAddress() {
        startActivityForResult(new Intent(mContext, AddressListActivity.class)
                .putExtra(getString(R.string.bundle_key_is_from_upload_prescription), true), 31);
    }

    private void nativageToGetDeliveryAddress() {
        startActivityForResult(new Intent(mContext, AddressListActivity.class)
                .putExtra(getString(R.string.bundle_key_is_from_upload_prescription), true), 21);
    }

    // At most four prescriptions may be attached
    private boolean isValidToSelectImage() {
        // With no list loaded yet, selection is allowed. For example, a size of 3 returns true,
        // while a size of 4 shows the toast and returns false.
        if (mPrescriptionInfos != null) {
            if (mPrescriptionInfos.size() < 4) {
                return true;
            }
            L.showToast(mContext, getString(R.string.sorry_you_have_already_uploaded_prescription));
            return false;
        }
        return true;
    }

    private void requestToSelectImageFromCamera() {
        // The limit is checked again here because this method is also reached from the permission
        // callback, not only from the click handler.
        if (isValidToSelectImage()) {
            ContentValues values = new ContentValues();
            // A title of the current milliseconds plus "PRESCRIPTION" gives each capture its own
            // MediaStore entry.
            values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + "PRESCRIPTION");
            // The row is inserted first so the camera app has a content URI to write the full-size
            // image to. If insert returns null, case 1 skips the upload.
            mCapturedImageURI = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
            startActivityForResult(takePictureIntent, 1);
        }
    }

    private void requestToSelectImageFromGalllery() {
        if (isValidToSelectImage()) {

            // Images, PDFs and Word, PowerPoint and Excel documents may be picked.
            String[] mimeTypes = {"image/*", "application/pdf", "application/msword", "application/vnd.ms-powerpoint", "application/vnd.ms-excel"};
            Intent filePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            filePickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                String intentType = "";
                for (String mimeType : mimeTypes) {
                    intentType += mimeType + "|";
                }
                filePickerIntent.setType(intentType.substring(0, intentType.length() - 1));
            } else {
                filePickerIntent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
                if (mimeTypes.length > 0) {
                    filePickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
            }
            // The chooser's result comes back as request code 0.
            startActivityForResult(Intent.createChooser(filePickerIntent, "Choose Prescription File"), 0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // The picked content URI is turned into a file path by FileHelper, and the
                    // upload starts at once.
                    realImagePath = getRealPathFromURI(data.getData());
                    requestToUploadPrescription();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK && mCapturedImageURI != null) {
                    // An empty path means the MediaStore lookup failed, so an error toast replaces
                    // the upload.
                    realImagePath = getCameraPathFromURI(mCapturedImageURI);
                    if (TextUtils.isEmpty(realImagePath)) {
                        L.showErrorToast(mContext);
                    } else {
                        requestToUploadPrescription();
                    }
                }
                break;
            case 31:
                if (resultCode == RESULT_OK) {
                    if (AppUtil.isConnected(mContext)) {
                        // Address results are applied only while online.
                        setAddressToView(data, 31);
                    }
                }
                break;
            case 21:
                if (resultCode == RESULT_OK) {
                    if (AppUtil.isConnected(mContext)) {
                        setAddressToView(data, 21);
                    }
                }
                break;
            // The literal 02 is octal for 2, so this branch matches the history request code 2.
            // The returned prescription id is then added to the cart on the server.
            case 02:
                if (resultCode == RESULT_OK) {
                    if (AppUtil.isConnected(mContext)) {
                        requestToAddExistiongPrescriptionToPrescriptioncart(data.getStringExtra("prescription_id"));
                    }
                }
                break;
        }
    }

    /**
     * Storage write, camera and storage read are all required together, whichever picker was
     * tapped. Returns true only when all three are already granted.
     */
    private boolean checkAndRequestPermissions() {
        final int camerapermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        final int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (camerapermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Asks only for the missing permissions under code 97 and returns false; the caller
            // must wait for onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 97);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 97) {
            // The map starts with all three permissions granted, so any permission left out of
            // this request (because it was already held) counts as granted. Real results then
            // overwrite the requested entries.
            Map<String, Integer> map = new HashMap<>();
            map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            map.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            map.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            // An empty result, as when the request is interrupted, leaves the screen as it is.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    // For example, if only CAMERA was requested and granted, all three entries
                    // read GRANTED and the picker resumes.
                    map.put(permissions[i], grantResults[i]);
                }
                if ((map.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && (map.get(Manifest.permission
                        .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (map.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    // Resumes whichever picker was tapped before the request.
                    if (REQUEST_SELECT_IMAGE_TYPE == REQUEST_CAMERA) {
                        requestToSelectImageFromCamera();
                    } else {
                        requestToSelectImageFromGalllery();
                    }
                } else {
                    // If any permission can still be asked for, the user gets a retry dialog. If
                    // none can, as after "don't ask again", only the settings route is left.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest
                            .permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        DialogUtil.showAlertDialogForEvent("Alert!", "Camera and Gallery features required Permission for this app", getString(R.string.ok), getString(R.string.cancel), mContext, mAlertDialogForAskAgainListener);
                    } else {
                        DialogUtil.showAlertDialogForEvent("Alert!", "Go to settings and permissions", getString(R.string.settings), getString
                                (R.string.cancel), mContext, mForceDinedPermissionListener);
                    }
                }
            }
        }
    }

    /**
     * Copies the saved billing and delivery ids into the fields and their texts into the views;
     * the ids are what the order and payment steps send.
     */
    private void setDefaultAddress() {
        BILLING_ADDRESS_ID = SP.getPreferences(mContext, "USER_BILLING_ADDRESS_ID");
        binding.txtBillingAddress.setText(SP.getPreferences(mContext, "USER_BILLING_ADDRESS"));
        DELIVERY_ADDRESS_ID = SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS_ID");
        binding.txtDeliveryAddress.setText(SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS"));
    }

    private void setAddressToView(Intent data, int requestCode) {
        // Code 21 stores the choice as the delivery address and any other code as the billing
        // address, so it also becomes the saved default for later launches.
        if (requestCode == 21) {
            SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS_ID", data.getStringExtra(getString(R.string.bundle_key_pass_address_id)));
            SP.savePreferences(mContext, "USER_DELIVERY_ADDRESS", data.getStringExtra(getString(R.string.bundle_key_pass_address_detail)));
            // Re-reads the other address from preferences so the field and view keep its current
            // value.
            BILLING_ADDRESS_ID = SP.getPreferences(mContext, "USER_BILLING_ADDRESS_ID");
            binding.txtBillingAddress.setText(SP.getPreferences(mContext, "USER_BILLING_ADDRESS"));
        } else {
            SP.savePreferences(mContext, "USER_BILLING_ADDRESS_ID", data.getStringExtra(getString(R.string.bundle_key_pass_address_id)));
            SP.savePreferences(mContext, "USER_BILLING_ADDRESS", data.getStringExtra(getString(R.string.bundle_key_pass_address_detail)));

            DELIVERY_ADDRESS_ID = SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS_ID");
            binding.txtDeliveryAddress.setText(SP.getPreferences(mContext, "USER_DELIVERY_ADDRESS"));
        }
        // Reloads both addresses from preferences, so fields and views match what was just saved.
        setDefaultAddress();
    }

    private String getRealPathFromURI(Uri contentUri) {
        return FileHelper.getPath(mContext, contentUri);
    }

    /**
     * Looks up the file path of the MediaStore row. Any failure, including a null cursor or a
     * missing column, is caught and returns "", which the caller treats as failure.
     * Try-with-resources closes the cursor.
     */
    public String getCameraPathFromURI(Uri uri) {
        String res = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, proj, null, null, null)) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            res = cursor.getString(column_index);
        } catch (Exception e) {
        }
        return res;
    }

    @Override
    public void onResumeCalled() {
    }

    private void requestToUploadPrescription() {
        showProgress(getString(R.string.requesting), false);
        // The user id is sent as a plain-text multipart field beside the file part.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        File file = new File(realImagePath);
        // The file is compressed before sending, and the name of the resulting file becomes the
        // part's filename.
        file = CompressFile.getCompressedImageFile(file, mContext);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The server reads the file from the form field "name" and replies with the user's full
        // prescription list, which replaces the local one.
        MultipartBody.Part prescription = MultipartBody.Part.createFormData("name", file.getName(), requestFile);
        RetrofitBuilder.getInstance().
                getRetrofit(mContext).uploadPrescription(user_id, prescription).
                enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                        dismissProgress();
                        mPrescriptionInfos = prescriptionInfos;
                        setPrescriptionSelectedOrNotError();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }

    /**
     * Loads prescriptions already uploaded for this user. On failure the progress is closed and no
     * message is shown, leaving the empty-state header in place.
     */
    private void requestToGetUploadedPrescription() {
        showProgress(getString(R.string.requesting), false);
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RetrofitBuilder.getInstance().
                getRetrofit(mContext).getUploadedPrescription(user_id).
                enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                        dismissProgress();
                        mPrescriptionInfos = prescriptionInfos;
                        setPrescriptionSelectedOrNotError();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                    }
                });
    }

    private void requestToAddExistiongPrescriptionToPrescriptioncart(String prescriptionId) {
        showProgress(getString(R.string.requesting), false);
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        // Sends an existing prescription id from history; like an upload, the response is the
        // whole updated list.
        RequestBody prescription_id = RequestBody.create(MediaType.parse("text/plain"), prescriptionId);
        RetrofitBuilder.getInstance().
                getRetrofit(mContext).addPrescriptionFromHistory(user_id, prescription_id).
                enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                        dismissProgress();
                        mPrescriptionInfos = prescriptionInfos;
                        setPrescriptionSelectedOrNotError();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }

    /**
     * A new adapter is built for every refresh, with the listener so removals or edits made in the
     * list flow back into mPrescriptionInfos.
     */
    private void setPrescriptionToRecyclerView() {
        if (mPrescriptionInfos != null) {
            binding.rvPrescriptionList.setAdapter(new UploadPrescriptionAdapter(mContext, mPrescriptionInfos, mPrescriptionListener));
        }
    }

    private void setPrescriptionSelectedOrNotError() {
        // Both branches rebind the list, so an empty response also clears old items; a null list
        // keeps the previous adapter.
        if (mPrescriptionInfos != null && mPrescriptionInfos.size() > 0) {
            setPrescriptionToRecyclerView();
            // With two items the header reads the "uploaded" string, a space, "2" and then the
            // of_prescription string; the placeholder thumbnail is hidden.
            binding.txtPrescriptionHeader.setText(getString(R.string.uploaded) + " " + mPrescriptionInfos.size() + getString(R.string.of_prescription));
            binding.imgPrescriptionHeader.setImageResource(R.drawable.icon_upload_prescription);
            binding.imgPrescriptionThumb.setVisibility(View.GONE);
        } else {
            setPrescriptionToRecyclerView();
            binding.txtPrescriptionHeader.setText(getString(R.string.no_prescription_uploaded));
            binding.imgPrescriptionHeader.setImageResource(R.drawable.icon_stop);
            binding.imgPrescriptionThumb.setVisibility(View.VISIBLE);
        }
    }

    private void requestToPlaceOrderSubmitPrescreiption() {
        showProgress(getString(R.string.requesting), false);
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody ship_to = RequestBody.create(MediaType.parse("text/plain"), DELIVERY_ADDRESS_ID);
        RequestBody bill_to = RequestBody.create(MediaType.parse("text/plain"), BILLING_ADDRESS_ID);
        // The order type comes from the launching intent's "type" extra; the launcher must supply
        // it.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("type"));
        RequestBody order_remark = RequestBody.create(MediaType.parse("text/plain"), binding.etRemark.getText().toString().trim());
        // The doctor, time slot and date fields are sent empty, and is_from_appointment is "0",
        // because this is not an appointment booking.
        RequestBody doctor_id = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody booking_time_slot = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody booking_date = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody is_from_appointment = RequestBody.create(MediaType.parse("text/plain"), "0");
        RetrofitBuilder.getInstance().
                getRetrofit(mContext).
                placeOrder(user_id, ship_to, bill_to, type, order_remark, doctor_id, booking_time_slot, booking_date, is_from_appointment)
                .enqueue(new RetrofitCallback<OrderPlaceInfo>(mContext) {
                    @Override
                    public void onSuccess(OrderPlaceInfo orderPlaceInfo) {
                        dismissProgress();
                        // A successful order resets the stored cart total to "0" before the
                        // success dialog shows the order number.
                        SP.savePreferences(mContext, "CART_TOTAL", "0");
                        mOrderPlaceInfos = orderPlaceInfo;
                        DialogUtil.showAlertDialogForEvent(getString(R.string.success),
                                getString(R.string.order_no) + " " + mOrderPlaceInfos.getOrderNo() + " Your order added successfully,We will be in touch soon."
                                , getString(R.string.go_to_my_orders), getString(R.string.ok), mContext, mAlertDialogListener);
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }
}
