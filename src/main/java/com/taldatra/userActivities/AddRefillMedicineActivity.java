/*
 * Collects a refill order and posts it: medicines, OTC products, uploaded prescription images, a
 * shipping address, patient details, a start date and a cycle. onCreate wires the views and
 * fetches the prescriptions already uploaded. onResumeCalled reloads both carts and the address
 * from Hawk. Gallery or camera picks come back in onActivityResult, where they are compressed and
 * uploaded. Every fetch or upload replaces the shown prescription list through request and
 * setPrescriptions. Placing the order validates the fields in a fixed order, sends both carts as
 * one JSON list, and clears the Hawk carts only on success.
 */
package com.taldatra.userActivities;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.AttachRefillPrescriptionAdapter;
import com.taldatra.adapters.RefillCategoryProductAdapter;
import com.taldatra.adapters.RefillGeneralMedicineAdapter;
import com.taldatra.databinding.ActivityAddRefillMedicineBinding;
import com.taldatra.generalHelper.CompressFile;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.FileHelper;
import com.taldatra.generalHelper.GH;
import com.taldatra.generalHelper.GrantPermission;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.PrescriptionListener;
import com.taldatra.models.PrescriptionInfo;
import com.taldatra.models.UserAddressInfo;
import com.taldatra.models.refillMedicine.RefillMedicineDetails;
import com.taldatra.models.refillMedicine.RefillOrdersList;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * A new refill order. Medicines, OTC products and the address come from Hawk, read each time the
 * screen is shown (product details and the address list write them and rebuild this screen); the
 * refill prescriptions are kept by the server until the order takes them.
 */
public class AddRefillMedicineActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * The request codes double as the picker dialog's item indexes (0 gallery, 1 camera), so
     * pickPrescription compares `which` against them directly.
     */
    private static final int REQUEST_GALLERY = 0, REQUEST_CAMERA = 1;
    private Context mContext;
    private ActivityAddRefillMedicineBinding binding;
    private List<RefillMedicineDetails> mMedicineList, mProductList;
    /**
     * Starts empty, so the four-item cap and the validation work before the first fetch returns.
     * setPrescriptions replaces it wholesale.
     */
    private List<PrescriptionInfo> mPrescriptionInfos = new ArrayList<>();
    private UserAddressInfo mAddress;
    /**
     * Created before the camera is launched. The capture app writes into this URI, and
     * onActivityResult locates the camera image through it rather than through the result intent.
     */
    private Uri mCapturedImageURI;
    /**
     * Handed to the prescription adapter so it can pass a new list back into setPrescriptions,
     * which rebuilds the adapter.
     */
    private final PrescriptionListener mPrescriptionListener = this::setPrescriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_refill_medicine);
        implementToolbar(binding.toolbar.mToolBar, getString(R.string.new_refill_order));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvMedicineList);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvProductList);
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        // One listener serves all of these views; onClick tells them apart by identity.
        for (View view : new View[]{binding.llAddGeneralMedicine, binding.llAddOtcAndWellness, binding.llAddPrescription,
                binding.llSelectShippingAddress, binding.cvAddressView, binding.etStartDate, binding.btnPlaceRefillOrder}) {
            view.setOnClickListener(this);
        }
        GH.addEditTextChangeListener(binding.tilPatientName, binding.etPatientName);
        GH.addEditTextChangeListener(binding.tilRelationship, binding.etRelationship);
        GH.addEditTextChangeListener(binding.tilPrescriptionComment, binding.etPrescriptionComment);
        GH.addEditTextChangeListener(binding.tilStartDate, binding.etStartDate);
        // Defaults the "all medicines" answer to yes. The prescription comment is required only
        // when the user switches to rbNotAllMedicine.
        binding.rbYesAllMedicine.setChecked(true);
        // The user id goes as a text/plain multipart part built by text(). The server's list fills
        // the prescription strip.
        request(RetrofitBuilder.getInstance().getRetrofit(mContext).getRefillUploadedPrescription(text(SP.getPreferences(mContext, "USER_ID"))));
    }

    @Override
    public void onResumeCalled() {
        // The empty-list defaults mean the carts are never null, so the isEmpty checks and the
        // copy made when placing the order always have a list.
        mMedicineList = Hawk.get("ARG_OFFLINE_USER_REFILL_MEDICINE_CART", new ArrayList<>());
        mProductList = Hawk.get("ARG_OFFLINE_USER_REFILL_PRODUCT_CART", new ArrayList<>());
        binding.rvMedicineList.setAdapter(new RefillGeneralMedicineAdapter(mContext, mMedicineList, null));
        binding.rvProductList.setAdapter(new RefillCategoryProductAdapter(mContext, mProductList, null));
        // There is no default here. A null address hides the card and makes validation stop at the
        // address check.
        mAddress = Hawk.get("ARG_OFFLINE_USER_REFILL_ADDRESS");
        binding.cvAddressView.setVisibility(mAddress == null ? View.GONE : View.VISIBLE);
        if (mAddress != null) {
            binding.txtAddressType.setText(getString(R.string.shipping_address));
            binding.txtUserName.setText(mAddress.getName());
            binding.txtStreetLandmark.setText(mAddress.getAddress1() + ", " + mAddress.getAddress2());
            binding.txtPincode.setText(mAddress.getPincode());
            binding.txtUserMobile.setText(mAddress.getMobile());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llAddGeneralMedicine) {
            startActivity(new Intent(mContext, ProductSearchActivity.class).putExtra("RefillMedicine", "RefillMedicine"));
        } else if (v == binding.llAddOtcAndWellness) {
            startActivity(new Intent(mContext, ProductSearchActivity.class).putExtra("otc", "otc"));
        } else if (v == binding.llAddPrescription) {
            // Uploads are capped at four. Once four or more are listed, a toast appears instead of
            // the picker.
            if (mPrescriptionInfos.size() >= 4) {
                L.showToast(mContext, getString(R.string.sorry_you_have_already_uploaded_prescription));
            } else if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                new AlertDialog.Builder(mContext).setItems(new String[]{getString(R.string.gallery), getString(R.string.camera)},
                        (dialog, which) -> pickPrescription(which)).show();
            }
        } else if (v == binding.llSelectShippingAddress || v == binding.cvAddressView) {
            startActivity(new Intent(mContext, AddressListActivity.class).putExtra("RefillMedicine", "RefillMedicine"));
        } else if (v == binding.etStartDate) {
            Calendar today = Calendar.getInstance();
            // DatePicker months are 0-based, hence month + 1. For example, 5 March 2025 arrives as
            // (2025, 2, 5) and is written "05-03-2025". Locale.ENGLISH keeps the digits ASCII.
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, day) -> binding.etStartDate.setText(
                    String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month + 1, year)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            // Setting the minimum to one second before now blocks past days while keeping today
            // selectable.
            dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
            dialog.show();
        } else if (v == binding.btnPlaceRefillOrder && isValidToPlaceOrder()) {
            requestToPlaceRefillOrder();
        }
    }

    private void pickPrescription(int which) {
        if (which == REQUEST_GALLERY) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), REQUEST_GALLERY);
        } else {
            ContentValues values = new ContentValues();
            // The timestamp prefix gives each capture a distinct title.
            values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + "PRESCRIPTION");
            mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI), REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks upload nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera result is read through the URI made in pickPrescription; a gallery result is
        // read through the returned intent's data. An empty path skips the upload.
        String path = FileHelper.getPath(mContext, requestCode == REQUEST_CAMERA ? mCapturedImageURI : data.getData());
        if (!TextUtils.isEmpty(path)) {
            // The compressed copy is sent under form field "name" with its own file name, then the
            // returned list replaces the strip.
            File file = CompressFile.getCompressedImageFile(new File(path), mContext);
            MultipartBody.Part prescription = MultipartBody.Part.createFormData("name", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            request(RetrofitBuilder.getInstance().getRetrofit(mContext).uploadRefillPrescription(text(SP.getPreferences(mContext, "USER_ID")), prescription));
        }
    }

    /**
     * Wraps a plain string as a text/plain request body for multipart fields.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Shared by the initial fetch and each upload. Both calls answer with a prescription list,
     * which replaces the shown one on success; a failure shows the message in a dialog.
     */
    private void request(Call<ArrayList<PrescriptionInfo>> call) {
        showProgress(getString(R.string.requesting), false);
        call.enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                dismissProgress();
                setPrescriptions(prescriptionInfos);
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }

    private void setPrescriptions(List<PrescriptionInfo> prescriptionInfos) {
        mPrescriptionInfos = prescriptionInfos;
        binding.rvPrescriptionList.setAdapter(new AttachRefillPrescriptionAdapter(mContext, mPrescriptionInfos, mPrescriptionListener));
    }

    /**
     * Checks in order and stops at the first failure. It needs at least one medicine, product or
     * prescription, then an address, patient name and relationship. The comment is required only
     * when not all medicines are wanted. A start date and a cycle come last.
     */
    private boolean isValidToPlaceOrder() {
        if (mMedicineList.isEmpty() && mProductList.isEmpty() && mPrescriptionInfos.isEmpty()) {
            DialogUtil.showMessageDialog(mContext, getString(R.string.please_add_medicine_product_or_prescription));
            return false;
        }
        if (mAddress == null) {
            DialogUtil.showMessageDialog(mContext, getString(R.string.please_select_delivery_address));
            return false;
        }
        if (binding.etPatientName.getText().toString().trim().isEmpty()) {
            GH.setEditTextError(getString(R.string.enter_patient_name), binding.tilPatientName);
            return false;
        }
        if (binding.etRelationship.getText().toString().trim().isEmpty()) {
            GH.setEditTextError(getString(R.string.enter_relationship), binding.tilRelationship);
            return false;
        }
        if (binding.rbNotAllMedicine.isChecked() && binding.etPrescriptionComment.getText().toString().trim().isEmpty()) {
            GH.setEditTextError(getString(R.string.enter_which_medicines), binding.tilPrescriptionComment);
            return false;
        }
        if (binding.etStartDate.getText().toString().trim().isEmpty()) {
            GH.setEditTextError(getString(R.string.select_start_date), binding.tilStartDate);
            return false;
        }
        // RadioGroup reports -1 when no button is checked.
        if (binding.rgMedicineCycle.getCheckedRadioButtonId() == -1) {
            DialogUtil.showMessageDialog(mContext, getString(R.string.select_refill_cycle));
            return false;
        }
        return true;
    }

    private void requestToPlaceRefillOrder() {
        // A copy, so appending products does not change mMedicineList, which the medicine adapter
        // still shows. Medicines come first, then products, in one JSON array.
        List<RefillMedicineDetails> medicines = new ArrayList<>(mMedicineList);
        medicines.addAll(mProductList);
        int cycle = binding.rgMedicineCycle.getCheckedRadioButtonId();
        showProgress(getString(R.string.requesting), false);
        // Cycle days map as weekly 7, two-week 14, and any other checked button 30. The
        // all-medicines flag is sent as "no" only when rbNotAllMedicine is checked.
        RetrofitBuilder.getInstance().getRetrofit(mContext).placeRefillOrder(SP.getPreferences(mContext, "USER_ID"),
                mAddress.getUserAddressId(),
                binding.etPatientName.getText().toString().trim(),
                binding.etRelationship.getText().toString().trim(),
                binding.rbNotAllMedicine.isChecked() ? "no" : "yes",
                binding.etPrescriptionComment.getText().toString().trim(),
                binding.etStartDate.getText().toString().trim(),
                cycle == R.id.rbWeekly ? "7" : cycle == R.id.rbTwoWeek ? "14" : "30",
                new Gson().toJson(medicines)).enqueue(new RetrofitCallback<RefillOrdersList>(mContext) {
            @Override
            public void onSuccess(RefillOrdersList order) {
                dismissProgress();
                // The carts are cleared only here, so a failed order keeps them for a retry. The
                // address key stays in Hawk.
                Hawk.delete("ARG_OFFLINE_USER_REFILL_MEDICINE_CART");
                Hawk.delete("ARG_OFFLINE_USER_REFILL_PRODUCT_CART");
                L.showToast(mContext, getString(R.string.refill_order_placed, order.getRefillNo()));
                finish();
            }

            @Override
            public void onFail(String message) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, message);
            }
        });
    }
}
