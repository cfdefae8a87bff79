/*
 * Holds typed references to the booking form in activity_book_pharmacist: three text inputs with
 * their TextInputLayouts, a button and the included toolbar binding. Inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate. Those with a component call
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated. The
 * protected constructor stores the references a concrete subclass passes and registers the toolbar
 * as a contained binding.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldatra.R;

/**
 * etStartDate and tilStartDate share names with fields of ActivityAddRefillMedicineBinding but
 * refer to views in a different layout.
 */
public abstract class ActivityBookPharmacistBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBookNew;

  @NonNull
  public final TextInputEditText etDetails;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final TextInputLayout tilDetails;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextInputLayout tilTime;

  /**
   * A nested binding for the included toolbar layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ContentToolbarBinding toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, so each argument must line up by
   * position with the field it fills.
   */
  protected ActivityBookPharmacistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBookNew, TextInputEditText etDetails,
      TextInputEditText etStartDate, TextInputEditText etTime, TextInputLayout tilDetails,
      TextInputLayout tilStartDate, TextInputLayout tilTime, ContentToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNew = btnBookNew;
    this.etDetails = etDetails;
    this.etStartDate = etStartDate;
    this.etTime = etTime;
    this.tilDetails = tilDetails;
    this.tilStartDate = tilStartDate;
    this.tilTime = tilTime;
    this.toolbar = toolbar;
    // Must come after the assignment since it passes the field; it lets the base class forward
    // rebind and lifecycle work to the toolbar.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityBookPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_book_pharmacist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookPharmacistBinding>inflateInternal(inflater, R.layout.activity_book_pharmacist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_book_pharmacist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBookPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookPharmacistBinding>inflateInternal(inflater, R.layout.activity_book_pharmacist, null, false, component);
  }

  public static ActivityBookPharmacistBinding bind(@NonNull View view) {
    // For a view already inflated from activity_book_pharmacist; the default component is filled
    // in before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBookPharmacistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout and the runtime binds a subclass of
    // this type for its id.
    return (ActivityBookPharmacistBinding)bind(component, view, R.layout.activity_book_pharmacist);
  }
}
