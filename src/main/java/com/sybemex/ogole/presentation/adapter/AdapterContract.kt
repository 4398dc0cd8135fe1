/*
 * Lets a caller swap an adapter's whole list without knowing its element type.
 */
package com.sybemex.ogole.presentation.adapter

interface AdapterContract {

    fun replaceItems(items: List<*>)

}
