/*
 * Declares typed handles to the views of the doctor detail layout and two ways to obtain them:
 * inflate builds a new view tree, and bind wraps one that already exists. A concrete subclass maps
 * the views and hands them to the protected constructor, which stores each one. The constructor
 * also registers the toolbar include as a contained binding, so the parent's rebinds and lifecycle
 * changes can reach it.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_doctor_detail. */
public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnScheduleAppointment;
    @NonNull
    public final ImageView imageviewDoctorImage;
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final TextView textviewDoctorDegree;
    @NonNull
    public final TextView textviewDoctorExperience;
    @NonNull
    public final TextView textviewDoctorName;
    @NonNull
    public final TextView textviewDoctorRating;
    @NonNull
    public final TextView txtviewBackground;
    @NonNull
    public final TextView txtviewChatVisitFee;
    @NonNull
    public final TextView txtviewHomeVisitFee;
    @NonNull
    public final TextView txtviewLanguages;
    @NonNull
    public final TextView txtviewVideoVisitFee;

    /**
     * _localFieldCount sizes the superclass's table of observed fields. The parameters are in
     * alphabetical order by field name, and the subclass must pass views in exactly this order.
     */
    protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnScheduleAppointment, ImageView imageviewDoctorImage,
            ContentToolbarBinding includedToolbar, TextView textviewDoctorDegree,
            TextView textviewDoctorExperience, TextView textviewDoctorName,
            TextView textviewDoctorRating, TextView txtviewBackground, TextView txtviewChatVisitFee,
            TextView txtviewHomeVisitFee, TextView txtviewLanguages,
            TextView txtviewVideoVisitFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScheduleAppointment = btnScheduleAppointment;
        this.imageviewDoctorImage = imageviewDoctorImage;
        this.includedToolbar = includedToolbar;
        // Marks this binding as the toolbar binding's container, so rebind requests raised by the
        // toolbar are routed through this binding rather than scheduled on their own.
        setContainedBinding(this.includedToolbar);
        this.textviewDoctorDegree = textviewDoctorDegree;
        this.textviewDoctorExperience = textviewDoctorExperience;
        this.textviewDoctorName = textviewDoctorName;
        this.textviewDoctorRating = textviewDoctorRating;
        this.txtviewBackground = txtviewBackground;
        this.txtviewChatVisitFee = txtviewChatVisitFee;
        this.txtviewHomeVisitFee = txtviewHomeVisitFee;
        this.txtviewLanguages = txtviewLanguages;
        this.txtviewVideoVisitFee = txtviewVideoVisitFee;
    }

    /**
     * Inflates activity_doctor_detail with the default DataBindingComponent. When attachToRoot is
     * true the new tree is added to root; with a null root it stays unattached.
     */
    @NonNull
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater,
                R.layout.activity_doctor_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout. The cast assumes the binding found for the
     * view is one of this layout's bindings.
     */
    public static ActivityDoctorDetailBinding bind(@NonNull View view) {
        return (ActivityDoctorDetailBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_doctor_detail);
    }
}
