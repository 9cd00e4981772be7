/*
 * Robolectric tests that put text on the clipboard, launch MainActivity through its resume, and
 * then call the clipboard actions directly on the activity's public state. They check the card
 * flag, the parsed fields and the toast text, and that plain text raises no card.
 */
package com.proxy.smartforwarder

import android.content.ClipData
import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(text: String): MainActivity {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText(null, text))
        // setupActivity drives the activity through create, start and resume, so onResume sees the
        // clip set just above.
        return Robolectric.setupActivity(MainActivity::class.java)
    }

    @Test
    fun appliesFullConfig() {
        val a = start("10.0.0.1:1080:alice:secret")
        assertTrue(a.showClipboardDialog.value)
        ApplyClipboardProxyAction(a, a.clipboardContent, a.host, a.port, a.username, a.password, a.showClipboardDialog)()
        assertEquals(listOf("10.0.0.1", "1080", "alice", "secret"), listOf(a.host.value, a.port.value, a.username.value, a.password.value))
        assertFalse(a.showClipboardDialog.value)
        assertEquals("已应用代理配置", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dismissesCardAndKeepsTypedPort() {
        val a = start("proxy.example:8080")
        assertTrue(a.showClipboardDialog.value)
        DismissClipboardDialogAction(a.showClipboardDialog)()
        assertFalse(a.showClipboardDialog.value)
        assertEquals("", a.host.value)
        // The test expects non-digit input to be stored exactly as typed.
        PortChangeAction(a.port)("80a")
        assertEquals("80a", a.port.value)
    }

    @Test
    fun offersNoCardForPlainText() {
        // This text has a space and no colon followed by digits, so the pattern rejects it.
        assertFalse(start("hello world").showClipboardDialog.value)
    }
}
