/*
 * Reads the repository's first-time flag, then calls setFirstTime, and returns the value read
 * before that write, so later calls see what setFirstTime stored.
 */
package com.sybemex.domain.usecase

import com.sybemex.domain.repository.AllDecksRepository
import javax.inject.Inject

class FirstTimeUseCase @Inject constructor(private val allDecksRepository: AllDecksRepository) {
    fun execute(): Boolean {
        val value = allDecksRepository.isFirstTime()
        allDecksRepository.setFirstTime("first time")
        return value
    }
}
