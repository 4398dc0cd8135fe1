/*
 * Base activity that builds its screen component from the application's on first request. Once
 * created, it shows the view model's toast codes as long toasts. Subclasses supply the view model
 * and the text for each code.
 */
package com.sybemex.ogole.presentation

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.sybemex.ogole.BaseApplication
import com.sybemex.ogole.di.screen.ScreenComponent
import com.sybemex.ogole.di.screen.ScreenModule

abstract class BaseActivity : AppCompatActivity() {

    private var screenComponent: ScreenComponent? = null

    /**
     * The screen's component, made once from the application's.
     */
    fun getScreenComponent(): ScreenComponent =
        screenComponent ?: ((application as BaseApplication).component + ScreenModule(this)).also {
            // Cached, so later calls return this same component instead of building another.
            screenComponent = it
        }

    abstract fun getBaseViewModel(): BaseViewModel

    /**
     * The text for a code that the view model sets with setToast; null shows nothing.
     */
    open fun getMessage(number: Int?): String? = null

    /**
     * With the activity as owner, codes arrive only while it is started, and the observer is
     * dropped when it is destroyed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Subclasses inject their view model in onCreate, so it is read only after that.
        getBaseViewModel().toast.observe(this, Observer { number ->
            getMessage(number)?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        })
    }
}
