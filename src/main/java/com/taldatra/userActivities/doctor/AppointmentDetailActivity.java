/*
 * Loads one appointment, using the id from the intent together with the user id and the device
 * time zone, and renders it. setData fills the texts and decides which of the chat button,
 * prescription image, order button and status text are shown, based on the appointment type, the
 * history flag and the prescription fields. Ordering goes through AddressListActivity for a
 * result. The returned address id triggers placeOrder, and a successful order reloads the detail
 * so the view switches to the ordered state. mAppointmentDetailInfo holds the last loaded detail,
 * which the click handlers and the order request read.
 */
package com.taldatra.userActivities.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.OrderPlaceInfo;
import com.taldatra.models.doctor.AppointmentDetailInfo;
import com.taldatra.models.doctor.DocPrescriptionAfterConsultation;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;
import com.taldatra.userActivities.AddressListActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One appointment: its details, the chat with the doctor (live during a chat appointment's slot)
 * and, after the consultation, the doctor's prescription, which can be ordered to an address.
 */
public class AppointmentDetailActivity extends CustomAppCompatActivity implements View.OnClickListener {
    /**
     * Request code that lets onActivityResult recognise the address picker's result.
     */
    private static final int REQUEST_CODE_ADDRESS = 1003;
    private Context mContext;
    /**
     * Set by each successful load; read by onClick and requestToOrderPrescription.
     */
    private AppointmentDetailInfo mAppointmentDetailInfo;
    private ImageView imgPrescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail);
        mContext = this;
        implementToolbar((Toolbar) findViewById(R.id.mToolBar), getString(R.string.appointment_detail_title));
        imgPrescription = findViewById(R.id.img_prescription);
        imgPrescription.setOnClickListener(this);
        findViewById(R.id.btn_chat).setOnClickListener(this);
        findViewById(R.id.btn_order_prescription).setOnClickListener(this);
        // onResumeCalled is empty, so this and the reload after an order are the only places the
        // detail is fetched.
        requestToGetAppointmentDetail();
    }

    private void requestToGetAppointmentDetail() {
        showProgress(getString(R.string.requesting), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getAppointmentDetail(SP.getPreferences(mContext, "USER_ID"),
                getIntent().getStringExtra(getString(R.string.bundle_key_pass_appointment_id)), AppUtil.getTimeZoneId())
                .enqueue(new RetrofitCallback<AppointmentDetailInfo>(mContext) {
                    @Override
                    public void onSuccess(AppointmentDetailInfo data) {
                        dismissProgress();
                        mAppointmentDetailInfo = data;
                        setData();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // A failed load only shows a toast, and the views keep their layout
                        // defaults.
                        L.showToast(mContext, message);
                    }
                });
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void setData() {
        AppointmentDetailInfo info = mAppointmentDetailInfo;
        // A format that joins two strings with a space, used both for date and time and for
        // currency and amount.
        String format = getString(R.string.str_concate_two_string_by_space);
        setText(R.id.txt_doctor_name, info.getDoctorName());
        setText(R.id.txt_category, info.getCategoryName());
        setText(R.id.txt_date_time, String.format(format, info.getDate(), info.getTime()));
        setText(R.id.txt_visit_type, info.getAppointmentType());
        // An empty patient name means the appointment is for the user, so the "for me" string
        // fills the placeholder.
        setText(R.id.txt_patient, String.format(getString(R.string.appointment_for),
                TextUtils.isEmpty(info.getPatientName()) ? getString(R.string.appointment_for_me) : info.getPatientName()));
        // A status matching the confirm string, ignoring case, is shown in the confirmed wording;
        // any other status is shown as received.
        setText(R.id.txt_status, info.getStatus().equalsIgnoreCase(getString(R.string.appointment_status_confirm))
                ? getString(R.string.appointment_status_confirmed) : info.getStatus());
        setText(R.id.txt_amount, String.format(format, getString(R.string.currency_symbol), info.getAmount()));
        // Chat is offered only when the visit type equals the chat type string, ignoring case.
        findViewById(R.id.btn_chat).setVisibility(getString(R.string.visit_typ_chat).equalsIgnoreCase(info.getAppointmentType())
                ? View.VISIBLE : View.GONE);

        // The prescription part belongs to past appointments only.
        boolean isFromHistory = getIntent().getBooleanExtra(getString(R.string.bundle_key_pass_is_from_history), false);
        findViewById(R.id.lin_prescription).setVisibility(isFromHistory ? View.VISIBLE : View.GONE);
        // The image URL decides whether a prescription exists. The separate prescription object
        // decides whether it has been ordered, which is when it carries an address.
        boolean hasPrescription = !TextUtils.isEmpty(info.getDoctorPrescription());
        DocPrescriptionAfterConsultation prescription = info.getPrescription();
        boolean isOrdered = prescription != null && prescription.getAddress() != null;
        imgPrescription.setVisibility(hasPrescription ? View.VISIBLE : View.GONE);
        if (hasPrescription) {
            AppUtil.setImageWithDefaultPlaceHolder(mContext, info.getDoctorPrescription(), imgPrescription);
        }
        // For example, an image with a null address gives VISIBLE, and an image with an address
        // gives GONE.
        findViewById(R.id.btn_order_prescription).setVisibility(hasPrescription && !isOrdered ? View.VISIBLE : View.GONE);
        TextView txtPrescriptionStatus = findViewById(R.id.txt_prescription_status);
        if (isOrdered) {
            // Once ordered, the status and the HTML-formatted address are joined by a line break.
            AppUtil.setHtmlStringToTextView(prescription.getPrescriptionStatus() + "<br>"
                    + AppUtil.getHtmlAddressString(prescription.getAddress()), txtPrescriptionStatus);
        } else {
            // Without an order, only the status is shown, or nothing when there is no prescription
            // object.
            txtPrescriptionStatus.setText(prescription != null ? prescription.getPrescriptionStatus() : "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_chat:
                // Live chat is flagged when isLive is the string "1"; the remaining-seconds value
                // is passed along to the chat screen.
                startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_doctor_name), mAppointmentDetailInfo.getDoctorName())
                        .putExtra(getString(R.string.bundle_key_pass_doctor_id), mAppointmentDetailInfo.getDoctorId())
                        .putExtra(getString(R.string.bundle_key_pass_is_for_live_chat), "1".equals(mAppointmentDetailInfo.getIsLive()))
                        .putExtra(getString(R.string.bundle_key_pass_remaining_time_millis), mAppointmentDetailInfo.getRemainingSeconds()));
                break;
            case R.id.img_prescription:
                startActivity(new Intent(mContext, ImageViewerActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_image_url), mAppointmentDetailInfo.getDoctorPrescription()));
                break;
            case R.id.btn_order_prescription:
                // The flag tells the address list that it was opened from here; its result comes
                // back under REQUEST_CODE_ADDRESS.
                startActivityForResult(new Intent(mContext, AddressListActivity.class)
                        .putExtra(getString(R.string.bundle_key_is_from_appointment_detail), true), REQUEST_CODE_ADDRESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data leads to an order; cancelling does nothing.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK && data != null) {
            requestToOrderPrescription(data.getStringExtra(getString(R.string.bundle_key_pass_address_id)));
        }
    }

    /**
     * Wraps a string as a text/plain part for the multipart order call.
     */
    private RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Orders the doctor's prescription, delivered to and billed at the chosen address.
     */
    private void requestToOrderPrescription(String addressId) {
        showProgress(getString(R.string.requesting), false);
        // The address id fills two parts. After it come the literal "prescription", an empty part,
        // the appointment's doctor id, time and date, and the literal "1".
        RetrofitBuilder.getInstance().getRetrofit(mContext).placeOrder(part(SP.getPreferences(mContext, "USER_ID")),
                part(addressId), part(addressId), part("prescription"), part(""),
                part(mAppointmentDetailInfo.getDoctorId()), part(mAppointmentDetailInfo.getTime()),
                part(mAppointmentDetailInfo.getDate()), part("1"))
                .enqueue(new RetrofitCallback<OrderPlaceInfo>(mContext) {
                    @Override
                    public void onSuccess(OrderPlaceInfo data) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, String.format(getString(R.string.str_concate_two_string_by_space),
                                getString(R.string.prescription_ordered), data.getOrderNo()));
                        // Refetching lets setData see the prescription address, which hides the
                        // order button and shows the address.
                        requestToGetAppointmentDetail();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, message);
                    }
                });
    }

    @Override
    public void onResumeCalled() {

    }
}
