/*
 * Lists other patients by first name and sends row taps to one of two places. The edit icon passes
 * the patient id to an OnPatientEditClickListener. A tap on the row either returns the id to the
 * calling screen or opens an edit screen. The choice depends on a boolean extra in the hosting
 * OtherPatientListActivity's intent, so the adapter needs that activity as its context. Each row's
 * views are looked up once in MyViewHolder and reused on every bind.
 */
package com.taldatra.adapters.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.interfaces.doctor.OnPatientEditClickListener;
import com.taldatra.models.doctor.OtherPatientResultInfo;
import com.taldatra.userActivities.doctor.AddEditOtherPatientActivity;
import com.taldatra.userActivities.doctor.OtherPatientListActivity;

import java.util.List;

public class OtherPatientAdapter extends RecyclerView.Adapter<OtherPatientAdapter.MyViewHolder> {

    /**
     * This must be an OtherPatientListActivity, because row clicks cast it to that type. Any other
     * Context throws ClassCastException at the first row tap.
     */
    private Context mContext;
    private List<OtherPatientResultInfo> mListOtherPatientInfos;
    /**
     * This receives only the patient id of the row whose edit icon was tapped. What happens next
     * is up to the caller.
     */
    private OnPatientEditClickListener mOnPatientEditClickListener;

    public OtherPatientAdapter(Context context, List<OtherPatientResultInfo> listOfOtherPatient, OnPatientEditClickListener onPatientEditClickListener) {
        mContext = context;
        mListOtherPatientInfos = listOfOtherPatient;
        mOnPatientEditClickListener = onPatientEditClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.other_patient_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int pos) {
        myViewHolder.textViewPatientName.setText(mListOtherPatientInfos.get(pos).getFirstname());

        // The listener captures pos when the row is bound. The patient id is read from the list
        // only when the icon is clicked.
        myViewHolder.imageViewEditPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPatientEditClickListener.onPatientEditClick(mListOtherPatientInfos.get(pos).getPatientId());
            }
        });

        myViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing extra defaults to false, which means the list was opened to pick a
                // patient. The chosen id goes back through setResult(RESULT_OK), and the list
                // activity finishes. When the flag is true, the list was reached from settings,
                // and the row opens AddEditOtherPatientActivity in edit mode for that patient.
                if (!((OtherPatientListActivity) mContext).getIntent().getBooleanExtra(mContext.getString(R.string.bundle_key_pass_is_from_setting), false)) {
                    Intent intent = new Intent();
                    intent.putExtra(mContext.getString(R.string.bundle_key_pass_patienet_id), mListOtherPatientInfos.get(pos).getPatientId());
                    ((OtherPatientListActivity) mContext).setResult(Activity.RESULT_OK, intent);
                    ((OtherPatientListActivity) mContext).finish();
                } else {
                    mContext.startActivity(
                            new Intent(mContext, AddEditOtherPatientActivity.class)
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_is_for_edit_patient), true)
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_patienet_id), mListOtherPatientInfos.get(pos).getPatientId()));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mListOtherPatientInfos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewPatientName;
        private ImageView imageViewEditPatient;
        private LinearLayout linearLayout;


        public MyViewHolder(View itemView) {
            super(itemView);

            // These ids must exist in other_patient_list_item. Otherwise findViewById returns
            // null, and binding a row fails on the first setText or setOnClickListener.
            textViewPatientName = (TextView) itemView.findViewById(R.id.textview_patient_name);
            imageViewEditPatient = (ImageView) itemView.findViewById(R.id.imageview_edit_patient);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.llOtherPatient);
        }
    }
}
