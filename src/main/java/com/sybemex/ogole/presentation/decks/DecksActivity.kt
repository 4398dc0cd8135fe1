/*
 * Shows a two-column grid of decks from DecksViewModel and turns the view model's LiveData signals
 * into toasts, dialogs and store billing calls. Each onResume asks the view model for all decks; a
 * true loadDecks then fetches store prices and owned purchases through Billing, and decks rebuilds
 * the grid adapter. Clicking a deck goes back to the view model, which can emit deckDialog or
 * purchaseDeck. A finished purchase is reported to viewModel.logPurchase through the callback set
 * at creation. Two flags keep the deck and warning dialogs from stacking.
 */
package com.sybemex.ogole.presentation.decks

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ActivityDecksBinding
import com.sybemex.ogole.presentation.BaseActivity
import com.sybemex.ogole.presentation.adapter.DeckAdapter
import com.sybemex.ogole.presentation.dialog.LoadingDialog
import com.sybemex.ogole.presentation.dialog.ShowDeckDialog
import com.sybemex.ogole.presentation.dialog.WarningDialog
import com.sybemex.ogole.presentation.util.Billing
import com.sybemex.ogole.presentation.util.Helper
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DecksActivity : BaseActivity() {

    /**
     * Hands BaseActivity the injected view model, so it must not be read before injection in
     * onCreate.
     */
    override fun getBaseViewModel() = viewModel

    @Inject
    lateinit var viewModel: DecksViewModel

    private val loadingDialog = LoadingDialog.getInstance()

    private lateinit var binding: ActivityDecksBinding

    private lateinit var billing: Billing

    private var dialogOpen = false

    private var showingDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_decks)

        // Must run before anything below touches viewModel, since the lateinit field is set here.
        getScreenComponent().inject(this)

        billing = Billing(this).apply {
            // Each completed purchase is logged with its sku, token, readable time and a fixed
            // "Android" platform label.
            setPurchaseCallback {
                viewModel.logPurchase(
                    it.sku,
                    it.purchaseToken,
                    Helper.convertLongToTime(it.purchaseTime),
                    "Android"
                )
            }
        }

        binding.viewModel = viewModel

        viewModel.bound()

        binding.lifecycleOwner = this

        val listDecks = binding.recyclerDecks

        listDecks.layoutManager = GridLayoutManager(this, 2)

        viewModel.apply {

            failure.observe(this@DecksActivity, Observer {

                if (it == true) {
                    Toast.makeText(this@DecksActivity, getString(R.string.failure), Toast.LENGTH_LONG).show()
                }

            })

            loadDecks.observe(this@DecksActivity, Observer {

                // Only true starts billing; false leaves prices and purchases as they are.
                if (it) {
                    callBilling {
                        GlobalScope.launch {
                            // Publish store prices as (sku, price) pairs, then the owned purchases
                            billing.getProducts(viewModel.getGoogleIds())
                                ?.map { kotlin.Pair(it.sku, it.price) }
                                ?.apply { viewModel.setPrice(this) }

                            // Runs even when getProducts returned null and setPrice was skipped,
                            // so owned purchases are still published.
                            viewModel.setPurchase(billing.queryPurchases())
                        }
                    }
                }

            })

            decks.observe(this@DecksActivity, Observer {

                it?.apply {

                    // A new adapter is built for every emitted list rather than updating the old
                    // one.
                    val deckAdapter = DeckAdapter(this).apply {
                        onButtonClickListener = { item ->
                            viewModel.onClickItem(item)
                        }
                    }

                    listDecks.adapter = deckAdapter
                }

            })

            deckDialog.observe(this@DecksActivity, Observer {

                // Ignores further deck emissions while one ShowDeckDialog is up; the flag is
                // cleared only by its dismiss callback.
                if (dialogOpen) {
                    return@Observer
                }

                it?.apply {
                    dialogOpen = true

                    val deckDialog = ShowDeckDialog.getInstance(this)

                    deckDialog.onClickPlay = {item ->
                        deckDialog.dismiss()

                        viewModel.onStartClicked(item)
                    }

                    deckDialog.onDismissCallback = {
                        dialogOpen = false
                    }

                    deckDialog.show(supportFragmentManager, "")
                }

            })

            purchaseDeck.observe(this@DecksActivity, Observer {

                it?.apply {

                    // A deck with a null idGoogle gets no purchase; this@apply below is that id,
                    // not the deck.
                    idGoogle?.apply {
                        callBilling {
                            GlobalScope.launch {
                                billing.getProduct(this@apply)?.apply {
                                    billing.purchase(this)
                                }
                            }
                        }
                    }

                }

            })

            nonBlockingLoad.observe(this@DecksActivity, Observer {

                if (it) {
                    // The single shared loading dialog is shown only if not already added, so
                    // repeated true values don't add it twice.
                    if (!loadingDialog.isAdded) {
                        loadingDialog.show(supportFragmentManager, "")
                    }
                } else {
                    // Any exception from dismissing is swallowed, so a hide signal while the
                    // dialog is not shown doesn't crash the screen.
                    try {
                        loadingDialog.dismiss()
                    } catch (e: Exception) {
                    }
                }

            })

            showWarning.observe(this@DecksActivity, Observer {

                if (it) {

                    // Like dialogOpen, this flag lets only one warning dialog exist until its
                    // onDismiss clears it.
                    if (showingDialog.not()) {

                        val warningDialog = WarningDialog.getInstance().apply {
                            onDismiss = {  showingDialog = false }
                        }

                        showingDialog = true

                        warningDialog.show(supportFragmentManager, "")
                    }

                }

            })
        }

    }

    override fun onResume() {
        super.onResume()

        // Reloads decks on each return to the screen, which can re-trigger the loadDecks billing
        // work.
        viewModel.allDecks()
    }

    // Runs the callback once billing is connected, connecting first if needed
    private fun callBilling(callback: () -> Unit) {
        billing.apply {
            // Each call adds a new observer on the connection state; when it reads false a
            // connection is started, and the callback runs once it reads true.
            isConnected().observe(this@DecksActivity, Observer {
                if (it) {
                    callback()
                } else {
                    startConnection()
                }
            })
        }
    }
}
