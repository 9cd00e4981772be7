/*
 * Copies a colon-separated proxy string from shared Compose state into the host, port, username
 * and password fields, then clears the card flag and shows a confirmation toast; as a no-argument
 * function object it can be passed wherever a click callback is expected.
 */
package com.proxy.smartforwarder

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class ApplyClipboardProxyAction(
    private val context: Context,
    private val clipboardContent: MutableState<String>,
    private val host: MutableState<String>,
    private val port: MutableState<String>,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val showClipboardDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Splits host:port:username:password; a missing part leaves its field empty.
     */
    override operator fun invoke() {
        val parts = clipboardContent.value.trim().split(':')
        // For example "h:80" gives host "h" and port "80", and username and password become "".
        listOf(host, port, username, password).forEachIndexed { i, field -> field.value = parts.getOrElse(i) { "" } }
        showClipboardDialog.value = false
        Toast.makeText(context, "已应用代理配置", Toast.LENGTH_SHORT).show()
    }
}
