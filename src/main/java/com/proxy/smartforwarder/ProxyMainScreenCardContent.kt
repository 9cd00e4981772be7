/*
 * Renders the body of a card that shows the clipboard text and offers to dismiss it or apply it.
 * The card keeps no state of its own. The clipboard text, the dialog flag and the four connection
 * fields are MutableState objects that the caller owns and passes in, so writes made by the button
 * actions appear wherever else those states are read. The content must be invoked from inside a
 * ColumnScope, because the operator is an extension on that scope. The dismiss button receives
 * only the dialog flag, while the apply button receives every field plus the Context.
 */
package com.proxy.smartforwarder

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ProxyMainScreenCardContent(
    private val clipboardContent: MutableState<String>,
    private val showClipboardDialog: MutableState<Boolean>,
    private val context: Context,
    private val host: MutableState<String>,
    private val port: MutableState<String>,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
) {
    /**
     * Reads clipboardContent.value during composition, so any change to that state recomposes this
     * card with the new text.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
            Text(
                text = "检测到剪贴板有代理配置：",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // Shows the clipboard text exactly as stored, in a monospaced font. An empty string
            // still leaves a 6 dp gap above and below.
            Text(
                text = clipboardContent.value,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp),
                color = Color(0xFF03DAC6),
                fontSize = 13.sp,
                fontFamily = FontFamily.Monospace
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // remember keeps one dismiss action across recompositions. The apply action below
                // is built anew on each recomposition, capturing the same state objects every
                // time.
                TextButton(
                    onClick = remember { DismissClipboardDialogAction(showClipboardDialog) },
                    content = ComposableSingletonsMainActivity.dismissLabel
                )
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = ApplyClipboardProxyAction(
                        context = context,
                        clipboardContent = clipboardContent,
                        host = host,
                        port = port,
                        username = username,
                        password = password,
                        showClipboardDialog = showClipboardDialog
                    ),
                    colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFBB86FC)
                ),
                    content = ComposableSingletonsMainActivity.applyLabel
                )
            }
        }
    }
}
