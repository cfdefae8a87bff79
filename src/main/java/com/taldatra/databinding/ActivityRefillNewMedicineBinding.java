/*
 * Gives typed access to the views of the activity_refill_new_medicine layout: an included toolbar
 * binding, an included error-layout binding and a RecyclerView, each in a final field set once by
 * the constructor. The inflate overloads build the tree from the layout resource, and bind wraps a
 * tree that already exists. Every path goes through ViewDataBinding with this layout id, which
 * creates the concrete subclass.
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

import com.taldatra.R;

public abstract class ActivityRefillNewMedicineBinding extends ViewDataBinding {
  @NonNull
  public final ContentToolbarBinding contentToolbar;

  @NonNull
  public final ContentErrorBinding errorLayout;

  @NonNull
  public final RecyclerView rvRefillList;

  protected ActivityRefillNewMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentToolbarBinding contentToolbar, ContentErrorBinding errorLayout,
      RecyclerView rvRefillList) {
    // Both included bindings are registered as contained, so this parent controls when they
    // rebind. The RecyclerView is a plain view and is only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentToolbar = contentToolbar;
    setContainedBinding(this.contentToolbar);
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.rvRefillList = rvRefillList;
  }

  @NonNull
  public static ActivityRefillNewMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefillNewMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefillNewMedicineBinding>inflateInternal(inflater, R.layout.activity_refill_new_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefillNewMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefillNewMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout without adding it to any view group.
    return ViewDataBinding.<ActivityRefillNewMedicineBinding>inflateInternal(inflater, R.layout.activity_refill_new_medicine, null, false, component);
  }

  public static ActivityRefillNewMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefillNewMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view tree of this layout and casts the result to this
    // type.
    return (ActivityRefillNewMedicineBinding)bind(component, view, R.layout.activity_refill_new_medicine);
  }
}
