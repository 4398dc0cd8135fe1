/*
 * Binds the activity_game layout to a GameViewModel with the same slots, flags and callbacks as
 * the other implementation of ActivityGameBinding; only the order of declarations differs. The
 * deck LiveData (bit 0x1), setViewModel (bit 0x2) and invalidateAll (bit 0x4) each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings consumes those bits in one pass to refresh the
 * card stack and title, the forward, restart and rewind actions, and the back and report
 * listeners. Back and report clicks are dispatched by sourceId in _internalCallbackOnClick; the
 * three other actions are Function0 holders that call the view model when invoked.
 */
package com.sybemex.ogole.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;

@SuppressLint("RestrictedApi")
public class ActivityGameBindingV26Impl extends ActivityGameBinding implements com.sybemex.ogole.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views without expressions are found by id and stored at slots 8, 9 and 10,
        // after the eight tagged views at slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.linear, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl mRewindAction;
    @Nullable
    private com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl1 mSwipeAction;
    @Nullable
    private com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl2 mStartOverAction;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mReportCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the eleven view slots with mapBindings before the private constructor assigns them.
     */
    public ActivityGameBindingV26Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes one local field to super, matching the single LiveData slot that onFieldChange
     * handles.
     */
    private ActivityGameBindingV26Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared once the views are found, so they no longer read as binding markers to
        // a later lookup over the same hierarchy.
        this.back.setTag(null);
        this.cardStackView.setTag(null);
        this.forward.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.report.setTag(null);
        this.restart.setTag(null);
        this.rewind.setTag(null);
        // Lets the base class find this binding again from the root view.
        setRootTag(root);
        // listeners
        mReportCallback = new com.sybemex.ogole.generated.callback.OnClickListener(this, 2);
        mBackCallback = new com.sybemex.ogole.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass; nothing is shown from the view model until it runs.
        invalidateAll();
    }

    /**
     * 0x4 alone is enough for a full refresh because each block in executeBindings tests a mask
     * containing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of the three flag bits is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 maps to the view model; other ids are rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.sybemex.ogole.presentation.game.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x2 bit triggers re-reading the deck and rebuilding the three click actions, but not
     * resetting the back and report listeners.
     */
    public void setViewModel(@Nullable com.sybemex.ogole.presentation.game.GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only slot 0, the deck LiveData, exists; changes on other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeck((androidx.lifecycle.MutableLiveData<com.sybemex.domain.model.Deck>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeViewModelDeck(androidx.lifecycle.MutableLiveData<com.sybemex.domain.model.Deck> ViewModelDeck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Updates only the views whose inputs changed, driven by the bits captured at the start of the
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock so that updates racing with this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.domain.model.Deck viewModelDeckAndroidXLifecycleMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.sybemex.domain.model.Deck> viewModelDeck = null;
        com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl viewModelOnClickRewindAndroidXDatabindingViewDataBindingFunction0 = null;
        java.lang.String viewModelDeckAndroidXLifecycleMutableLiveDataComSybemexDomainModelDeckTitle = null;
        com.sybemex.ogole.presentation.game.GameViewModel viewModel = mViewModel;
        java.util.List<com.sybemex.domain.model.Card> viewModelDeckAndroidXLifecycleMutableLiveDataComSybemexDomainModelDeckCards = null;
        com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl2 viewModelOnClickStartOverAndroidXDatabindingViewDataBindingFunction0 = null;
        com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl1 viewModelOnClickSwipeAndroidXDatabindingViewDataBindingFunction0 = null;

        // Example: after setViewModel only, dirtyFlags is 0x2, which passes both the 0x7 and 0x6
        // tests but not 0x4, so the deck registration, text, cards and actions are refreshed while
        // the back and report listeners are left as set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deck
                    viewModelDeck = viewModel.getDeck();
                }
            // Slot 0 now observes the current deck, or nothing when it is null, so deck changes
            // map to bit 0x1 through onFieldChange.
            updateLiveDataRegistration(0, viewModelDeck);


            // Actions are rebuilt only on a view model change or a full invalidate; when the view
            // model is null they remain null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onClickRewind
                viewModelOnClickRewindAndroidXDatabindingViewDataBindingFunction0 = (((mRewindAction == null) ? (mRewindAction = new com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl()) : mRewindAction).setValue(viewModel));
                // read viewModel::onClickSwipe
                viewModelOnClickSwipeAndroidXDatabindingViewDataBindingFunction0 = (((mSwipeAction == null) ? (mSwipeAction = new com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl1()) : mSwipeAction).setValue(viewModel));
                // read viewModel::onClickStartOver
                viewModelOnClickStartOverAndroidXDatabindingViewDataBindingFunction0 = (((mStartOverAction == null) ? (mStartOverAction = new com.sybemex.ogole.databinding.ActivityGameBindingV26Impl.Function0Impl2()) : mStartOverAction).setValue(viewModel));
            }

                // read viewModel.deck.getValue()
                viewModelDeckAndroidXLifecycleMutableLiveDataGetValue = ((viewModelDeck != null) ? viewModelDeck.getValue() : null);


                // With no deck value, the title and card list stay null and are passed that way to
                // the views.
                if (viewModelDeckAndroidXLifecycleMutableLiveDataGetValue != null) {
                    // read viewModel.deck.getValue().title
                    viewModelDeckAndroidXLifecycleMutableLiveDataComSybemexDomainModelDeckTitle = viewModelDeckAndroidXLifecycleMutableLiveDataGetValue.getTitle();
                    // read viewModel.deck.getValue().cards
                    viewModelDeckAndroidXLifecycleMutableLiveDataComSybemexDomainModelDeckCards = viewModelDeckAndroidXLifecycleMutableLiveDataGetValue.getCards();
                }
        }
        // These two listeners look up the view model at click time, so they only need setting
        // once, on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mBackCallback);
            this.report.setOnClickListener(mReportCallback);
        }
        // Runs on any dirty bit, so a deck change alone still refreshes the card stack and the
        // title text.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setItemsCardStack(this.cardStackView, viewModelDeckAndroidXLifecycleMutableLiveDataComSybemexDomainModelDeckCards);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeckAndroidXLifecycleMutableLiveDataComSybemexDomainModelDeckTitle);
        }
        // Skipped when only the deck changed; the actions already installed keep pointing at the
        // current view model.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickAnimated(this.forward, viewModelOnClickSwipeAndroidXDatabindingViewDataBindingFunction0);
            BindingAdapters.onClickAnimated(this.restart, viewModelOnClickStartOverAndroidXDatabindingViewDataBindingFunction0);
            BindingAdapters.onClickAnimated(this.rewind, viewModelOnClickRewindAndroidXDatabindingViewDataBindingFunction0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybemex.ogole.presentation.game.GameViewModel viewModel = mViewModel;


        // Capturing mViewModel in a local keeps the null check and the call on one reference; with
        // no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // 1 and 2 are the ids given to mBackCallback and mReportCallback in the constructor.
            switch(sourceId) {
                case 1: {
                    viewModel.onBackClicked();
                    break;
                }
                case 2: {
                    viewModel.onReportClicked();
                    break;
                }
            }
        }
    }
    // callback impls
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Forwards a forward-button click to onClickSwipe; setValue yields null for a null view
         * model so no action is installed.
         */
        private com.sybemex.ogole.presentation.game.GameViewModel value;
        public Function0Impl1 setValue(com.sybemex.ogole.presentation.game.GameViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onClickSwipe();
            return null;
        }
    }
    /**
     * Forwards a rewind click to onClickRewind; one instance is cached in mRewindAction and
     * retargeted on each rebind.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.game.GameViewModel value;
        public Function0Impl setValue(com.sybemex.ogole.presentation.game.GameViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onClickRewind();
            return null;
        }
    }
    /**
     * Forwards a restart click to onClickStartOver, with the same null handling and reuse as the
     * other two holders.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.sybemex.ogole.presentation.game.GameViewModel value;
        public Function0Impl2 setValue(com.sybemex.ogole.presentation.game.GameViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onClickStartOver();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.deck
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
