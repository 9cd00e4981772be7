/*
 * Closes the clipboard proxy card by clearing its shared flag, leaving all form fields untouched.
 */
package com.proxy.smartforwarder

import androidx.compose.runtime.MutableState

class DismissClipboardDialogAction(
    private val showClipboardDialog: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        showClipboardDialog.value = false
    }
}
