package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_payment_for_appointment. */
public abstract class ActivityPaymentForAppointmentBinding extends ViewDataBinding {

    protected ActivityPaymentForAppointmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPaymentForAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaymentForAppointmentBinding>inflateInternal(inflater,
                R.layout.activity_payment_for_appointment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentForAppointmentBinding bind(@NonNull View view) {
        return (ActivityPaymentForAppointmentBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_payment_for_appointment);
    }
}
