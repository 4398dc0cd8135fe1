/*
 * Holds the report form for one card: bound stores the card, report holds the entered text, and
 * confirm sends both through ReportUseCase. A Loading result raises nonBlockingLoad for the
 * activity's dialog, and Success leaves the screen.
 */
package com.sybemex.ogole.presentation.report

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.sybemex.domain.model.Card
import com.sybemex.domain.usecase.ReportUseCase
import com.sybemex.ogole.ext.addToComposite
import com.sybemex.ogole.presentation.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ReportViewModel @Inject constructor(
    private val router: ReportRouter,
    private val reportUseCase: ReportUseCase,
    application: Application
) : BaseViewModel(application) {

    val card = MutableLiveData<Card>().also { it.value = null }
    val report = MutableLiveData<String>().also { it.value = "" }
    val nonBlockingLoad = MutableLiveData<Boolean>().also { it.value = false }

    fun onBackClicked() {
        router.goBack()
    }

    /**
     * postValue applies the card on a later main-thread pass, so card.value stays null until then,
     * and confirm needs it to be set.
     */
    fun bound(card: Card) {
        this.card.postValue(card)
    }

    fun confirm() {
        // Blank text such as "   " stops before the use case is called and calls setToast(2);
        // ReportActivity.getMessage has an entry for 2.
        if (report.value!!.isBlank()) {
            setToast(2)
            return
        }
        reportUseCase.execute(card.value!!.id, report.value!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleResult(it) }
            .addToComposite(disposables)
    }

    private fun handleResult(result: ReportUseCase.Result) {
        if (result is ReportUseCase.Result.Loading) {
            nonBlockingLoad.postValue(true)
        }
        if (result is ReportUseCase.Result.Success) {
            router.goBack()
            setToast(1)

        }
    }
}
