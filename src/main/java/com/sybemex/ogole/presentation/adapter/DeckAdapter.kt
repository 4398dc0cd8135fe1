/*
 * Shows a list of decks in a RecyclerView. Each row sets its button text from the deck's free and
 * purchased flags, and loads the deck icon from a URL. A tap first pulses the row by scaling it
 * down and back. Only when that animation ends is onButtonClickListener called with the row's
 * deck. The listener is handed to each holder when the holder is created, so it must be set before
 * the first row is created.
 */
package com.sybemex.ogole.presentation.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sybemex.domain.model.Deck
import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ItemDeckBinding
import com.sybemex.ogole.ext.setSafeOnClickListener
import com.squareup.picasso.Picasso

class DeckAdapter(
    private var deck: List<Deck>
) : RecyclerView.Adapter<DeckAdapter.Holder>(), AdapterContract {

    /**
     * Must be set before RecyclerView creates a holder. Reading it earlier throws. Holders copy it
     * when created, so assigning a new one later only reaches holders created after that.
     */
    lateinit var onButtonClickListener: (Deck) -> Unit

    class Holder(
        private val binding: ItemDeckBinding,
        private val onButtonClickListener: ((Deck) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind; the click lambda below captures the bind parameter, not this field.
         */
        lateinit var deck: Deck

        fun bind(deck: Deck) {
            this.deck = deck
            // A free deck shows the free label even if it is also marked purchased; only a deck
            // that is neither shows its price.
            if (deck.isFree) {
                binding.buttonBuy.setText(R.string.free)
            } else if (deck.isPurchased) {
                binding.buttonBuy.setText(R.string.play)
            } else {
                binding.buttonBuy.text = deck.price
            }
            binding.deckName.text = deck.title
            // A target height of 0 tells Picasso to scale the height so the image keeps its aspect
            // ratio at width 500.
            Picasso.get().load(itemView.context.getString(R.string.base_url) + deck.icon)
                .resize(500, 0).into(binding.deckImage)
            // Each bind replaces the click handler, so a recycled row reports its current deck.
            binding.constraint.setSafeOnClickListener {
                // Pulse the item, then report the click once the animation has finished
                AnimatorSet().apply {
                    // Both axes go 1.0 to 0.9 to 1.0 over 200 ms, so the row shrinks and regrows
                    // once.
                    playTogether(
                        ObjectAnimator.ofFloat(binding.constraint, "scaleX", 1.0f, 0.9f, 1.0f)
                            .apply { duration = 200L },
                        ObjectAnimator.ofFloat(binding.constraint, "scaleY", 1.0f, 0.9f, 1.0f)
                            .apply { duration = 200L }
                    )
                    start()
                    // The listener is added just after start on the same thread, before the
                    // animation can finish, so its end callback still fires.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator?) {
                            onButtonClickListener?.invoke(deck)
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationRepeat(animation: Animator?) {}

                        override fun onAnimationStart(animation: Animator?) {}
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemDeckBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onButtonClickListener
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(deck[position])
    }

    override fun replaceItems(items: List<*>) {
        // Non-Deck elements are dropped, and every row is redrawn.
        this.deck = items.filterIsInstance<Deck>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = deck.size
}
