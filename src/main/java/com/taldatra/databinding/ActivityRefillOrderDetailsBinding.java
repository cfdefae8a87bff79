/*
 * Gives typed access to the views of the activity_refill_order_details layout: card containers,
 * linear layouts, a scroll view, three RecyclerViews, a switch, an image, many TextViews and one
 * included toolbar binding. The protected constructor stores each view once in a final field. Only
 * the toolbar is registered as a contained binding; the rest are plain views that calling code
 * reads or fills directly. The static inflate overloads create the tree from the layout resource,
 * and bind wraps an existing tree. All of them resolve through ViewDataBinding using this layout
 * id.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.R;

public abstract class ActivityRefillOrderDetailsBinding extends ViewDataBinding {
  /**
   * The four CardView fields hold card containers from the layout. Calling code can show, hide or
   * fill them as whole groups.
   */
  @NonNull
  public final CardView cvAddressView;

  @NonNull
  public final CardView cvGeneralMedicine;

  @NonNull
  public final CardView cvPrescriptionList;

  @NonNull
  public final CardView cvRefillOrderDelivered;

  @NonNull
  public final ImageView imgAddress;

  /**
   * Two LinearLayout groups from the layout, stored as plain views with no binding logic of their
   * own.
   */
  @NonNull
  public final LinearLayout llCartTotal;

  @NonNull
  public final LinearLayout llContinueWithAddress;

  /**
   * The scroll container that wraps the content, kept so callers can control its scroll position.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Three separate RecyclerViews; each needs its own adapter and layout manager, set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final RecyclerView rvPrescriptionList;

  @NonNull
  public final RecyclerView rvRefillOrderDeliveredList;

  /**
   * A SwitchCompat, stored as a plain view; its checked state is not tied to any binding variable
   * in this class.
   */
  @NonNull
  public final SwitchCompat switchEnable;

  /**
   * The only included binding in this layout, exposed with its own typed fields.
   */
  @NonNull
  public final ContentToolbarBinding toolbar;

  /**
   * The TextView fields, from here to txtcartTotal, are plain text targets. Calling code writes to
   * them directly, since no binding expressions in this class fill them.
   */
  @NonNull
  public final TextView txtAddressType;

  @NonNull
  public final TextView txtDiscountNote;

  @NonNull
  public final TextView txtFromAllPrescription;

  @NonNull
  public final TextView txtFromAllPrescriptionComment;

  @NonNull
  public final TextView txtGeneralMedicine;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtPayTotal;

  @NonNull
  public final TextView txtPrescription;

  @NonNull
  public final TextView txtRefill;

  @NonNull
  public final TextView txtRelation;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtcartTotal;

  protected ActivityRefillOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAddressView, CardView cvGeneralMedicine,
      CardView cvPrescriptionList, CardView cvRefillOrderDelivered, ImageView imgAddress,
      LinearLayout llCartTotal, LinearLayout llContinueWithAddress,
      NestedScrollView nestedScrollView, RecyclerView rvMedicineList,
      RecyclerView rvPrescriptionList, RecyclerView rvRefillOrderDeliveredList,
      SwitchCompat switchEnable, ContentToolbarBinding toolbar, TextView txtAddressType,
      TextView txtDiscountNote, TextView txtFromAllPrescription,
      TextView txtFromAllPrescriptionComment, TextView txtGeneralMedicine, TextView txtOrderNo,
      TextView txtPatientName, TextView txtPayTotal, TextView txtPrescription, TextView txtRefill,
      TextView txtRelation, TextView txtShippingAddress, TextView txtStartDate,
      TextView txtcartTotal) {
    // The parameters follow the field order, so the concrete subclass must pass views in exactly
    // this order. A swap between two views of the same type, such as two TextViews, would compile
    // but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddressView = cvAddressView;
    this.cvGeneralMedicine = cvGeneralMedicine;
    this.cvPrescriptionList = cvPrescriptionList;
    this.cvRefillOrderDelivered = cvRefillOrderDelivered;
    this.imgAddress = imgAddress;
    this.llCartTotal = llCartTotal;
    this.llContinueWithAddress = llContinueWithAddress;
    this.nestedScrollView = nestedScrollView;
    this.rvMedicineList = rvMedicineList;
    this.rvPrescriptionList = rvPrescriptionList;
    this.rvRefillOrderDeliveredList = rvRefillOrderDeliveredList;
    this.switchEnable = switchEnable;
    this.toolbar = toolbar;
    // Registering the toolbar as contained lets its rebinding run under this parent binding. No
    // other field here is a binding, so no other call is needed.
    setContainedBinding(this.toolbar);
    this.txtAddressType = txtAddressType;
    this.txtDiscountNote = txtDiscountNote;
    this.txtFromAllPrescription = txtFromAllPrescription;
    this.txtFromAllPrescriptionComment = txtFromAllPrescriptionComment;
    this.txtGeneralMedicine = txtGeneralMedicine;
    this.txtOrderNo = txtOrderNo;
    this.txtPatientName = txtPatientName;
    this.txtPayTotal = txtPayTotal;
    this.txtPrescription = txtPrescription;
    this.txtRefill = txtRefill;
    this.txtRelation = txtRelation;
    this.txtShippingAddress = txtShippingAddress;
    this.txtStartDate = txtStartDate;
    this.txtcartTotal = txtcartTotal;
  }

  @NonNull
  public static ActivityRefillOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefillOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefillOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_refill_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefillOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is unattached and the caller must add it, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefillOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false inflate the layout without attaching it to any view group.
    return ViewDataBinding.<ActivityRefillOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_refill_order_details, null, false, component);
  }

  public static ActivityRefillOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefillOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view tree of this layout and casts it to this type.
    return (ActivityRefillOrderDetailsBinding)bind(component, view, R.layout.activity_refill_order_details);
  }
}
