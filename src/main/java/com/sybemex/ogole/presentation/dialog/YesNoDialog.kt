/*
 * Asks the user a yes-or-no question about a Deck, showing its title and icon with a
 * caller-supplied subtitle. getInstance packs the deck, the subtitle and a close flag into
 * arguments, and onCreateDialog reads them back to build an AlertDialog from dialog_yes_no. The
 * yes and no areas each play a short bounce. When it ends they call onClick with true or false and
 * then dismiss. The close icon, when enabled, dismisses without calling onClick, and every
 * dismissal then triggers onDismiss.
 */
package com.sybemex.ogole.presentation.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sybemex.domain.model.Deck
import com.sybemex.ogole.R
import com.sybemex.ogole.ext.setSafeOnClickListener
import com.squareup.picasso.Picasso

class YesNoDialog : DialogFragment() {

    /**
     * Must be assigned before yes or no is pressed; if it is still unset, it throws
     * UninitializedPropertyAccessException when the bounce ends.
     */
    lateinit var onClick: (Boolean) -> Unit

    var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * The deck goes in through putSerializable; close defaults to true, which keeps the close
         * icon active.
         */
        fun getInstance(deck: Deck, subtitle: String, close: Boolean = true) =
            YesNoDialog().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("DECK", deck)
                        putString("SUBTITLE", subtitle)
                        putBoolean("CLOSE", close)
                    }
            }
    }

    /**
     * Acts only once the dialog has been created; otherwise it does nothing.
     */
    fun hideClose() {
        this.dialog?.findViewById<ImageView>(R.id.close)?.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)

            // Get the layout inflater
            val inflater = requireActivity().layoutInflater

            // Inflate the layout and set it to the dialog

            val view = inflater.inflate(R.layout.dialog_yes_no, null)

            builder.setView(view)

            // The !! and the casts assume the arguments came from getInstance; a dialog built any
            // other way fails here with a NullPointerException or ClassCastException.
            val deck = arguments!!.get("DECK") as Deck
            val subtitle = arguments!!.get("SUBTITLE") as String

            view.findViewById<TextView>(R.id.deckTitle).text = deck.title
            view.findViewById<TextView>(R.id.deckSubtitle).text = subtitle

            val context = context
            context?.let {
                // The deck icon is passed as a format argument to the base_image_url resource, and
                // the image loads 500 px wide with proportional height, so 1000x600 becomes
                // 500x300.
                Picasso.get()
                    .load(String.format(it.getString(R.string.base_image_url, deck.icon)))
                    .resize(500, 0)
                    .into(view.findViewById<ImageView>(R.id.deckImage))
            }

            view.findViewById<RelativeLayout>(R.id.yes).setSafeOnClickListener {
                val animatorSet = AnimatorSet()
                val bounceX =
                    ObjectAnimator.ofFloat(view.findViewById(R.id.yes), "scaleX", 1f, 0.9f, 1f)
                bounceX.duration = 200

                val bounceY =
                    ObjectAnimator.ofFloat(view.findViewById(R.id.yes), "scaleY", 1f, 0.9f, 1f)
                bounceY.duration = 200
                animatorSet.playTogether(bounceX, bounceY)
                animatorSet.start()
                animatorSet.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator) {}

                        // onClick runs before dismiss, so the caller sees the answer before
                        // onDismiss fires.
                        override fun onAnimationEnd(p0: Animator) {
                            onClick.invoke(true)
                            dismiss()
                        }

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationStart(p0: Animator) {}
                    }
                )
            }

            view.findViewById<RelativeLayout>(R.id.no).setSafeOnClickListener {
                val animatorSet = AnimatorSet()
                val bounceX =
                    ObjectAnimator.ofFloat(view.findViewById(R.id.no), "scaleX", 1f, 0.9f, 1f)
                bounceX.duration = 200

                val bounceY =
                    ObjectAnimator.ofFloat(view.findViewById(R.id.no), "scaleY", 1f, 0.9f, 1f)
                bounceY.duration = 200
                animatorSet.playTogether(bounceX, bounceY)
                animatorSet.start()
                animatorSet.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator) {}

                        override fun onAnimationEnd(p0: Animator) {
                            // Same order as for yes: the false answer is delivered first, then the
                            // dialog closes.
                            onClick.invoke(false)
                            dismiss()
                        }

                        override fun onAnimationCancel(p0: Animator) {}

                        override fun onAnimationStart(p0: Animator) {}
                    }
                )
            }

            // With CLOSE false the icon is removed at creation; hideClose can do the same later,
            // once the dialog exists.
            if (arguments!!.getBoolean("CLOSE")) {
                // Closing here skips onClick, so only onDismiss reports that the dialog went away.
                view.findViewById<ImageView>(R.id.close).setSafeOnClickListener { dismiss() }
            } else {
                view.findViewById<ImageView>(R.id.close).visibility = View.GONE
            }

            // Create the AlertDialog object and return it
            builder.create()
        }
            ?: throw IllegalStateException("Activity cannot be null")
    }
}
