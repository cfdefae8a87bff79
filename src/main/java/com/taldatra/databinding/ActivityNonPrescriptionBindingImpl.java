/*
 * Fills ActivityNonPrescriptionBinding from an inflated root and tracks the two included bindings
 * as observed fields. sIncludes and sViewsWithIds tell mapBindings where each piece sits: slot 0
 * is the root LinearLayout, 1 the toolbar, 2 the error content and 3 the recycler view.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are all passed on to both
 * includes, so work on this layout reaches them too. A change in a child sets its bit in
 * mDirtyFlags, which executeBindings clears before running the children's bindings.
 */
package com.taldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

public class ActivityNonPrescriptionBindingImpl extends ActivityNonPrescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the includes inside the root (slot 0): content_toolbar_cart goes to slot 1 and
        // content_error to slot 2, matching the casts in the constructor. The array holds 4 slots
        // in all.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar_cart", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.content_toolbar_cart, R.layout.content_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view takes slot 3, the only slot left after the root and the two includes.
        sViewsWithIds.put(R.id.rvNonPrescription, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNonPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNonPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 is the toolbar binding and field 1 is the error
        // binding, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (com.taldatra.databinding.ContentErrorBinding) bindings[2]
            , (com.taldatra.databinding.ContentToolbarCartBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. The children are invalidated separately because
                // their flags live in their own binding objects.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags clear, work left in either include still counts as
        // pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child, and only fieldId 0 raises its bit. For example, a change
        // reported by the error binding sets 0x2 and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.taldatra.databinding.ContentToolbarCartBinding) object, fieldId);
            case 1 :
                return onChangeIncludedError((com.taldatra.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.taldatra.databinding.ContentToolbarCartBinding includedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedError(com.taldatra.databinding.ContentErrorBinding includedError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so bits set during the pass survive. Then
        // the toolbar and the error binding run their own pending bindings, in that order.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): includedError
        flag 2 (0x4L): null
    flag mapping end*/
}
