/*
 * Text-change callback that writes each new value into the shared host state.
 */
package com.proxy.smartforwarder

import androidx.compose.runtime.MutableState

class HostChangeAction(
    private val host: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        host.value = it
    }
}
