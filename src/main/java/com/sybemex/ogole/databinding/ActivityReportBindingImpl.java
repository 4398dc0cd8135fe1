/*
 * Binds the report screen to a ReportViewModel in both directions. The EditText shows and writes
 * back viewModel.report, a MutableLiveData<String>. The RelativeLayout runs confirm through
 * BindingAdapters.onClickAnimated, and the back image calls onBackClicked. Dirty bits drive
 * executeBindings: 0x1 means the report value changed, 0x2 that the view model was replaced, and
 * 0x4 the first pass. Typing reaches report.setValue through the inverse listener. The LiveData
 * change then comes back via onFieldChange as 0x1 and triggers a rebind that refreshes the text.
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.sybemex.ogole.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybemex.ogole.R;

public class ActivityReportBindingImpl extends ActivityReportBinding implements com.sybemex.ogole.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions. Their indices 4 to 6 extend the bindings array,
        // which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.card_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private Function0Impl mViewModelConfirmKotlinJvmFunctionsFunction0;

    /**
     * All bits set at start, so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: slot 0 holds the report LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sybemex.ogole.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: every mask in executeBindings includes it, so a full pass
                // runs.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((com.sybemex.ogole.presentation.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybemex.ogole.presentation.report.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks 0x7 and 0x6, so the report registration, the text
            // and the confirm action are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered through updateLiveDataRegistration(0, ...). Other
                // slots are reported as unhandled.
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReport, int fieldId) {
        // Returning true tells the base class the change matters, so it schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelReportGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReport = null;
        Function0Impl viewModelConfirmKotlinJvmFunctionsFunction0 = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.report.ReportViewModel viewModel = mViewModel;
        // Example: a new report value sets 0x1. Since 0x1 & 0x7 is nonzero but 0x1 & 0x6 is 0,
        // only the text is refreshed and the confirm wrapper is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel::report
                    viewModelReport = viewModel.getReport();
                }
                // Runs even when viewModelReport is null, which drops any earlier registration so
                // a replaced model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelReport);


                if (viewModelReport != null) {
                    // read viewModel::report.getValue()
                    viewModelReportGetValue = viewModelReport.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // Creates the wrapper lazily and retargets it. With a null view model the local
                // stays null, so onClickAnimated receives null.
                viewModelConfirmKotlinJvmFunctionsFunction0 = (((mViewModelConfirmKotlinJvmFunctionsFunction0 == null) ? (mViewModelConfirmKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelConfirmKotlinJvmFunctionsFunction0).setValue(viewModel));
            }
        }
        // Only on the first pass are the back listener and the text watcher attached. The
        // watcher's only non-null callback is the inverse listener, fired after text changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReportGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the confirm action, or null, to BindingAdapters.onClickAnimated together with
            // the RelativeLayout.
            BindingAdapters.onClickAnimated(this.mboundView3, viewModelConfirmKotlinJvmFunctionsFunction0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybemex.ogole.presentation.report.ReportViewModel viewModel = mViewModel;



        // Back clicks before a view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }
    // callbacks
    private final View.OnClickListener mCallback3;
    /**
     * Adapts ReportViewModel.confirm to a Kotlin Function0 so it can be passed as a lambda-typed
     * value.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.sybemex.ogole.presentation.report.ReportViewModel value;
        public Function0Impl setValue(com.sybemex.ogole.presentation.report.ReportViewModel value) {
            this.value = value;
            // A null model yields null, so no action is bound, rather than a wrapper whose invoke
            // would throw.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.confirm();return null;
        }
    }
    /**
     * Fired by the text watcher when the EditText's text changes. It copies the text into
     * viewModel.report.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.report.getValue()
                //         is viewModel.report.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                // localize variables for thread safety
                // viewModel.report != null
                boolean viewModelReportJavaLangObjectNull = false;
                // viewModel.report
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReport = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sybemex.ogole.presentation.report.ReportViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelReport = viewModel.getReport();

                    viewModelReportJavaLangObjectNull = (viewModelReport) != (null);
                    if (viewModelReportJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread. Its observer then sets
                        // 0x1, and the rebind writes the same text back, which
                        // TextViewBindingAdapter.setText skips when the content is unchanged.
                        viewModelReport.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
}
