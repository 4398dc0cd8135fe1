/*
 * Shows a custom-styled alert built from the dialog_warning layout, whose only control is the
 * start area. Tapping it plays a short press animation and dismisses the dialog once the animation
 * ends. Whoever shows it can set onDismiss to learn when the dialog has gone, whatever closed it.
 */
package com.sybemex.ogole.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sybemex.ogole.R

class WarningDialog : DialogFragment() {

    /**
     * Optional hook that runs after every dismissal; when it is null, nothing extra happens.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Inside this override the name refers to the property above, so this calls the stored
        // lambda and does not recurse.
        onDismiss?.let { it() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return activity?.let {

            val builder = AlertDialog.Builder(it, R.style.CustomAlertDialog)

            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_warning, null)

            builder.setView(view)


            view.findViewById<RelativeLayout>(R.id.start).setOnClickListener {

                // Scales the start area from 1 to 0.9 and back to 1 on both axes over 200 ms, so
                // it dips to 90% about halfway through and springs back.
                AnimatorSet().apply {
                    playTogether(ObjectAnimator.ofFloat(view.findViewById<RelativeLayout>(R.id.start), "scaleX", 1f, 0.9f, 1f).apply {
                        duration = 200
                    }, ObjectAnimator.ofFloat(view.findViewById<RelativeLayout>(R.id.start), "scaleY", 1f, 0.9f, 1f).apply {
                        duration = 200
                    })
                    start()
                    // The listener is attached right after start(), but the 200 ms animation ends
                    // on a later frame, so onAnimationEnd still arrives.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        // Dismissal waits for the animation to end so the press feedback is seen
                        // first.
                        override fun onAnimationEnd(animation: Animator?) {
                            dismiss()
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {

                        }

                    })
                }

            }


            // A fragment that is not attached to an activity cannot build the dialog, so that case
            // throws.
            builder.create()
        } ?: throw java.lang.IllegalStateException("Activity cannot be null")

    }


    companion object {
        fun getInstance(): WarningDialog {
            return WarningDialog()
        }
    }

}
