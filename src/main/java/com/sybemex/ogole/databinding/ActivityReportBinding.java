/*
 * Abstract base for the report screen's binding, exposing four views from the activity_report
 * layout (back, cardTitle, constraint, view) and a bindable ReportViewModel. Its static inflate
 * and bind factories all resolve to R.layout.activity_report. The overloads without a component
 * use DataBindingUtil's default component. Subclasses supply setViewModel, which must store the
 * model in mViewModel so getViewModel returns it.
 */
package com.sybemex.ogole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.presentation.report.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final View view;

    @Bindable
    protected ReportViewModel mViewModel;

    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, TextView cardTitle, ConstraintLayout constraint, View view
        ) {
        // _localFieldCount is how many observable slots the subclass tracks; the report bindings
        // pass 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cardTitle = cardTitle;
        this.constraint = constraint;
        this.view = view;
    }
    public abstract void setViewModel(@Nullable ReportViewModel viewModel);
    @Nullable
    public ReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates activity_report and returns its binding. With attachToRoot true the inflated
        // view is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passes a null parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }
    @NonNull
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, Object component) {
        // Returns the binding the library produces for this view and the activity_report layout
        // id, cast to this type.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
