/*
 * Concrete binding for activity_refill_new_medicine. It maps the inflated view tree into four
 * indexed slots and passes the typed views to the abstract parent. A dirty-flag word under the
 * instance lock tracks changes from the toolbar and error bindings plus a full-invalidate bit.
 * executeBindings consumes the word and then runs both children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children, so the included layouts
 * update with this one.
 */
package com.taldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

public class ActivityRefillNewMedicineBindingImpl extends ActivityRefillNewMedicineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root CoordinatorLayout, 1 and 2 are the included toolbar
        // and error layouts declared under slot 0, and 3 is the RecyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar", "content_error"},
            new int[] {1, 2},
            new int[] {R.layout.content_toolbar, R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRefillList, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRefillNewMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object[] of length 4. The private
        // constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRefillNewMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.taldatra.databinding.ContentToolbarBinding) bindings[1]
            , (com.taldatra.databinding.ContentErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the mapping marker from the root, then setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initialiser with the invalidate-all bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any child bits set earlier, because the full rebind
                // already covers them.
                mDirtyFlags = 0x4L;
        }
        contentToolbar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding makes this method return true, even when the own
        // word is zero.
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentToolbar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and stores nothing, since no field here holds a variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentToolbar((com.taldatra.databinding.ContentToolbarBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.taldatra.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentToolbar(com.taldatra.databinding.ContentToolbarBinding ContentToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: fieldId 0 from the toolbar ORs in 0x1, so the word reads 0x1
                        // and a pass is due. Other fieldIds return false and change nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.taldatra.databinding.ContentErrorBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps flags that another thread sets during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending work first, then the error layout's, within this same pass.
        executeBindingsOn(contentToolbar);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentToolbar
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
