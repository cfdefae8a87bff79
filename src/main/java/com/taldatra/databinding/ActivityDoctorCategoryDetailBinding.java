/*
 * Binding of the doctor category detail layout. It holds typed, non-null references to the
 * layout's three visit buttons, the category image and name, the subclassification text and the
 * included toolbar's own binding. The two static factories inflate the layout or bind an already
 * inflated view, both using the default binding component. The concrete subclass supplies the
 * binding logic.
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

/** Binding for R.layout.activity_doctor_category_detail. */
public abstract class ActivityDoctorCategoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChatVisit;
    @NonNull
    public final Button btnHomeVisit;
    @NonNull
    public final Button btnVideoVisit;
    @NonNull
    public final ImageView imgCategory;
    /**
     * The included toolbar's binding, giving typed access to its views as a separate object.
     */
    @NonNull
    public final ContentToolbarBinding includedToolbar;
    @NonNull
    public final TextView txtCategoryName;
    @NonNull
    public final TextView txtSubclassification;

    protected ActivityDoctorCategoryDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnChatVisit, Button btnHomeVisit, Button btnVideoVisit,
            ImageView imgCategory, ContentToolbarBinding includedToolbar, TextView txtCategoryName,
            TextView txtSubclassification) {
        // The local field count comes from the subclass and tells the base class how many observed
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChatVisit = btnChatVisit;
        this.btnHomeVisit = btnHomeVisit;
        this.btnVideoVisit = btnVideoVisit;
        this.imgCategory = imgCategory;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar binding as a child of this one, so its rebinds follow this
        // binding.
        setContainedBinding(this.includedToolbar);
        this.txtCategoryName = txtCategoryName;
        this.txtSubclassification = txtSubclassification;
    }

    @NonNull
    public static ActivityDoctorCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityDoctorCategoryDetailBinding>inflateInternal(inflater,
                R.layout.activity_doctor_category_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorCategoryDetailBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the result is cast to this binding type.
        return (ActivityDoctorCategoryDetailBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_doctor_category_detail);
    }
}
