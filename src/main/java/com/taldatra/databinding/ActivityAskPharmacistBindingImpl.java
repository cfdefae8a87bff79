/*
 * Builds the concrete binding for activity_ask_pharmacist. A static table gives each view id a
 * slot in a 15-element array, mapBindings fills the array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. With no layout variables, the only state
 * is the mDirtyFlags mask: 0x1 for a whole-toolbar change and 0x2 for a full invalidation.
 * Invalidation, pending checks, lifecycle owner and binding runs are each also passed on to
 * contentToolbar, and the mask is touched only under this object's lock.
 */
package com.taldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldatra.BR;

public class ActivityAskPharmacistBindingImpl extends ActivityAskPharmacistBinding  {

    /**
     * The content_toolbar include inside root slot 0 takes slot 1 and is inflated from
     * R.layout.content_toolbar; 15 is the total slot count and must match the size given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 2 through 14 for the thirteen id views, in layout order of inputs, button, then
     * the four TextViews; slot 0 is the root and slot 1 the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {com.taldatra.R.layout.content_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldatra.R.id.tilUsername, 2);
        sViewsWithIds.put(com.taldatra.R.id.etUsername, 3);
        sViewsWithIds.put(com.taldatra.R.id.tilEmail, 4);
        sViewsWithIds.put(com.taldatra.R.id.etEmail, 5);
        sViewsWithIds.put(com.taldatra.R.id.tilMobile, 6);
        sViewsWithIds.put(com.taldatra.R.id.etMobile, 7);
        sViewsWithIds.put(com.taldatra.R.id.tilQuestion, 8);
        sViewsWithIds.put(com.taldatra.R.id.etQuestion, 9);
        sViewsWithIds.put(com.taldatra.R.id.btnSubmitQuestion, 10);
        sViewsWithIds.put(com.taldatra.R.id.txtClientName, 11);
        sViewsWithIds.put(com.taldatra.R.id.txtcall, 12);
        sViewsWithIds.put(com.taldatra.R.id.txtEmail, 13);
        sViewsWithIds.put(com.taldatra.R.id.txtAddress, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once, filling the 15 slots by id and include, then the
     * private constructor takes the array.
     */
    public ActivityAskPharmacistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAskPharmacistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot for contentToolbar. Casts follow the parent
        // constructor's order, not slot order: for example etEmail, mapped to slot 5, is the third
        // view argument after btnSubmitQuestion at 10 and contentToolbar at 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.taldatra.databinding.ContentToolbarBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout, which has no field in the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; setRootTag then records this
        // binding on the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules the first rebind, so the toolbar's bindings run
        // once at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than or-ing the mask, so a pending 0x1 is folded into the full
        // invalidation; the lock guards against the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        contentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local mask is read under the lock; a non-zero mask or pending toolbar work
        // makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; the result is true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the toolbar binding after the base class, so both follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the single slot reserved by the count of 1; other ids return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentToolbar((com.taldatra.databinding.ContentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentToolbar(com.taldatra.databinding.ContentToolbarBinding ContentToolbar, int fieldId) {
        // A BR._all change sets 0x1 and returns true so the base class schedules a rebind; a
        // change to one toolbar field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so bits set during the run
        // trigger a later pass; the only remaining work is the toolbar's pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
