/*
 * Hosts the About screen: binds the injected view model to the layout, turns its Instagram and
 * Play Store flags into helper calls, and starts a card animation sized from the laid-out
 * container. Injection has to run before the view model is bound or observed, since the lateinit
 * field is unset until then.
 */
package com.sybemex.ogole.presentation.about

import android.os.Bundle
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ActivityAboutBinding
import com.sybemex.ogole.presentation.BaseActivity
import com.sybemex.ogole.presentation.util.AnimationCardUp
import com.sybemex.ogole.presentation.util.Helper

import javax.inject.Inject

class AboutActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: AboutViewModel

    override fun getBaseViewModel() = viewModel

    lateinit var binding: ActivityAboutBinding
    private var animationCardUp: AnimationCardUp? = null
    private lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        getScreenComponent().inject(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Only a true value opens anything; the view model starts both flags at false, so
        // registering the observer alone opens nothing.
        viewModel.openInstagram.observe(this, Observer {
            it?.let { open ->
                if (open) Helper.openInstagram(this)
            }
        })

        viewModel.openMarket.observe(this, Observer {
            it?.let { open ->
                if (open) Helper.openPlayStore(this)
            }
        })

        animationCardUp = AnimationCardUp(this)
        setAnimation()
    }

    private fun setAnimation() {
        // Width and height are zero before layout, so the listener waits for the first layout
        // pass, then removes itself so the animation starts once.
        listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.relative.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(listener)
                animationCardUp?.startAnimation(
                    binding.floatingView,
                    binding.relative.width,
                    binding.relative.height
                )
            }
        }
        binding.relative.getViewTreeObserver().addOnGlobalLayoutListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        animationCardUp?.stop()
    }
}
