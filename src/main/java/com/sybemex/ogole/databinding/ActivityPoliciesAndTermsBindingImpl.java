/*
 * Binds the policies-and-terms screen, a scroll root with a back image and one text view, to a
 * PoliciesAndTermsViewModel. The constructor finds the three views, creates two click listeners
 * with source ids 1 and 2, and calls invalidateAll. That sets dirty bit 0x2 and schedules
 * executeBindings, which attaches both listeners. Clicks go through _internalCallbackOnClick,
 * which reads mViewModel at click time, so a later setViewModel never needs the listeners
 * reattached. mDirtyFlags is shared between callers and is read and written only under
 * synchronized(this).
 */
package com.sybemex.ogole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPoliciesAndTermsBindingImpl extends ActivityPoliciesAndTermsBinding implements com.sybemex.ogole.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll runs. Bit 0x1 marks a new view model and bit 0x2 the listener
     * setup.
     */
    private long mDirtyFlags = -1L;

    public ActivityPoliciesAndTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings is sized for 3 views: index 0 is the ScrollView root, 1 the back ImageView
        // and 2 the TextView. Both the include and id tables are null, so only bound views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPoliciesAndTermsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag this view carried in the layout once it has been located in the bindings
        // array.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sybemex.ogole.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sybemex.ogole.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost, because
                // executeBindings acts only on 0x2.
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
        // 2 is the id of the viewModel variable. Any other id leaves the binding untouched and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x1 triggers no view update in executeBindings, because the listeners already
            // read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and no change
        // can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so any change during the binding pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2. After setViewModel alone the flags are 0x1, and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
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



        // With a null view model a click does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 1 (back image) calls onBackClicked and source 2 (text view) calls
            // goToLicenses. Any other id is ignored.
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
    private final View.OnClickListener mCallback1;
    /**
     * Both listeners are final and created once in the constructor. They differ only in the source
     * id they report.
     */
    private final View.OnClickListener mCallback2;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
