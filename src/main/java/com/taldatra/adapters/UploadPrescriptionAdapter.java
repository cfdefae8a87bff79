/*
 * Lists the prescriptions the user has uploaded and lets each be opened or removed. Tapping the
 * image opens png, jpg and jpeg files in the image viewer and any other file through a web viewer.
 * Tapping remove, when online, shows progress and sends the user id and prescription id to the
 * server; on success the server's returned list replaces the adapter's list and is handed to the
 * PrescriptionListener, and on failure a message dialog is shown. The context must be a
 * CustomAppCompatActivity, since the progress calls cast it.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.CustomAppCompatActivity;
import com.taldatra.R;
import com.taldatra.databinding.ViewUploadPrescriptionBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.CompressFile;
import com.taldatra.generalHelper.DialogUtil;
import com.taldatra.generalHelper.SP;
import com.taldatra.interfaces.PrescriptionListener;
import com.taldatra.models.PrescriptionInfo;
import com.taldatra.retrofit.RetrofitBuilder;
import com.taldatra.retrofit.RetrofitCallback;
import com.taldatra.userActivities.ViewPrescriptionActivity;
import com.taldatra.userActivities.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadPrescriptionAdapter extends RecyclerView.Adapter<UploadPrescriptionAdapter.MyViewHolder> {

    private Context mContext;
    private List<PrescriptionInfo> mPrescriptionInfo;
    /**
     * Receives the server's list after each successful removal.
     */
    private PrescriptionListener mPrescriptionListener;

    public UploadPrescriptionAdapter(Context mContext, List<PrescriptionInfo> mPrescriptionInfo, PrescriptionListener mPrescriptionListener) {
        this.mContext = mContext;
        this.mPrescriptionInfo = mPrescriptionInfo;
        this.mPrescriptionListener = mPrescriptionListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewUploadPrescriptionBinding binding = ViewUploadPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final PrescriptionInfo prescriptionInfo = mPrescriptionInfo.get(position);

        AppUtil.setImageWithPlaceHolder(mContext, prescriptionInfo.getPrescriptionImage(), holder.binding.imgPrescriptionImage, R.drawable.icon_pills);

        holder.binding.imgRemovePrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, the tap does nothing and no message is shown.
                if (AppUtil.isConnected(mContext)) {
                    requestToRemovePrescription(prescriptionInfo.getPrescriptionId());
                }
            }
        });
        holder.binding.imgPrescriptionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Images open in the image viewer, other files in an embedded document viewer
                if (CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equalsIgnoreCase("png") ||
                        CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equalsIgnoreCase("jpg") ||
                        CompressFile.getFileExt(prescriptionInfo.getPrescriptionImage()).equalsIgnoreCase("jpeg")) {
                    // The image URL is passed under "img_prescription_url".
                    mContext.startActivity(new Intent(mContext, ViewPrescriptionActivity.class).putExtra("img_prescription_url", prescriptionInfo.getPrescriptionImage()));
                } else {
                    // The file URL is encoded as one query value of the viewer's address.
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("link", "Prescription File")
                            .putExtra("url", "http://docs.google.com/gview?embedded=true&url=" + Uri.encode(prescriptionInfo.getPrescriptionImage())));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mPrescriptionInfo.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewUploadPrescriptionBinding binding;

        public MyViewHolder(@NonNull ViewUploadPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sends the removal as two text/plain request bodies, the stored USER_ID preference and the
     * given id; the call is queued, so this returns at once and the result arrives later in
     * onSuccess or onFail.
     */
    private void requestToRemovePrescription(String prescriptionId) {

        ((CustomAppCompatActivity) mContext).showProgress(mContext.getString(R.string.requesting), false);

        RequestBody userIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), SP.getPreferences(mContext, "USER_ID"));
        RequestBody prescriptionIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), prescriptionId);

        RetrofitBuilder.getInstance().getRetrofit(mContext).removeUploadedPrescription(userIdRequestBody, prescriptionIdRequestBody).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> prescriptionList) {

                ((CustomAppCompatActivity) mContext).dismissProgress();
                // The field now points at the returned list instead of the old one, so later binds
                // and getItemCount read the server's state.
                mPrescriptionInfo = prescriptionList;
                mPrescriptionListener.onPrescriptionChanged(mPrescriptionInfo);

            }

            @Override
            public void onFail(String message) {
                ((CustomAppCompatActivity) mContext).dismissProgress();
                // On failure the list stays as it was; the progress is closed before the dialog is
                // shown.
                DialogUtil.showMessageDialog(mContext, message);
            }

        });

    }

}
