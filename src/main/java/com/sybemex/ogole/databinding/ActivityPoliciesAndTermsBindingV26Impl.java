/*
 * Binds the policies-and-terms screen, a scroll root, a back image and a text view, to a
 * PoliciesAndTermsViewModel, through the same abstract ActivityPoliciesAndTermsBinding base. The
 * constructor maps the three views and builds two click listeners that report source ids 1 and 2.
 * It then calls invalidateAll, whose bit 0x2 makes executeBindings attach those listeners. Later
 * clicks are routed by source id in _internalCallbackOnClick to the view model held at that
 * moment. Bits in mDirtyFlags are set by invalidateAll and setViewModel and consumed by
 * executeBindings, all under synchronized(this).
 */
package com.sybemex.ogole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPoliciesAndTermsBindingV26Impl extends ActivityPoliciesAndTermsBinding implements com.sybemex.ogole.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * -1 sets every bit, so the binding counts as pending from construction. 0x1 means the view
     * model was replaced, and 0x2 means the listeners still need attaching.
     */
    private long mDirtyFlags = -1L;

    public ActivityPoliciesAndTermsBindingV26Impl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 is the ScrollView, 1 the back ImageView and 2 the TextView. No views are
        // collected by id alone, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPoliciesAndTermsBindingV26Impl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the layout tag from each located view.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.sybemex.ogole.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.sybemex.ogole.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. A pending 0x1 is harmless to lose, as
                // executeBindings ignores it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 2, casting the value to PoliciesAndTermsViewModel. For any
        // other id it returns false without changing anything.
        if (2 == variableId) {
            setViewModel((com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is recorded and a rebind requested, but executeBindings has no work for 0x1.
            // Listeners look up the view model only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (count 0 in the constructor), so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset atomically, so bits set while binding runs survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsViewModel viewModel = mViewModel;
        // For example, right after construction the flags are 0x2 and both listeners are attached.
        // After a later setViewModel they are 0x1, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsViewModel viewModel = mViewModel;



        // A click before any view model is set is silently dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Id 1 comes from the back image and calls onBackClicked. Id 2 comes from the text
            // view and calls goToLicenses.
            switch(sourceId) {
                case 1: {
                    viewModel.onBackClicked();
                    break;
                }
                case 2: {
                    viewModel.goToLicenses();
                    break;
                }
            }
        }
    }
    // callbacks
    private final View.OnClickListener mCallback8;
    /**
     * Created once in the constructor and never replaced. Only the reported source id
     * distinguishes them.
     */
    private final View.OnClickListener mCallback9;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
