/*
 * Text-change callback that stores each port string as typed, without parsing it to a number.
 */
package com.proxy.smartforwarder

import androidx.compose.runtime.MutableState

class PortChangeAction(
    private val port: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        port.value = it
    }
}
