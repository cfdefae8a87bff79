package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_doctor_category_detail. */
public abstract class ActivityDoctorCategoryDetailBinding extends ViewDataBinding {

    protected ActivityDoctorCategoryDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDoctorCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDoctorCategoryDetailBinding>inflateInternal(inflater,
                R.layout.activity_doctor_category_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorCategoryDetailBinding bind(@NonNull View view) {
        return (ActivityDoctorCategoryDetailBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_doctor_category_detail);
    }
}
