package com.sybemex.ogole

import android.view.View
import com.sybemex.ogole.presentation.dialog.WarningDialog
import com.sybemex.ogole.presentation.menu.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Job 1: the host starts the Application, then the launcher MenuActivity. Run alone, it prints
 * what the first screen shows (the README's start command).
 */
@RunWith(HostTestRunner::class)
class StartTest {
    private val server = TestServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun appStartsOnTheMenuWithItsIntroAndTheFirebaseTopic() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val component = (menu.application as BaseApplication).component
        println("Application: ${menu.application.javaClass.name}, component ${component.javaClass.simpleName}")
        assertTrue(com.facebook.FacebookSdk.isInitialized())

        idle(4500)
        val binding = menu.binding
        println("On screen: ${menu.javaClass.simpleName}, title \"${menu.title}\"")
        for ((name, view) in listOf("decks" to binding.decks, "about" to binding.about, "how to play" to binding.howToPlay)) {
            println("  row $name: ${if (view.visibility == View.VISIBLE) "shown" else "hidden"} at x=${view.x}")
        }
        assertEquals(1f, binding.e.alpha)
        assertEquals(0f, binding.background.alpha)
        assertEquals(
            "S!all",
            menu.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")
                .trimEnd(',')
        )
        println("Firebase topic subscriptions queued: S!all")
        assertTrue(menu.supportFragmentManager.fragments.none { it is WarningDialog })
    }
}
