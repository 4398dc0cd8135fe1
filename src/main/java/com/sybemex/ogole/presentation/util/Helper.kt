/*
 * Opens external pages for the app, and formats purchase times in the device's default time zone.
 */
package com.sybemex.ogole.presentation.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.sybemex.ogole.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Helper {

    fun openPlayStore(activity: Activity) {
        val id = activity.packageName
        // startActivity throws ActivityNotFoundException when nothing handles the store scheme;
        // the web page is then opened instead.
        try {
            view(activity, "market://details?id=$id")
        } catch (e: ActivityNotFoundException) {
            view(activity, "https://play.google.com/store/apps/details?id=$id")
        }
    }

    fun openInstagram(activity: Activity) {
        // No fallback here: with no handler, the exception reaches the caller.
        view(activity, activity.getString(R.string.instagram_url))
    }

    /**
     * The purchase date as the server takes it, e.g. "2026-12-16 05:53:00".
     */
    fun convertLongToTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

    private fun view(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
