/*
 * Wraps one private preferences file, named session, for small string values such as the
 * first-visit flag.
 */
package storage

import android.app.Application
import android.content.Context

import javax.inject.Inject

/**
 * Small values kept in SharedPreferences, so they last across starts.
 */
class SessionManager @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * True until any value is stored under the flag, whatever that value is.
     */
    fun isFirstTime(): Boolean = getString(FIRST_TIME) == null

    fun setFirstTime(string: String) {
        putString(FIRST_TIME, string)
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        private const val PREFERENCES = "session"
        private const val FIRST_TIME = "first_time"
    }
}
