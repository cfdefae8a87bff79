/*
 * Creates the error-screen binding by mapping the inflated tree into a 4-slot array: the root in
 * slot 0, and the image, text and button in slots 1 to 3. The constructor then passes these to the
 * base class in its parameter order. The binding has no variables or observed fields, so its
 * dirty-flag word only records whether a full refresh is pending, and executeBindings just clears
 * it.
 */
package com.taldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldatra.R;

public class ContentErrorBindingImpl extends ContentErrorBinding {

    /**
     * Slot numbers here, not insertion order, fix which array entry each view occupies.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgError, 1);
        sViewsWithIds.put(R.id.txtError, 2);
        sViewsWithIds.put(R.id.btnError, 3);
    }

    public ContentErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null means this layout has no includes. The 4 counts one root plus three id-bearing
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContentErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llError is slot 0, the root itself, so no separate root field is needed. Slot 3
        // (btnError) comes first because it is the first parameter.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the root's plain tag. setRootTag then ties the view to this binding.
        this.llError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, meaning a full refresh is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
