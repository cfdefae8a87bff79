/*
 * Completes the product details binding. Construction walks the inflated tree once into a 40-entry
 * array, casts each slot to the view type its parent constructor expects, then marks everything
 * dirty. The layout carries no variables or expressions, so beyond the two includes its only state
 * is a dirty-flag long guarded by this object's lock. Invalidation, pending checks, the lifecycle
 * owner and execution all fan out to the cart toolbar and then the error binding. A change on
 * either include's local field marks that include's bit.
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

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 40 slots: the root, 2 includes, and 37 identified views at slots 3 through 39, 1 + 2 +
        // 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The cart toolbar lands in slot 1 and the error view in slot 2; the name, slot and layout
        // arrays line up by position.
        sIncludes.setIncludes(0, new String[] {"content_toolbar_cart", "content_error"},
                new int[] {1, 2},
                new int[] {R.layout.content_toolbar_cart, R.layout.content_error});
        // Each id's slot below is the index cast in the private constructor, e.g. cvFaq at 31
        // becomes bindings[31]. Changing one without the other hands the wrong view to a field, or
        // fails the cast at run time when the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProductDetails, 3);
        sViewsWithIds.put(R.id.imgProduct, 4);
        sViewsWithIds.put(R.id.txtProductName, 5);
        sViewsWithIds.put(R.id.txtProductPackage, 6);
        sViewsWithIds.put(R.id.txtCompanyName, 7);
        sViewsWithIds.put(R.id.txtProductDisPrice, 8);
        sViewsWithIds.put(R.id.txtProductPrice, 9);
        sViewsWithIds.put(R.id.txtProductDisc, 10);
        sViewsWithIds.put(R.id.txtProductStock, 11);
        sViewsWithIds.put(R.id.llPrescriptionRequired, 12);
        sViewsWithIds.put(R.id.txtPrescriptionRequired, 13);
        sViewsWithIds.put(R.id.imgQtyMinus, 14);
        sViewsWithIds.put(R.id.txtQty, 15);
        sViewsWithIds.put(R.id.imgQtyPlus, 16);
        sViewsWithIds.put(R.id.txtComposition, 17);
        sViewsWithIds.put(R.id.txtType, 18);
        sViewsWithIds.put(R.id.txtDescription, 19);
        sViewsWithIds.put(R.id.txtUse, 20);
        sViewsWithIds.put(R.id.txtHiW, 21);
        sViewsWithIds.put(R.id.txtSideEffect, 22);
        sViewsWithIds.put(R.id.txtExpert, 23);
        sViewsWithIds.put(R.id.txtAlcohol, 24);
        sViewsWithIds.put(R.id.txtPregnancy, 25);
        sViewsWithIds.put(R.id.txtLactation, 26);
        sViewsWithIds.put(R.id.txtFood, 27);
        sViewsWithIds.put(R.id.txtMedicine, 28);
        sViewsWithIds.put(R.id.txtMore, 29);
        sViewsWithIds.put(R.id.faqtxt, 30);
        sViewsWithIds.put(R.id.cvFaq, 31);
        sViewsWithIds.put(R.id.txtFaq, 32);
        sViewsWithIds.put(R.id.txtLess, 33);
        sViewsWithIds.put(R.id.txtAskPharmacist, 34);
        sViewsWithIds.put(R.id.llRelatedProducts, 35);
        sViewsWithIds.put(R.id.rvRelatedProducts, 36);
        sViewsWithIds.put(R.id.lladdtocart, 37);
        sViewsWithIds.put(R.id.txtAddToCart, 38);
        sViewsWithIds.put(R.id.llOutOfStockView, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameter order, so slot numbers jump around.
        // 2 is the local field count checked in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (com.taldatra.databinding.ContentErrorBinding) bindings[2]
                , (com.taldatra.databinding.ContentToolbarCartBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                );
        // Slot 0 holds the root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag read while mapping; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0 and 1 belong to the two local fields, so 0x4 (bit 2) is the full-rebind flag.
            mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the includes are asked; the error binding is skipped when
        // the toolbar already reports pending work.
        return includedToolbar.hasPendingBindings() || includedError.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this layout; the value is discarded and true is returned for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base stores the owner for this binding only, so each include needs it forwarded
        // separately.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the i-th include; a change marks flag 1 << i
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized (this) {
                // Example: a toolbar change at id 0 ORs in 0x1, and an error change at id 1 ORs in
                // 0x2. Anything else returns false and leaves the flags alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags reset first under the lock; then the includes execute, toolbar first, the same
            // order as invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedError);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
