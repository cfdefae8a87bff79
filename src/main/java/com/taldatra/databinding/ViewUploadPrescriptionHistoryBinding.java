package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_upload_prescription_history. */
public abstract class ViewUploadPrescriptionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPrescriptionImage;
    @NonNull
    public final ImageView imgRemovePrescription;
    @NonNull
    public final RelativeLayout llPrescription;

    protected ViewUploadPrescriptionHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgPrescriptionImage, ImageView imgRemovePrescription,
            RelativeLayout llPrescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrescriptionImage = imgPrescriptionImage;
        this.imgRemovePrescription = imgRemovePrescription;
        this.llPrescription = llPrescription;
    }

    @NonNull
    public static ViewUploadPrescriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewUploadPrescriptionHistoryBinding>inflateInternal(inflater,
                R.layout.view_upload_prescription_history, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewUploadPrescriptionHistoryBinding bind(@NonNull View view) {
        return (ViewUploadPrescriptionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_upload_prescription_history);
    }
}
