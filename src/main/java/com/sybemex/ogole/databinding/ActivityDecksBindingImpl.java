/*
 * Wires the decks-screen back and info images to a DecksViewModel. Both images share the routing
 * in _internalCallbackOnClick, keyed by source id, and the view model is looked up only when a
 * click happens. So executeBindings sets listeners only on a full refresh (bit 0x2). A view-model
 * change (bit 0x1) still schedules a rebind but changes no view.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybemex.ogole.R;
import com.sybemex.ogole.generated.callback.OnClickListener;

public class ActivityDecksBindingImpl extends ActivityDecksBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerDecks has an id but no binding expression, so it is placed at slot 3 after the
        // tagged views 0 to 2.
        sViewsWithIds.put(R.id.recyclerDecks, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;

    public ActivityDecksBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view array size: slots 0 to 2 hold the root and the two images, and slot 3
        // holds recyclerDecks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDecksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        // Source ids 2 and 1 are the values matched in _internalCallbackOnClick. mCallback6 goes
        // on mboundView1 and mCallback7 on mboundView2.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings acts on here.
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
        if (2 == variableId) {
            setViewModel((com.sybemex.ogole.presentation.decks.DecksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sybemex.ogole.presentation.decks.DecksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, though executeBindings sets nothing from the view model,
            // since clicks fetch mViewModel themselves.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybemex.ogole.presentation.decks.DecksViewModel viewModel = mViewModel;
        // Example: the first pass after construction sees 0x2 and attaches both listeners. A later
        // setViewModel gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.sybemex.ogole.presentation.decks.DecksViewModel viewModel = mViewModel;
                // mViewModel is read once, so the null check and the call use the same object. A
                // click before a view model is set is ignored.
                boolean irrelevant = (viewModel != null);
                if (irrelevant) {
                    viewModel.onInfoClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.sybemex.ogole.presentation.decks.DecksViewModel viewModel = mViewModel;
                boolean irrelevant = (viewModel != null);
                if (irrelevant) {
                    // Reached from mboundView1, whose listener was created with id 1.
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
}
