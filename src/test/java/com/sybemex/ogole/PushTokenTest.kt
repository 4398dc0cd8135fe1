/*
 * The messaging service is built under Robolectric and given a new push token. The test then
 * checks that the token appears in a message logged under the "Firebase" tag.
 */
package com.sybemex.ogole

import com.sybemex.ogole.service.MyFirebaseMessagingService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** Job 16: the host hands the messaging service a new push token. */
@RunWith(HostTestRunner::class)
class PushTokenTest {
    @Test
    fun aNewPushTokenIsLogged() {
        // create() runs the service's onCreate, so onNewToken is called on a service in its
        // started state, as the host would call it.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        service.onNewToken("abc")

        // ShadowLog collects every logged line; the check passes if any "Firebase" message
        // contains the token.
        assertTrue(ShadowLog.getLogsForTag("Firebase").any { it.msg.contains("abc") })
    }
}
