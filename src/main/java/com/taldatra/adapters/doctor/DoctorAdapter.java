/*
 * Fills doctor rows from doctor_list_item with name, qualification, languages, experience, photo,
 * rating and next available time. The click handler reads the hosting screen's intent at tap time.
 * The context passed in must therefore be an Activity, and that Activity's intent may carry the
 * home-visit extra that the handler forwards.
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.doctor.DoctorInfo;
import com.taldatra.userActivities.doctor.DoctorDetailActivity;

import java.util.List;

/**
 * Lists doctors; tapping a row opens the doctor detail screen with that doctor's id and the list's
 * visit type.
 */
public class DoctorAdapter extends RecyclerView.Adapter <DoctorAdapter.MyViewHolder> {

    /**
     * Used for image loading, string lookups and starting the detail screen. The click handler
     * also casts it to Activity.
     */
    private Context mContext;
    private List<DoctorInfo> mArrayListDoctorInfos;

    public DoctorAdapter(Context context, List<DoctorInfo> arrayListDoctorInfos) {
        this.mContext = context;
        this.mArrayListDoctorInfos = arrayListDoctorInfos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.doctor_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        final DoctorInfo doctorInfo = mArrayListDoctorInfos.get(i);

        myViewHolder.textViewName.setText(doctorInfo.getDoctorName());
        myViewHolder.textViewDegree.setText(doctorInfo.getQualification());
        myViewHolder.textViewLanguages.setText(doctorInfo.getLanguage());
        myViewHolder.textViewExperience.setText(doctorInfo.getExperience());

        // The photo is loaded through the AppUtil helper that supplies the default placeholder.
        AppUtil.setImageWithDefaultPlaceHolder(mContext,doctorInfo.getPhoto(),myViewHolder.imageViewProfileImage);

        // The rating arrives as a string and is parsed with Float.parseFloat, so "4.5" sets the
        // bar to 4.5. A non-numeric string throws NumberFormatException during binding.
        float rating = Float.parseFloat(doctorInfo.getRating());
        myViewHolder.ratingBar.setRating(rating);

        myViewHolder.textViewNextAvailableTime.setText(doctorInfo.getNext_available_time());

        myViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The home-visit value is not stored in this adapter. It is copied at tap time
                // from the current Activity's intent under the same bundle key, and it is passed
                // on as null when that intent lacks it.
                mContext.startActivity(new Intent(mContext, DoctorDetailActivity.class)
                        .putExtra(mContext.getString(R.string.bundle_key_pass_doctor_id), doctorInfo.getDoctorId())
                        .putExtra(mContext.getString(R.string.bundle_key_pass_is_for_home_visit),
                                ((Activity) mContext).getIntent().getSerializableExtra(mContext.getString(R.string.bundle_key_pass_is_for_home_visit))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrayListDoctorInfos.size();
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewName,textViewDegree,textViewLanguages,textViewExperience,textViewNextAvailableTime;
        private ImageView imageViewProfileImage;
        private LinearLayout linearLayout;
        private RatingBar ratingBar;

        public MyViewHolder(View view) {
            super(view);

            textViewName = (TextView) view.findViewById(R.id.textview_name);
            textViewDegree = (TextView) view.findViewById(R.id.textview_degree);
            textViewLanguages = (TextView) view.findViewById(R.id.textview_language);
            textViewExperience = (TextView) view.findViewById(R.id.textview_experience);
            textViewNextAvailableTime = (TextView) view.findViewById(R.id.textview_next_available_time);
            imageViewProfileImage = (ImageView) view.findViewById(R.id.imageview_profile_image);
            linearLayout = (LinearLayout) view.findViewById(R.id.llDoctor);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar1);
        }
    }
}
