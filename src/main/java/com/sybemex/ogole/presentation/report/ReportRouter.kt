/*
 * Router for the report screen; ReportViewModel uses only its inherited goBack, and the activity
 * is held through a WeakReference.
 */
package com.sybemex.ogole.presentation.report

import android.app.Activity
import android.os.Bundle

import com.sybemex.ogole.presentation.BaseRouter

import java.lang.ref.WeakReference

class ReportRouter(
    activityRef: WeakReference<Activity>
): BaseRouter(activityRef) {

    fun navigate(route: Route, bundle: Bundle = Bundle()) {
    }

    enum class Route
}
