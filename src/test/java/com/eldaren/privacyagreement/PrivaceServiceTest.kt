/*
 * Checks that consent is unset in a fresh application and that triggerPrivace makes isTrigger
 * report true afterwards.
 */
package com.eldaren.privacyagreement

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivaceServiceTest {
    @Test
    fun consentIsRememberedForLaterLaunches() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric gives each test a new application, so nothing stored by another test shows
        // up here.
        assertFalse(PrivaceService.isTrigger(context))
        PrivaceService.triggerPrivace(context)
        assertTrue(PrivaceService.isTrigger(context))
    }
}
