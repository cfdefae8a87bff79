/*
 * Binds appointment records to cards inflated from appointments_list_item, with one card per list
 * entry. onBindViewHolder reads the AppointmentInfo at the given position and splits its date
 * through two AppUtil helpers. It maps the status and the visit type to display text and an icon,
 * then fills the holder's views. A tap on a card is passed, with that card's record, to the
 * OnAppointmentClickListener given at construction. The list is kept by reference, so the caller
 * must notify the adapter after it changes the list.
 */
package com.taldatra.adapters.doctor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldatra.R;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.interfaces.doctor.OnAppointmentClickListener;
import com.taldatra.models.doctor.AppointmentInfo;

import java.util.List;

public class AppointmentsListAdaper extends RecyclerView.Adapter <AppointmentsListAdaper.MyViewHolder> {

    private Context mContext;
    /**
     * Backing list, indexed by adapter position. getItemCount returns its size, so it must not be
     * null.
     */
    private List<AppointmentInfo> mUpcomingAppointmentInfos;
    /**
     * Receives the AppointmentInfo of whichever card is tapped.
     */
    private OnAppointmentClickListener mOnAppointmentClickListener;

    public AppointmentsListAdaper(Context context, List<AppointmentInfo> upcomingAppointmentInfos, OnAppointmentClickListener onAppointmentClickListener) {
        this.mContext = context;
        this.mUpcomingAppointmentInfos = upcomingAppointmentInfos;
        this.mOnAppointmentClickListener = onAppointmentClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.appointments_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        AppointmentInfo appointmentInfo = mUpcomingAppointmentInfos.get(i);

        String appointmentMonth = AppUtil.getMMFromddMMYYYYDate(appointmentInfo.getDate());
        String appointmentDate = AppUtil.getddFromddMMYYYYDate(appointmentInfo.getDate());

        // The month part comes first and the day part second, joined by a newline, so the date
        // cell shows two stacked lines built from the same date string.
        myViewHolder.tvAppointmentDate.setText(appointmentMonth+"\n"+appointmentDate);
        myViewHolder.textViewAppointmentTime.setText(appointmentInfo.getTime());
        myViewHolder.tvCategoryName.setText(appointmentInfo.getCategoryName());
        myViewHolder.textViewDoctorName.setText(appointmentInfo.getDoctorName());

        String patientName = appointmentInfo.getPatientName();

        // A missing or empty patient name falls back to "Me" before it is formatted into the
        // appointment_for template, so the line never shows a blank name.
        if(TextUtils.isEmpty(patientName))
            patientName = "Me";

        String strMsg = String.format(mContext.getString(R.string.appointment_for),patientName);

        myViewHolder.tvForWhome.setText(strMsg);

        // Only a status equal, ignoring case, to the appointment_status_confirm string is swapped
        // for the appointment_status_confirmed text. Every other status is shown unchanged.
        String status = appointmentInfo.getStatus();
        if (status.equalsIgnoreCase(mContext.getString(R.string.appointment_status_confirm)))
            status = mContext.getString(R.string.appointment_status_confirmed);
        myViewHolder.tvStatus.setText(status);

        String strApType = appointmentInfo.getAppointmentType();

        // When the type is empty, the image is cleared, so a recycled holder does not keep the
        // icon from its previous item.
        if(!TextUtils.isEmpty(strApType)){

            int drawableId = 0;

            // The type is compared, ignoring case, against the chat, video and home visit-type
            // strings to choose the icon resource.
            if(strApType.equalsIgnoreCase(mContext.getString(R.string.visit_typ_chat)))
                drawableId = R.mipmap.appoint_type_chat;
            else if(strApType.equalsIgnoreCase(mContext.getString(R.string.visit_typ_video)))
                drawableId = R.mipmap.appoint_type_video;
            else if(strApType.equalsIgnoreCase(mContext.getString(R.string.visit_typ_home)))
                drawableId = R.mipmap.appoint_type_home;

            Glide.with(mContext).load(drawableId).into(myViewHolder.imgType);
        } else {
            Glide.with(mContext).clear(myViewHolder.imgType);
        }

        // The listener is replaced on every bind and captures this bind's appointmentInfo. A
        // recycled card therefore reports the record it now shows, not the record it showed
        // earlier.
        myViewHolder.cvDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnAppointmentClickListener.onAppointmentClick(appointmentInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUpcomingAppointmentInfos.size();
    }

    /**
     * Caches the card's views once per inflated layout, so binding does not look them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewDoctorName,tvAppointmentDate,textViewAppointmentTime,tvCategoryName,tvStatus,tvForWhome;
        private CardView cvDoctor;
        private ImageView imgType;

        public MyViewHolder(View view) {
            super(view);
            textViewDoctorName = (TextView) view.findViewById(R.id.textview_doctor_name);
            tvAppointmentDate = (TextView) view.findViewById(R.id.textview_appointment_date);
            textViewAppointmentTime = (TextView) view.findViewById(R.id.textview_appointment_time);
            tvCategoryName = (TextView) view.findViewById(R.id.tv_category);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvForWhome = (TextView) view.findViewById(R.id.tv_for_whome);
            cvDoctor = (CardView) view.findViewById(R.id.cvDoctor);

            imgType = (ImageView) view.findViewById(R.id.imgAppType);
        }
    }
}
