/*
 * Connects a drawer screen's views to its binding: one pass over the view tree finds the root
 * drawer, one included content layout and a navigation view, and the included content's binding is
 * kept in step with this one. A dirty-flag word, guarded by this object's lock, records whether a
 * rebind is due. Invalidation, field changes and pending-binding checks all go through that word
 * and are then passed on to the included binding.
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

public class DashboardBindingImpl extends DashboardBinding {

    /**
     * Slot table for the single include: within the view at slot 0, the include tagged
     * content_dashboard fills slot 1 with that layout; the 3 is the total slot count and matches
     * the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"content_dashboard"},
                new int[] {1},
                new int[] {R.layout.content_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navView, 2);
    }

    public DashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange accepts only id 0, which is consistent
        // with this single field.
        super(bindingComponent, root, 1
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.taldatra.databinding.ContentDashboardBinding) bindings[1]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
                );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) marks a full rebind, leaving bit 0 for changes reported through
            // onFieldChange, so a change on field 0 gives 1L << 0 = 0x1.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views rebind in the same pass.
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, pending work can still sit in the included binding, so the
        // answer falls through to it.
        return includedContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id and value are ignored, and true is returned for each.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        includedContent.setLifecycleOwner(lifecycleOwner);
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
            // Flags are cleared before the included binding runs, so a change reported during the
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedContent);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2, because field
     * initializers run after super() returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
