/*
 * Serializable deck with its cards; price, cards and both flags stay mutable after construction.
 */
package com.sybemex.domain.model

import java.io.Serializable

data class Deck(
  val id: Int,
  val title: String,
  val subtitle: String,
  val icon: String?,
  val isFree: Boolean,
  var price: String?,
  val idApple: String?,
  val createdAt: String,
  val updatedAt: String,
  var cards: List<Card>,
  val idGoogle: String?,
  var isPurchased: Boolean = false,
  var isDrawable: Boolean = false
) : Serializable
