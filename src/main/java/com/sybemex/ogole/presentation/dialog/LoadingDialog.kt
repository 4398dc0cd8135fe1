/*
 * Shows a loading dialog that can't be cancelled and whose text cycles its trailing dots.
 * onCreateDialog inflates the layout and registers a layout listener that runs once. After the
 * first layout, that listener sizes the window and shifts the text inside the card. A background
 * thread rewrites the text every 250 ms while the fragment is added. The created AlertDialog is
 * stored in a field that getDialogWindow reads, so the listener depends on that field being
 * assigned before the first layout pass.
 */
package com.sybemex.ogole.presentation.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.sybemex.ogole.R
import kotlin.concurrent.thread
import org.jetbrains.anko.runOnUiThread

class LoadingDialog : DialogFragment() {

    /**
     * Kept as a field so the anonymous listener can pass itself to removeOnGlobalLayoutListener.
     */
    lateinit var listener: OnGlobalLayoutListener
    /**
     * Assigned only near the end of onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog

    companion object {
        fun getInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        activity?.let {

            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it, android.R.style.Theme_Material_Dialog_NoActionBar)

            val inflater = requireActivity().layoutInflater;
            val view = inflater.inflate(R.layout.dialog_loading, null)
            builder.setView(view)

            listener = object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the body run only once. The margin change
                    // below requests another layout, which would otherwise call this listener
                    // again.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    getDialogWindow()?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
                    val cardWidth = view.findViewById<CardView>(R.id.card).width
                    val textWidth = view.findViewById<TextView>(R.id.loading).width

                    // Both widths are read after layout, so they are measured pixel sizes.
                    // Example: a 400 px card and 200 px text give 400 - 200 - 30 = 170, so the
                    // left margin becomes 85.
                    val leftover = cardWidth - textWidth - 10 * 3

                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(leftover / 2, 0, 0, 0)
                    view.findViewById<TextView>(R.id.loading).layoutParams = params
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)

            // Create the AlertDialog object and return it
            isCancelable = false

            // Cycles the trailing dots of the loading text every 250 ms, until the dialog is
            // dismissed or its screen closes
            thread {
                var counter = 0
                // isAdded becomes false once the fragment is removed, which ends the loop. Because
                // the sleep comes before each update, the first dots appear after 250 ms.
                while (isAdded) {
                    Thread.sleep(250)
                    context?.runOnUiThread {
                        view.findViewById<TextView>(R.id.loading).text =
                            when (counter % 3) {
                                0 -> String.format(getString(R.string.loading), ".  ")
                                1 -> String.format(getString(R.string.loading), ".. ")
                                else -> String.format(getString(R.string.loading), "...")
                            }
                    }
                    counter++
                }
            }
            // Must run before the view's first layout, because the listener reaches the window
            // through this field.
            dialog = builder.create()
            return dialog
        } ?: throw IllegalStateException("Activity cannot be null")


    }

    internal fun getDialogWindow(): Window? {
        return dialog.window
    }
}
