/*
 * Maps the activity_refill_order_details layout into a binding with one included toolbar and
 * twenty-six id-tagged views: four cards, three lists, fourteen text views, a switch, an image,
 * two linear layouts and a nested scroll view. The static tables put the include in slot 1 and the
 * id views in slots 2 to 27 of a 28-slot array that mapBindings fills. The private constructor
 * passes those slots to the base class in that class's parameter order. executeBindings writes
 * nothing to views itself; it clears the dirty bits and runs the toolbar include, and invalidation
 * and the lifecycle owner are forwarded to the toolbar as well.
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

public class ActivityRefillOrderDetailsBindingImpl extends ActivityRefillOrderDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root, 1 the toolbar include, and 2 to 27 the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"content_toolbar"},
                new int[] {1},
                new int[] {R.layout.content_toolbar});
        // The slot numbers here, the count of 28 given to mapBindings and the indexes cast in the
        // constructor must all agree; if they don't, a view lands in the wrong typed field or the
        // cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.txtOrderNo, 3);
        sViewsWithIds.put(R.id.switchEnable, 4);
        sViewsWithIds.put(R.id.txtPatientName, 5);
        sViewsWithIds.put(R.id.txtRelation, 6);
        sViewsWithIds.put(R.id.txtStartDate, 7);
        sViewsWithIds.put(R.id.txtRefill, 8);
        sViewsWithIds.put(R.id.cvGeneralMedicine, 9);
        sViewsWithIds.put(R.id.txtGeneralMedicine, 10);
        sViewsWithIds.put(R.id.rvMedicineList, 11);
        sViewsWithIds.put(R.id.cvPrescriptionList, 12);
        sViewsWithIds.put(R.id.txtPrescription, 13);
        sViewsWithIds.put(R.id.rvPrescriptionList, 14);
        sViewsWithIds.put(R.id.txtFromAllPrescription, 15);
        sViewsWithIds.put(R.id.txtFromAllPrescriptionComment, 16);
        sViewsWithIds.put(R.id.cvAddressView, 17);
        sViewsWithIds.put(R.id.llContinueWithAddress, 18);
        sViewsWithIds.put(R.id.imgAddress, 19);
        sViewsWithIds.put(R.id.txtAddressType, 20);
        sViewsWithIds.put(R.id.txtShippingAddress, 21);
        sViewsWithIds.put(R.id.cvRefillOrderDelivered, 22);
        sViewsWithIds.put(R.id.rvRefillOrderDeliveredList, 23);
        sViewsWithIds.put(R.id.llCartTotal, 24);
        sViewsWithIds.put(R.id.txtcartTotal, 25);
        sViewsWithIds.put(R.id.txtDiscountNote, 26);
        sViewsWithIds.put(R.id.txtPayTotal, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefillOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 matches the IncludedLayouts size, so every slot index below fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityRefillOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[17], the address card, comes first, and bindings[1], the toolbar
        // binding, is thirteenth. The local field count of 1 is the single include.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (com.taldatra.databinding.ContentToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[25]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one include on bit 0x1, 0x2 serves as the full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so it rebinds in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's flags are clear; a dirty toolbar on its own still
        // counts as pending.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's own observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the i-th include; a change marks flag 1 << i
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Only localFieldId 0 passes the check, and it sets 0x1. Any other id, or a
                // specific fieldId, returns false and marks nothing.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so a change during execution leaves a bit set for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
