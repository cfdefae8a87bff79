/*
 * Builds the concrete binding for activity_add_refill_medicine. A static table assigns each view
 * id a slot in a 33-element array, mapBindings fills that array from the inflated tree, and the
 * private constructor casts each slot into the matching parent field. The layout declares no
 * variables, so the only tracked state is the mask in mDirtyFlags: bit 0x1 marks a change reported
 * by the included toolbar binding, and bit 0x2 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar binding,
 * and all reads and writes of the mask happen under this object's lock.
 */
package com.taldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldatra.BR;

public class ActivityAddRefillMedicineBindingImpl extends ActivityAddRefillMedicineBinding  {

    /**
     * Describes the single include: inside root slot 0, the content_toolbar include takes slot 1
     * of the bindings array and is inflated from R.layout.content_toolbar. The 33 given here is
     * the total slot count and must equal the size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, covering slots 2 through 32; slot 0 is the root LinearLayout
     * and slot 1 is the toolbar include from sIncludes. A new id view in the layout needs its own
     * slot number and a larger total count in both places.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar"},
            new int[] {1},
            new int[] {com.taldatra.R.layout.content_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldatra.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.taldatra.R.id.llAddGeneralMedicine, 3);
        sViewsWithIds.put(com.taldatra.R.id.rvMedicineList, 4);
        sViewsWithIds.put(com.taldatra.R.id.llAddOtcAndWellness, 5);
        sViewsWithIds.put(com.taldatra.R.id.rvProductList, 6);
        sViewsWithIds.put(com.taldatra.R.id.llAddPrescription, 7);
        sViewsWithIds.put(com.taldatra.R.id.rvPrescriptionList, 8);
        sViewsWithIds.put(com.taldatra.R.id.llSelectShippingAddress, 9);
        sViewsWithIds.put(com.taldatra.R.id.cvAddressView, 10);
        sViewsWithIds.put(com.taldatra.R.id.llContinueWithAddress, 11);
        sViewsWithIds.put(com.taldatra.R.id.txtAddressType, 12);
        sViewsWithIds.put(com.taldatra.R.id.txtUserName, 13);
        sViewsWithIds.put(com.taldatra.R.id.txtStreetLandmark, 14);
        sViewsWithIds.put(com.taldatra.R.id.txtPincode, 15);
        sViewsWithIds.put(com.taldatra.R.id.txtUserMobile, 16);
        sViewsWithIds.put(com.taldatra.R.id.tilPatientName, 17);
        sViewsWithIds.put(com.taldatra.R.id.etPatientName, 18);
        sViewsWithIds.put(com.taldatra.R.id.tilRelationship, 19);
        sViewsWithIds.put(com.taldatra.R.id.etRelationship, 20);
        sViewsWithIds.put(com.taldatra.R.id.rgAllMedicine, 21);
        sViewsWithIds.put(com.taldatra.R.id.rbYesAllMedicine, 22);
        sViewsWithIds.put(com.taldatra.R.id.rbNotAllMedicine, 23);
        sViewsWithIds.put(com.taldatra.R.id.tilPrescriptionComment, 24);
        sViewsWithIds.put(com.taldatra.R.id.etPrescriptionComment, 25);
        sViewsWithIds.put(com.taldatra.R.id.tilStartDate, 26);
        sViewsWithIds.put(com.taldatra.R.id.etStartDate, 27);
        sViewsWithIds.put(com.taldatra.R.id.rgMedicineCycle, 28);
        sViewsWithIds.put(com.taldatra.R.id.rbWeekly, 29);
        sViewsWithIds.put(com.taldatra.R.id.rbTwoWeek, 30);
        sViewsWithIds.put(com.taldatra.R.id.rbMonthly, 31);
        sViewsWithIds.put(com.taldatra.R.id.btnPlaceRefillOrder, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for an already inflated root: mapBindings walks the view tree once, fills the 33
     * slots by id and include, and hands the array to the private constructor.
     */
    public ActivityAddRefillMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddRefillMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed slot for the toolbar, which is why
        // onFieldChange handles only case 0. Each cast takes the slot sViewsWithIds gave that
        // view, in the order of the parent constructor's parameters; for example
        // btnPlaceRefillOrder, mapped to 32, comes first. A mismatched index gives a
        // ClassCastException or a view in the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.taldatra.databinding.ContentToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find this view; setRootTag then records this binding
        // on the root so later bind calls on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules the first rebind, so the toolbar's own bindings run
        // once even before any change.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 instead of or-ing it in, then invalidates the toolbar and asks
     * for a rebind; the lock keeps this write from racing the read-and-clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's mask is non-zero or the toolbar still has work; only the local mask
     * read is under the lock, and the toolbar check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored for any id; the method returns true whatever variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the toolbar binding after the base class has it, so observation inside
     * the included layout follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the single slot reserved by the count of 1 in the constructor; any other
     * id returns false, meaning this binding does not need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.taldatra.databinding.ContentToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole toolbar binding, sets bit 0x1 and returns true, which
     * lets the base class schedule a rebind; a change to any single field of the toolbar returns
     * false.
     */
    private boolean onChangeToolbar(com.taldatra.databinding.ContentToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask inside the lock, so a change that arrives during the run sets
     * bits again and triggers another pass; with no variables the only work is running the
     * toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
