/*
 * Backs the menu screen: bound loads popups off the main thread into popups, and the click
 * handlers either ask MenuRouter for a screen or set showWarning. Both fields start with values
 * (false and an empty list), so observers see data before any load.
 */
package com.sybemex.ogole.presentation.menu

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sybemex.domain.model.Popup
import com.sybemex.domain.usecase.GetAllPopupsUseCase
import com.sybemex.ogole.ext.addToComposite
import com.sybemex.ogole.presentation.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MenuViewModel @Inject constructor(
    private val router: MenuRouter,
    private val getAllPopupsUseCase: GetAllPopupsUseCase,
    application: Application
) : BaseViewModel(application) {

    private val _showWarning = MutableLiveData<Boolean>().also { it.value = false }
    private val _popups = MutableLiveData<List<Popup>>().also { it.value = emptyList() }

    /**
     * These are read-only views, so only this class writes the backing fields.
     */
    val showWarning: LiveData<Boolean>
        get() = _showWarning

    val popups: LiveData<List<Popup>>
        get() = _popups

    /**
     * Loading runs on the io scheduler and results are delivered on the main thread; the
     * subscription is added to BaseViewModel's disposables.
     */
    fun bound() {
        getAllPopupsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handlePopupResult(it) }
            .addToComposite(disposables)
    }

    /**
     * Only Success changes popups; Failure and any other result keep the current list, which stays
     * empty until a load succeeds.
     */
    private fun handlePopupResult(result: GetAllPopupsUseCase.Result) {
        when (result) {
            is GetAllPopupsUseCase.Result.Success -> {
                _popups.postValue(result.popups)
            }
            is GetAllPopupsUseCase.Result.Failure -> {
            }
            else -> {}
        }
    }

    fun onDecksClicked() {
        router.navigate(MenuRouter.Route.DECKS)
    }

    fun onAboutClicked() {
        router.navigate(MenuRouter.Route.ABOUT)
    }

    fun onInfoClicked() {
        _showWarning.postValue(true)
    }
}
