/*
 * Fetches all popups, drops any whose id the repository already lists, records the ids of the
 * rest, and emits Loading, then Success with only the new popups, or Failure.
 */
package com.sybemex.domain.usecase

import com.sybemex.domain.model.Popup
import com.sybemex.domain.repository.AllDecksRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetAllPopupsUseCase @Inject constructor(private val allDecksRepository: AllDecksRepository) {
    fun execute(): Observable<Result> {
        return allDecksRepository.getAllPopups().toObservable()
            .map<Result> {
                // Keep only popups not shown before and mark them as shown
                val popups = allDecksRepository.getPopups()
                // For example, with stored ids [1, 2] and popups 1, 2 and 3, only popup 3 remains,
                // and an empty result is still a Success.
                val newPopups = it.filter { !popups.contains(it.id) }
                // The ids are written inside map, before any subscriber sees the list. If setPopup
                // throws partway, the ids written earlier stay stored and the error becomes a
                // Failure.
                newPopups.forEach { allDecksRepository.setPopup(it.id) }
                Result.Success(newPopups)
            }
            .onErrorReturn {
                Result.Failure(it)
            }
            .startWith(Result.Loading)
    }

    sealed class Result() {
        object Loading : Result()
        data class Success(val popups: List<Popup>) : Result()
        data class Failure(val throwable: Throwable) : Result()
    }
}
