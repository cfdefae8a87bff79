/*
 * Concrete binding for the upload-prescription layout that maps one included cart toolbar and
 * twenty id-tagged views out of the inflated tree and passes them to the abstract parent. A bit
 * mask tracks pending work, with bit 0 for the toolbar field and bit 1 for a full rebind. With no
 * variables or expressions, each lifecycle and rebind call is simply passed on to the toolbar.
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

public class ActivityUploadPrescriptionBindingImpl extends ActivityUploadPrescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots: 0 root, 1 toolbar include, 2 to 21 the views below; mapBindings is
        // given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Inside slot 0, the include tagged content_toolbar_cart is bound with that layout and
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"content_toolbar_cart"},
                new int[] {1},
                new int[] {R.layout.content_toolbar_cart});
        // Slot numbers follow the order the views are listed here, not the parent's parameter
        // order; e.g. etRemark is slot 20 and txtConfirmPlaceOrder slot 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPrescriptionHeader, 2);
        sViewsWithIds.put(R.id.txtPrescriptionHeader, 3);
        sViewsWithIds.put(R.id.txtInstruction, 4);
        sViewsWithIds.put(R.id.imgPrescriptionThumb, 5);
        sViewsWithIds.put(R.id.rvPrescriptionList, 6);
        sViewsWithIds.put(R.id.llFromGallery, 7);
        sViewsWithIds.put(R.id.llFromCamera, 8);
        sViewsWithIds.put(R.id.llFromHistory, 9);
        sViewsWithIds.put(R.id.txtUserDetails, 10);
        sViewsWithIds.put(R.id.cvDelivery, 11);
        sViewsWithIds.put(R.id.txtDeliveryAddress, 12);
        sViewsWithIds.put(R.id.imgSelectDeliveryAddress, 13);
        sViewsWithIds.put(R.id.cvBilling, 14);
        sViewsWithIds.put(R.id.txtBillingAddress, 15);
        sViewsWithIds.put(R.id.imgSelectBillingAddress, 16);
        sViewsWithIds.put(R.id.txtPromo, 17);
        sViewsWithIds.put(R.id.cvPromo, 18);
        sViewsWithIds.put(R.id.btnPromoCode, 19);
        sViewsWithIds.put(R.id.etRemark, 20);
        sViewsWithIds.put(R.id.txtConfirmPlaceOrder, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills all 22 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityUploadPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the toolbar. Arguments follow the parent's parameter order,
        // so slot 19 (btnPromoCode) comes first and slot 1 (toolbar) tenth; each cast must match
        // the view's real type.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (com.taldatra.databinding.ContentToolbarCartBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.Button) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                );
        // The root LinearLayout is kept privately and not exposed by the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, turning the all-ones mask into 0x2 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind flag, kept clear of the toolbar's bit 0.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it rebinds on the same pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The toolbar is asked only when this binding's own mask is zero, and outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; the call changes nothing and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
