/*
 * Binding of the book-pharmacist layout, whose only bound content is one included toolbar. Static
 * tables place the toolbar include at slot 1 and seven ID views at slots 2 to 8, and mapBindings
 * fills a nine-slot array that the constructor hands to the superclass. Dirty flags track the
 * work: bit 0 for a toolbar change and bit 1 for a full invalidate. Executing bindings clears the
 * flags and passes the work on to the toolbar.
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

public class ActivityBookPharmacistBindingImpl extends ActivityBookPharmacistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the toolbar include at 1 and the seven ID views after it.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view (slot 0) includes content_toolbar, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"content_toolbar"},
                new int[] {1},
                new int[] {R.layout.content_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilStartDate, 2);
        sViewsWithIds.put(R.id.etStartDate, 3);
        sViewsWithIds.put(R.id.tilTime, 4);
        sViewsWithIds.put(R.id.etTime, 5);
        sViewsWithIds.put(R.id.tilDetails, 6);
        sViewsWithIds.put(R.id.etDetails, 7);
        sViewsWithIds.put(R.id.btnBookNew, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBookPharmacistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine matches the slot count of the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBookPharmacistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar include, which is watched through onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.taldatra.databinding.ContentToolbarBinding) bindings[1]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the full-invalidate flag, then invalidates the toolbar as well so
            // both rebind.
            mDirtyFlags = 0x2L;
        }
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
        // Also pending when only the included toolbar has work.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the i-th include; a change marks flag 1 << i
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Only field 0, the toolbar, with BR._all counts. For example, a change to field 0
                // sets bit 1L << 0, that is 1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar runs, so a change during
            // execution sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
