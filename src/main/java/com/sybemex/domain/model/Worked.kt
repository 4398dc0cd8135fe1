/*
 * Wraps a single boolean result in a data class with equality.
 */
package com.sybemex.domain.model

data class Worked(val worked: Boolean)
