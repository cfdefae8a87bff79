/*
 * Gives typed access to the views of activity_ask_pharmacist: four text inputs with their
 * TextInputLayouts, four TextViews, a submit button and the included toolbar binding. Every
 * inflate overload goes through ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() before delegating.
 * bind wraps a view that was inflated elsewhere. The protected constructor stores what the
 * concrete subclass casts from its bindings array and registers contentToolbar as a contained
 * binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldatra.R;

/**
 * txtEmail is a TextView while etEmail is the input field, so entered values must be read from the
 * et fields, not the txt ones.
 */
public abstract class ActivityAskPharmacistBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmitQuestion;

  /**
   * A nested binding rather than a View, named contentToolbar here while the refill and booking
   * bindings call theirs toolbar, so code shared across screens cannot rely on one field name.
   */
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etQuestion;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilQuestion;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtcall;

  /**
   * Parameters follow the alphabetical order of the field names, with contentToolbar second; the
   * subclass passes 1 as _localFieldCount for the toolbar's observed slot.
   */
  protected ActivityAskPharmacistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitQuestion, ContentToolbarBinding contentToolbar,
      TextInputEditText etEmail, TextInputEditText etMobile, TextInputEditText etQuestion,
      TextInputEditText etUsername, TextInputLayout tilEmail, TextInputLayout tilMobile,
      TextInputLayout tilQuestion, TextInputLayout tilUsername, TextView txtAddress,
      TextView txtClientName, TextView txtEmail, TextView txtcall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitQuestion = btnSubmitQuestion;
    this.contentToolbar = contentToolbar;
    // Must come after the field is set, since it passes the field; it lets the base class forward
    // rebind and lifecycle work to the toolbar.
    setContainedBinding(this.contentToolbar);
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etQuestion = etQuestion;
    this.etUsername = etUsername;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilQuestion = tilQuestion;
    this.tilUsername = tilUsername;
    this.txtAddress = txtAddress;
    this.txtClientName = txtClientName;
    this.txtEmail = txtEmail;
    this.txtcall = txtcall;
  }

  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ask_pharmacist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ask_pharmacist and returns the binding the runtime maps to that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityAskPharmacistBinding>inflateInternal(inflater, R.layout.activity_ask_pharmacist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ask_pharmacist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAskPharmacistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskPharmacistBinding>inflateInternal(inflater, R.layout.activity_ask_pharmacist, null, false, component);
  }

  public static ActivityAskPharmacistBinding bind(@NonNull View view) {
    // For a view already inflated from activity_ask_pharmacist; the default component is supplied
    // before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAskPharmacistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout and the runtime binds a subclass of
    // this type for its id.
    return (ActivityAskPharmacistBinding)bind(component, view, R.layout.activity_ask_pharmacist);
  }
}
