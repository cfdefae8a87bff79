/*
 * Gives typed access to the views of the activity_recycler_view_cart layout: two included
 * sub-layout bindings and one RecyclerView, each held in a final field set once in the
 * constructor. The static inflate overloads build a new view tree from the layout resource, while
 * bind wraps a view tree that already exists. Every path ends in ViewDataBinding, which builds the
 * concrete subclass for this layout id.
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

public abstract class ActivityRecyclerViewCartBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding includedError;

  @NonNull
  public final ContentToolbarCartBinding includedToolbar;

  @NonNull
  public final RecyclerView rvRecyclerList;

  protected ActivityRecyclerViewCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentErrorBinding includedError,
      ContentToolbarCartBinding includedToolbar, RecyclerView rvRecyclerList) {
    // Registering each included binding as contained lets this parent drive the child's rebinding.
    // The RecyclerView is a plain view and needs no such step.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedError = includedError;
    setContainedBinding(this.includedError);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.rvRecyclerList = rvRecyclerList;
  }

  @NonNull
  public static ActivityRecyclerViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. The four-argument
    // overload below does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclerViewCartBinding>inflateInternal(inflater, R.layout.activity_recycler_view_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is attached nowhere and the caller must add it, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without attaching it to any parent.
    return ViewDataBinding.<ActivityRecyclerViewCartBinding>inflateInternal(inflater, R.layout.activity_recycler_view_cart, null, false, component);
  }

  public static ActivityRecyclerViewCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerViewCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, and the result is
    // cast to this type.
    return (ActivityRecyclerViewCartBinding)bind(component, view, R.layout.activity_recycler_view_cart);
  }
}
