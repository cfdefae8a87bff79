/*
 * Lists the prescription images attached to a refill order, each with a remove button. Tapping
 * remove shows a progress dialog on the host activity. It then sends the stored user id and the
 * prescription id to the server through Retrofit. On success the adapter swaps in the list the
 * server returns and passes it to the PrescriptionListener. The Context must be a
 * CustomAppCompatActivity, because the progress dialog is shown and dismissed through it.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ViewPrescriptionImageBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.PrescriptionListener;
import com.taldatra.models.PrescriptionInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AttachRefillPrescriptionAdapter extends RecyclerView.Adapter<AttachRefillPrescriptionAdapter.MyViewHolder> {
    private Context mContext;
    private List<PrescriptionInfo> mPrescriptionInfo;
    private PrescriptionListener mPrescriptionListener;

    public AttachRefillPrescriptionAdapter(Context mContext, List<PrescriptionInfo> mPrescriptionInfo, PrescriptionListener mPrescriptionListener) {
        this.mContext = mContext;
        this.mPrescriptionInfo = mPrescriptionInfo;
        this.mPrescriptionListener = mPrescriptionListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewPrescriptionImageBinding binding = ViewPrescriptionImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);
        // The pills drawable is passed to AppUtil's image loader as the placeholder for this
        // prescription's image.
        AppUtil.setImageWithPlaceHolder(mContext, prescriptionInfo.getPrescriptionImage(), holder.binding.imgPrescriptionImage, R.drawable.icon_pills);

        holder.binding.imgRemovePrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's prescription id is captured at bind time; a rebinding of this recycled
                // view replaces the listener with the new row's id.
                requestToRemovePrescription(prescriptionInfo.getPrescriptionId(), position);
            }
        });
    }

    private void requestToRemovePrescription(String prescriptionId, int position) {
        ((CustomAppCompatActivity) mContext).showProgress(mContext.getString(R.string.requesting), false);
        // The user id comes from the stored preferences under USER_ID. Both ids are wrapped as
        // text/plain RequestBody parts, the parameter type the removal call takes.
        RequestBody userIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), prescriptionId);
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeRefillUploadedPrescription(userIdRequestBody,id).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionInfos) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // The server's list replaces the adapter's list outright; no single entry is
                // removed locally. The adapter makes no notify call here, so the screen changes
                // only through what the listener does with the new list.
                mPrescriptionInfo = prescriptionInfos;
                mPrescriptionListener.onPrescriptionChanged(mPrescriptionInfo);
            }



            // On failure only the progress dialog is closed; the list and the listener are left as
            // they were.
            @Override
            public void onFail(String msg) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPrescriptionInfo.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPrescriptionImageBinding binding;

        public MyViewHolder(ViewPrescriptionImageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
