/*
 * Shows one deck's title, subtitle and icon, with an action button and a close button. getInstance
 * stores the deck in the fragment arguments, and onCreateDialog reads it back to fill the inflated
 * view. The action button plays a short bounce and, when the bounce ends, passes the deck to
 * onClickPlay. The label reads buy or play, but the same callback runs in both cases. Dismissing
 * the dialog goes through onDismiss, which then runs the optional onDismissCallback.
 */
package com.sybemex.ogole.presentation.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sybemex.domain.model.Deck
import com.sybemex.ogole.R
import com.sybemex.ogole.ext.setSafeOnClickListener
import com.squareup.picasso.Picasso

class ShowDeckDialog : DialogFragment() {

    /**
     * Must be set before the action button is pressed; otherwise the animation end throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickPlay: (deck: Deck) -> Unit
    var onDismissCallback: (() -> Unit)? = null

    companion object {
        /**
         * Creating the dialog any other way leaves the arguments null, and the read in
         * onCreateDialog would then throw.
         */
        fun getInstance(deck: Deck): ShowDeckDialog {
            val bundle = Bundle()
            bundle.putSerializable("DECK", deck)
            val dialog = ShowDeckDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The parent's dismissal handling runs before the callback, and nothing is called when no
     * callback is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.let {
            it()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)

            val inflater = requireActivity().layoutInflater;
            val view = inflater.inflate(R.layout.dialog_show_deck, null)
            builder.setView(view)

            // Reads the deck under the same "DECK" key that getInstance used.
            val deck = arguments!!.get("DECK") as Deck

            // Turns each literal backslash-n pair in the text into a real line break, so
            // "Classic\\nDeck" shows on two lines.
            view.findViewById<TextView>(R.id.deckTitle).text = deck.title.replace("\\n", "\n")
            view.findViewById<TextView>(R.id.deckSubtitle).text = deck.subtitle.replace("\\n", "\n")
            context?.let {
                // The icon name is substituted into the base image URL resource. A height of 0
                // tells Picasso to scale the image to 500 px wide while keeping its aspect ratio.
                Picasso.get().load(String.format(it.getString(R.string.base_image_url, deck.icon)))
                    .resize(500, 0)
                    .into(view.findViewById<ImageView>(R.id.deckImage))

                // Only a deck that is neither free nor purchased gets the buy label.
                if (!deck.isFree && !deck.isPurchased) {
                    view.findViewById<TextView>(R.id.buttonText).text = getString(R.string.buy)
                } else {
                    view.findViewById<TextView>(R.id.buttonText).text = it.getString(R.string.play)
                }
            }


            view.findViewById<View>(R.id.button).setSafeOnClickListener {

                val animatorSet = AnimatorSet()
                // Scales the button down to 90% and back over 200 ms on both axes at the same
                // time.
                val bounceX = ObjectAnimator.ofFloat(view.findViewById<View>(R.id.button), "scaleX", 1.0f, 0.9f, 1.0f)
                bounceX.duration = 200
                val bounceY = ObjectAnimator.ofFloat(view.findViewById<View>(R.id.button), "scaleY", 1.0f, 0.9f, 1.0f)
                bounceY.duration = 200
                animatorSet.playTogether(bounceX, bounceY)
                animatorSet.start()
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // onClickPlay waits for the bounce to finish. A cancelled animation still
                    // reaches this end callback, so the deck is passed then as well.
                    override fun onAnimationEnd(animation: Animator) {
                        onClickPlay(deck)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
            }
            view.findViewById<View>(R.id.close).setSafeOnClickListener {
                // Goes through onDismiss, so onDismissCallback runs here too.
                dismiss()
            }


            // Create the AlertDialog object and return it

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
