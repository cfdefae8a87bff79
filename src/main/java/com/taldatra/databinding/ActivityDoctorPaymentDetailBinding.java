/*
 * Declares typed references to the views of the doctor payment detail layout, together with static
 * factories that inflate the layout or wrap an existing tree. The protected constructor stores
 * each view it receives and registers the toolbar include as a contained binding. That
 * registration lets rebinds requested by the toolbar travel through this binding.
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

/** Binding for R.layout.activity_doctor_payment_detail. */
public abstract class ActivityDoctorPaymentDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnProceed;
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
    public final TextView txtviewAmountPayable;
    @NonNull
    public final TextView txtviewDate;
    @NonNull
    public final TextView txtviewFee;
    @NonNull
    public final TextView txtviewHandlingFee;
    @NonNull
    public final TextView txtviewLanguages;
    @NonNull
    public final TextView txtviewTime;

    /**
     * Parameters run alphabetically by field name after the first three. A subclass has to match
     * this order exactly, because the two TextView runs share one type and a swap would compile
     * without error.
     */
    protected ActivityDoctorPaymentDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnProceed, ImageView imageviewDoctorImage,
            ContentToolbarBinding includedToolbar, TextView textviewDoctorDegree,
            TextView textviewDoctorExperience, TextView textviewDoctorName,
            TextView txtviewAmountPayable, TextView txtviewDate, TextView txtviewFee,
            TextView txtviewHandlingFee, TextView txtviewLanguages, TextView txtviewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.imageviewDoctorImage = imageviewDoctorImage;
        this.includedToolbar = includedToolbar;
        // Registering the include makes this binding its container, so the toolbar's rebind
        // requests are forwarded here instead of being scheduled independently.
        setContainedBinding(this.includedToolbar);
        this.textviewDoctorDegree = textviewDoctorDegree;
        this.textviewDoctorExperience = textviewDoctorExperience;
        this.textviewDoctorName = textviewDoctorName;
        this.txtviewAmountPayable = txtviewAmountPayable;
        this.txtviewDate = txtviewDate;
        this.txtviewFee = txtviewFee;
        this.txtviewHandlingFee = txtviewHandlingFee;
        this.txtviewLanguages = txtviewLanguages;
        this.txtviewTime = txtviewTime;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot true adds the inflated tree to root,
     * while a null root leaves the tree detached.
     */
    @NonNull
    public static ActivityDoctorPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDoctorPaymentDetailBinding>inflateInternal(inflater,
                R.layout.activity_doctor_payment_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view inflated from activity_doctor_payment_detail. The
     * cast expects that binding to belong to this layout.
     */
    public static ActivityDoctorPaymentDetailBinding bind(@NonNull View view) {
        return (ActivityDoctorPaymentDetailBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_doctor_payment_detail);
    }
}
