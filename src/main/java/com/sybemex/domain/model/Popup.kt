/*
 * Immutable record of a popup's title, icon, body text and button label.
 */
package com.sybemex.domain.model

data class Popup(
  val id: Int, val title: String, val icon: String, val text: String,
  val buttonText: String
)
