/*
 * Links the about-screen views to an AboutViewModel with a two-bit dirty mask. Bit 0x1 is set when
 * the view model is replaced and bit 0x2 on a full invalidation. executeBindings clears the mask
 * and applies only the parts those bits call for. Back clicks go through one shared listener into
 * _internalCallbackOnClick, which fetches the view model when the click happens. The three row
 * clicks use Function0 handlers, which hold the view model that was current at the last rebind.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.generated.callback.OnClickListener;

public class ActivityAboutBindingV26Impl extends ActivityAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // floating_view and floating_decor carry ids but no bindings, so they sit at slots 5 and 6
        // after the tagged slots 0 to 4.
        sViewsWithIds.put(R.id.floating_view, 5);
        sViewsWithIds.put(R.id.floating_decor, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Reused across rebinds: each is built once, and setValue points it at the current view model.
     */
    @Nullable
    private Function0Impl1 mViewModelOnInstagramClickedKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl mViewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl2 mViewModelOnRateUsClickedKotlinJvmFunctionsFunction0;

    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingV26Impl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 views: the root and three rows plus the image at 0 to 4, and the two
        // id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnonor.floatingview.FloatingDecorView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that located the view during mapping, since nothing needs it afterwards.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.relative.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Called after mCallback4 exists, so the first full-refresh pass attaches it to the back
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. Because the 0x3 checks in executeBindings also
                // match 0x2, the row handlers are still rebuilt.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; for any other id the method returns false and nothing is
        // changed.
        if (2 == variableId) {
            setViewModel((com.sybemex.ogole.presentation.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sybemex.ogole.presentation.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Reports the property change to listeners before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to 0 inside the lock lets concurrent setters mark new work for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.about.AboutViewModel viewModel = mViewModel;
        Function0Impl1 viewModelOnInstagramClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl viewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnRateUsClickedKotlinJvmFunctionsFunction0 = null;

        // Example: a mask of 0x1 refreshes the row handlers but not the back listener, and a mask
        // of 0x2 refreshes both.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, every local stays null and the rows are bound with
                // null handlers.
                if (viewModel != null) {
                    // read viewModel::onPoliciesAndTermsClicked
                    viewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0 = (((mViewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onInstagramClicked
                    viewModelOnInstagramClickedKotlinJvmFunctionsFunction0 = (((mViewModelOnInstagramClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnInstagramClickedKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnInstagramClickedKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onRateUsClicked
                    viewModelOnRateUsClickedKotlinJvmFunctionsFunction0 = (((mViewModelOnRateUsClickedKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnRateUsClickedKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mViewModelOnRateUsClickedKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The back listener is one fixed instance, so only a full refresh reapplies it.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each handler calls into the view model it held at bind time, not into a later one.
            BindingAdapters.onClickAnimated(this.mboundView2, viewModelOnRateUsClickedKotlinJvmFunctionsFunction0);
            BindingAdapters.onClickAnimated(this.mboundView3, viewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0);
            BindingAdapters.onClickAnimated(this.mboundView4, viewModelOnInstagramClickedKotlinJvmFunctionsFunction0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sybemex.ogole.presentation.about.AboutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The single read of mViewModel keeps the null test and the call on one object. Clicks
        // arriving while it is null are ignored, and sourceId needs no check because only id 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClicked();
        }
    }
    /**
     * Adapts the view model to a Kotlin Function0 for the mboundView3 row; invoke yields null.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.about.AboutViewModel value;
        @Override
        public kotlin.Unit invoke() {
        this.value.onPoliciesAndTermsClicked();
        return null;
        }
        /**
         * A null argument yields null, so no handler is passed on. Otherwise it returns this for
         * use inline.
         */
        public Function0Impl setValue(com.sybemex.ogole.presentation.about.AboutViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
    }
    /**
     * Built like Function0Impl; it serves the mboundView4 row.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.about.AboutViewModel value;
        @Override
        public kotlin.Unit invoke() {
        this.value.onInstagramClicked();
        return null;
        }
        public Function0Impl1 setValue(com.sybemex.ogole.presentation.about.AboutViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
    }
    /**
     * Built like Function0Impl; it serves the mboundView2 row through onRateUsClicked.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.about.AboutViewModel value;
        @Override
        public kotlin.Unit invoke() {
        this.value.onRateUsClicked();
        return null;
        }
        public Function0Impl2 setValue(com.sybemex.ogole.presentation.about.AboutViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
    }
}
