/*
 * Shows prescription history as image rows with the remove icon hidden, and decides what a tap
 * does from the extras of the hosting activity's intent. With "select_prescription_from_history"
 * the chosen id and image URL are returned as RESULT_OK and the activity closes; with
 * "select_prescription" the upload screen opens preloaded with that prescription and this activity
 * closes; with neither key, or no extras, the tap is ignored. The context must be an
 * AppCompatActivity because the intent, result and finish calls cast it.
 */
package com.taldatra.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewUploadPrescriptionHistoryBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.models.PrescriptionInfo;
import com.taldatra.userActivities.UploadPrescriptionActivity;

import java.util.List;

public class UploadPrescriptionHistoryAdapter extends RecyclerView.Adapter<UploadPrescriptionHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<PrescriptionInfo> mPrescriptionInfo;

    public UploadPrescriptionHistoryAdapter(Context mContext, List<PrescriptionInfo> mPrescriptionInfo) {
        this.mContext = mContext;
        this.mPrescriptionInfo = mPrescriptionInfo;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewUploadPrescriptionHistoryBinding binding = ViewUploadPrescriptionHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);

        AppUtil.setImageWithPlaceHolder(mContext, prescriptionInfo.getPrescriptionImage(), holder.binding.imgPrescriptionImage, R.drawable.icon_pills);

        // Hidden on every bind, whichever extras the activity has.
        holder.binding.imgRemovePrescription.setVisibility(View.GONE);

        Bundle extras = ((AppCompatActivity) mContext).getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("select_prescription_from_history")) {
                if (((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription_from_history").equalsIgnoreCase("select_prescription_from_history")) {
                    holder.binding.imgRemovePrescription.setVisibility(View.GONE);
                }
            } else if (extras.containsKey("select_prescription_from_history")) {
                if (((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription").equalsIgnoreCase("select_prescription")) {
                    holder.binding.imgRemovePrescription.setVisibility(View.GONE);
                }
            }
        }

        holder.binding.llPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Extras are read again at tap time from the activity's current intent, not reused
                // from the bind.
                Bundle extras = ((AppCompatActivity) mContext).getIntent().getExtras();
                if (extras == null) {
                    return;
                }
                // Key presence picks the branch, and the value must also equal the key name in any
                // letter case; if both keys are present the history branch wins because it is
                // checked first. A matching key with a different value does nothing.
                if (extras.containsKey("select_prescription_from_history")) {
                    // Return the chosen prescription to the calling screen
                    if (((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription_from_history").equalsIgnoreCase("select_prescription_from_history")) {
                        // A fresh result intent carries only the id and image URL back to the
                        // screen that started this one.
                        Intent data = new Intent();
                        data.putExtra("prescription_id", prescriptionInfo.getPrescriptionId());
                        data.putExtra("prescription_image_url", prescriptionInfo.getPrescriptionImage());
                        ((AppCompatActivity) mContext).setResult(Activity.RESULT_OK, data);
                        ((AppCompatActivity) mContext).finish();
                    }
                } else if (extras.containsKey("select_prescription")) {
                    if (((AppCompatActivity) mContext).getIntent().getStringExtra("select_prescription").equalsIgnoreCase("select_prescription")) {
                        // The upload screen gets the chosen prescription plus fixed flags: an
                        // empty is_from_product_cart, type "prescription" and
                        // is_prescription_required "yes"; finishing afterwards takes this history
                        // screen off the back stack.
                        mContext.startActivity(new Intent(mContext, UploadPrescriptionActivity.class)
                                .putExtra("prescription_id", prescriptionInfo.getPrescriptionId())
                                .putExtra("prescription_image_url", prescriptionInfo.getPrescriptionImage())
                                .putExtra("is_from_product_cart", "")
                                .putExtra("type", "prescription")
                                .putExtra("is_prescription_required", "yes"));
                        ((AppCompatActivity) mContext).finish();
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mPrescriptionInfo.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewUploadPrescriptionHistoryBinding binding;

        public MyViewHolder(@NonNull ViewUploadPrescriptionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
