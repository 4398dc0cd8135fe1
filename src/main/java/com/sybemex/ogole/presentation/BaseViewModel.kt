/*
 * Base view model holding the screen's subscriptions and a stream of toast codes, and disposing
 * the subscriptions when it is cleared.
 */
package com.sybemex.ogole.presentation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val disposables = CompositeDisposable()

    private val toastData = MutableLiveData<Int>()

    /**
     * Message codes for the screen, which turns each into text with BaseActivity.getMessage.
     */
    val toast: LiveData<Int>
        get() = toastData

    open fun onClickItem(item: Any) {
    }

    fun setToast(number: Int) {
        // postValue can be called from any thread; posts made before the main thread runs collapse
        // to the last one.
        toastData.postValue(number)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
