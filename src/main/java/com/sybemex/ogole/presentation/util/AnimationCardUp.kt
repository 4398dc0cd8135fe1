/*
 * Runs one repeating ObjectAnimator on a view's y at a time; startAnimation replaces any running
 * one and stop cancels it.
 */
package com.sybemex.ogole.presentation.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.animation.LinearInterpolator

import kotlin.random.Random

/**
 * Floats a card view from the bottom of an area to above its top, at a new random x each time,
 * until stop().
 */
class AnimationCardUp(private val activity: Activity) {

    private var animator: ObjectAnimator? = null

    fun startAnimation(view: View, width: Int, height: Int) {
        stop()
        // The bound is at least 1 because Random.nextInt needs a positive bound: an area 1080 wide
        // and a card 300 wide give x from 0 to 779, and a card wider than the area gets x 0.
        val range = (width - view.width).coerceAtLeast(1)
        view.x = Random.nextInt(range).toFloat()
        // y runs from the area's bottom to minus the card's height, so each pass ends with the
        // card fully out of view.
        animator = ObjectAnimator.ofFloat(view, "y", height.toFloat(), -view.height.toFloat()).apply {
            duration = FLOAT_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    if (!activity.isFinishing) view.x = Random.nextInt(range).toFloat()
                }
            })
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    companion object {
        private const val FLOAT_DURATION = 6000L
    }
}
