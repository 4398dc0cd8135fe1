/*
 * Sends a purchase record to the repository and wraps the single response as states: Loading
 * first, then Success carrying the Worked result or Failure carrying the error.
 */
package com.sybemex.domain.usecase

import com.sybemex.domain.model.Worked
import com.sybemex.domain.repository.AllDecksRepository
import io.reactivex.Observable
import javax.inject.Inject

class LogPurchaseUseCase @Inject constructor(private val allDecksRepository: AllDecksRepository) {
    fun execute(
        productIdentifier: String,
        transactionIdentifier: String,
        transactionDate: String,
        platform: String
    ): Observable<Result> {
        // All four strings are forwarded unchanged and in the same order, so the caller must
        // supply them in the order the repository expects.
        return allDecksRepository.logPurchase(
            productIdentifier,
            transactionIdentifier,
            transactionDate,
            platform
        ).toObservable()
            .map<Result> {
                Result.Success(it)
            }
            .onErrorReturn {
                // The error is delivered as a Failure item, so the stream completes normally
                // instead of calling onError.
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
