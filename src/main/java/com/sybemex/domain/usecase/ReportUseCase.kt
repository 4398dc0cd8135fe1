/*
 * Submits a message about a card id and exposes the outcome as Loading, then Success with the
 * Worked result or Failure with the error.
 */
package com.sybemex.domain.usecase

import com.sybemex.domain.model.Worked
import com.sybemex.domain.repository.AllDecksRepository
import io.reactivex.Observable
import javax.inject.Inject

class ReportUseCase @Inject constructor(private val allDecksRepository: AllDecksRepository) {
    fun execute(card: Int, message: String): Observable<Result> {
        return allDecksRepository.report(card, message).toObservable()
            .map<Result> {
                Result.Success(it)
            }
            .onErrorReturn {
                // Failure keeps the raw Throwable, and no mapping to a user message happens here.
                Result.Failure(it)
            }
            .startWith(Result.Loading)
    }

    sealed class Result() {
        object Loading : Result()
        data class Success(val worked: Worked) : Result()
        data class Failure(val throwable: Throwable) : Result()
    }
}
