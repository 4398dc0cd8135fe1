/*
 * Writes each refreshed Firebase Cloud Messaging token to the debug log and does nothing else with
 * it.
 */
package com.sybemex.ogole.service

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService : FirebaseMessagingService() {

    val TAG = "Firebase"

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token");
    }

}
