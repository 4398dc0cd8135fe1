/*
 * Shows the code licenses layout full screen, with its back image acting like the system back
 * button.
 */
package com.sybemex.ogole.presentation

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import com.sybemex.ogole.R
import com.sybemex.ogole.ext.setSafeOnClickListener

class CodeLicensesActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_licenses)
        // Passing the same flag as both value and mask turns full-screen mode on without altering
        // other window flags.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val backImage = findViewById<ImageView>(R.id.back)
        backImage.setSafeOnClickListener {
            onBackPressed()
        }
    }
}
