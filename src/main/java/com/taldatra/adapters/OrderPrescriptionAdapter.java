/*
 * Lists an order's prescriptions as thumbnails. On a tap, the file extension decides the screen:
 * png, jpg and jpeg in any letter case open the image viewer, and anything else opens a web view
 * that loads the file through an embedded online document viewer.
 */
package com.taldatra.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;
import com.taldatra.databinding.ViewPrescriptionBinding;
import com.taldatra.generalHelper.AppUtil;
import com.taldatra.generalHelper.CompressFile;
import com.taldatra.models.orderQuotation.QuotationPrescription;
import com.taldatra.userActivities.ViewPrescriptionActivity;
import com.taldatra.userActivities.WebViewActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The prescriptions of an order; a tap opens an image in the viewer, another file in the web view.
 */
public class OrderPrescriptionAdapter extends RecyclerView.Adapter<OrderPrescriptionAdapter.MyViewHolder> {
    private Context mContext;
    private List<QuotationPrescription> mPrescriptions;

    public OrderPrescriptionAdapter(Context context, List<QuotationPrescription> prescriptions) {
        mContext = context;
        mPrescriptions = prescriptions;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ViewPrescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String url = mPrescriptions.get(position).getPrescriptionImage();
        // The pills icon is passed as a placeholder for the thumbnail.
        AppUtil.setImageWithPlaceHolder(mContext, url, holder.binding.imgPrescription, R.drawable.icon_pills);
        holder.binding.imgPrescription.setOnClickListener(v -> {
            // Lower-casing makes, for example, an extension JPG match jpg, so it goes to the image
            // viewer. An extension such as pdf goes to the web view.
            if (Arrays.asList("png", "jpg", "jpeg").contains(CompressFile.getFileExt(url).toLowerCase())) {
                mContext.startActivity(new Intent(mContext, ViewPrescriptionActivity.class).putExtra("img_prescription_url", url));
            } else {
                // Uri.encode escapes the file URL, so its own ? and & characters stay inside the
                // url parameter of the viewer address.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("link", "Prescription File")
                        .putExtra("url", "http://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per prescription, with no header or footer rows.
        return mPrescriptions.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewPrescriptionBinding binding;

        public MyViewHolder(ViewPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
