/*
 * Exposes the views of the activity_add_refill_medicine layout as public final fields, so callers
 * reach them without looking up ids. Every inflate overload builds the layout through
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that was inflated
 * elsewhere. The overloads that take no component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that do. The protected constructor only stores the references a concrete
 * subclass hands in, and it registers the included toolbar binding as a contained binding so
 * parent and child rebind together.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldatra.R;

/**
 * Every field is final and assigned once in the constructor, so adding or removing a view with an
 * id in the layout needs a matching field, constructor parameter and assignment here, plus a slot
 * in the subclass.
 */
public abstract class ActivityAddRefillMedicineBinding extends ViewDataBinding {

  @NonNull
  public final Button btnPlaceRefillOrder;

  @NonNull
  public final CardView cvAddressView;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final TextInputEditText etPrescriptionComment;

  @NonNull
  public final TextInputEditText etRelationship;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final LinearLayout llAddGeneralMedicine;

  @NonNull
  public final LinearLayout llAddOtcAndWellness;

  @NonNull
  public final LinearLayout llAddPrescription;

  @NonNull
  public final LinearLayout llContinueWithAddress;

  @NonNull
  public final LinearLayout llSelectShippingAddress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbNotAllMedicine;

  @NonNull
  public final RadioButton rbTwoWeek;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioButton rbYesAllMedicine;

  @NonNull
  public final RadioGroup rgAllMedicine;

  @NonNull
  public final RadioGroup rgMedicineCycle;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextInputLayout tilPatientName;

  @NonNull
  public final TextInputLayout tilPrescriptionComment;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final TextInputLayout tilStartDate;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a View; its own
   * views are reached through its fields, and its root view through getRoot().
   */
  @NonNull
  public final ContentToolbarBinding toolbar;

  @NonNull
  public final TextView txtAddressType;

  @NonNull
  public final TextView txtPincode;

  @NonNull
  public final TextView txtStreetLandmark;

  @NonNull
  public final TextView txtUserMobile;

  @NonNull
  public final TextView txtUserName;

  /**
   * _localFieldCount tells the base class how many observed local slots to reserve, and the
   * subclass passes 1, the slot used for the toolbar. Parameters follow the alphabetical order of
   * the field names rather than layout order, so a caller must match each position exactly or
   * views end up in the wrong fields.
   */
  protected ActivityAddRefillMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPlaceRefillOrder, CardView cvAddressView,
      TextInputEditText etPatientName, TextInputEditText etPrescriptionComment,
      TextInputEditText etRelationship, TextInputEditText etStartDate,
      LinearLayout llAddGeneralMedicine, LinearLayout llAddOtcAndWellness,
      LinearLayout llAddPrescription, LinearLayout llContinueWithAddress,
      LinearLayout llSelectShippingAddress, NestedScrollView nestedScrollView,
      RadioButton rbMonthly, RadioButton rbNotAllMedicine, RadioButton rbTwoWeek,
      RadioButton rbWeekly, RadioButton rbYesAllMedicine, RadioGroup rgAllMedicine,
      RadioGroup rgMedicineCycle, RecyclerView rvMedicineList, RecyclerView rvPrescriptionList,
      RecyclerView rvProductList, TextInputLayout tilPatientName,
      TextInputLayout tilPrescriptionComment, TextInputLayout tilRelationship,
      TextInputLayout tilStartDate, ContentToolbarBinding toolbar, TextView txtAddressType,
      TextView txtPincode, TextView txtStreetLandmark, TextView txtUserMobile,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceRefillOrder = btnPlaceRefillOrder;
    this.cvAddressView = cvAddressView;
    this.etPatientName = etPatientName;
    this.etPrescriptionComment = etPrescriptionComment;
    this.etRelationship = etRelationship;
    this.etStartDate = etStartDate;
    this.llAddGeneralMedicine = llAddGeneralMedicine;
    this.llAddOtcAndWellness = llAddOtcAndWellness;
    this.llAddPrescription = llAddPrescription;
    this.llContinueWithAddress = llContinueWithAddress;
    this.llSelectShippingAddress = llSelectShippingAddress;
    this.nestedScrollView = nestedScrollView;
    this.rbMonthly = rbMonthly;
    this.rbNotAllMedicine = rbNotAllMedicine;
    this.rbTwoWeek = rbTwoWeek;
    this.rbWeekly = rbWeekly;
    this.rbYesAllMedicine = rbYesAllMedicine;
    this.rgAllMedicine = rgAllMedicine;
    this.rgMedicineCycle = rgMedicineCycle;
    this.rvMedicineList = rvMedicineList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.rvProductList = rvProductList;
    this.tilPatientName = tilPatientName;
    this.tilPrescriptionComment = tilPrescriptionComment;
    this.tilRelationship = tilRelationship;
    this.tilStartDate = tilStartDate;
    this.toolbar = toolbar;
    // Must follow the assignment because it passes the field; it makes the base class treat the
    // toolbar as part of this binding, which is what lets the subclass forward invalidation,
    // lifecycle and pending-binding checks to it.
    setContainedBinding(this.toolbar);
    this.txtAddressType = txtAddressType;
    this.txtPincode = txtPincode;
    this.txtStreetLandmark = txtStreetLandmark;
    this.txtUserMobile = txtUserMobile;
    this.txtUserName = txtUserName;
  }

  /**
   * With a non-null root and attachToRoot false, the parent only supplies layout params for the
   * inflated root, following normal LayoutInflater behavior.
   */
  @NonNull
  public static ActivityAddRefillMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_refill_medicine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddRefillMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_refill_medicine and returns the binding the data binding
    // runtime maps to that layout, typed as this class.
    return ViewDataBinding.<ActivityAddRefillMedicineBinding>inflateInternal(inflater, R.layout.activity_add_refill_medicine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until it is added to a container.
   */
  @NonNull
  public static ActivityAddRefillMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_refill_medicine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddRefillMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRefillMedicineBinding>inflateInternal(inflater, R.layout.activity_add_refill_medicine, null, false, component);
  }

  /**
   * For a view already inflated from activity_add_refill_medicine, such as an activity's content
   * view; the default component is filled in before delegating.
   */
  public static ActivityAddRefillMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddRefillMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed for lookup, so the cast holds only when the view really came from
    // this layout and the runtime binds a subclass of this type.
    return (ActivityAddRefillMedicineBinding)bind(component, view, R.layout.activity_add_refill_medicine);
  }
}
