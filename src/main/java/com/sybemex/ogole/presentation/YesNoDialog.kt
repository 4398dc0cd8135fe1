/*
 * Asks a yes/no question about a Deck. The companion factory packs the deck, a subtitle and a
 * close flag into the fragment arguments, and onCreateDialog reads them back to fill the title,
 * subtitle and image in the dialog_yes_no layout. Tapping yes or no plays a short press animation,
 * then reports the choice through onClick and dismisses. The optional close icon dismisses without
 * calling onClick. onDismiss runs after every dismissal, so after a yes or no tap it follows
 * onClick.
 */
package com.sybemex.ogole.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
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
import com.squareup.picasso.Picasso

class YesNoDialog : DialogFragment() {

    var onDismiss: (() -> Unit)? = null

    /**
     * Must be assigned before a yes or no animation ends; otherwise reading the uninitialized
     * lateinit property throws.
     */
    lateinit var onClick: (yes: Boolean) -> Unit

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.let { it() }
    }

    /**
     * Only has an effect once the dialog exists; before onCreateDialog has run, dialog is null and
     * the call does nothing.
     */
    fun hideClose() {
        dialog?.findViewById<ImageView>(R.id.close)?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return activity?.let {

            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)

            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_yes_no, null)

            builder.setView(view)

            // The arguments are expected to come from getInstance. A dialog created another way
            // has null arguments, and the !! throws here.
            val deck = arguments!!.get("DECK") as Deck
            val subtitle = arguments!!.get("SUBTITLE") as String

            view.findViewById<TextView>(R.id.deckTitle).let {
                it.text = deck.title
            }

            view.findViewById<TextView>(R.id.deckSubtitle).let {
                it.text = subtitle
            }

            context?.let {
                // The deck icon is substituted into the base_image_url string resource by
                // getString.
                val url = String.format(it.getString(R.string.base_image_url, deck.icon))

                Picasso
                    .get()
                    .load(url)
                    .resize(500, 0)
                    .into(view.findViewById<ImageView>(R.id.deckImage))
            }

            view.findViewById<RelativeLayout>(R.id.yes).setOnClickListener {

                // Press feedback: the yes area shrinks to 90% and returns on both axes over 200
                // ms, and the no button below does the same.
                AnimatorSet().apply {
                    playTogether(ObjectAnimator.ofFloat(view.findViewById<RelativeLayout>(R.id.yes), "scaleX", 1f, 0.9f, 1f).apply {
                        duration = 200
                    }, ObjectAnimator.ofFloat(view.findViewById<RelativeLayout>(R.id.yes), "scaleY", 1f, 0.9f, 1f).apply {
                        duration = 200
                    })
                    start()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // onClick runs before dismiss, so the caller sees the choice before
                            // its onDismiss hook fires.
                            onClick(true)
                            dismiss()
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {

                        }

                    })
                }
            }

            view.findViewById<RelativeLayout>(R.id.no).setOnClickListener {

                AnimatorSet().apply {
                    playTogether(ObjectAnimator.ofFloat(view.findViewById<RelativeLayout>(R.id.no), "scaleX", 1f, 0.9f, 1f).apply {
                        duration = 200
                    }, ObjectAnimator.ofFloat(view.findViewById<RelativeLayout>(R.id.no), "scaleY", 1f, 0.9f, 1f).apply {
                        duration = 200
                    })
                    start()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // Reports false, in the same order as the yes path: the choice first,
                            // then the dismissal.
                            onClick(false)
                            dismiss()
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {

                        }

                    })
                }
            }

            // CLOSE defaults to true in getInstance. When it is false, the icon is set to GONE, so
            // it takes no space in the layout.
            if (arguments!!.getBoolean("CLOSE")) {
                view.findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }
            } else {
                view.findViewById<ImageView>(R.id.close).visibility = View.GONE
            }

            builder.create()
        } ?: throw java.lang.IllegalStateException("Activity cannot be null")
    }


    companion object {

        /**
         * The keys written here must match the ones read in onCreateDialog. The deck goes in
         * through putSerializable and is read back with a cast to Deck.
         */
        fun getInstance(deck: Deck, subtitle: String, close: Boolean = true): YesNoDialog {
            val bundle = Bundle()
            bundle.putSerializable("DECK", deck)
            bundle.putString("SUBTITLE", subtitle)
            bundle.putBoolean("CLOSE", close)

            val dialog = YesNoDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

}
