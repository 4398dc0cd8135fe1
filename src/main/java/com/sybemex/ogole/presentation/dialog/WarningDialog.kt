/*
 * Shows a one-button notice whose icon, title, text and button label come from fragment arguments
 * set by getInstance. onCreateDialog reads those arguments, inflates dialog_warning into an
 * AlertDialog and fills only the fields that were given. Pressing the start area plays a short
 * shrink-and-restore bounce. When the bounce ends the dialog is dismissed, and the onDismiss
 * override then calls the optional onDismiss callback.
 */
package com.sybemex.ogole.presentation.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.sybemex.ogole.R
import com.sybemex.ogole.ext.setSafeOnClickListener
import com.squareup.picasso.Picasso

class WarningDialog : DialogFragment() {

    /**
     * Kept only on this instance, not in the arguments, so it must be set on the object that is
     * shown; it runs on every dismissal, whatever closed the dialog.
     */
    var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * A null parameter is stored as a null entry, so getString later returns null and the
         * matching view keeps the text set in the layout.
         */
        fun getInstance(
            icon: String? = null,
            title: String? = null,
            text: String? = null,
            buttonText: String? = null,
        ) =
            WarningDialog().apply {
                arguments =
                    bundleOf(
                        "icon" to icon,
                        "title" to title,
                        "text" to text,
                        "button" to buttonText)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Inside this method onDismiss names the property, so the callback runs after the
        // fragment's own dismissal handling.
        onDismiss?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {

            val icon = this.arguments?.getString("icon")
            val title: String? = this.arguments?.getString("title")
            val subtitle: String? = this.arguments?.getString("text")

            val button: String? = this.arguments?.getString("button")

            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_warning, null)

            builder.setView(view)

            icon?.let {
                // Width is fixed at 500 px and height 0 keeps the aspect ratio, so a 1000x600
                // image loads as 500x300; icon is appended straight onto the base_url string.
                Picasso.get()
                    .load(getString(R.string.base_url) + icon)
                    .resize(500, 0)
                    .into(view.findViewById<ImageView>(R.id.deckImage))
            }

            title?.let { view.findViewById<TextView>(R.id.deckTitle).text = it }

            subtitle?.let { view.findViewById<TextView>(R.id.deckSubtitle).text = it }

            button?.let { view.findViewById<TextView>(R.id.buttonText).text = it }

            view.findViewById<RelativeLayout>(R.id.start).setSafeOnClickListener {

                // Show the animation
                val animatorSet = AnimatorSet()
                // Scale goes from 1 to 0.9 and back to 1 over 200 ms on both axes, giving a quick
                // press bounce.
                val bounceX =
                    ObjectAnimator.ofFloat(view.findViewById(R.id.start), "scaleX", 1f, 0.9f, 1f)
                bounceX.duration = 200

                val bounceY =
                    ObjectAnimator.ofFloat(view.findViewById(R.id.start), "scaleY", 1f, 0.9f, 1f)
                bounceY.duration = 200
                animatorSet.playTogether(bounceX, bounceY)
                animatorSet.start()
                animatorSet.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator) = Unit

                        // Dismissal waits for the bounce to finish, so the press is visible before
                        // the dialog closes.
                        override fun onAnimationEnd(p0: Animator) {
                            dismiss()
                        }

                        override fun onAnimationCancel(p0: Animator) = Unit

                        override fun onAnimationStart(p0: Animator) = Unit
                    },
                )
            }

            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
