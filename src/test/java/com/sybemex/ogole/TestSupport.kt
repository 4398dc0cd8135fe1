/*
 * TestServer writes decks and popups into a temporary JSON file and runs a GameServer on its
 * default port over that file and the stubs media folder; starting it also resets
 * BillingClient.Store. The companion builds the JSON by string templates. idle and idleUntil
 * advance Robolectric's main looper in small steps with short real sleeps, so that replies from
 * background threads reach the looper.
 */
package com.sybemex.ogole

import android.os.Looper
import com.android.billingclient.api.BillingClient
import gameserver.GameServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The game server stand-in on base_url's port, serving decks and popups from a data file written
 * for the test, and the sample data's media.
 */
class TestServer(decks: String = DECKS, popups: String = "[]") {
    /**
     * The file is removed when the JVM exits; the test's own stop() does not delete it.
     */
    private val dataFile = File.createTempFile("ogole", ".json").apply {
        deleteOnExit()
        writeText("""{"decks": $decks, "popups": $popups}""")
    }
    val server = GameServer(GameServer.DEFAULT_PORT, dataFile.toPath(), Paths.get("stubs/gameserver/media"))

    /**
     * The store is reset on each start, so products and purchases from an earlier test do not
     * carry over.
     */
    fun start() = apply { server.start(); BillingClient.Store.reset() }

    fun stop() = server.stop()

    companion object {
        fun card(id: Int, title: String, deck: Int) =
            """{"id": $id, "title": "$title", "icon": "card.png", "created_at": "2021", "updated_at": "2021", "deck": $deck}"""

        // A null price or product id is written as JSON null. Card ids are id * 100 + n, so deck 2
        // gets cards 201, 202 and 203.
        fun deck(id: Int, title: String, free: Boolean, price: String?, idGoogle: String?, cards: Int = 3) =
            """{"id": $id, "title": "$title", "subtitle": "Sub $id", "icon": "deck.png", "is_free": $free,
               "price": ${price?.let { "\"$it\"" }}, "id_apple": null,
               "id_google": ${idGoogle?.let { "\"$it\"" }}, "created_at": "2021", "updated_at": "2021",
               "cards": [${(1..cards).joinToString { card(id * 100 + it, "Card $it of $id", id) }}]}"""

        /** A free deck, two paid ones, and the all-decks bundle last. */
        val DECKS = "[" + listOf(
            deck(1, "Free", true, null, null),
            deck(2, "Animals", false, "R$ 4,99", "deck_animals"),
            deck(3, "Food", false, "R$ 3,99", "deck_food"),
            deck(4, "All decks", false, "R$ 9,99", "todos_baralho"),
        ).joinToString() + "]"

        // Popup 7 gets the text "Text 7" and the button "Button 7", which the menu tests read
        // back.
        fun popup(id: Int, title: String) =
            """{"id": $id, "title": "$title", "icon": "popup.png", "text": "Text $id", "button_text": "Button $id"}"""
    }
}

/** Runs the main looper for the given time, in steps, leaving background threads time to answer. */
fun idle(millis: Long = 300) {
    // Each step sleeps 10 ms of real time and advances the looper by at most 50 ms. idle(120) runs
    // steps of 50, 50 and 20 ms with 30 ms of real sleep; idle(300) runs six steps.
    var left = millis
    while (left > 0) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 50)))
        left -= 50
    }
}

/** Runs the main looper until the condition holds, failing after five seconds. */
fun idleUntil(what: String = "condition", condition: () -> Boolean) {
    // The condition is checked before any idling, so a condition that already holds returns at
    // once. A false one is retried in 50 ms steps until about five seconds of wall-clock time have
    // passed.
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        // check throws IllegalStateException with the label, so a timed-out wait names what it was
        // waiting for.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        idle(50)
    }
}
