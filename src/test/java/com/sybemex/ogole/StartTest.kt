/*
 * The test starts MenuActivity as a launch would, against a GameServer that reads the sample data
 * file, and prints what the first screen shows. It checks four things after the intro: the
 * Facebook SDK is initialised, the rows are visible, at least one popup is shown, and the topic
 * operation queue holds the expected entry.
 */
package com.sybemex.ogole

import android.view.View
import android.widget.TextView
import com.facebook.FacebookSdk
import com.sybemex.ogole.presentation.dialog.WarningDialog
import com.sybemex.ogole.presentation.menu.MenuActivity
import gameserver.GameServer
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Job 1: the host starts the Application, then the launcher MenuActivity, against the server
 * stand-in with the sample data (the README's start command). Prints what the first screen shows.
 */
@RunWith(HostTestRunner::class)
class StartTest {
    /**
     * The data path comes from the GameServer.DATA_PROPERTY system property when it is set, and
     * from the stubs file otherwise. The server starts while the test instance is built, before
     * the activity exists.
     */
    private val server = GameServer(
        GameServer.DEFAULT_PORT,
        Paths.get(System.getProperty(GameServer.DATA_PROPERTY, "stubs/gameserver/data.json"))
    ).apply { start() }

    @After
    fun stopServer() = server.stop()

    @Test
    fun appStartsOnTheMenuWithItsIntroAndTheFirebaseTopic() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // The cast throws if the manifest's Application is not a BaseApplication.
        val component = (menu.application as BaseApplication).component
        println("Application: ${menu.application.javaClass.name}, Facebook SDK initialised: " +
            "${FacebookSdk.isInitialized()}, component: ${component.javaClass.simpleName}")
        assertTrue(FacebookSdk.isInitialized())

        // The 4500 ms of idling runs past the intro of about four seconds.
        idle(4500)
        val binding = menu.binding
        println("On screen: ${menu.javaClass.simpleName}, \"${menu.title}\"")
        // Each row must be VISIBLE, and its name is printed for the run's output.
        for ((name, view) in listOf("decks" to binding.decks, "about" to binding.about, "how to play" to binding.howToPlay)) {
            assertEquals(View.VISIBLE, view.visibility)
            println("  row: $name")
        }
        // The intro has faded the letters in and the cover out.
        assertEquals(1f, binding.e.alpha)
        assertEquals(0f, binding.background.alpha)
        // The sample data must produce at least one popup once the intro has ended.
        val popups = menu.supportFragmentManager.fragments.filterIsInstance<WarningDialog>()
        assertFalse(popups.isEmpty())
        for (popup in popups) {
            val view = popup.dialog!!.findViewById<TextView>(R.id.deckTitle)
            println("  popup: \"${view.text}\"")
        }
        // The default is empty, so a missing key fails the equality check below instead of passing
        // quietly.
        val topics = menu.getSharedPreferences("com.google.android.gms.appid", 0)
            .getString("topic_operation_queue", "")
        assertEquals("S!all,", topics)
        println("  Firebase topic subscription queued: \"all\"")
    }
}
