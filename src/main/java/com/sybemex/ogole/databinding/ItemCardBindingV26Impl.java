/*
 * Subclass that adds nothing: its constructor passes straight to ItemCardBindingImpl, so it maps
 * the same slots and flags.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an item_card root tagged "layout-v26/item_card_0" the same way as ItemCardBindingImpl.
 * res/ has no layout-v26 variant of item_card, so the mapper creates ItemCardBindingImpl instead.
 */
public class ItemCardBindingV26Impl extends ItemCardBindingImpl {

    public ItemCardBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
