/*
 * Gives typed access to the views of the activity_refill_medicine_list layout: two included
 * bindings, a toolbar and an error layout, plus a FloatingActionButton and a RecyclerView. Each is
 * a final field set once by the protected constructor, which the concrete subclass calls after
 * mapping the view tree. The inflate overloads create the views from the layout resource, and bind
 * wraps views that already exist; both go through ViewDataBinding using this layout id.
 */
package com.taldatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taldatra.R;

public abstract class ActivityRefillMedicineListBinding extends ViewDataBinding {
  @NonNull
  public final ContentToolbarBinding contentLayout;

  @NonNull
  public final ContentErrorBinding errorLayout;

  @NonNull
  public final FloatingActionButton fabAddRefill;

  @NonNull
  public final RecyclerView rvRefillList;

  protected ActivityRefillMedicineListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentToolbarBinding contentLayout, ContentErrorBinding errorLayout,
      FloatingActionButton fabAddRefill, RecyclerView rvRefillList) {
    // Only the two included bindings are registered as contained, so that their rebinding runs
    // under this parent. The button and the list are plain views.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.fabAddRefill = fabAddRefill;
    this.rvRefillList = rvRefillList;
  }

  @NonNull
  public static ActivityRefillMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefillMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefillMedicineListBinding>inflateInternal(inflater, R.layout.activity_refill_medicine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefillMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached, so the caller must place it, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefillMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the layout is inflated but not attached to any view group.
    return ViewDataBinding.<ActivityRefillMedicineListBinding>inflateInternal(inflater, R.layout.activity_refill_medicine_list, null, false, component);
  }

  public static ActivityRefillMedicineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefillMedicineListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view tree of this layout and casts it to this type.
    return (ActivityRefillMedicineListBinding)bind(component, view, R.layout.activity_refill_medicine_list);
  }
}
