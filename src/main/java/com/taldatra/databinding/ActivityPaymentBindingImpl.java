/*
 * Fills the payment binding from an inflated view tree and keeps it in step with its included
 * toolbar binding. The static block gives the root slot 0, the toolbar include slot 1 and
 * twenty-four views with ids slots 2 to 25. The private constructor casts each slot to the type
 * its superclass parameter expects. mDirtyFlags carries pending work: invalidateAll and
 * onFieldChange set bits, hasPendingBindings combines them with the toolbar's state, and
 * executeBindings clears them and runs the toolbar.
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

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: the root, one include and twenty-four views with ids. The count must
        // match the 26 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 1 holds the content_toolbar binding, included directly under the root at slot 0.
        sIncludes.setIncludes(0, new String[] {"content_toolbar"},
                new int[] {1},
                new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPincode, 2);
        sViewsWithIds.put(R.id.btnVerifyPincode, 3);
        sViewsWithIds.put(R.id.errorPinCode, 4);
        sViewsWithIds.put(R.id.cardViewCouponCode, 5);
        sViewsWithIds.put(R.id.llCouponCode, 6);
        sViewsWithIds.put(R.id.etPromocode, 7);
        sViewsWithIds.put(R.id.btnVerifyPromocode, 8);
        sViewsWithIds.put(R.id.txtCouponStatus, 9);
        sViewsWithIds.put(R.id.llPriceDetails, 10);
        sViewsWithIds.put(R.id.txtPrice, 11);
        sViewsWithIds.put(R.id.txtPromoCode, 12);
        sViewsWithIds.put(R.id.txtCouponDiscount, 13);
        sViewsWithIds.put(R.id.llwallet, 14);
        sViewsWithIds.put(R.id.txtWallet, 15);
        sViewsWithIds.put(R.id.llshiping, 16);
        sViewsWithIds.put(R.id.txtShippingCharge, 17);
        sViewsWithIds.put(R.id.txtGrandTotal, 18);
        sViewsWithIds.put(R.id.cardViewCOD, 19);
        sViewsWithIds.put(R.id.rbGroup, 20);
        sViewsWithIds.put(R.id.rbCOD, 21);
        sViewsWithIds.put(R.id.rbPaymentGateway, 22);
        sViewsWithIds.put(R.id.cvNotes, 23);
        sViewsWithIds.put(R.id.llImportant, 24);
        sViewsWithIds.put(R.id.txtConfirmPlaceOrder, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the tree once and returns the 26-slot array unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the toolbar. Arguments are pulled in alphabetical
        // order of the ids, not slot order: btnVerifyPincode from slot 3 comes first, and
        // cardViewCOD from slot 19 comes before cardViewCouponCode from slot 5.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[7]
                , (com.taldatra.databinding.ContentToolbarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
                , (android.widget.RadioGroup) bindings[20]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
                , (android.widget.Button) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that identified the root during mapping; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sets bit 1, the full-rebind flag, and leaves bit 0 (the toolbar field) clear;
            // the toolbar gets its own invalidateAll on the next line.
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only mDirtyFlags; when it is zero, the toolbar's pending state decides
        // the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and ignores the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar receives the same owner, so any lifecycle-aware bindings inside it follow
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A change is recorded only for local field 0, reported with BR._all. Starting from 0x0, 1L <<
     * 0 yields 0x1, and returning true triggers a rebind request. Any other combination returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the i-th include; a change marks flag 1 << i
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before running the toolbar keeps a change that arrives mid-pass, because
            // its bit is set again after the reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    /**
     * Initializers run after super() returns, and the constructor's invalidateAll then overwrites
     * this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
