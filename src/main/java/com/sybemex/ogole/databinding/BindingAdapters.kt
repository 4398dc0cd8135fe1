/*
 * Data-binding adapters that layouts reach through attribute names: they push lists into adapters
 * that implement AdapterContract, load images with Picasso, attach input masks to an EditText, and
 * run a click animation before a callback. Each one is a static member of the companion object, so
 * generated binding code can call it without an instance.
 */
package com.sybemex.ogole.databinding

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.jansenfelipe.androidmask.MaskEditTextChangedListener

import com.sybemex.ogole.ext.setSafeOnClickListener
import com.sybemex.ogole.presentation.adapter.AdapterContract
import com.squareup.picasso.Picasso
import com.yuyakaido.android.cardstackview.CardStackView

class BindingAdapters {

    companion object {

        @JvmStatic
        @BindingAdapter("items")
        fun setItems(
            recyclerView: RecyclerView, list: List<Any>
        ) {
            // Adapters that do not implement AdapterContract are left untouched.
            if (recyclerView.adapter is AdapterContract)
                (recyclerView.adapter as AdapterContract).replaceItems(list)
        }

        @JvmStatic
        @BindingAdapter("itemsCardStack")
        fun setItemsCardStack(
            cardStackView: CardStackView, list: List<Any>?
        ) {
            // Unlike setItems, this accepts a null list and ignores it, so the cards already shown
            // stay in place.
            if (cardStackView.adapter is AdapterContract && list != null)
                (cardStackView.adapter as AdapterContract).replaceItems(list)
        }

        @JvmStatic
        @BindingAdapter("itemsDown")
        fun setItemsDown(
            recyclerView: RecyclerView, list: List<Any>
        ) {
            if (recyclerView.adapter is AdapterContract) {
                (recyclerView.adapter as AdapterContract).replaceItems(list)
            }
            // Scrolls only after the items have been replaced, so the last position reflects the
            // new list; for example, 5 items scroll to index 4.
            recyclerView.adapter?.apply {
                // An empty adapter is skipped because itemCount - 1 would be -1, which is not a
                // valid position.
                if (this.itemCount > 0) recyclerView.smoothScrollToPosition(this.itemCount - 1)
            }
        }

        @JvmStatic
        @BindingAdapter("loadImage")
        fun ImageView.loadImage(imageUrl: String?) {
            // A null or blank URL returns early, leaving any image the view already shows
            // unchanged.
            if (imageUrl.isNullOrBlank()) return
            // A height of 0 makes Picasso keep the aspect ratio, so a 2000x1500 source is resized
            // to 1000x750.
            Picasso.get().load(imageUrl).resize(1000, 0).into(this)
        }

        @JvmStatic
        @BindingAdapter("mask")
        fun EditText.mask(mask: String) {
            addTextChangedListener(
                MaskEditTextChangedListener(mask, this)
            )
        }

        @JvmStatic
        @BindingAdapter("onClickAnimated")
        fun View.onClickAnimated(callback: () -> Unit) {

            this.setSafeOnClickListener {
                val set = AnimatorSet()
                // The scaleX and scaleY animators shrink the view to 90% and back over 200 ms, and
                // the set runs them together.
                val animator = ObjectAnimator.ofFloat(
                    this, "scaleX", 1f, 0.9f, 1f
                ).apply {
                    duration = 200
                }
                val animatorY = ObjectAnimator.ofFloat(
                    this, "scaleY", 1f, 0.9f, 1f
                ).apply {
                    duration = 200
                }
                set.playTogether(animator, animatorY)
                set.start()
                // The callback runs from onAnimationEnd, so the caller's action happens only after
                // the bounce finishes; Android also calls onAnimationEnd after a cancel.
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        callback()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
    }
}
