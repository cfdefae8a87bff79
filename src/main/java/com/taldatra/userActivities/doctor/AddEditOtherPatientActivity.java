/*
 * Runs one screen that either creates a patient record or loads, edits and deletes an existing
 * one, depending on a boolean extra in the launching intent. onCreate reads that flag through
 * initComponents, wires the listeners, and in edit mode fetches the record so setData can fill the
 * form. Save checks the three fields in order and then sends an add or an edit request, and a
 * bottom-sheet number picker fills the birth date. Each Retrofit callback handles the server's
 * status the same way: "1" sends a local broadcast and closes the screen, "2" hands off to
 * L.logOutAndGoToHome, and anything else shows the server message or an error toast.
 */
package com.taldatra.userActivities.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.ConstantCodes;
import com.taldatra.generalHelper.FileHelper;
import com.taldatra.generalHelper.L;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.doctor.OnSnackOptionClickListener;
import com.taldatra.models.doctor.DeletePatientInfo;
import com.taldatra.models.doctor.EditPatientInfo;
import com.taldatra.models.doctor.NewPatientResponseInfo;
import com.taldatra.models.doctor.OtherPatientInfo;
import com.taldatra.models.doctor.OtherPatientResultInfo;
import com.taldatra.retrofit.NoConnectivityException;
import com.taldatra.retrofit.RetrofitBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity serves both the add and the edit flow; isForEditPatient picks which network call
 * Save makes and which controls are shown. The patient id is never kept in a field: each use reads
 * it again from the launching intent's extras.
 */
public class AddEditOtherPatientActivity extends CustomAppCompatActivity {
    private TableRow trGoToHealthRecords;
    private EditText editTextFName, editTextLName, editTextDob;
    private TextInputLayout txtIptLayFName, txtIptLayLName, txtIptLayDob;
    private Button btnSave, btnCancel, btnDelete;
    private RadioGroup radioSexGroup;
    private RadioButton radioMale, radioFeMale;
    /**
     * These are static, so the last values chosen in the date picker outlive the dialog and this
     * activity instance, and become the starting position the next time the picker opens. They
     * change only when the user scrolls a picker wheel.
     */
    private static int NP_MONTH, NP_DAY, NP_YEAR;
    /**
     * Uses the same dd-MM-yyyy shape that the date picker writes into the birth date field.
     */
    private SimpleDateFormat dateFormatter;
    private Context mContext;
    /**
     * Must be set by initComponents before onCreate branches on it. Until then the default false
     * would pick the add layout.
     */
    private boolean isForEditPatient = false;
    /**
     * Passed to every network-error snackbar. Its callback body is empty, so tapping the snackbar
     * option runs no code in this activity.
     */
    private OnSnackOptionClickListener mOnSnackOptionClickListener = new OnSnackOptionClickListener() {
        @Override
        public void onSnackOptionClick() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_other_patient);
        // Must run before the mode check below, because it is what reads isForEditPatient from the
        // intent and looks up btnDelete and trGoToHealthRecords.
        initComponents();
        setListeners();
        if (isForEditPatient) {
            btnDelete.setVisibility(View.VISIBLE);
            // Edit mode loads the existing record right away. The form stays empty until the
            // callback reaches setData.
            callGetPatientDetail(getIntent().getStringExtra(getString(R.string.bundle_key_pass_patienet_id)));
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            implementToolbar(toolbar, ConstantCodes.getTitleTypeFace(mContext, mContext.getResources().getString(R.string.add_patient_edit_title)));
            trGoToHealthRecords.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            implementToolbar(toolbar, ConstantCodes.getTitleTypeFace(mContext, mContext.getResources().getString(R.string.add_patient_title)));
            trGoToHealthRecords.setVisibility(View.GONE);
        }
    }

    private void initComponents() {
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        mContext = this;
        editTextFName = (EditText) findViewById(R.id.edittext_fname);
        txtIptLayFName = (TextInputLayout) findViewById(R.id.text_input_layout_fname);
        editTextLName = (EditText) findViewById(R.id.edittext_lname);
        txtIptLayLName = (TextInputLayout) findViewById(R.id.text_input_layout_lname);
        editTextDob = (EditText) findViewById(R.id.edittext_dob);
        txtIptLayDob = (TextInputLayout) findViewById(R.id.text_input_layout_dob);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnDelete = (Button) findViewById(R.id.btn_deleted);
        radioSexGroup = (RadioGroup) findViewById(R.id.radioSex);
        radioMale = (RadioButton) findViewById(R.id.radioMale);
        radioFeMale = (RadioButton) findViewById(R.id.radioFemale);
        trGoToHealthRecords = (TableRow) findViewById(R.id.tr_goto_health_records);
        // The extra defaults to false, so an intent without it opens the screen in add mode.
        isForEditPatient = getIntent().getBooleanExtra(getString(R.string.bundle_key_pass_is_for_edit_patient), false);
    }

    private void setListeners() {
        editTextDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectBirthdate();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginAddEditPatient();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForDeletePatient();
            }
        });
        // In edit mode this row opens the health records screen for the patient. It passes the
        // flag marking the viewer as a patient user, the id SP returns for the USER_ID key, and
        // the same patient id extra this activity was launched with.
        trGoToHealthRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Go to health records
                startActivity(new Intent(mContext, HealthRecordsActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_is_user_type_patient), true)
                        .putExtra(getString(R.string.bundle_key_pass_user_id), SP.getPreferences(mContext, "USER_ID"))
                        .putExtra(getString(R.string.bundle_key_pass_patienet_id), getIntent().getStringExtra(getString(R.string.bundle_key_pass_patienet_id))));
            }
        });
    }

    /**
     * Shows a bottom-anchored day, month and year picker. The chosen date is written to the field
     * only when the dialog is closed with Done; back or a touch outside keep the field as it was.
     */
    void onSelectBirthdate() {
        // Clears focus from the date field so that the keyboard is not left attached to it while
        // the picker sheet is open.
        editTextDob.clearFocus();
        // The month picker holds indices 0 to 11 and shows these names. Index 0 therefore means
        // January, which is why one is added when the month is written out.
        final String[] arrayMonths = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        final Dialog mBottomSheetDialog = new Dialog(mContext, R.style.MaterialDialogSheet);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_date_picker, null, false);
        final NumberPicker npDD, npMM, npYYYY;
        // A one-element array, so the anonymous Done listener can set a flag that the dismiss
        // listener later reads.
        final boolean[] isDone = {false};
        npDD = (NumberPicker) view.findViewById(R.id.npDD);
        npMM = (NumberPicker) view.findViewById(R.id.npMM);
        npYYYY = (NumberPicker) view.findViewById(R.id.npYYYY);
        npMM.setMinValue(0);
        npMM.setMaxValue(11);
        npMM.setDisplayedValues(arrayMonths);
        // The year range runs from a hundred years ago up to the current year. In 2025, for
        // example, the picker offers 1925 to 2025.
        npYYYY.setMinValue(Calendar.getInstance().get(Calendar.YEAR) - 100);
        npYYYY.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        // Restores the last used month and year before the day range is worked out, because the
        // highest day depends on both of them.
        npMM.setValue(NP_MONTH);
        npYYYY.setValue(NP_YEAR);
        npDD.setMinValue(1);
        // The day limit comes from the month name and the year joined by a space, for example
        // "February 2024" when the month index is 1 and the year is 2024.
        npDD.setMaxValue(FileHelper.getMaxDayFromDate(arrayMonths[npMM.getValue()] + " " + npYYYY.getValue()));
        npDD.setValue(NP_DAY);

        // Only stores the day for the next time the picker opens. The value written to the field
        // is read from the picker itself when the dialog is dismissed.
        npDD.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                NP_DAY = newVal;
            }
        });

        // Changing the month recomputes the day limit. For example, moving to index 3 sends
        // "April" plus the current year to FileHelper, so the day wheel cannot pass the last day
        // of that month.
        npMM.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                NP_MONTH = newVal;
                npDD.setMaxValue(FileHelper.getMaxDayFromDate(arrayMonths[newVal] + " " + npYYYY.getValue()));
            }
        });

        // Changing the year recomputes the limit too, because the same month can have a different
        // length in a different year.
        npYYYY.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                NP_YEAR = newVal;
                npDD.setMaxValue(FileHelper.getMaxDayFromDate(arrayMonths[npMM.getValue()] + " " + newVal));
            }
        });

        // Done is the only path that sets isDone before dismissing. A back press or a touch
        // outside also dismisses the dialog, but leaves the flag false.
        view.findViewById(R.id.txtDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDone[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        // A full-width, content-height window pinned to the bottom edge makes the plain Dialog
        // behave like a bottom sheet.
        mBottomSheetDialog.getWindow().setLayout(GridLayout.LayoutParams.MATCH_PARENT, GridLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        // Because the dialog is cancelable, this runs on Done, on back and on a touch outside, but
        // only Done overwrites the field.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isDone[0]) {
                    return;
                }
                // Pads day and month to two digits. With day 5, month index 2 and year 1990, this
                // gives "05", "03" and finally the text "05-03-1990".
                String dd = npDD.getValue() + "";
                String mm = (npMM.getValue() + 1) + "";
                if (dd.length() <= 1) {
                    dd = "0" + dd;
                }
                if (mm.length() <= 1) {
                    mm = "0" + mm;
                }
                editTextDob.setText(dd + "-" + mm + "-" + npYYYY.getValue());
            }
        });
    }

    /**
     * The soft keyboard is forced visible only when the view actually accepted focus. If focus is
     * refused, the input mode is left unchanged.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Checks run in a fixed order (first name, then last name, then birth date) and stop at the
     * first failure. Only one field shows an error and takes focus at a time, and no request is
     * sent until all three pass.
     */
    private void beginAddEditPatient() {
        if (!validateFName()) {
            return;
        }
        if (!validateLName()) {
            return;
        }
        if (!validateDob()) {
            return;
        }
        // The mode flag chooses the endpoint. Edit also sends the patient id from the intent,
        // while add sends only the form values.
        if (!isForEditPatient) {
            callAddNewPatient();
        } else {
            callEditPatient(getIntent().getStringExtra(getString(R.string.bundle_key_pass_patienet_id)));
        }
    }

    /**
     * Whitespace-only input counts as empty because of trim. A passing value turns the error
     * display off, which removes any message left by an earlier failed Save.
     */
    private boolean validateFName() {
        String fName = editTextFName.getText().toString().trim();
        if (fName.isEmpty()) {
            txtIptLayFName.setError(getString(R.string.err_msg_f_name));
            requestFocus(editTextFName);
            return false;
        } else {
            txtIptLayFName.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateLName() {
        String lName = editTextLName.getText().toString().trim();
        if (lName.isEmpty()) {
            txtIptLayLName.setError(getString(R.string.err_msg_l_name));
            requestFocus(editTextLName);
            return false;
        } else {
            txtIptLayLName.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Only checks that the field is not blank. The field is filled by the picker or by setData,
     * and its format is not parsed here.
     */
    private boolean validateDob() {
        String dob = editTextDob.getText().toString().trim();
        if (dob.isEmpty()) {
            txtIptLayDob.setError(getString(R.string.err_msg_dob));
            requestFocus(editTextDob);
            return false;
        } else {
            txtIptLayDob.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * The request carries the id SP returns for USER_ID, the trimmed names and birth date, and a
     * gender string. The gender is the male string only when radioMale is the checked button, so
     * any other state, including no button checked, sends the female string.
     */
    private void callAddNewPatient() {
        showProgress(mContext.getResources().getString(R.string.progress_msg_add_new_patient), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).addNewPatient(
                SP.getPreferences(mContext, "USER_ID"),
                editTextFName.getText().toString().trim(),
                editTextLName.getText().toString().trim(),
                editTextDob.getText().toString().trim(),
                (radioSexGroup.getCheckedRadioButtonId() == R.id.radioMale) ? getString(R.string.str_male) : getString(R.string.str_female)
        ).enqueue(new Callback<NewPatientResponseInfo>() {
            @Override
            public void onResponse(Call<NewPatientResponseInfo> call, Response<NewPatientResponseInfo> response) {
                // The progress indicator is dismissed first in every branch, including a null
                // body, so no outcome can leave it showing.
                dismissProgress();
                NewPatientResponseInfo newPatientResponseInfo = response.body();
                if (newPatientResponseInfo != null) {
                    // Status is compared as a string, ignoring case. "1" broadcasts the addition
                    // and closes the screen, and "2" passes the activity to L.logOutAndGoToHome.
                    if (!TextUtils.isEmpty(newPatientResponseInfo.getStatus()) && newPatientResponseInfo.getStatus().equalsIgnoreCase("1")) {
                        sendBroadCastNewPatientAdded();
                    } else if (!TextUtils.isEmpty(newPatientResponseInfo.getStatus()) && newPatientResponseInfo.getStatus().equalsIgnoreCase("2")) {
                        L.logOutAndGoToHome(AddEditOtherPatientActivity.this);
                    } else {
                        // For any other status, the server's message is shown in a snackbar on
                        // lin_main when present; otherwise the generic error toast appears.
                        if (!TextUtils.isEmpty(newPatientResponseInfo.getMsg())) {
                            AppUtil.showSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), newPatientResponseInfo.getMsg());
                        } else {
                            L.showErrorToast(mContext);
                        }
                    }
                } else {
                    L.showErrorToast(mContext);
                }
            }

            @Override
            public void onFailure(Call<NewPatientResponseInfo> call, Throwable t) {
                dismissProgress();
                // A NoConnectivityException gets the network snackbar. Every other failure, such
                // as a timeout or a parse error, falls back to the generic toast.
                if (t instanceof NoConnectivityException) {
                    AppUtil.showNetworkErroSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), mOnSnackOptionClickListener);
                } else {
                    L.showErrorToast(mContext);
                }
            }
        });
    }

    /**
     * Each of the three broadcast helpers sends a LocalBroadcastManager intent, which stays inside
     * this app's process, with its own action string, and then finishes the activity. Success
     * therefore always closes the screen after the notice is sent.
     */
    private void sendBroadCastNewPatientAdded() {
        Intent intent = new Intent(getString(R.string.broadcast_new_patient_added));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    private void sendBroadCastPatientEdited() {
        Intent intent = new Intent(getString(R.string.broadcast_patient_editted));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    private void sendBroadCastPatientDeleted() {
        Intent intent = new Intent(getString(R.string.broadcast_patient_deleted));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    /**
     * Uses the same status handling as the add call, except that a "1" status also needs a
     * non-null result before the form is filled. A "1" status with no result shows the error
     * toast.
     */
    private void callGetPatientDetail(String patientID) {
        showProgress(mContext.getResources().getString(R.string.progress_msg_get_patient_info), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).getOtherPatient(
                SP.getPreferences(mContext, "USER_ID"),
                patientID
        ).enqueue(new Callback<OtherPatientInfo>() {
            @Override
            public void onResponse(Call<OtherPatientInfo> call, Response<OtherPatientInfo> response) {
                dismissProgress();
                OtherPatientInfo otherPatientInfo = response.body();
                if (otherPatientInfo != null) {
                    if (!TextUtils.isEmpty(otherPatientInfo.getStatus()) && otherPatientInfo.getStatus().equalsIgnoreCase("1")) {
                        OtherPatientResultInfo otherPatientResultInfo = otherPatientInfo.getResult();
                        if (otherPatientResultInfo != null) {
                            setData(otherPatientResultInfo);
                        } else {
                            L.showErrorToast(mContext);
                        }
                    } else if (!TextUtils.isEmpty(otherPatientInfo.getStatus()) && otherPatientInfo.getStatus().equalsIgnoreCase("2")) {
                        L.logOutAndGoToHome(AddEditOtherPatientActivity.this);
                    } else {
                        if (!TextUtils.isEmpty(otherPatientInfo.getMsg())) {
                            AppUtil.showSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), otherPatientInfo.getMsg());
                        } else {
                            L.showErrorToast(mContext);
                        }
                    }
                } else {
                    L.showErrorToast(mContext);
                }
            }

            @Override
            public void onFailure(Call<OtherPatientInfo> call, Throwable t) {
                dismissProgress();
                if (t instanceof NoConnectivityException) {
                    AppUtil.showNetworkErroSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), mOnSnackOptionClickListener);
                } else {
                    L.showErrorToast(mContext);
                }
            }
        });
    }

    /**
     * Copies the fetched record into the form. Each text field gets the raw value when its trimmed
     * form is non-empty and an empty string otherwise. Gender is changed only when one is present:
     * an exact case-insensitive match with the female string checks the female button, and any
     * other value checks male.
     */
    private void setData(OtherPatientResultInfo otherPatientResultInfo) {
        editTextFName.setText(!TextUtils.isEmpty(otherPatientResultInfo.getFirstname().trim()) ? otherPatientResultInfo.getFirstname() : "");
        editTextLName.setText(!TextUtils.isEmpty(otherPatientResultInfo.getLastname().trim()) ? otherPatientResultInfo.getLastname() : "");
        editTextDob.setText(!TextUtils.isEmpty(otherPatientResultInfo.getDob().trim()) ? otherPatientResultInfo.getDob() : "");
        if (!TextUtils.isEmpty(otherPatientResultInfo.getGender())) {
            radioFeMale.setChecked(otherPatientResultInfo.getGender().equalsIgnoreCase(getString(R.string.str_female)) ? true : false);
            radioMale.setChecked(!otherPatientResultInfo.getGender().equalsIgnoreCase(getString(R.string.str_female)) ? true : false);
        }
    }

    /**
     * Matches callAddNewPatient, with the patient id added and a different action broadcast on a
     * "1" status. The gender rule is the same, so anything other than the male button sends the
     * female string.
     */
    private void callEditPatient(String patientId) {
        showProgress(mContext.getResources().getString(R.string.progress_msg_edit_patient), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).editPatient(
                SP.getPreferences(mContext, "USER_ID"),
                patientId,
                editTextFName.getText().toString().trim(),
                editTextLName.getText().toString().trim(),
                editTextDob.getText().toString().trim(),
                (radioSexGroup.getCheckedRadioButtonId() == R.id.radioMale) ? getString(R.string.str_male) : getString(R.string.str_female)
        ).enqueue(new Callback<EditPatientInfo>() {
            @Override
            public void onResponse(Call<EditPatientInfo> call, Response<EditPatientInfo> response) {
                dismissProgress();
                EditPatientInfo editPatientInfo = response.body();
                if (editPatientInfo != null) {
                    if (!TextUtils.isEmpty(editPatientInfo.getStatus()) && editPatientInfo.getStatus().equalsIgnoreCase("1")) {
                        sendBroadCastPatientEdited();
                    } else if (!TextUtils.isEmpty(editPatientInfo.getStatus()) && editPatientInfo.getStatus().equalsIgnoreCase("2")) {
                        L.logOutAndGoToHome(AddEditOtherPatientActivity.this);
                    } else {
                        if (!TextUtils.isEmpty(editPatientInfo.getMsg())) {
                            AppUtil.showSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), editPatientInfo.getMsg());
                        } else {
                            L.showErrorToast(mContext);
                        }
                    }
                } else {
                    L.showErrorToast(mContext);
                }
            }

            @Override
            public void onFailure(Call<EditPatientInfo> call, Throwable t) {
                dismissProgress();
                if (t instanceof NoConnectivityException) {
                    AppUtil.showNetworkErroSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), mOnSnackOptionClickListener);
                } else {
                    L.showErrorToast(mContext);
                }
            }
        });
    }

    /**
     * Deleting happens only after confirmation. On Lollipop and later the builder takes the
     * platform Material alert theme; older versions use the default theme.
     */
    private void showDialogForDeletePatient() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(mContext, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(mContext);
        }
        builder.setTitle(getString(R.string.delete_patient_dialog_title))
                .setMessage(getString(R.string.delete_patient_dialog_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the request starts, so the progress
                        // indicator from callDeletePatient is not shown underneath it.
                        dialog.cancel();
                        callDeletePatient(getIntent().getStringExtra(getString(R.string.bundle_key_pass_patienet_id)));
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Sends only the user id from SP and the patient id. A "1" status broadcasts the deletion and
     * finishes the screen; the other outcomes are handled as in the add and edit calls.
     */
    private void callDeletePatient(String patientId) {
        showProgress(mContext.getResources().getString(R.string.progress_msg_delete_patient), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).deletePatient(
                SP.getPreferences(mContext, "USER_ID"),
                patientId
        ).enqueue(new Callback<DeletePatientInfo>() {
            @Override
            public void onResponse(Call<DeletePatientInfo> call, Response<DeletePatientInfo> response) {
                dismissProgress();
                DeletePatientInfo deletePatientInfo = response.body();
                if (deletePatientInfo != null) {
                    if (!TextUtils.isEmpty(deletePatientInfo.getStatus()) && deletePatientInfo.getStatus().equalsIgnoreCase("1")) {
                        sendBroadCastPatientDeleted();
                    } else if (!TextUtils.isEmpty(deletePatientInfo.getStatus()) && deletePatientInfo.getStatus().equalsIgnoreCase("2")) {
                        L.logOutAndGoToHome(AddEditOtherPatientActivity.this);
                    } else {
                        if (!TextUtils.isEmpty(deletePatientInfo.getMsg())) {
                            AppUtil.showSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), deletePatientInfo.getMsg());
                        } else {
                            L.showErrorToast(mContext);
                        }
                    }
                } else {
                    L.showErrorToast(mContext);
                }
            }

            @Override
            public void onFailure(Call<DeletePatientInfo> call, Throwable t) {
                dismissProgress();
                if (t instanceof NoConnectivityException) {
                    AppUtil.showNetworkErroSnackBar(mContext, (LinearLayout) findViewById(R.id.lin_main), mOnSnackOptionClickListener);
                } else {
                    L.showErrorToast(mContext);
                }
            }
        });
    }

    @Override
    public void onResumeCalled() {

    }
}
