/*
 * Concrete item_card binding: the constructor maps the inflated tree into a six-slot array once
 * and passes the views to the parent's final fields. Its only state is a dirty-flag word guarded
 * by the instance lock. invalidateAll sets it and requests a rebind, executeBindings takes and
 * clears it, and hasPendingBindings reads it.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;

/**
 * Binds the item_card layout. The layout has no binding expressions, so executeBindings has
 * nothing to set.
 */
public class ItemCardBindingImpl extends ItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 1 to 5. The 6 passed to mapBindings
        // is the array size, covering slots 0 to 5.
        sViewsWithIds.put(R.id.constraint, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.logo2, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * All bits set keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array. Slots are reordered for the parent's parameters: image is slot 3 but
     * passed before logo, slot 2, and title, slot 4, comes after logo2, slot 5.
     */
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root CardView. No observable fields are tracked, so the count is 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Slot 0 is root itself; its plain tag is cleared before setRootTag links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the flag for all bindings in the mapping below; any non-zero
                // value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a later executeBindings, so the flag stays set until that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings clears under, so a pass in progress is
            // seen either before or after its clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.viewHolder. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewHolder((com.sybemex.ogole.presentation.adapter.CardAdapter.Holder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable com.sybemex.ogole.presentation.adapter.CardAdapter.Holder ViewHolder) {
        // No expression reads viewHolder, so setting it marks nothing dirty and needs no rebind.
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, the local field count being 0, so no change can arrive;
        // false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step lets an invalidation after it set the flags again
        // and schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
