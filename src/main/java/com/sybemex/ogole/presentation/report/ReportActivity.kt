/*
 * Screen for reporting one card: onCreate inflates the layout, injects the view model, hands the
 * Card extra to bound, binds the view model and shows the title in quotes. A loading dialog
 * follows nonBlockingLoad, and getMessage adds texts for numbers 1 and 2.
 */
package com.sybemex.ogole.presentation.report

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.sybemex.domain.model.Card
import com.sybemex.ogole.R
import com.sybemex.ogole.databinding.ActivityReportBinding
import com.sybemex.ogole.presentation.BaseActivity
import com.sybemex.ogole.presentation.BaseViewModel
import com.sybemex.ogole.presentation.dialog.LoadingDialog

import javax.inject.Inject

class ReportActivity : BaseActivity() {

    companion object{
        const val CARD_EXTRA = "card"
    }

    private lateinit var binding: ActivityReportBinding
    private lateinit var card: Card

    @Inject
    lateinit var viewModel: ReportViewModel

    private val loadingDialog = LoadingDialog.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_report
        )

        getScreenComponent().inject(this)

        // Throws if the intent has no extras or if CARD_EXTRA holds no Card.
        card = intent.extras!![CARD_EXTRA] as Card
        viewModel.bound(card)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the binding observe LiveData used in the layout's
        // expressions.
        binding.lifecycleOwner = this

        // Titles carry escaped line breaks; turn them into real ones
        binding.cardTitle.text =
            "\"${
                card.title!!.replace("\\n", "\n")
            }\""

        // The first callback delivers the initial false before any show, so dismiss can run on a
        // dialog that was never shown; its exceptions are ignored.
        viewModel.nonBlockingLoad.observe(this, Observer {
            if (it) {
                loadingDialog.show(supportFragmentManager, "")
            } else {
                try { loadingDialog.dismiss() } catch (_: Exception) {}
            }
        })
    }

    override fun getMessage(number: Int?): String? {
        return when(number) {
            1 -> getString(R.string.ty_for_report)
            2 -> getString(R.string.sugest_a_translation)
            else -> super.getMessage(number)
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

}
