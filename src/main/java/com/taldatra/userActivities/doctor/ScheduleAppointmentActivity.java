/*
 * Lets the user pick a date and whom the appointment is for, then shows the selected doctor's
 * slots for that date in a three-column grid. Changing the date reloads the schedule from the
 * server. Switching between "me" and a family member only rebuilds the adapter, because
 * ScheduleAdapter is given the patient id and date. A family member is chosen through
 * OtherPatientListActivity for result, and their name is fetched afterwards for display.
 */
package com.taldatra.userActivities.doctor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.adapters.doctor.ScheduleAdapter;
import com.taldatra.databinding.ActivityScheduleAppointmentBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.Constants;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.RVLayoutManager;
import com.taldatra.generalHelper.SP;
import com.taldatra.models.doctor.OtherPatientInfo;
import com.taldatra.models.doctor.ScheduleInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date and free slot of one doctor, for the user or a family member; a free slot opens the fee
 * summary.
 */
public class ScheduleAppointmentActivity extends CustomAppCompatActivity implements View.OnClickListener {
    /**
     * This is matched in onActivityResult so that only the family-member picker's answer is
     * handled.
     */
    private static final int REQUEST_CODE_PATIENT = 1002;
    private Context mContext;
    private ActivityScheduleAppointmentBinding binding;
    private String doctorIdSelected;
    /**
     * This starts at the current moment, and only its day part is used through getSelectedDate.
     */
    private Calendar mSelectedDate = Calendar.getInstance();
    /**
     * An empty string means the appointment is for the logged-in user; otherwise it holds the
     * chosen family member's id.
     */
    private String otherPatientId = "";
    /**
     * This starts empty so that setSlots works, showing the "no slots" text, before the first load
     * returns.
     */
    private List<ScheduleInfo> mScheduleInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_appointment);
        implementToolbar(binding.includedToolbar.mToolBar, getString(R.string.schedule_appointment));
        doctorIdSelected = getIntent().getStringExtra(getString(R.string.bundle_key_pass_doctor_id));
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvSlots, 3);
        binding.txtSelectedDate.setOnClickListener(this);
        binding.rbMe.setOnClickListener(this);
        binding.rbFamilyMember.setOnClickListener(this);
        requestToGetSchedule();
    }

    public String getSelectedDoctorId() {
        return doctorIdSelected;
    }

    private String getSelectedDate() {
        // Locale.US keeps the digits in the formatted date ASCII on any device. The same string is
        // shown, sent to the server and handed to the adapter.
        return new SimpleDateFormat(Constants.DATE_FORMAT_dd_MM_yyyy, Locale.US).format(mSelectedDate.getTime());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtSelectedDate:
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePickerDialog reports a zero-based month, which matches
                        // Calendar.set's month directly. For example, March 5 arrives as (2024, 2,
                        // 5).
                        mSelectedDate.set(year, month, day);
                        requestToGetSchedule();
                    }
                }, mSelectedDate.get(Calendar.YEAR), mSelectedDate.get(Calendar.MONTH), mSelectedDate.get(Calendar.DAY_OF_MONTH));
                // This stops earlier days from being picked, so schedules are requested only from
                // today onwards.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
                break;
            case R.id.rbMe:
                // Going back to "me" clears the id and the shown name. Only the adapter is
                // rebuilt, because the loaded slots do not depend on the patient.
                otherPatientId = "";
                binding.txtPatientName.setText("");
                setSlots();
                break;
            case R.id.rbFamilyMember:
                // The patient id arrives later in onActivityResult; until then the family-member
                // radio stays checked.
                startActivityForResult(new Intent(mContext, OtherPatientListActivity.class), REQUEST_CODE_PATIENT);
                break;
        }
    }

    private void requestToGetSchedule() {
        // The label is updated before the request, so it shows the new date even if loading fails.
        binding.txtSelectedDate.setText(getSelectedDate());
        showProgress(getString(R.string.requesting), true);
        // The request carries the user id, the doctor, the formatted date and the device's
        // time-zone id.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getDoctorSchedule(SP.getPreferences(mContext, "USER_ID"),
                doctorIdSelected, getSelectedDate(), AppUtil.getTimeZoneId())
                .enqueue(new RetrofitCallback<ArrayList<ScheduleInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<ScheduleInfo> data) {
                        dismissProgress();
                        mScheduleInfos = data;
                        setSlots();
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgress();
                        // A failed load clears the old date's slots, so they are not offered for
                        // the new date and the "no slots" text appears.
                        mScheduleInfos = new ArrayList<>();
                        setSlots();
                        L.showToast(mContext, message);
                    }
                });
    }

    /**
     * The adapter carries the patient and date, so it is rebuilt whenever either changes.
     */
    private void setSlots() {
        binding.txtNoSlots.setVisibility(mScheduleInfos.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvSlots.setAdapter(new ScheduleAdapter(this, mScheduleInfos, otherPatientId, getSelectedDate()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE_PATIENT) {
            return;
        }
        // On success, the new id drives both the adapter and the name lookup. On a cancel, the
        // radio falls back to "me" only if no family member was chosen before: a first cancel
        // checks rbMe, but after choosing id "5" a later cancel keeps "5".
        if (resultCode == RESULT_OK && data != null) {
            otherPatientId = data.getStringExtra(getString(R.string.bundle_key_pass_patienet_id));
            setSlots();
            requestToGetPatientName();
        } else if (otherPatientId.isEmpty()) {
            binding.rbMe.setChecked(true);
        }
    }

    private void requestToGetPatientName() {
        RetrofitBuilder.getInstance().getRetrofit(mContext).getOtherPatient(SP.getPreferences(mContext, "USER_ID"), otherPatientId)
                .enqueue(new RetrofitCallback<OtherPatientInfo>(mContext) {
                    @Override
                    public void onSuccess(OtherPatientInfo data) {
                        // The name is set only when the result object is present. Failures are
                        // ignored, which leaves the name blank while the id is still used.
                        if (data.getResult() != null) {
                            binding.txtPatientName.setText(String.format(getString(R.string.str_concate_two_string_by_space),
                                    data.getResult().getFirstname(), data.getResult().getLastname()));
                        }
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
    }

    @Override
    public void onResumeCalled() {

    }
}
