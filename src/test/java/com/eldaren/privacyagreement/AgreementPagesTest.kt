/*
 * Walks the privacy dialog inside a Robolectric host. Tapping the first link in its text starts
 * the agreement page with type 1. That page shows the service agreement's title and text. Tapping
 * agree then calls onAgree and dismisses the dialog.
 */
package com.eldaren.privacyagreement

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementPagesTest {
    @Test
    fun dialogLinkOpensTheServiceAgreementAndAgreeCloses() {
        // The theme is set before setup so it is in place when the activity and the dialog inflate
        // their views.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.PrivaceWhiteTheme) }.setup().get()
        var agreed = false
        val dialog = PrivacyDialog(host)
        dialog.setOnPrivacyBtnClickListener(object : PrivacyDialog.OnPrivacyBtnClickListener {
            override fun onAgree() { agreed = true }
            override fun onNotAgree() {}
        })
        dialog.show()
        val text = dialog.findViewById<TextView>(R.id.textContent)
        // The links are ClickableSpans, so the text must be a Spanned, or this cast throws.
        val spanned = text.text as Spanned
        // The first link is the first 平台服务协议 of the text.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .minByOrNull { spanned.getSpanStart(it) }!!.onClick(text)
        // The host records the intent the span started, and that intent then launches a fresh page
        // activity.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(1, intent.getIntExtra("type", 0))

        val page = Robolectric.buildActivity(AreementActivity::class.java, intent)
            .also { it.get().setTheme(R.style.PrivaceWhiteTheme) }.setup().get()
        // Type 1 selects the service agreement, its title and the service_agreement string.
        assertEquals("服务协议", page.supportActionBar!!.title)
        assertEquals(page.getString(R.string.service_agreement), page.mBinding.textContent.text.toString())

        // Agree is tapped last, after the page check, while the dialog is still showing.
        dialog.findViewById<TextView>(R.id.textAgree).performClick()
        assertTrue(agreed)
        assertFalse(dialog.isShowing)
    }
}
