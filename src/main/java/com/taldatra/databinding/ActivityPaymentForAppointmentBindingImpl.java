/*
 * Completes the payment screen binding. The constructor walks the inflated view tree once and
 * places the root, the included toolbar and the two identified views into a four-entry array. It
 * hands them to the parent constructor, then marks everything dirty. The layout has no variables
 * or expressions, so its own binding work is only dirty-flag bookkeeping on one long guarded by
 * this object's monitor. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the toolbar binding.
 */
package com.taldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldatra.BR;
import com.taldatra.R;

public class ActivityPaymentForAppointmentBindingImpl extends ActivityPaymentForAppointmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 is one slot for the root, one for the toolbar include and two for the views with
        // ids: 1 + 1 + 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes directly under the root (index 0) go to slot 1, which is the bindings[1] cast
        // to ContentToolbarBinding below.
        sIncludes.setIncludes(0, new String[] {"content_toolbar"},
                new int[] {1},
                new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots; these are the slots cast in the private constructor, so
        // the two must change together.
        sViewsWithIds.put(R.id.txtAmount, 2);
        sViewsWithIds.put(R.id.btnPay, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentForAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentForAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the same bound onFieldChange checks against.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (com.taldatra.databinding.ContentToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that was read while mapping, now that the view is held in a field;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass binds both this layout and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 belongs to the single local field, so bit 1 (0x2) is the full-rebind flag.
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock; the toolbar is asked only when this binding has
        // nothing pending.
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this layout, so the value is ignored and every id is reported as
        // handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the i-th include; a change marks flag 1 << i
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Example: localFieldId 0 ORs in 0x1. The base class requests a rebind only when
                // this method returns true.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change arriving during execution
            // marks a fresh pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
