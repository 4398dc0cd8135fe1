/*
 * Card record; being Serializable lets a Deck holding cards serialize too.
 */
package com.sybemex.domain.model

import java.io.Serializable

data class Card(
  val id: Int,
  val title: String?,
  val icon: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val deck: Int?
) : Serializable
