/*
 * Builds the my-health menu from two parallel arrays supplied by the caller: labels and image
 * resource ids, with one cell per label. Each cell's tap opens a screen chosen by its position: 0
 * opens doctor categories, 1 opens upcoming appointments and 2 opens appointment history. The
 * order of both arrays must match this fixed mapping.
 */
package com.taldatra.adapters.doctor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.userActivities.doctor.AppointmentHistoryActivity;
import com.taldatra.userActivities.doctor.DoctorCategoriesActivity;
import com.taldatra.userActivities.doctor.UpcomingAppointmentActivity;

public class MyHealthGridAdapter extends RecyclerView.Adapter <MyHealthGridAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * The label count sets the item count, so mImageArray must be at least as long. Otherwise
     * binding throws ArrayIndexOutOfBoundsException.
     */
    private String[] mMedCategoriesArray;
    private int[] mImageArray;

    public MyHealthGridAdapter(Context context, String[] categoriesArray, int[] imageArray) {
        this.mContext = context;
        this.mMedCategoriesArray = categoriesArray;
        this.mImageArray = imageArray;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_health_grid_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int pos) {
        myViewHolder.textViewCategoryName.setText(mMedCategoriesArray[pos]);
        myViewHolder.imageViewCategory.setImageResource(mImageArray[pos]);
        myViewHolder.llHealthFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the screen. Positions above 2 have no
                // case, so a fourth cell would do nothing when tapped.
                switch (pos){
                    case 0:
                        mContext.startActivity(new Intent(mContext, DoctorCategoriesActivity.class));
                        break;
                    case 1:
                        mContext.startActivity(new Intent(mContext, UpcomingAppointmentActivity.class));
                        break;
                    case 2:
                        mContext.startActivity(new Intent(mContext, AppointmentHistoryActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMedCategoriesArray.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewCategoryName;
        private ImageView imageViewCategory;
        private LinearLayout llHealthFragment;

        public MyViewHolder(View view) {
            super(view);
            textViewCategoryName = (TextView) view.findViewById(R.id.textview_my_health_option);
            imageViewCategory = (ImageView) view.findViewById(R.id.imageview_my_health_option);
            llHealthFragment = (LinearLayout) view.findViewById(R.id.llHealthFragment);
        }
    }
}
