/*
 * Runs one play session over a deck as a swipeable card stack. The deck comes from the launching
 * intent and is bound to the injected view model. The activity then reacts to the view model's
 * rewind, swipe, start-over and report flags by driving the stack's layout manager or opening
 * yes/no dialogs. Each completed swipe pushes its direction onto a history that rewinds pop, so a
 * card comes back the way it left. The rewind flag stops end-of-deck handling while a rewind runs,
 * and showingDialog keeps at most one dialog open.
 */
package com.sybemex.ogole.presentation.game

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import com.codemybrainsout.ratingdialog.RatingDialog
import com.sybemex.domain.model.Card
import com.sybemex.domain.model.Deck
import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ActivityGameBinding
import com.sybemex.ogole.presentation.BaseActivity
import com.sybemex.ogole.presentation.BaseViewModel
import com.sybemex.ogole.presentation.adapter.CardAdapter
import com.sybemex.ogole.presentation.dialog.YesNoDialog
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import javax.inject.Inject
import kotlin.concurrent.thread

class GameActivity : BaseActivity(), CardStackListener {

    private lateinit var binding: ActivityGameBinding

    @Inject
    lateinit var gameViewModel: GameViewModel

    private lateinit var deck: Deck

    /**
     * Guards against opening a second yes/no dialog; it is set before a dialog is shown and
     * cleared by that dialog's onDismiss.
     */
    private var showingDialog = false

    // Set while a rewind is in progress so the last-card check is skipped
    private var rewind = false

    /**
     * Directions of swiped cards, oldest first, used as a stack by rewindLastDirection; entries
     * may be null because the listener callback allows it.
     */
    private val lastDirection = arrayListOf<Direction?>()

    private lateinit var manager: CardStackLayoutManager

    companion object {
        const val DECK_EXTRA = "deck"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game)
        // Injection must happen before gameViewModel is touched on the next lines.
        getScreenComponent().inject(this)

        // Assumes the launching intent always carries the deck extra; without extras this throws.
        deck = intent.extras!![DECK_EXTRA] as Deck
        gameViewModel.bound(deck)
        binding.viewModel = gameViewModel
        binding.lifecycleOwner = this

        gameViewModel.rewind.observe(this, Observer {
            if (it) {
                rewindLastDirection()
            }
        })

        gameViewModel.swipe.observe(this, Observer {
            if (it) {
                setRandomSwipe()
            }
        })

        gameViewModel.startOver.observe(this, Observer {
            if (it) {
                setAlert()
            }
        })

        gameViewModel.report.observe(this, Observer {
            if (it) {
                reportAlert()
            }
        })

        // The manager is created here, within onCreate and before the activity starts, so it
        // exists before the LiveData observers above can deliver values.
        initialize()
    }

    override fun getBaseViewModel(): BaseViewModel = gameViewModel

    /**
     * The position is the index of the card that left, e.g. with 10 cards the last disappearance
     * has position 9, and 9 + 1 equals the count.
     */
    override fun onCardDisappeared(view: View?, position: Int) {
        // Last card gone: offer to play again, then ask for a rating
        if (gameViewModel.cardCount() == position + 1 && !rewind) {
            val string = getString(R.string.wanna_play_again)
            // Passing false makes the dialog non-cancelable, so the player must either restart the
            // deck or leave the screen.
            setAlert(string, false)
            // The rating dialog waits one second on a background thread, then must be shown back
            // on the UI thread, and only while the screen has not been left in the meantime.
            thread {
                Thread.sleep(1000)
                runOnUiThread{ if (!isFinishing && !isDestroyed) showRatingDialog()}

            }
        }
        // Cleared after every disappearance, so only the one that follows a rewind is skipped.
        rewind = false

    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    override fun onCardSwiped(direction: Direction?) {
        lastDirection.add(direction)
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardRewound() {
    }

    private fun initialize() {
        // Shows three cards at once and allows swipes in any direction once a drag passes 30% of
        // the threshold distance, tilting cards up to 20 degrees.
        manager = CardStackLayoutManager(this, this)
        manager.setStackFrom(StackFrom.None)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.FREEDOM)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())

        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = CardAdapter(binding.cardStackView.context)
        (binding.cardStackView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Rewinds with a random left or right direction instead of the recorded one.
     */
    private fun setRandomRewind() {

        val rewindAnimationSetting = RewindAnimationSetting.Builder()
            .setDirection(Direction.HORIZONTAL.random())
            .setDuration(Duration.Normal.duration)
            .setInterpolator(DecelerateInterpolator())
            .build()

        manager.setRewindAnimationSetting(rewindAnimationSetting)
        binding.cardStackView.rewind()
    }

    private fun rewindLastDirection() {
        rewind = true
        // With no recorded swipe, the rewind reuses whatever animation setting the manager already
        // holds.
        if(lastDirection.size == 0)
        {
            binding.cardStackView.rewind()
            return
        }
        val rewindAnimationSetting = RewindAnimationSetting.Builder()
            .setDirection(lastDirection.removeLast())
            .setDuration(Duration.Normal.duration)
            .setInterpolator(DecelerateInterpolator())
            .build()

        manager.setRewindAnimationSetting(rewindAnimationSetting)
        binding.cardStackView.rewind()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setRandomSwipe() {
        val settings = SwipeAnimationSetting.Builder()
            .setDirection(Direction.FREEDOM.random())
            .setDuration(Duration.Normal.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()

        manager.setSwipeAnimationSetting(settings)
        binding.cardStackView.swipe()
    }

    /**
     * With the defaults this is the cancelable undo prompt. The end-of-deck call passes false, so
     * declining there navigates back instead of doing nothing.
     */
    private fun setAlert(string: String = getString(R.string.undo), isCancelable: Boolean = true) {
        if (showingDialog)
            return
        val yesNoDialog = YesNoDialog.getInstance(deck, string, isCancelable)
        showingDialog = true
        yesNoDialog.onClick = {
            when {
                it -> {
                    // Rebinding the same deck restarts the session from the first card.
                    gameViewModel.bound(deck)
                }
                !isCancelable -> {
                    gameViewModel.onBackClicked()
                }
                else -> {
                }
            }
        }
        yesNoDialog.onDismiss = {
            showingDialog = false
        }
        yesNoDialog.show(supportFragmentManager, "")
        // Cancelability is applied to the fragment after show is called.
        yesNoDialog.isCancelable = isCancelable
    }

    /**
     * Offers to report the card the manager currently treats as top; showingDialog is set before
     * the checks and reset if they abort.
     */
    private fun reportAlert() {

        if (showingDialog)
            return
        val string = getString(R.string.incorrect_translation)
        val yesNoDialog = YesNoDialog.getInstance(deck, string)
        showingDialog = true

        val cardAdapter = binding.cardStackView.adapter as CardAdapter
        // No report when nothing has been swiped yet (top is 0) or when the index is past the
        // adapter's list, e.g. 5 cards with top position 5 after the last swipe.
        if (manager.topPosition == 0 ||
            cardAdapter.cards.size <= manager.topPosition
        ) {
            showingDialog = false
            return
        }

        yesNoDialog.onDismiss = {
            showingDialog = false
        }


        // The card is captured now, so later swipes while the dialog is open do not change which
        // card is reported.
        val card: Card = cardAdapter.cards[manager.topPosition]
        yesNoDialog.onClick = {
            when {
                it -> {
                    gameViewModel.goToReport(card)
                }
            }
        }
        yesNoDialog.show(supportFragmentManager, "")
    }

    /**
     * Shows the rating dialog. Its store link is built from this app's own package name, so it
     * works for whatever package the app is installed under.
     */
    fun showRatingDialog()
    {
        val ratingDialog = RatingDialog.Builder(this)
                .title(getString(R.string.how_was_you_experience))
                .titleTextColor(R.color.black)
                .positiveButtonText(getString(R.string.not_now))
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.yellow)
                .negativeButtonTextColor(R.color.yellow)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .feedbackTextColor(R.color.black)
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.purple)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                .build()

        ratingDialog.show()
    }
}
