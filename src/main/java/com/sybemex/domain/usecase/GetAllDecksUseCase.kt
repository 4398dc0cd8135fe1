/*
 * Turns the repository's one-shot deck request into a stream of screen states: Loading first, then
 * either Success with the decks or Failure with the error.
 */
package com.sybemex.domain.usecase

import com.sybemex.domain.model.Deck
import com.sybemex.domain.repository.AllDecksRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetAllDecksUseCase @Inject constructor(private val allDecksRepository: AllDecksRepository) {
    fun execute(): Observable<Result> {
        return allDecksRepository.getAllDecks().toObservable()
            .map<Result> {
                Result.Success(it)
            }
            .onErrorReturn {
                // The error becomes a Failure item, so the stream completes normally and
                // subscribers never get onError.
                Result.Failure(it)
            }
            .startWith(Result.Loading)
    }

    sealed class Result() {
        object Loading : Result()
        data class Success(val decks: List<Deck>) : Result()
        data class Failure(val throwable: Throwable) : Result()
    }
}
