/*
 * Shows one day's appointment time slots and starts payment for a slot that is not booked. Each
 * row shows the slot's time text, greyed when the slot is booked. A tap on an unbooked row opens
 * DoctorPaymentDetail with the doctor, date, slot and patient details. The doctor id and
 * home-visit flag are read from the hosting ScheduleAppointmentActivity, so the context passed in
 * must be that activity.
 */
package com.taldatra.adapters.doctor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.models.doctor.ScheduleInfo;
import com.taldatra.userActivities.doctor.DoctorPaymentDetail;
import com.taldatra.userActivities.doctor.ScheduleAppointmentActivity;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.MyViewHolder> {

    /**
     * This must be a ScheduleAppointmentActivity, because clicks cast it to that type to read the
     * doctor id and its intent.
     */
    private Context mContext;
    private List<ScheduleInfo> mListSchedule;
    /**
     * This is the same for every row and is forwarded unchanged as the schedule date extra.
     */
    private String selectedDate;
    /**
     * This is forwarded unchanged as the other-patient id extra; the adapter does not read it
     * anywhere else.
     */
    private String otherPtId;

    public ScheduleAdapter(Context context, List<ScheduleInfo> listSchedule, String other_pt_id, String selectedDate) {
        mContext = context;
        mListSchedule = listSchedule;
        this.selectedDate = selectedDate;
        otherPtId = other_pt_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_list_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int pos) {

        myViewHolder.cvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Booked is compared with "True" ignoring case, so "true" and "TRUE" both block
                // the tap. Any other value, such as "False", counts as free. getBooked() must not
                // be null, because equalsIgnoreCase is called on it.
                if (!mListSchedule.get(pos).getBooked().equalsIgnoreCase("True")) {
                    // The slot's displayed text travels as the schedule-time extra, and getTime_id
                    // goes separately as the time-id extra. The home-visit value is copied as a
                    // Serializable straight from the activity's own intent, so whatever type that
                    // caller stored reaches the payment screen unchanged.
                    mContext.startActivity(
                            new Intent(mContext, DoctorPaymentDetail.class)
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_doctor_id), ((ScheduleAppointmentActivity) mContext).getSelectedDoctorId())
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_schedule_date), selectedDate)
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_schedule_time), mListSchedule.get(pos).getTime_schedule_id())
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_schedule_time_id), mListSchedule.get(pos).getTime_id())
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_other_patienet_id), otherPtId)
                                    .putExtra(mContext.getString(R.string.bundle_key_pass_is_for_home_visit), ((ScheduleAppointmentActivity) mContext)
                                            .getIntent().getSerializableExtra(mContext.getString(R.string.bundle_key_pass_is_for_home_visit)))
                    );
                }
            }
        });

        // The colour is set in both branches because holders are recycled. If only booked slots
        // set it, a reused row could stay grey for a free slot.
        if (mListSchedule.get(pos).getBooked().equalsIgnoreCase("True"))
            myViewHolder.textViewTime.setTextColor(mContext.getResources().getColor(android.R.color.darker_gray));
        else
            myViewHolder.textViewTime.setTextColor(mContext.getResources().getColor(android.R.color.black));
        myViewHolder.textViewTime.setText(mListSchedule.get(pos).getTime_schedule_id());
    }

    @Override
    public int getItemCount() {
        return mListSchedule.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CardView cvList;
        private TextView textViewTime;

        public MyViewHolder(View itemView) {
            super(itemView);

            cvList = (CardView) itemView.findViewById(R.id.cvSchedule);
            textViewTime = (TextView) itemView.findViewById(R.id.textview_time);
        }
    }
}
