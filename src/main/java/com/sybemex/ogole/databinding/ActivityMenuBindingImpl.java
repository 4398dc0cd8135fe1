/*
 * Implements the menu binding. The constructor locates the layout's views, and each run of
 * executeBindings attaches click handlers that forward to the MenuViewModel. mDirtyFlags records
 * pending work under the object lock: setViewModel ORs in 0x1, invalidateAll sets 0x2, and
 * executeBindings copies and clears the flags, then acts only if the copy has either bit. The
 * three listener holders are created on first use and later pointed at the current model, so
 * rebinding reuses the same objects.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;

@SuppressWarnings("unchecked")
public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 14 of the 15-entry bindings array. Slots 0 to 3 are left to
     * mapBindings, which finds those views through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floating_view, 4);
        sViewsWithIds.put(R.id.floating_decor, 5);
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.linear, 8);
        sViewsWithIds.put(R.id.o, 9);
        sViewsWithIds.put(R.id.g, 10);
        sViewsWithIds.put(R.id.o2, 11);
        sViewsWithIds.put(R.id.l, 12);
        sViewsWithIds.put(R.id.e, 13);
        sViewsWithIds.put(R.id.constraint, 14);
    }
    // variables
    private Function0Impl1 mViewModelOnAboutClickedKotlinJvmFunctionsFunction0;
    /**
     * The holders outlive a single pass, so later passes repoint them instead of allocating new
     * ones. They stay null until a pass sees a non-null model.
     */
    private Function0Impl2 mViewModelOnDecksClickedKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelOnInfoClickedKotlinJvmFunctionsFunction0;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false. Each index is cast to the type the base class expects; for
        // example, bindings[0] becomes relative and bindings[3] becomes about.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.zalnonor.floatingview.FloatingDecorView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that located these four views, then tags root with this binding and
        // schedules the first pass.
        this.about.setTag(null);
        this.decks.setTag(null);
        this.howToPlay.setTag(null);
        this.relative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the result is 0x2 whatever was pending, and 0x2
                // still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A long field is not guaranteed to be read atomically without a lock, so the read shares
        // the lock that the writers use.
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
        // Only variable id 2 is accepted. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.sybemex.ogole.presentation.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybemex.ogole.presentation.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. notifyPropertyChanged(2) then tells observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setViewModel call made during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.menu.MenuViewModel viewModel = mViewModel;
        Function0Impl1 viewModelOnAboutClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnDecksClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl viewModelOnInfoClickedKotlinJvmFunctionsFunction0 = null;

        // For example, after only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the
        // listeners are rebuilt. With a null model the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onInfoClicked
                    if (mViewModelOnInfoClickedKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnInfoClickedKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    viewModelOnInfoClickedKotlinJvmFunctionsFunction0 = mViewModelOnInfoClickedKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel::onAboutClicked
                    if (mViewModelOnAboutClickedKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnAboutClickedKotlinJvmFunctionsFunction0 = new Function0Impl1();
                    }
                    viewModelOnAboutClickedKotlinJvmFunctionsFunction0 = mViewModelOnAboutClickedKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel::onDecksClicked
                    if (mViewModelOnDecksClickedKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnDecksClickedKotlinJvmFunctionsFunction0 = new Function0Impl2();
                    }
                    viewModelOnDecksClickedKotlinJvmFunctionsFunction0 = mViewModelOnDecksClickedKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on every pass that matches the mask, so each view gets either a holder
            // bound to the current model or null. howToPlay gets the holder that calls
            // onInfoClicked.
            BindingAdapters.onClickAnimated(this.about, viewModelOnAboutClickedKotlinJvmFunctionsFunction0);
            BindingAdapters.onClickAnimated(this.decks, viewModelOnDecksClickedKotlinJvmFunctionsFunction0);
            BindingAdapters.onClickAnimated(this.howToPlay, viewModelOnInfoClickedKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.menu.MenuViewModel value;
        public Function0Impl setValue(com.sybemex.ogole.presentation.menu.MenuViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null straight to the adapter
            // instead of a holder with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // executeBindings only hands out a holder after calling setValue with a non-null
            // model, so value is set when the listener fires.
            this.value.onInfoClicked();
            return null;
        }
    }

    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.menu.MenuViewModel value;
        public Function0Impl1 setValue(com.sybemex.ogole.presentation.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onAboutClicked();
            return null;
        }
    }

    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.menu.MenuViewModel value;
        public Function0Impl2 setValue(com.sybemex.ogole.presentation.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onDecksClicked();
            return null;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
