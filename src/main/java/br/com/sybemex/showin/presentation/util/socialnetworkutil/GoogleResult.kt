/*
 * Holds a Google sign-in outcome as a Serializable value: an account, an error flag defaulting to
 * false, and a message.
 */
package br.com.sybemex.showin.presentation.util.socialnetworkutil

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.io.Serializable

data class GoogleResult(
    val accessToken: GoogleSignInAccount?,
    val error: Boolean = false,
    val errorMessage: String? = null
): Serializable
