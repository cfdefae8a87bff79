/*
 * Fills ActivityOffersListBinding from an inflated root whose includes sit at two levels: the
 * toolbar is inside the root LinearLayout and the error content is inside the RelativeLayout at
 * slot 1. mapBindings fills 6 slots using sIncludes and sViewsWithIds, and the private constructor
 * casts them in the superclass parameter order. Both included bindings are observed fields whose
 * changes set bits in mDirtyFlags. Invalidation, pending checks, the lifecycle owner and
 * executeBindings all pass through to them.
 */
package com.taldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldatra.R;

public class ActivityOffersListBindingImpl extends ActivityOffersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the root (llOffers), which holds content_toolbar in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {2},
            new int[] {R.layout.content_toolbar});
        // Index 1 is llOfferView, which holds content_error in slot 3. For example, bindings[3]
        // becomes includedError, the first cast in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"content_error"},
            new int[] {3},
            new int[] {R.layout.content_error});
        // Slots 4 and 5 hold the pager and the dot container, because 0 to 3 are taken by the
        // root, llOfferView and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpMedicalOffers, 4);
        sViewsWithIds.put(R.id.llOfferImageDots, 5);
    }

    public ActivityOffersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOffersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one observed field for each include, indexed 0 for the
        // toolbar and 1 for the error content.
        super(bindingComponent, root, 2
            , (com.taldatra.databinding.ContentErrorBinding) bindings[3]
            , (com.taldatra.databinding.ContentToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the mapping tags on both containers. llOffers is the root itself, so it serves as
        // slot 0 without a separate private field.
        this.llOfferView.setTag(null);
        this.llOffers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole layout, while bits 0x1 and 0x2 are kept for toolbar and
                // error changes.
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
        // Passes the same owner to both included bindings, so they observe with it as well.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.taldatra.databinding.ContentToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludedError((com.taldatra.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.taldatra.databinding.ContentToolbarBinding includedToolbar, int fieldId) {
        // Toolbar field 0 sets 0x1 and returns true. Any other field id is ignored and returns
        // false, so no rebind follows.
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
        synchronized(this) {
            // Snapshots and resets the flags under the lock, then the toolbar and the error
            // content run their pending bindings, toolbar first.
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
