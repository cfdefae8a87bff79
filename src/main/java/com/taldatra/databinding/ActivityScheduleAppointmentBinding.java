/*
 * Abstract binding for activity_schedule_appointment that gives typed access to an included
 * toolbar binding, a radio group, two radio buttons, a RecyclerView and three TextViews. The
 * constructor stores each object handed in by the concrete binding and registers the toolbar as a
 * contained binding, so this binding becomes its parent. inflate and bind build instances through
 * DataBindingUtil's default component.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

/** Binding for R.layout.activity_schedule_appointment. */
public abstract class ActivityScheduleAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final RadioButton rbFamilyMember;
    @NonNull
    public final RadioButton rbMe;
    @NonNull
    public final RadioGroup rgPatient;
    @NonNull
    public final RecyclerView rvSlots;
    @NonNull
    public final TextView txtNoSlots;
    @NonNull
    public final TextView txtPatientName;
    @NonNull
    public final TextView txtSelectedDate;

    /**
     * The fields are final and set only here.
     */
    protected ActivityScheduleAppointmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ContentToolbarBinding includedToolbar, RadioButton rbFamilyMember,
            RadioButton rbMe, RadioGroup rgPatient, RecyclerView rvSlots, TextView txtNoSlots,
            TextView txtPatientName, TextView txtSelectedDate) {
        // Views must arrive in parameter order. Swapping two arguments of the same type, such as
        // the three TextViews or the two RadioButtons, still compiles but binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Makes this binding the toolbar's parent, so a rebind the toolbar requests goes through
        // this binding.
        setContainedBinding(this.includedToolbar);
        this.rbFamilyMember = rbFamilyMember;
        this.rbMe = rbMe;
        this.rgPatient = rgPatient;
        this.rvSlots = rvSlots;
        this.txtNoSlots = txtNoSlots;
        this.txtPatientName = txtPatientName;
        this.txtSelectedDate = txtSelectedDate;
    }

    @NonNull
    public static ActivityScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params and the view is not added to
        // it.
        return ViewDataBinding.<ActivityScheduleAppointmentBinding>inflateInternal(inflater,
                R.layout.activity_schedule_appointment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScheduleAppointmentBinding bind(@NonNull View view) {
        // Looks up the binding for a view inflated from activity_schedule_appointment, using the
        // default component.
        return (ActivityScheduleAppointmentBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_schedule_appointment);
    }
}
