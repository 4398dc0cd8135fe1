/*
 * Plays the menu's intro animation once layout sizes are known and shows dialogs driven by
 * MenuViewModel. onCreate binds and injects, observes the warning flag and the popup list,
 * registers a one-shot layout listener and subscribes to a push topic. When the three-stage intro
 * ends, the floating card animation starts and viewModel.bound() runs. That card animation object
 * exists only after the first layout and is stopped in onDestroy.
 */
package com.sybemex.ogole.presentation.menu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.sybemex.domain.model.Popup
import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ActivityMenuBinding
import com.sybemex.ogole.presentation.BaseActivity
import com.sybemex.ogole.presentation.dialog.WarningDialog
import com.sybemex.ogole.presentation.util.AnimationCardUp
import javax.inject.Inject

class MenuActivity : BaseActivity() {
    @Inject
    lateinit var viewModel: MenuViewModel
    lateinit var binding: ActivityMenuBinding
    /**
     * Kept in a field so the callback can remove itself from the tree observer after its first
     * run.
     */
    private lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
    private var animationCardUp: AnimationCardUp? = null
    /**
     * True while the warning dialog is on screen; guards against stacking a second one.
     */
    private var showingDialog = false
    override fun getBaseViewModel(): MenuViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu)
        // Injection has to come before the next line, which reads the lateinit viewModel and would
        // throw if it were still unset.
        getScreenComponent().inject(this)
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        viewModel.showWarning.observe(
            this
        ) { show: Boolean ->
            if (!show) return@observe
            // Repeated true values while a warning is open are dropped; onDismiss below clears the
            // flag so the next one can show.
            if (showingDialog) return@observe
            val dialog = WarningDialog.getInstance()
            showingDialog = true
            dialog.onDismiss = { showingDialog = false }
            dialog.show(supportFragmentManager, "")
        }
        viewModel.popups.observe(
            this
        ) { popups: List<Popup> ->
            for (popup in popups) {
                val icon = popup.icon
                val text = popup.text
                // Each popup gets its own dialog with no showingDialog guard, so a list of three
                // opens three dialogs.
                val dialog = WarningDialog.getInstance(icon, popup.title, text, popup.buttonText)
                dialog.show(supportFragmentManager, "")
            }
        }
        setAnimation()
        subscribeFirebase()
    }

    private fun subscribeFirebase() {
        // Subscribes the device to the "all" messaging topic; the completion callback does nothing
        // with the result.
        FirebaseMessaging.getInstance()
            .subscribeToTopic("all")
            .addOnCompleteListener(OnCompleteListener<Void> { })
    }

    private fun setAnimation() {
        // Waiting for a global layout pass means the relative container and its children have real
        // widths and heights to compute targets from.
        listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                animationCardUp = AnimationCardUp(this@MenuActivity)
                // Removed on the first call so the animation is built and started only once, even
                // when later layouts happen.
                binding.relative.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                val animation = AnimatorSet()
                val animators = arrayOfNulls<Animator>(3)
                val slide = AnimatorSet()
                val animatorsValues = arrayOfNulls<Animator>(2)
                val slideLogo = ObjectAnimator.ofFloat(
                    binding.logo,
                    "y",
                    (binding.relative.height / 2 - binding.logo.height * 1.3).toFloat()
                )
                slideLogo.duration = 1200
                animatorsValues[0] = slideLogo
                val slideLinear = ObjectAnimator.ofFloat(
                    binding.linear,
                    "y",
                    (binding.relative.height / 2 - binding.linear.height).toFloat()
                )
                slideLinear.duration = 1200
                animatorsValues[1] = slideLinear
                slide.playTogether(*animatorsValues)
                animators[0] = slide
                val fade0 = ObjectAnimator.ofFloat(binding.o, "alpha", 0f, 1f)
                fade0.duration = 300
                val fade1 = ObjectAnimator.ofFloat(binding.g, "alpha", 0f, 1f)
                fade1.duration = 300
                val fade2 = ObjectAnimator.ofFloat(binding.o2, "alpha", 0f, 1f)
                fade2.duration = 300
                val fade3 = ObjectAnimator.ofFloat(binding.l, "alpha", 0f, 1f)
                fade3.duration = 300
                val fade4 = ObjectAnimator.ofFloat(binding.e, "alpha", 0f, 1f)
                fade4.duration = 300
                val fade = AnimatorSet()
                // Letters appear one after another, 300 ms each, 1500 ms for all five.
                fade.playSequentially(fade0, fade1, fade2, fade3, fade4)
                animators[1] = fade
                val fadeBackground = AnimatorSet()
                val animatorsAlpha = arrayOfNulls<Animator>(4)
                val slideDecks = ObjectAnimator.ofFloat(
                    binding.decks,
                    "x",
                    (binding.relative.width / 2 - binding.decks.width / 2).toFloat()
                )
                slideDecks.duration = 1200
                animatorsAlpha[0] = slideDecks
                val slideAbout = ObjectAnimator.ofFloat(
                    binding.about,
                    "x",
                    (binding.relative.width / 2 - binding.about.width / 2).toFloat()
                )
                slideAbout.duration = 1200
                animatorsAlpha[1] = slideAbout
                val slideHowToPlay = ObjectAnimator.ofFloat(
                    binding.howToPlay,
                    "x",
                    (binding.relative.width / 2 - binding.howToPlay.width / 2).toFloat()
                )
                slideHowToPlay.duration = 1200
                animatorsAlpha[2] = slideHowToPlay
                val alpha = ObjectAnimator.ofFloat(binding.background, "alpha", 1f, 0f)
                alpha.duration = 1200
                animatorsAlpha[3] = alpha
                fadeBackground.playTogether(*animatorsAlpha)
                animators[2] = fadeBackground
                // Stages run in order: logo and linear slide, letter fades, then buttons and
                // background, about 3900 ms in total.
                animation.playSequentially(*animators)
                animation.start()
                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        animationCardUp?.startAnimation(
                            binding.floatingView,
                            binding.relative.width,
                            binding.relative.height
                        )
                        viewModel.bound()
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        }
        binding.relative.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null if no layout pass ever ran, since the object is created inside the layout callback.
        if (animationCardUp != null) animationCardUp!!.stop()
    }
}
