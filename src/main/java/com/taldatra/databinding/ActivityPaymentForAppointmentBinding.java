/*
 * Holds typed references to the views of the activity_payment_for_appointment layout: a pay
 * button, an amount label and an included toolbar binding. An instance comes either from inflating
 * the layout fresh or from binding a view already inflated from it. A subclass finds the views and
 * passes them to the protected constructor, which stores them.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

/** Binding for R.layout.activity_payment_for_appointment. */
public abstract class ActivityPaymentForAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPay;
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final TextView txtAmount;

    protected ActivityPaymentForAppointmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnPay, ContentToolbarBinding includedToolbar,
            TextView txtAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a contained binding, so the included binding's rebind requests
        // defer to this parent.
        setContainedBinding(this.includedToolbar);
        this.txtAmount = txtAmount;
    }

    @NonNull
    public static ActivityPaymentForAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component from DataBindingUtil; root may be
        // null, and attachToRoot follows the usual LayoutInflater meaning.
        return ViewDataBinding.<ActivityPaymentForAppointmentBinding>inflateInternal(inflater,
                R.layout.activity_payment_for_appointment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentForAppointmentBinding bind(@NonNull View view) {
        // The view must be the root of an activity_payment_for_appointment layout; the cast relies
        // on that layout id selecting this binding type.
        return (ActivityPaymentForAppointmentBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_payment_for_appointment);
    }
}
