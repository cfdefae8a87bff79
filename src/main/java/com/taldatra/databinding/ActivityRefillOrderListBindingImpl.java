/*
 * Builds the binding for activity_refill_order_list from a four-slot view array. The static tables
 * put the toolbar and error includes in slots 1 and 2 under the root and the RecyclerView in slot
 * 3. Bits 0x1 and 0x2 record include changes, and 0x4 records a full invalidation. Every rebind
 * step (invalidate, pending check, lifecycle owner, execute) is passed on to both includes, so the
 * includes never lag behind their parent.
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

public class ActivityRefillOrderListBindingImpl extends ActivityRefillOrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 4 covers the root, two includes and the RecyclerView; mapBindings below uses
        // the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"content_toolbar_add", "content_error"},
                new int[] {1, 2},
                new int[] {R.layout.content_toolbar_add, R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        // rvRefillOrderList is the only view kept by id, in slot 3.
        sViewsWithIds.put(R.id.rvRefillOrderList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefillOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityRefillOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per include. The casts pick slot 2 for the
        // error binding and slot 1 for the toolbar, matching the include table.
        super(bindingComponent, root, 2
                , (com.taldatra.databinding.ContentErrorBinding) bindings[2]
                , (com.taldatra.databinding.ContentToolbarAddBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the bit above both include bits; for example, after a toolbar change the flags
            // would be 0x1, and after invalidateAll they are 0x4.
            mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either include is dirty.
        return includedToolbar.hasPendingBindings() || includedError.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the parent, so observers stay tied to one lifecycle.
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the i-th include; a change marks flag 1 << i
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized (this) {
                // localFieldId 0 sets 0x1 and 1 sets 0x2. Higher ids, or a fieldId other than
                // BR._all, return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first and under the lock, so bits set while the includes execute survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings before the error include's, within this same pass.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedError);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
