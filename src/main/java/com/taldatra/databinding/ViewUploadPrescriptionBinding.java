package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.view_upload_prescription. */
public abstract class ViewUploadPrescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPrescriptionImage;
    @NonNull
    public final ImageView imgRemovePrescription;

    protected ViewUploadPrescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgPrescriptionImage, ImageView imgRemovePrescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrescriptionImage = imgPrescriptionImage;
        this.imgRemovePrescription = imgRemovePrescription;
    }

    @NonNull
    public static ViewUploadPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewUploadPrescriptionBinding>inflateInternal(inflater,
                R.layout.view_upload_prescription, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ViewUploadPrescriptionBinding bind(@NonNull View view) {
        return (ViewUploadPrescriptionBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.view_upload_prescription);
    }
}
