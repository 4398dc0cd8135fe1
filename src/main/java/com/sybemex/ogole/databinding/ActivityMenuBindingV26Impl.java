/*
 * Implements the menu binding for the activity_menu layout. Construction finds each view, clears
 * the tags used to locate some of them and requests a first pass. executeBindings then points
 * three reusable Function0 holders at the current MenuViewModel and passes them to
 * BindingAdapters.onClickAnimated for about, decks and howToPlay. A single lock-guarded long,
 * mDirtyFlags, decides whether a pass has work: 0x1 comes from setViewModel, 0x2 from
 * invalidateAll, and a pass acts when either is present.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;

@SuppressWarnings("unchecked")
public class ActivityMenuBindingV26Impl extends ActivityMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the id-located views with their slot numbers, 4 to 14. The first four slots hold
     * tagged views that mapBindings finds without this table.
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
     * Created lazily on the first pass with a model and kept for the binding's lifetime. Each pass
     * only changes the model they point to.
     */
    private Function0Impl2 mViewModelOnDecksClickedKotlinJvmFunctionsFunction0;
    private Function0Impl mViewModelOnInfoClickedKotlinJvmFunctionsFunction0;

    public ActivityMenuBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from root, one entry per view, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Array positions map
        // to base-class fields; for example, bindings[1] is decks and bindings[2] is howToPlay.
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
        // These views were found through binding tags, so the tags are cleared. setRootTag then
        // ties this binding to root, and invalidateAll queues the first pass.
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
                // Overwrites any pending bits with 0x2. That value is enough for the next pass to
                // rebuild every listener, because the mask tested is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the read sees a complete long value and agrees with the last writer.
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
        // Id 2 is the only variable this binding takes; it routes to setViewModel. Any other id
        // returns false without touching state.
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
            // After ORing in 0x1, the method notifies property observers with the same id 2 and
            // then asks for a rebind.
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
        // The flags are taken and zeroed atomically, so a change arriving mid-pass sets new bits
        // and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.menu.MenuViewModel viewModel = mViewModel;
        Function0Impl1 viewModelOnAboutClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl2 viewModelOnDecksClickedKotlinJvmFunctionsFunction0 = null;
        Function0Impl viewModelOnInfoClickedKotlinJvmFunctionsFunction0 = null;

        // For example, right after construction dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so the
        // first pass always wires the views. With no model yet, all three locals remain null.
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
            // Applied whenever the mask matches, so a null model gives each view a null handler,
            // replacing the earlier one.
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
            // For a non-null model the holder returns itself, ready to hand to the adapter; for
            // null it returns null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // The holder is only handed out when value is non-null, so the call reaches the
            // current model.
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
