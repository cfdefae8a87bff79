package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_schedule_appointment. */
public abstract class ActivityScheduleAppointmentBinding extends ViewDataBinding {

    protected ActivityScheduleAppointmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityScheduleAppointmentBinding>inflateInternal(inflater,
                R.layout.activity_schedule_appointment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScheduleAppointmentBinding bind(@NonNull View view) {
        return (ActivityScheduleAppointmentBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_schedule_appointment);
    }
}
