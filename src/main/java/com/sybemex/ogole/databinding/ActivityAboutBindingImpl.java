/*
 * Connects the about-screen views to an AboutViewModel through dirty flags. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later consumes
 * the bits and pushes listeners onto the views. Bit 0x1 means the view model changed and bit 0x2
 * means a full refresh. The back button uses one listener that routes to _internalCallbackOnClick,
 * which reads the view model at click time. The other three rows get Function0 handlers that are
 * retargeted at the current view model on each relevant rebind.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.generated.callback.OnClickListener;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take fixed slots 5 and 6 of the array that
        // mapBindings fills, after the tagged views 0 to 4.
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
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Cached handlers, created on first need and retargeted through setValue on later rebinds, so
     * rebinding does not allocate new ones.
     */
    @Nullable
    private Function0Impl1 mViewModelOnInstagramClickedKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl mViewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0;
    @Nullable
    private Function0Impl2 mViewModelOnRateUsClickedKotlinJvmFunctionsFunction0;

    /**
     * -1 sets every bit, but invalidateAll in the constructor replaces it with 0x2 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the view array size: slots 0 to 4 for bound views, 5 and 6 for floating_view and
        // floating_decor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnonor.floatingview.FloatingDecorView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The tag was needed only to find the view while mapping, so it is cleared.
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
        mCallback5 = new OnClickListener(this, 1);
        // Comes after the callback is created, so the first pass of executeBindings, driven by the
        // 0x2 bit, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This is harmless
                // because 0x2 alone passes both 0x3 checks in executeBindings.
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
        // 2 is the only variable id this binding accepts; any other id changes nothing and returns
        // false.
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
            // ORs in the view-model bit so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.about.AboutViewModel viewModel = mViewModel;
        Function0Impl1 viewModelOnInstagramClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl viewModelOnPoliciesAndTermsClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnRateUsClickedKotlinJvmFunctionsFunction0 = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1, so this block and the adapter
        // block run but the back listener is not reassigned. After invalidateAll it is 0x2, and
        // all three blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three locals stay null, and onClickAnimated receives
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

            // mCallback5 never changes, so it only needs setting on a full refresh.
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row's handler holds the view model that was current at this bind.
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



        // mViewModel is read once into a local, so the null check and the call use the same
        // object. A back click before any view model is set does nothing. sourceId is always 1
        // here and is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackClicked();
        }
    }
    /**
     * Wraps a view model as a no-argument Kotlin function for the mboundView3 row; invoke returns
     * null as its result.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.about.AboutViewModel value;
        @Override
        public kotlin.Unit invoke() {
        this.value.onPoliciesAndTermsClicked();
        return null;
        }
        /**
         * Returns null for a null view model, so the adapter gets no handler, and otherwise
         * returns this so the call can be chained.
         */
        public Function0Impl setValue(com.sybemex.ogole.presentation.about.AboutViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
    }
    /**
     * Same shape as Function0Impl, used for the mboundView4 row.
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
     * Same shape again, used for the mboundView2 row, which calls onRateUsClicked.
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
