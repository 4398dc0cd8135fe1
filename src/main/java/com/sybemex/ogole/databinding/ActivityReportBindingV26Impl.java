/*
 * Binds the report screen to a ReportViewModel, with the same views and behaviour as the other
 * activity_report binding but its own callback field. The EditText is two-way bound to
 * viewModel.report, a MutableLiveData<String>. The RelativeLayout is given the model's confirm
 * action through BindingAdapters.onClickAnimated, and the back image forwards clicks to
 * onBackClicked. executeBindings chooses its work from bits 0x1 (report value changed), 0x2 (model
 * replaced) and 0x4 (first pass). User edits go out through the inverse listener and return as a
 * LiveData change that sets 0x1. Every read and write of mDirtyFlags holds the lock on this.
 */
package com.sybemex.ogole.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybemex.ogole.R;

public class ActivityReportBindingV26Impl extends ActivityReportBinding implements com.sybemex.ogole.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id, stored at indices 4, 5 and 6. That brings the bindings array to
        // the 7 slots requested from mapBindings.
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
     * -1 means all bits are pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportBindingV26Impl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingV26Impl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 here is the number of observable slots; slot 0 is the report LiveData.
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
        mCallback10 = new com.sybemex.ogole.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x4 still runs every block, since 0x4 lies in the 0x7, 0x6 and 0x4
                // masks alike.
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
            // 0x2 matches masks 0x7 and 0x6 but not 0x4. A new model therefore re-reads report and
            // rewraps confirm without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so other ids return false.
                return onChangeViewModelReport((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReport(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReport, int fieldId) {
        // A matching change marks bit 0x1, and true lets the base class request a rebind.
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
        // Example: flags 0x2 after setViewModel satisfy both 0x7 and 0x6 but not 0x4. The text and
        // the confirm action update, and the listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel::report
                    viewModelReport = viewModel.getReport();
                }
                // Always called for these bits, even with null, so the slot follows the current
                // model's LiveData and unregisters an old one.
                updateLiveDataRegistration(0, viewModelReport);


                if (viewModelReport != null) {
                    // read viewModel::report.getValue()
                    viewModelReportGetValue = viewModelReport.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // The wrapper is built on first use and returned by setValue. It stays null when
                // the view model is null.
                viewModelConfirmKotlinJvmFunctionsFunction0 = (((mViewModelConfirmKotlinJvmFunctionsFunction0 == null) ? (mViewModelConfirmKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelConfirmKotlinJvmFunctionsFunction0).setValue(viewModel));
            }
        }
        // Runs once per invalidateAll: attaches the back listener and a text watcher whose
        // after-change callback is the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the EditText to the report value, or null when either the model or its LiveData
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReportGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the confirm wrapper, or null, to BindingAdapters.onClickAnimated for the
            // RelativeLayout.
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



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Drops the click when no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }
    // callbacks
    private final View.OnClickListener mCallback10;
    /**
     * Wraps a ReportViewModel so that invoking the Function0 calls confirm on it.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.sybemex.ogole.presentation.report.ReportViewModel value;
        public Function0Impl setValue(com.sybemex.ogole.presentation.report.ReportViewModel value) {
            this.value = value;
            // Returning null for a null model means no confirm action is bound instead of one that
            // would fail when invoked.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.confirm();return null;
        }
    }
    /**
     * Runs after each text change in the EditText and writes the new text into the report
     * LiveData.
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




                        // Must be called on the main thread, as LiveData.setValue requires. The
                        // resulting 0x1 rebind puts the same text back, and setText skips it when
                        // the content matches.
                        viewModelReport.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
}
