/*
 * Holds a Facebook login outcome: a login result, an error flag defaulting to false, and a
 * message.
 */
package br.com.sybemex.showin.presentation.util.socialnetworkutil

import com.facebook.login.LoginResult
import java.io.Serializable

data class FacebookResult(
    val accessToken: LoginResult?,
    val error: Boolean = false,
    val errorMessage: String? = null
): Serializable
