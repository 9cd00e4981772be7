/*
 * Hosts the proxy form: the activity owns six Compose states that its UI, the field change actions
 * and the clipboard card all read and write. On each resume it reads the clipboard's first item,
 * stores its text and raises the card flag only when that text matches the proxy pattern. While
 * the flag is set, the card is drawn above the four editable fields. The label lambdas live in one
 * object, so every composition reuses the same instances.
 */
package com.proxy.smartforwarder

import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsMainActivity {
    val dismissLabel: @Composable RowScope.() -> Unit = { Text("忽略") }
    val applyLabel: @Composable RowScope.() -> Unit = { Text("应用") }
}

class MainActivity : ComponentActivity() {
    val clipboardContent = mutableStateOf("")
    val showClipboardDialog = mutableStateOf(false)
    val host = mutableStateOf("")
    val port = mutableStateOf("")
    val username = mutableStateOf("")
    val password = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(Modifier.padding(16.dp)) {
                // Reading the flag's value inside setContent makes the UI recompose when onResume
                // or an action flips it.
                if (showClipboardDialog.value) {
                    Card(colors = CardDefaults.cardColors(containerColor = Color.DarkGray)) {
                        with(ProxyMainScreenCardContent(clipboardContent, showClipboardDialog, this@MainActivity, host, port, username, password)) { invoke() }
                    }
                }
                OutlinedTextField(host.value, HostChangeAction(host), label = { Text("主机") })
                OutlinedTextField(port.value, PortChangeAction(port), label = { Text("端口") })
                OutlinedTextField(username.value, UsernameChangeAction(username), label = { Text("用户名") })
                OutlinedTextField(password.value, PasswordChangeAction(password), label = { Text("密码") })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns early when there is no clipboard service, no clip or no text on the first item,
        // so the previous content and card flag stay as they were.
        val text = getSystemService(ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text ?: return
        // The stored text is untrimmed; the apply action trims it before splitting.
        clipboardContent.value = text.toString()
        // A proxy config is host:port, optionally followed by :username and then :password.
        showClipboardDialog.value = Regex("[^:\\s]+:\\d+(:[^:\\s]*){0,2}").matches(text.trim())
    }
}
