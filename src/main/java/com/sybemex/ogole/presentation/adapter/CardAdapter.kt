/*
 * Shows a list of cards in a RecyclerView, one holder per card. Each holder picks a layout from
 * the card: a card whose id is not 0 shows a purple background, a title and an image loaded from a
 * URL. A card with id 0 shows a drawable background with the other logo and no title or image.
 * replaceItems keeps only the Card elements of the new list and redraws every row.
 */
package com.sybemex.ogole.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybemex.domain.model.Card
import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ItemCardBinding
import com.squareup.picasso.Picasso

class CardAdapter(
    private val context: Context,
    var cards: List<Card> = emptyList(),
) :
    RecyclerView.Adapter<CardAdapter.Holder>(), AdapterContract {

    class Holder(
        private val binding: ItemCardBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the card last given to bind; it starts as null until a card is bound.
         */
        private val card = MutableLiveData<Card?>()

        init {
            card.value = null
        }

        fun bind(card: Card) {
            // postValue sets the value later on the main thread, so a read right after bind can
            // still see the old card.
            this.card.postValue(card)
            binding.viewHolder = this
            // An id of 0 marks the card that gets the plain layout; the visibility toggles run in
            // both branches because recycled holders keep the state of their previous card.
            if(card.id!=0){
                binding.constraint.setBackgroundColor(context.getColor(R.color.purple))
                binding.logo.visibility = View.VISIBLE
                binding.logo2.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
                // Turns each literal backslash-n pair in the title into a real line break; a null
                // title throws here.
                binding.title.text = card.title!!.replace("\\n", "\n")
                // The string resource is used as a format pattern with the icon filled in.
                Picasso.get().load(context.getString(R.string.base_image_url).format(card.icon))
                    .resize(500, 500).into(binding.image)
            }else{
                binding.constraint.background = context.getDrawable(R.drawable.background)
                binding.logo2.visibility = View.VISIBLE
                binding.logo.visibility = View.GONE
                binding.image.visibility = View.GONE
                binding.title.visibility = View.GONE
            }
        }
    }

    /**
     * Set in onBindViewHolder, so it holds the index bound most recently, not necessarily the row
     * on screen.
     */
    var position = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            context
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(cards[position])
        this.position = position
    }

    override fun replaceItems(items: List<*>) {
        this.cards =
            items.filterIsInstance<Card>()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size
}
