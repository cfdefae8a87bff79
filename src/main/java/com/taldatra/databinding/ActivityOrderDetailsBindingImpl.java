/*
 * Connects the inflated order-details layout to its typed view fields and keeps two included
 * layouts, a toolbar and an error panel, in step with it. Two static tables tell mapBindings which
 * slot of a 27-entry array each view or included binding lands in. The private constructor then
 * hands those slots to the parent's constructor. State lives in one dirty-flag word guarded by
 * synchronized(this): invalidateAll and the field-change callbacks set bits, and executeBindings
 * clears them and then runs the pending bindings of both includes.
 */
package com.taldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldatra.BR;
import com.taldatra.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 27 slots that mapBindings fills below; only slots 0 and 1 host
        // includes.
        sIncludes = new IncludedLayouts(27);
        // The view in slot 0, the outer LinearLayout, hosts the content_toolbar include, and that
        // include's binding is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {2},
            new int[] {R.layout.content_toolbar});
        // The view in slot 1 hosts the content_error include, stored in slot 3; these are the two
        // indexes the constructor later casts to ContentToolbarBinding and ContentErrorBinding.
        sIncludes.setIncludes(1, 
            new String[] {"content_error"},
            new int[] {3},
            new int[] {R.layout.content_error});
        // Maps each view id to its slot, starting at 4 because slots 0 to 3 hold the two host
        // LinearLayouts and the two includes; for example txtOrderDate goes to slot 8, which the
        // constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOrderList, 4);
        sViewsWithIds.put(R.id.imgStatus, 5);
        sViewsWithIds.put(R.id.txtStatus, 6);
        sViewsWithIds.put(R.id.txtOrderID, 7);
        sViewsWithIds.put(R.id.txtOrderDate, 8);
        sViewsWithIds.put(R.id.llPrescriptionList, 9);
        sViewsWithIds.put(R.id.rvPrescriptionList, 10);
        sViewsWithIds.put(R.id.llQuotationList, 11);
        sViewsWithIds.put(R.id.txtInvoice, 12);
        sViewsWithIds.put(R.id.rvOrderCartList, 13);
        sViewsWithIds.put(R.id.llPriceDetails, 14);
        sViewsWithIds.put(R.id.txtPrice, 15);
        sViewsWithIds.put(R.id.txtPromoDiscount, 16);
        sViewsWithIds.put(R.id.txtWallet, 17);
        sViewsWithIds.put(R.id.txtShippingCharge, 18);
        sViewsWithIds.put(R.id.txtGrandTotal, 19);
        sViewsWithIds.put(R.id.llAddressDetails, 20);
        sViewsWithIds.put(R.id.txtShippinAddress, 21);
        sViewsWithIds.put(R.id.txtBillingAddress, 22);
        sViewsWithIds.put(R.id.btnPay, 23);
        sViewsWithIds.put(R.id.txtOrderRemark, 24);
        sViewsWithIds.put(R.id.btnCancelOrder, 25);
        sViewsWithIds.put(R.id.txtOrderComments, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the LinearLayout from slot 1, which hosts the error include; the slot 0 layout is held
     * just above.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point: mapBindings walks root once and fills the 27-slot array using the two
     * static tables, then the private constructor consumes that array.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields, ids 0 and 1, matching the two
     * cases in onFieldChange. Each cast must agree with the view type at that slot in the layout,
     * or a ClassCastException is thrown here.
     */
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (com.taldatra.databinding.ContentErrorBinding) bindings[3]
            , (com.taldatra.databinding.ContentToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the slot 1 layout gets the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns this instance instead of creating another.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is assigned; it also
        // replaces the all-ones initial flag value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 is the flag mapped to null below and stands for a refresh of everything;
        // assigning instead of OR-ing drops any earlier bits, because a full refresh covers them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so the executeBindingsOn calls in the next pass find
        // work in each.
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        // Schedules a later executeBindings pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first; the includes are asked only when this binding
        // has nothing pending, the toolbar before the error include.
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
        // Passes the same owner to both includes, so lifecycle-aware data inside them follows this
        // screen's lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error include and 1 is the toolbar, matching the bit layout listed
        // at the end of the class; any other id reports no change.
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
            // Only a whole-binding change (BR._all) sets the error bit 0x1 and returns true;
            // changes to single properties fall through and return false.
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
            case BR._all: {
                synchronized(this) {
                        // Same pattern as the error case, using bit 0x2.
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
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn
        executeBindingsOn(includedToolbar);
        // Each include runs its own pending bindings, the toolbar first and then the error
        // include.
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
