/*
 * Robolectric tests for the about and policies screens. Each test finds a view by its shown text
 * or content description, clicks it, and checks the Intent the activity started or that the
 * activity is finishing. Started intents are taken one at a time from the activity's shadow, so
 * each check reads the intent its own click produced.
 */
package com.sybemex.ogole

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sybemex.ogole.presentation.CodeLicensesActivity
import com.sybemex.ogole.presentation.about.AboutActivity
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The one view of the screen showing the string as its text or, for icons, its description. */
private fun Activity.viewWith(text: Int, flag: Int = View.FIND_VIEWS_WITH_TEXT): View =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, getString(text), flag) }.single()

/**
 * The back arrow has no text, so it is found by content description.
 */
private fun Activity.backArrow() = viewWith(R.string.back, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)

/** Jobs 5 and 6: the about screen's rows, the policies and terms screen and the code licences. */
@RunWith(HostTestRunner::class)
class AboutJobsTest {

    @Test
    fun aboutRowsOpenTheStorePoliciesInstagramAndGoBack() {
        // setup takes the activity through create, start and resume to visible.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val started = shadowOf(about)
        // The rows are the labels' parents; their clicks run after a 200 ms press animation.
        fun tap(label: Int): Intent {
            (about.viewWith(label).parent as View).performClick()
            idle()
            return started.nextStartedActivity
        }

        val market = tap(R.string.rate_us)
        assertEquals(Intent.ACTION_VIEW, market.action)
        val id = about.packageName
        // Either address passes, so the check holds whether the store scheme resolved or the web
        // fallback ran; the message shows the actual data.
        assertTrue(
            "${market.dataString}",
            market.dataString.orEmpty() in setOf("market://details?id=$id", "https://play.google.com/store/apps/details?id=$id")
        )
        // The policies row starts an explicit Intent, so only its target class is checked.
        assertEquals(PoliciesAndTermsActivity::class.java.name, tap(R.string.policies_and_terms).component?.className)
        val instagram = tap(R.string.instagram)
        assertEquals(Intent.ACTION_VIEW, instagram.action)
        assertEquals(about.getString(R.string.instagram_url), instagram.dataString)

        about.backArrow().performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun policiesOpenTheLicencesAndEachBackCloses() {
        val policies = Robolectric.buildActivity(PoliciesAndTermsActivity::class.java).setup().get()
        // The licences label itself is clicked, not its parent as in the about rows.
        policies.viewWith(R.string.code_licenses).performClick()
        val intent = shadowOf(policies).nextStartedActivity
        assertEquals(CodeLicensesActivity::class.java.name, intent.component?.className)

        // Built with the started Intent, so it starts as it would from the policies screen.
        val licences = Robolectric.buildActivity(CodeLicensesActivity::class.java, intent).setup().get()
        licences.requireViewById<View>(R.id.back).performClick()
        assertTrue(licences.isFinishing)

        policies.backArrow().performClick()
        assertTrue(policies.isFinishing)
    }
}
