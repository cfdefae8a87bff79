/*
 * Wires the inflated quotation layout into the fields declared by ActivityOrderQuotationBinding
 * and keeps its toolbar and error includes up to date. mapBindings fills a 19-slot array guided by
 * two static tables. The private constructor casts each slot to the type the parent expects. A
 * synchronized dirty-flag word records what needs refreshing: invalidateAll and the change
 * callbacks set bits, and executeBindings consumes them and passes the work to both includes.
 */
package com.taldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldatra.BR;
import com.taldatra.R;

public class ActivityOrderQuotationBindingImpl extends ActivityOrderQuotationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: 0 and 1 hold the LinearLayouts that host includes, 2 and 3 the
        // include bindings, and 4 to 18 the views mapped by id.
        sIncludes = new IncludedLayouts(19);
        // The toolbar include sits inside the slot 0 layout, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {2},
            new int[] {R.layout.content_toolbar});
        // The error include sits inside the slot 1 layout, and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"content_error"},
            new int[] {3},
            new int[] {R.layout.content_error});
        // These slot numbers decide the constructor casts. For example, trViewOnMap is slot 7,
        // read as the TableRow argument. txtProductTotal is slot 18, passed as the parent's
        // txtProductTotal field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPharmacyName, 4);
        sViewsWithIds.put(R.id.tvPharmacyAddress, 5);
        sViewsWithIds.put(R.id.tvPharmacyPhone, 6);
        sViewsWithIds.put(R.id.trViewOnMap, 7);
        sViewsWithIds.put(R.id.llOrderList, 8);
        sViewsWithIds.put(R.id.imgStatus, 9);
        sViewsWithIds.put(R.id.txtStatus, 10);
        sViewsWithIds.put(R.id.txtOrderID, 11);
        sViewsWithIds.put(R.id.txtOrderDate, 12);
        sViewsWithIds.put(R.id.llPrescriptionList, 13);
        sViewsWithIds.put(R.id.rvPrescriptionList, 14);
        sViewsWithIds.put(R.id.llQuotationList, 15);
        sViewsWithIds.put(R.id.rvQuotationList, 16);
        sViewsWithIds.put(R.id.llConfirmOrder, 17);
        sViewsWithIds.put(R.id.txtProductTotal, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings scans root once, using the same slot count of 19 as sIncludes.
     */
    public ActivityOrderQuotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: slot 9 becomes imgStatus,
     * slot 4 becomes tvPharmacyName and slot 5 becomes tvPharmacyAddress. The 2 is the count of
     * observed local fields, one for each include.
     */
    private ActivityOrderQuotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (com.taldatra.databinding.ContentErrorBinding) bindings[3]
            , (com.taldatra.databinding.ContentToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings relied on; the slot 1 layout is handled the same
        // way next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root, so later lookups on that view reuse this instance.
        setRootTag(root);
        // Called after every field is set, so the scheduled first pass sees a complete binding; it
        // also swaps the all-ones starting flags for 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the full-refresh flag, overwriting any partial bits it covers.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        // Queues executeBindings for later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean this binding alone has work; otherwise the answer comes from the
            // toolbar include, then the error include.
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
        // Both includes receive the same owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 routes to the error handler and field 1 to the toolbar handler; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedError((com.taldatra.databinding.ContentErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.taldatra.databinding.ContentToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedError(com.taldatra.databinding.ContentErrorBinding IncludedError, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts here: it sets bit 0x1 and returns true, so the base class treats
            // the change as needing a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.taldatra.databinding.ContentToolbarBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // Toolbar counterpart of the error handler, setting bit 0x2.
            case BR._all: {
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
        // Snapshot and reset happen under one lock, so bits set by a concurrent change are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(includedToolbar);
        // The error include is processed after the toolbar include.
        executeBindingsOn(includedError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedError
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
