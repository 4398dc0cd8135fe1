/*
 * Subclass that adds nothing: its constructor passes straight to ItemDeckBindingImpl, which maps
 * the same five slots.
 */
package com.sybemex.ogole.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an item_deck root tagged "layout-v26/item_deck_0" the same way as ItemDeckBindingImpl.
 * res/ has no layout-v26 variant of item_deck, so the mapper creates ItemDeckBindingImpl instead.
 */
public class ItemDeckBindingV26Impl extends ItemDeckBindingImpl {

    public ItemDeckBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
