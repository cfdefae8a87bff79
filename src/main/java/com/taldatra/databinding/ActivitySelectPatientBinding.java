package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_select_patient. */
public abstract class ActivitySelectPatientBinding extends ViewDataBinding {

    protected ActivitySelectPatientBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater,
                R.layout.activity_select_patient, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPatientBinding bind(@NonNull View view) {
        return (ActivitySelectPatientBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_select_patient);
    }
}
